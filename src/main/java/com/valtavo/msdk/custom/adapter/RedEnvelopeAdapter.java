/*
 * Shows a list of BallMenuModel menu entries, each row holding an icon and a name, with at most
 * one row marked as selected through selectIndex. getView sizes each new row from the shorter
 * screen side and binds the selected icon and press colour to the selected row, and the normal
 * icon and colour to the others. A row click stores its position, redraws every row so the
 * highlight moves, and then passes the clicked model to the ItemClickListener. setListData must
 * run before the list is shown or before setFirstSelectPosition, since getCount, getView and the
 * callbacks all read the list and listener it stores.
 */
package com.valtavo.msdk.custom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.startobj.util.common.SOCommonUtil;
import com.startobj.util.device.SODensityUtil;
import com.valtavo.msdk.model.BallMenuModel;

import java.util.List;

public class RedEnvelopeAdapter extends BaseAdapter {

    private Context mContext;
    private List<BallMenuModel> mBallMenuModelList;
    private ItemClickListener mItemClickListener;
    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted until a
     * click or setFirstSelectPosition.
     */
    private int selectIndex = -1;
    /**
     * 0 means no colour was set, and getView then uses its fixed fallback colour; the same holds
     * for normalTextColor.
     */
    private int pressTextColor = 0;
    private int normalTextColor = 0;
    //内部类 用来保存item控件
    private class ViewHolder {
        private LinearLayout linearLayout;
        private ImageView imageView;
        private TextView textView;
        private SimpleTarget<GlideDrawable> iconTarget;
    }

    //点击监听接口
    public interface ItemClickListener{
        void onItemClick(BallMenuModel ballMenuModel);
    }

    //构造函数
    public RedEnvelopeAdapter(Context context) {

        this.mContext = context;
    }

    //设置数据
    public void setListData(List<BallMenuModel> list, ItemClickListener itemClickListener) {

        mBallMenuModelList = list;
        mItemClickListener = itemClickListener;
    }

    //设置选中时字体颜色
    public void setPressTextColor(int color) {

        this.pressTextColor = color;
    }

    //设置正常时字体颜色
    public void setNormalTextColor(int color) {

        this.normalTextColor = color;
    }

    @Override
    public int getCount() {
        return mBallMenuModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBallMenuModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the list order rather than the models.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final ViewHolder viewHolder;
        if (view == null) {
            // Layout and view ids are looked up by name at run time rather than through R
            // constants.
            view = LayoutInflater.from(mContext).inflate(SOCommonUtil.getRes4Lay(mContext, "xp_ball_item2"), parent, false);
            LinearLayout linearLayout = view.findViewById(SOCommonUtil.getRes4Id(mContext, "xp_ll2"));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            int height = 0;
            // The shorter screen side is the base, so rows get the same height in portrait and
            // landscape.
            if (SODensityUtil.getScreenHeight(mContext) > SODensityUtil.getScreenWidth(mContext)) {
                height = SODensityUtil.getScreenWidth(mContext);
            } else {
                height = SODensityUtil.getScreenHeight(mContext);
            }
            // Four or fewer items use a quarter of the base and more items use a 4.5th, so part of
            // a fifth row shows. With a 1080 px base that gives 270 px or (int) 240.0 = 240 px.
            // The height is set only when a row is inflated, so a recycled row keeps its earlier
            // height.
            if (getCount() <= 4) {
                layoutParams.height = height / 4;
            } else {
                layoutParams.height = (int) (height / 4.5);
            }
            linearLayout.setLayoutParams(layoutParams);
            viewHolder = new ViewHolder();
            viewHolder.linearLayout = linearLayout;
            viewHolder.imageView = view.findViewById(SOCommonUtil.getRes4Id(mContext, "xp_iv"));
            viewHolder.textView = view.findViewById(SOCommonUtil.getRes4Id(mContext, "xp_tv"));
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        BallMenuModel ballMenuModel = mBallMenuModelList.get(position);
        // A redrawn or recycled row first drops its earlier icon load, which could otherwise
        // finish later and overwrite this item's icon.
        if (viewHolder.iconTarget != null) {
            Glide.clear(viewHolder.iconTarget);
        }
        if (position == selectIndex) {
            viewHolder.textView.setTextColor(this.pressTextColor == 0 ? Color.parseColor("#ff2d35") : this.pressTextColor);
            // into returns the target, which is kept on the holder so the next bind of this row
            // can clear it. The callback writes to the holder's ImageView, which still belongs to
            // this row because any older load was cleared above.
            viewHolder.iconTarget = Glide.with(mContext).load(ballMenuModel.getSelected_icon()).centerCrop().into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    if (resource != null) {
                        viewHolder.imageView.setImageDrawable(resource);
                    }
                }
            });
        } else {
            // Rows that are not selected take the normal icon and the normal colour, or the
            // fallback colour while normalTextColor is still 0.
            viewHolder.textView.setTextColor(this.normalTextColor == 0 ? Color.parseColor("#d1d1d1") : this.normalTextColor);
            viewHolder.iconTarget = Glide.with(mContext).load(ballMenuModel.getIcon()).centerCrop().into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    if (resource != null) {
                        viewHolder.imageView.setImageDrawable(resource);
                    }
                }
            });
        }
        viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index must be stored before notifyDataSetChanged; the redraw then shows the
                // old row as normal and this one as selected. The listener runs last, so it sees
                // the list already updated.
                setSelectIndex(position);
                notifyDataSetChanged();
                mItemClickListener.onItemClick(mBallMenuModelList.get(position));
            }
        });
        // The name is bound on every call, so a recycled row never shows the previous item's text.
        viewHolder.textView.setText(mBallMenuModelList.get(position).getMenu_name());
        return view;
    }

    private void setSelectIndex(int selectIndex) {

        this.selectIndex = selectIndex;
    }

    //设置默认选中的index
    public void setFirstSelectPosition(int selectIndex) {

        this.selectIndex = selectIndex;
        if (mBallMenuModelList.size() > 0) {
            notifyDataSetChanged();
            mItemClickListener.onItemClick(mBallMenuModelList.get(selectIndex));
        }
    }
}
