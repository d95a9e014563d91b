/*
 * Turns server responses about class-circle posts into view-layer items and hands them to a
 * CircleContract.View. Each action starts a CircleModel request with an anonymous
 * IDataRequestListener. On success it casts the result to the expected bean, maps it to
 * CircleItem, CommentItem or FavortItem objects, and calls the matching view update. Two pieces of
 * state are shared across calls: accountName, which loadData fills and addComment reads, so a list
 * load should succeed before comments are posted; and view, which recycle clears so that later
 * callbacks skip all UI work.
 */
package com.fenlelia.icenterteacher.view.classcircle.mvp.presenter;

import android.text.TextUtils;
import android.view.View;

import com.fenlelia.icenterteacher.bean.classcircle.AddFavortBean;
import com.fenlelia.icenterteacher.bean.classcircle.ClassCircleDetailsBean;
import com.fenlelia.icenterteacher.bean.classcircle.ClassCircleListBean;
import com.fenlelia.icenterteacher.bean.classcircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.classcircle.SetClassBean;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.classcircle.bean.CircleItem;
import com.fenlelia.icenterteacher.view.classcircle.bean.CommentConfig;
import com.fenlelia.icenterteacher.view.classcircle.bean.CommentItem;
import com.fenlelia.icenterteacher.view.classcircle.bean.FavortItem;
import com.fenlelia.icenterteacher.view.classcircle.bean.PhotoInfo;
import com.fenlelia.icenterteacher.view.classcircle.bean.User;
import com.fenlelia.icenterteacher.view.classcircle.listener.IDataRequestListener;
import com.fenlelia.icenterteacher.view.classcircle.mvp.contract.CircleContract;
import com.fenlelia.icenterteacher.view.classcircle.mvp.modle.CircleModel;
import com.fenlelia.icenterteacher.view.classcircle.utils.DatasUtil;

import java.util.ArrayList;
import java.util.List;

public class CirclePresenter implements CircleContract.Presenter {
    /**
     * Author name for comments built locally by addComment. It is set only when a loadData
     * response carries an info block, so until then comments get the empty string.
     */
    String accountName = "";
    private CircleModel circleModel = new CircleModel();
    /**
     * Every callback checks this for null before use, because recycle may clear it while a request
     * is still in flight.
     */
    private CircleContract.View view;

    public CirclePresenter(CircleContract.View view) {
        this.view = view;
    }

