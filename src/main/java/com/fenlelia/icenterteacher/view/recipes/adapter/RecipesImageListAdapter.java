/*
 * Shows a grid of uploaded recipe images followed by fixed action cells, and passes taps to one
 * listener. getItemCount sets the cell count from the list size, and onBindViewHolder works out
 * the same layout again to choose each cell's role. Images fill the first positions, then comes an
 * add cell while there are fewer than 13 images, and an example image comes last. A null or empty
 * list shows only the add cell. Image cells load either a network URL or a local file path through
 * Glide. The adapter reads imageList directly, so the caller must notify it after changing the
 * list.
 */
package com.fenlelia.icenterteacher.view.recipes.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexPhotoBean;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.List;

/**
 * 导入饮食
 */
public class RecipesImageListAdapter extends RecyclerView.Adapter<RecipesImageListAdapter.ViewHolder> {
    /**
     * Used only to get a LayoutInflater for new cells. Image loading uses Global.getInstance()
     * instead.
     */
    private Context context;
    /**
     * The caller's list is kept by reference, so the caller's edits show up on the next bind. It
     * may be null, which getItemCount treats as empty.
     */
    private List<RecipesIndexPhotoBean> imageList;
    /**
     * Optional. Every callback checks it for null first, so taps do nothing until a listener is
     * set.
     */
    private OnViewClickedListener onViewClickedListener;

    public void setOnViewClickedListener(OnViewClickedListener onViewClickedListener) {
        this.onViewClickedListener = onViewClickedListener;
    }

