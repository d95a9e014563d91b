/*
 * Sorts the rows of three statistics tables in place and hands each sorted list back to
 * IPstdDataTableView on the Android main thread. sort handles source rows, sort1 follow-up rows
 * and sort2 importance rows. Each method picks a numeric field by column alias and orders
 * descending when count is odd, ascending when it is even. It then emits the same list through an
 * Observable subscribed on the io scheduler and observed on the main thread. The presenter has no
 * model and keeps only the view.
 */
package com.fenlelia.icenterteacher.presenter.potentialstd;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.potentialstd.FollowUpBean;
import com.fenlelia.icenterteacher.bean.potentialstd.ImportantBean;
import com.fenlelia.icenterteacher.bean.potentialstd.SourseBean;
import com.fenlelia.icenterteacher.view.potentialstd.impl.IPstdDataTableView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PstdDataTablePresenter extends BasePresenter<IPstdDataTableView> {
    /**
     * The only state the presenter holds; every sort result goes to this view.
     */
    private IPstdDataTableView pstdDataTableView;

    public PstdDataTablePresenter(IPstdDataTableView pstdDataTableView) {
        this.pstdDataTableView = pstdDataTableView;
    }

    /**
     * The list is sorted in place on the caller's thread before anything is emitted, so the
     * caller's own reference already holds the new order when sortResult runs. For example, count
     * 1 orders values 3, 7, 5 as 7, 5, 3, and count 2 orders them as 3, 5, 7. A negative odd count
     * is also descending, since -1 % 2 is -1. A null alias makes the switch throw. An alias other
     * than column2 to column5 leaves the list unsorted but still delivers it.
     */
    public void sort(final List<SourseBean> sourse_list, String alias, int count) {
        final String order_by = alias;//供匿名内部类使用
        final int order_count = count;//供匿名内部类使用
        switch (order_by) {//判断是排序什么参数
            case "column2":
                // column2 orders by getCount. Collections.sort is stable, so rows with equal
                // counts keep their relative order.
                Collections.sort(sourse_list, new Comparator<SourseBean>() {
                    @Override
                    public int compare(SourseBean o1, SourseBean o2) {
                        // The comparator subtracts the two values, and swapping the operands is
                        // what flips the direction.
                        if (order_count % 2 != 0) {
                            return o2.getCount() - o1.getCount();
                        } else {
                            return o1.getCount() - o2.getCount();
                        }
                    }
                });
                break;

            // column3 orders by getCount_qzs with the same odd/even rule.
            case "column3":
                Collections.sort(sourse_list, new Comparator<SourseBean>() {
                    @Override
                    public int compare(SourseBean o1, SourseBean o2) {
                        if (order_count % 2 != 0) {
                            return o2.getCount_qzs() - o1.getCount_qzs();
                        } else {
                            return o1.getCount_qzs() - o2.getCount_qzs();
                        }
                    }
                });
                break;
            // column4 orders by getCount_zh.
            case "column4":
                Collections.sort(sourse_list, new Comparator<SourseBean>() {
                    @Override
                    public int compare(SourseBean o1, SourseBean o2) {
                        if (order_count % 2 != 0) {
                            return o2.getCount_zh() - o1.getCount_zh();
                        } else {
                            return o1.getCount_zh() - o2.getCount_zh();
                        }
                    }
                });
                break;
            // column5 orders by getRatio, compared by subtraction like the other columns.
            case "column5":
                Collections.sort(sourse_list, new Comparator<SourseBean>() {
                    @Override
                    public int compare(SourseBean o1, SourseBean o2) {
                        if (order_count % 2 != 0) {
                            return o2.getRatio() - o1.getRatio();
                        } else {
                            return o1.getRatio() - o2.getRatio();
                        }
                    }
                });
                break;
        }
        //通过Rxjava异步切换主线程更新UI
        Observable.create(new ObservableOnSubscribe<List<SourseBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SourseBean>> e) {
                // Emission happens on an io thread. The list is already sorted, so this step only
                // moves delivery to the main thread. onComplete is never signalled, and an
                // exception thrown while emitting is printed rather than passed to onError.
                try {
                    e.onNext(sourse_list);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<SourseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<SourseBean> sourseBeans) {
                // order_by is passed along so the view knows which column the list was sorted by.
                pstdDataTableView.sortResult(sourseBeans, order_by);
            }

            // This handler does nothing, so the view is not called when the stream errors.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Same toggle and delivery as sort, for follow-up rows. column2 orders by getCount and column3
     * by getRatio. Any other alias delivers the list unchanged through sortResult1.
     */
    public void sort1(final List<FollowUpBean> follow_up_list, String alias, int count) {
        final String order_by = alias;//供匿名内部类使用
        final int order_count = count;//供匿名内部类使用
        switch (order_by) {//判断是排序什么参数
            case "column2":
                Collections.sort(follow_up_list, new Comparator<FollowUpBean>() {
                    @Override
                    public int compare(FollowUpBean o1, FollowUpBean o2) {
                        if (order_count % 2 != 0) {
                            return o2.getCount() - o1.getCount();
                        } else {
                            return o1.getCount() - o2.getCount();
                        }
                    }
                });
                break;

            case "column3":
                Collections.sort(follow_up_list, new Comparator<FollowUpBean>() {
                    @Override
                    public int compare(FollowUpBean o1, FollowUpBean o2) {
                        if (order_count % 2 != 0) {
                            return o2.getRatio() - o1.getRatio();
                        } else {
                            return o1.getRatio() - o2.getRatio();
                        }
                    }
                });
                break;
        }
        //通过Rxjava异步切换主线程更新UI
        Observable.create(new ObservableOnSubscribe<List<FollowUpBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FollowUpBean>> e) {
                try {
                    e.onNext(follow_up_list);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<FollowUpBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<FollowUpBean> followUpBeans) {
                pstdDataTableView.sortResult1(followUpBeans, order_by);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Same as sort1 for importance rows, delivered through sortResult2. Only column2 (getCount)
     * and column3 (getRatio) reorder the list.
     */
    public void sort2(final List<ImportantBean> important_list, String alias, int count) {
        final String order_by = alias;//供匿名内部类使用
        final int order_count = count;//供匿名内部类使用
        switch (order_by) {//判断是排序什么参数
            case "column2":
                Collections.sort(important_list, new Comparator<ImportantBean>() {
                    @Override
                    public int compare(ImportantBean o1, ImportantBean o2) {
                        if (order_count % 2 != 0) {
                            return o2.getCount() - o1.getCount();
                        } else {
                            return o1.getCount() - o2.getCount();
                        }
                    }
                });
                break;

            case "column3":
                Collections.sort(important_list, new Comparator<ImportantBean>() {
                    @Override
                    public int compare(ImportantBean o1, ImportantBean o2) {
                        if (order_count % 2 != 0) {
                            return o2.getRatio() - o1.getRatio();
                        } else {
                            return o1.getRatio() - o2.getRatio();
                        }
                    }
                });
                break;
        }
        //通过Rxjava异步切换主线程更新UI
        Observable.create(new ObservableOnSubscribe<List<ImportantBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImportantBean>> e) {
                try {
                    e.onNext(important_list);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ImportantBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<ImportantBean> importantBeans) {
                pstdDataTableView.sortResult2(importantBeans, order_by);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

}