    @Override
    public void loadData(final int loadType, int id,int page) {
        circleModel.loadData(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object result) {
                LogUtils.d("获取朋友圈列表数据-P-loadData", "--->result" + result);
                ClassCircleListBean classCircleListBean = (ClassCircleListBean) result;
                if (classCircleListBean != null) {
                    int type = classCircleListBean.getType();
                    String message = classCircleListBean.getMessage();
                    // Only when info is present are the account name and class name refreshed. The
                    // class name is stored in the UserManager singleton, so other screens can read
                    // it without holding this response.
                    if(classCircleListBean.getData().getInfo()!=null){
                      accountName = classCircleListBean.getData().getInfo().getAccount_name();
                     String class_name = classCircleListBean.getData().getInfo().getClass_name();
                     UserManager.getInstance().setClassName(class_name);
                    }
                    List<ClassCircleListBean.DataBean.ListBean> list = classCircleListBean.getData().getList();
                    List<CircleItem> circleItems = new ArrayList<>();
                    // Each server entry becomes exactly one CircleItem, in the same order, so list
                    // positions in the view match the response order.
                    for(int i = 0 ; i <list.size() ; i++){
                            CircleItem circleItem = new CircleItem();
                            circleItem.setUser(new User(String.valueOf(list.get(i).getAccount_id()),list.get(i).getAccount_name(),list.get(i).getAccount_img()));
                            circleItem.setId(list.get(i).getId()+"");
                            circleItem.setContent(list.get(i).getTitle());
                            circleItem.setIsFavort(list.get(i).getIs_zan());
                            // created_at is in seconds and the time helpers take milliseconds,
                            // hence the multiplication by 1000; for example, 1600000000 becomes
                            // 1600000000000. The list shows a relative time via getfriendlyTime,
                            // while the detail loaders use an absolute month-day format.
                            Long creatTime = Long.valueOf(list.get(i).getCreated_at());
                            LogUtils.e("time---",TimeUtil.formatData(TimeUtil.dateFormatYMDHMS,creatTime*1000));
                            LogUtils.e("time---",TimeUtil.getfriendlyTime(creatTime*1000));
                            circleItem.setCreateTime(TimeUtil.getfriendlyTime(creatTime*1000));//朋友圈发布时间
                            circleItem.setCommentSize(list.get(i).getCount_comment());//评论条数
                            circleItem.setFavortSize(list.get(i).getCount_zan());//点赞条数
                            List<ClassCircleListBean.DataBean.ListBean.DataCommentBean> comments = list.get(i).getData_comment();//评论集合
                            List<CommentItem>data_comments = new ArrayList<>();
                            // Only content, head image and author name are copied from each
                            // comment. No comment id is carried over, so later deletes rely on the
                            // id the caller supplies.
                            for(int j = 0 ; j < comments.size(); j++){
                                CommentItem commentItem = new CommentItem();
                                commentItem.setContent(comments.get(j).getContent());
                                commentItem.setHeadImg(comments.get(j).getImg());
                                commentItem.setCommentName(comments.get(j).getAccount_name());
                                data_comments.add(commentItem);
                            }
                            List<ClassCircleListBean.DataBean.ListBean.DataZanBean> favorites = list.get(i).getData_zan();//点赞集合
                        List<FavortItem>data_favorites = new ArrayList<>();
                        // List favorters keep both name and account id. The ids let
                        // update2DeleteFavort find the current user's entry by userId after an
                        // unlike.
                        for(int j = 0 ; j < favorites.size(); j++){
                            FavortItem favortItem = new FavortItem();
                            favortItem.setFavortName(favorites.get(j).getAccount_name());
                            favortItem.setFavortId(favorites.get(j).getAccount_id());
                            data_favorites.add(favortItem);
                        }
                            circleItem.setComments(data_comments);
                            circleItem.setFavorters(data_favorites);
                            // The server's own post type is kept as a separate tag. The display
                            // type set below is derived from the attached media instead.
                            circleItem.setItemTypeTag(list.get(i).getType());
                            List<ClassCircleListBean.DataBean.ListBean.DataMediaBean.MediasBean> mediasList = list.get(i).getData_media().getMedias();//图片或者视频集合
                            // An empty media list makes the post text-only ("4"). Otherwise each
                            // medium sets the type as it is seen: 1 gives "2" with photos, and 2
                            // gives "3" with a video. The last recognised medium decides the final
                            // type; for [image, video] the type ends as "3" while photos still
                            // holds one entry. Media of any other type leave the type unchanged.
                            if(mediasList.size()>0){

                                LogUtils.e("mediasList.size() > 0==",mediasList.size()+"");
                                List<PhotoInfo> photoInfos = new ArrayList<>();
                                for (int j = 0;j<mediasList.size();j++){
                                    int mediasType = mediasList.get(j).getType();//1是图片，2是视频
                                if (mediasType == 1){
                                    circleItem.setType("2");//图片集合
                                    photoInfos.add(new PhotoInfo(mediasList.get(j).getUrl()));
                                    // photoInfos is the same list object on every pass, so
                                    // re-setting it after each add leaves the item holding all
                                    // photos seen so far. For example, three images give one list
                                    // of three.
                                    circleItem.setPhotos(photoInfos);
                                }else  if (mediasType == 2){
                                    circleItem.setType("3");//视频
                                    circleItem.setVideoUrl(mediasList.get(j).getUrl());
                                    circleItem.setVideoImgUrl("http://oss.example/upload/video_cover.jpg");
                                }
                                }
                            }else {
                                LogUtils.e("mediasList.size() < 0==",mediasList.size()+"");
                                circleItem.setType("4");//文字
                            }
                        circleItems.add(circleItem);
                    }
                    // The whole page is delivered in one call, only after every entry has been
                    // mapped.
                    if (view != null) {
                        view.update2loadData(loadType, circleItems);
                    }
                }
            }
        }, 1,id,page);
    }

    @Override
    public void loadDetails(String circleId) {
        circleModel.loadDetails(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object result) {
                LogUtils.d("获取朋友圈详情页数据-P-loadData", "--->result" + result);
                ClassCircleDetailsBean classCircleDetailsBean = (ClassCircleDetailsBean) result;
                CircleItem circleItem = new CircleItem();
                if (classCircleDetailsBean != null) {
                    int type = classCircleDetailsBean.getType();
                    String message = classCircleDetailsBean.getMessage();
                    ClassCircleDetailsBean.DataBean.ListBean list = classCircleDetailsBean.getData().getList();
                            circleItem.setUser(new User(String.valueOf(list.getAccount_id()),list.getAccount_name(),list.getAccount_img()));
                            circleItem.setId(list.getId()+"");
                            circleItem.setContent(list.getTitle());
                            circleItem.setIsFavort(list.getIs_zan());
                            // Detail screens show an absolute Chinese month-day-hour-minute time
                            // rather than the relative text used in the list. The seconds value is
                            // still scaled by 1000 first.
                            Long creatTime = Long.valueOf(list.getCreated_at());
//                            创建时间
                            circleItem.setCreateTime(TimeUtil.formatData(TimeUtil.dateFormatMDHMofChinese, creatTime*1000));
                            circleItem.setCommentSize(list.getCount_comment());//评论条数
                            circleItem.setFavortSize(list.getCount_zan());//点赞条数
                            List<ClassCircleDetailsBean.DataBean.ListBean.DataCommentBean> comments = list.getData_comment();//评论集合
                            List<CommentItem>data_comments = new ArrayList<>();
                            for(int j = 0 ; j < comments.size(); j++){
                                CommentItem commentItem = new CommentItem();
                                commentItem.setContent(comments.get(j).getContent());
                                commentItem.setHeadImg(comments.get(j).getImg());
                                commentItem.setCommentName(comments.get(j).getAccount_name());
                                data_comments.add(commentItem);
                            }
                            List<ClassCircleDetailsBean.DataBean.ListBean.DataZanBean> favorites = list.getData_zan();//点赞集合
                        List<FavortItem>data_favorites = new ArrayList<>();
                        // Unlike the list mapping, detail favorters get only a name and no account
                        // id.
                        for(int j = 0 ; j < favorites.size(); j++){
                            FavortItem favortItem = new FavortItem();
                            favortItem.setFavortName(favorites.get(j).getAccount_name());
                            data_favorites.add(favortItem);
                        }
                            circleItem.setComments(data_comments);
                            circleItem.setFavorters(data_favorites);
                            circleItem.setItemTypeTag(list.getType());
                            List<ClassCircleDetailsBean.DataBean.ListBean.DataMediaBean.MediasBean> mediasList = list.getData_media().getMedias();//图片或者视频集合
                            if(mediasList.size()>0){

                                LogUtils.e("mediasList.size() > 0==",mediasList.size()+"");
                                List<PhotoInfo> photoInfos = new ArrayList<>();
                                for (int j = 0;j<mediasList.size();j++){
                                    int mediasType = mediasList.get(j).getType();//1是图片，2是视频
                                    if (mediasType == 1){
                                        circleItem.setType("2");//图片集合
                                        photoInfos.add(new PhotoInfo(mediasList.get(j).getUrl()));
                                        circleItem.setPhotos(photoInfos);
                                    }else  if (mediasType == 2){
                                        circleItem.setType("3");//视频
                                        circleItem.setVideoUrl(mediasList.get(j).getUrl());
                                        // Detail items get an empty video cover, so any cover
                                        // shown must come from the view side.
                                        circleItem.setVideoImgUrl("");//视频封面
                                    }
                                }
                            }else {
                                LogUtils.e("mediasList.size() < 0==",mediasList.size()+"");
                                circleItem.setType("4");//文字
                            }
                }
                if (view != null) {
                    view.loadDetailsData(circleItem);
                }
            }
        }, circleId);
    }

    /**
     * Same mapping as loadDetails, but through the model's growth-time request. It is not part of
     * the contract, so callers need the concrete presenter type. Results go to the same
     * loadDetailsData, so the view cannot tell which loader produced them.
     */
    public void loadGrowTimeDetails(String circleId) {
        circleModel.loadGrowTimeDetails(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object result) {
                LogUtils.d("获取成长时光详情页数据-P-loadData", "--->result" + result);
                ClassCircleDetailsBean classCircleDetailsBean = (ClassCircleDetailsBean) result;
                CircleItem circleItem = new CircleItem();
                if (classCircleDetailsBean != null) {
                    int type = classCircleDetailsBean.getType();
                    String message = classCircleDetailsBean.getMessage();
                    ClassCircleDetailsBean.DataBean.ListBean list = classCircleDetailsBean.getData().getList();
                    circleItem.setUser(new User(String.valueOf(list.getAccount_id()),list.getAccount_name(),list.getAccount_img()));
                    circleItem.setId(list.getId()+"");
                    circleItem.setContent(list.getTitle());
                    circleItem.setIsFavort(list.getIs_zan());
                    Long creatTime = Long.valueOf(list.getCreated_at());
//                            创建时间
                    circleItem.setCreateTime(TimeUtil.formatData(TimeUtil.dateFormatMDHMofChinese, creatTime*1000));
                    circleItem.setCommentSize(list.getCount_comment());//评论条数
                    circleItem.setFavortSize(list.getCount_zan());//点赞条数
                    List<ClassCircleDetailsBean.DataBean.ListBean.DataCommentBean> comments = list.getData_comment();//评论集合
                    List<CommentItem>data_comments = new ArrayList<>();
                    for(int j = 0 ; j < comments.size(); j++){
                        CommentItem commentItem = new CommentItem();
                        commentItem.setContent(comments.get(j).getContent());
                        commentItem.setHeadImg(comments.get(j).getImg());
                        commentItem.setCommentName(comments.get(j).getAccount_name());
                        data_comments.add(commentItem);
                    }
                    List<ClassCircleDetailsBean.DataBean.ListBean.DataZanBean> favorites = list.getData_zan();//点赞集合
                    List<FavortItem>data_favorites = new ArrayList<>();
                    for(int j = 0 ; j < favorites.size(); j++){
                        FavortItem favortItem = new FavortItem();
                        favortItem.setFavortName(favorites.get(j).getAccount_name());
                        data_favorites.add(favortItem);
                    }
                    circleItem.setComments(data_comments);
                    circleItem.setFavorters(data_favorites);
                    circleItem.setItemTypeTag(list.getType());
                    List<ClassCircleDetailsBean.DataBean.ListBean.DataMediaBean.MediasBean> mediasList = list.getData_media().getMedias();//图片或者视频集合
                    if(mediasList.size()>0){

                        LogUtils.e("mediasList.size() > 0==",mediasList.size()+"");
                        List<PhotoInfo> photoInfos = new ArrayList<>();
                        for (int j = 0;j<mediasList.size();j++){
                            int mediasType = mediasList.get(j).getType();//1是图片，2是视频
                            if (mediasType == 1){
                                circleItem.setType("2");//图片集合
                                photoInfos.add(new PhotoInfo(mediasList.get(j).getUrl()));
                                circleItem.setPhotos(photoInfos);
                            }else  if (mediasType == 2){
                                circleItem.setType("3");//视频
                                circleItem.setVideoUrl(mediasList.get(j).getUrl());
                                circleItem.setVideoImgUrl("");//视频封面
                            }
                        }
                    }else {
                        LogUtils.e("mediasList.size() < 0==",mediasList.size()+"");
                        circleItem.setType("4");//文字
                    }
                }
                if (view != null) {
                    view.loadDetailsData(circleItem);
                }
            }
        }, circleId);
    }

    @Override
    public void deleteCircle(final String circleId) {
        circleModel.deleteCircle(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object result) {
                if (view != null) {
                    view.update2DeleteCircle(circleId);
                }
            }
        }, circleId);
    }

    @Override
    public void addFavort(final int circlePosition, final String circleId) {
        circleModel.addFavort(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object result) {


                //请求成功开始操作
                AddFavortBean addFavortBean = (AddFavortBean) result;
                   if(addFavortBean!=null){
                       int type = addFavortBean.getType();
                       String message = addFavortBean.getMessage();

                       if(type ==1){
                           String userId = addFavortBean.getData().getAccount_id();
                           String userName =addFavortBean.getData().getAccount_name();
                           if(!TextUtils.isEmpty(userId)){
                               int isZan = addFavortBean.getData().getIs_zan();//1:点赞 0:取消点赞
                               LogUtils.e("isZan--", isZan+"");
                               if(isZan == 0){//取消赞
                                   LogUtils.e("isZan--", "取消赞");
                                   if (view != null) {
                                       view.update2DeleteFavort(circlePosition, userId);
                                   }
                               }else {
                                   // The new favorter's name and id come from the response, not
                                   // from accountName. It is appended by position, so
                                   // circlePosition must still point at the same post when the
                                   // response arrives.
                                   FavortItem item = DatasUtil.createCurUserFavortItem(userName,userId);
                                   LogUtils.e("isZan--", "点赞");
                                   if (view != null) {
                                       view.update2AddFavorite(circlePosition, item);
                                   }
                               }
                           }
                       }
                   }



            }
        }, circleId);
    }

    /**
     * A null config returns before any request is made. Not part of the contract; the constant 5
     * is passed to the model along with the content and config.
     */
    public void addComment(final String content, final CommentConfig config) {

        if (config == null) {
            return;
        }
        circleModel.addComment(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object result) {


                // The comment shown is built locally from the typed content and accountName, not
                // read from the server result. Its author name is therefore empty if no loadData
                // response with info has arrived yet.
                final CommentItem item = DatasUtil.createPublicComment(content,accountName);
                if (view != null) {
                    view.update2AddComment(config, item);
                }
            }
        }, 5, content, config);
    }

    @Override
    public void deleteComment(final int circlePosition, final String commentId) {
        circleModel.deleteComment(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object result) {
                if (view != null) {
                    view.update2DeleteComment(circlePosition, commentId);
                }
            }
        }, 6);
    }

    /**
     * Runs synchronously with no model call. It only asks the view to show the input bar for the
     * given comment target.
     */
    public void showEditTextBody(CommentConfig config) {
        if (view != null) {
            view.updateEditTextBodyVisible(View.VISIBLE, config);
        }
    }

    @Override
    public void getClassListData() {
        circleModel.getClassList(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object result) {

                ClassListBean classListBean = (ClassListBean) result;
                if(classListBean != null){
                    if (view != null) {
                        view.getClassListView(classListBean);
                    }
                }
            }
        });
    }

    @Override
    public void setClassData(int classId) {
        circleModel.setClassData(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object result) {
                SetClassBean setClassBean = (SetClassBean) result;
                if(setClassBean != null){
                    if (view != null) {
                        view.setClassView(setClassBean);
                    }
                }
            }
        },classId);
    }

    /**
     * Call when the view is torn down. Requests already started still complete, but their
     * callbacks find view null and skip every update. No setter is shown, so a recycled presenter
     * cannot be given a view again.
     */
    public void recycle() {
        view = null;
    }
}