    //construct
    public RecipesImageListAdapter(Context context, List<RecipesIndexPhotoBean> imageList) {
        this.context = context;
        this.imageList = imageList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell uses the same layout. A cell's role is chosen at bind time, not by view type.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recipes_upload_images, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //1.列表为空，只显示添加按钮
        if (getItemCount() == 1) {
            //隐藏删除按钮
            holder.img_del.setVisibility(View.GONE);
            //显示添加作品
            holder.iv_cover.setImageResource(R.mipmap.icon_add_photo_bg);
            // getItemCount returns 1 only for a null or empty list, so this branch never reads
            // imageList.
            holder.iv_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onViewClickedListener != null) {
                        onViewClickedListener.onAddClicked();
                    }
                }
            });
        }
        //2.未满15项，图片后面跟添加按钮和示例图片
        else if (getItemCount() > 1 && imageList.size() + 2 < 15) {
            //倒数第二个为添加按钮
            if (position == getItemCount() - 2) {
                // The add cell sits just before the example cell. With 3 images the count is 5:
                // positions 0 to 2 are images, 3 is add and 4 is the example.
                holder.img_del.setVisibility(View.GONE);
                //显示添加作品
                holder.iv_cover.setImageResource(R.mipmap.icon_add_photo_bg);
                holder.iv_cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onViewClickedListener != null) {
                            onViewClickedListener.onAddClicked();
                        }
                    }
                });
            }
            //是示例图片，则显示示例图片
            else if (position == getItemCount() - 1) {
                // The example cell clears its click and long-click listeners and its caption,
                // because a recycled holder may still carry those of an image cell.
                holder.img_del.setVisibility(View.GONE);
                holder.iv_cover.setImageResource(R.mipmap.icon_recipes_example_img);
                holder.iv_cover.setOnClickListener(null);
                holder.iv_cover.setOnLongClickListener(null);
                holder.tv_time_arr.setText("");
            } else {
                // Image cell. Images come first, so the position is also the index into imageList.
                holder.img_del.setVisibility(View.VISIBLE);
                holder.img_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onViewClickedListener != null) {
                            // position is captured at bind time, so the callback reports the index
                            // the cell had when it was bound.
                            onViewClickedListener.onDeleteClicked(position);
                        }
                    }
                });

                //判断网络地址
                if (imageList.get(position).getImg_url().startsWith("http") || imageList.get(position).getImg_url().startsWith("https")) {
                    //显示网络图片
                    Glide.with(Global.getInstance()).load(imageList.get(position).getImg_url())
                            .placeholder(R.mipmap.icon_photo_default_bg).error(R.mipmap.icon_photo_default_bg).into(holder.iv_cover);
                    // Reached when img_url begins with http, which also covers https. Glide shows
                    // icon_photo_default_bg while loading and if the load fails.
                    holder.iv_cover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onViewClickedListener != null) {
                                onViewClickedListener.onShortClicked(position);
                            }
                        }
                    });
                    holder.iv_cover.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onViewClickedListener != null) {
                                onViewClickedListener.onLongClicked(position, v);
                            }
                            // Returning true consumes the long press, so no short click is
                            // delivered for the same touch.
                            return true;
                        }
                    });
                } else {
                    //显示本地图片
                    Glide.with(Global.getInstance()).load(Uri.fromFile(new File(imageList.get(position).getImg_url())))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.iv_cover);
                    // Any other img_url is treated as a local file path, turned into a file Uri
                    // and loaded with DiskCacheStrategy.ALL.
                    holder.iv_cover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onViewClickedListener != null) {
                                onViewClickedListener.onShortClicked(position);
                            }
                        }
                    });
                    holder.iv_cover.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onViewClickedListener != null) {
                                onViewClickedListener.onLongClicked(position, v);
                            }
                            return true;
                        }
                    });
                }
                // The caption under the image is the item's tag name.
                holder.tv_time_arr.setText(imageList.get(position).getTag_name());
            }
        } else if (imageList.size() + 2 >= 15) {
            //是示例图片，则显示示例图片
            if (position == getItemCount() - 1) {
                // With 13 or more images there is no add cell. 13 images give 13 + 2 = 15, which
                // is not below 15, so the count is 14: positions 0 to 12 are images and 13 is the
                // example.
                holder.img_del.setVisibility(View.GONE);
                holder.iv_cover.setImageResource(R.mipmap.icon_recipes_example_img);
                holder.iv_cover.setOnClickListener(null);
                holder.iv_cover.setOnLongClickListener(null);
                holder.tv_time_arr.setText("");
            } else {
                // Deleting down to 12 images brings back the add cell on the next refresh, since
                // getItemCount then adds two cells again.
                holder.img_del.setVisibility(View.VISIBLE);
                holder.img_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onViewClickedListener != null) {
                            onViewClickedListener.onDeleteClicked(position);
                        }
                    }
                });

                //判断网络地址
                if (imageList.get(position).getImg_url().startsWith("http") || imageList.get(position).getImg_url().startsWith("https")) {
                    //显示网络图片
                    Glide.with(Global.getInstance()).load(imageList.get(position).getImg_url())
                            .placeholder(R.mipmap.icon_photo_default_bg).error(R.mipmap.icon_photo_default_bg).into(holder.iv_cover);
                } else {
                    //显示本地图片
                    Glide.with(Global.getInstance()).load(Uri.fromFile(new File(imageList.get(position).getImg_url())))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.iv_cover);
                }
                // Listeners are attached after either kind of load and behave like the image cells
                // of the smaller list.
                holder.iv_cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onViewClickedListener != null) {
                            onViewClickedListener.onShortClicked(position);
                        }
                    }
                });
                holder.iv_cover.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onViewClickedListener != null) {
                            onViewClickedListener.onLongClicked(position, v);
                        }
                        return true;
                    }
                });
                holder.tv_time_arr.setText(imageList.get(position).getTag_name());
            }
        }
        //其他
        else {
            //倒数第二个为添加按钮
            if (position == getItemCount() - 2) {
                holder.img_del.setVisibility(View.GONE);
                //显示添加作品
                holder.iv_cover.setImageResource(R.mipmap.icon_add_photo_bg);
                holder.iv_cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onViewClickedListener != null) {
                            onViewClickedListener.onAddClicked();
                        }
                    }
                });
            }
            //是示例图片，则显示示例图片
            else if (position == getItemCount() - 1) {
                holder.img_del.setVisibility(View.GONE);
                holder.iv_cover.setImageResource(R.mipmap.icon_recipes_example_img);
            } else {
                holder.img_del.setVisibility(View.VISIBLE);
                holder.img_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onViewClickedListener != null) {
                            onViewClickedListener.onDeleteClicked(position);
                        }
                    }
                });

                //判断网络地址
                if (imageList.get(position).getImg_url().startsWith("http") || imageList.get(position).getImg_url().startsWith("https")) {
                    //显示网络图片
                    Glide.with(Global.getInstance()).load(imageList.get(position).getImg_url())
                            .placeholder(R.mipmap.icon_photo_default_bg).error(R.mipmap.icon_photo_default_bg).into(holder.iv_cover);
                    holder.iv_cover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onViewClickedListener != null) {
                                onViewClickedListener.onShortClicked(position);
                            }
                        }
                    });
                    holder.iv_cover.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onViewClickedListener != null) {
                                onViewClickedListener.onLongClicked(position, v);
                            }
                            return true;
                        }
                    });
                } else {
                    //显示本地图片
                    Glide.with(Global.getInstance()).load(Uri.fromFile(new File(imageList.get(position).getImg_url())))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.iv_cover);
                    holder.iv_cover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onViewClickedListener != null) {
                                onViewClickedListener.onShortClicked(position);
                            }
                        }
                    });
                    holder.iv_cover.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onViewClickedListener != null) {
                                onViewClickedListener.onLongClicked(position, v);
                            }
                            return true;
                        }
                    });
                }
                holder.tv_time_arr.setText(imageList.get(position).getTag_name());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still gives one cell, the add cell.
        if (imageList == null || imageList.size() == 0) {
            return 1;
        } else {
            // Below the limit, two cells follow the images: add and example. For example, 12
            // images give 14.
            if ((imageList.size() + 2) < 15) {
                return imageList.size() + 2;
            } else {
                // At 13 or more images only the example cell is added. So 13 images also give 14,
                // the same count as 12 images with both extra cells.
                return imageList.size() + 1;
            }
        }
    }

    /**
     * Finds the three child views once per inflated cell, so binding does not search the layout
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;
        ImageButton img_del;
        TextView tv_time_arr;

        public ViewHolder(View view) {
            super(view);
            iv_cover = view.findViewById(R.id.iv_cover);
            img_del = view.findViewById(R.id.img_del);
            tv_time_arr = view.findViewById(R.id.tv_time_arr);
        }
    }

    /**
     * Callbacks for the cells. onAddClicked comes from the add cell. For image cells the listener
     * gets the imageList index on delete, tap and long press, plus the pressed view for a long
     * press.
     */
    public interface OnViewClickedListener {
        void onAddClicked();

        void onDeleteClicked(int position);

        void onShortClicked(int position);

        void onLongClicked(int position, View v);
    }
}
