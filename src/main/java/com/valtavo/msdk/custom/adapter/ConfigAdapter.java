/*
 * Feeds an array of configuration names into a list view, with one name shown per row. Tapping a
 * row passes that row's name to XiPuConfigCallback. notifyUserDataChange swaps in a new array and
 * redraws the list.
 */
package com.valtavo.msdk.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startobj.util.common.SOCommonUtil;
import com.valtavo.msdk.callback.XiPuConfigCallback;

public class ConfigAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * getCount reads this array's length, so it must never be null; the constructor does not check
     * it.
     */
    private String[] configModels;
    private XiPuConfigCallback xiPuConfigCallback;
    private LayoutInflater layoutInflater;

    public ConfigAdapter(Context context, String[] configModels, XiPuConfigCallback xiPuConfigCallback) {
        mContext = context;
        this.configModels = configModels;
        this.xiPuConfigCallback = xiPuConfigCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        return configModels.length;
    }

    @Override
    public Object getItem(int position) {
        return configModels[position];
    }

    /**
     * 更新配置数据
     *
     * @param models 新的配置列表
     */
    public void notifyUserDataChange(String[] models) {
        // A null or empty argument leaves an empty array rather than keeping the old rows; for
        // example, passing null makes getCount return 0.
        if (configModels.length > 0) {
            configModels = new String[0];
        }
        if (models != null && models.length > 0) {
            // The caller's array is kept by reference, not copied, so later writes to it show up
            // in the list.
            configModels = models;
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ConfigListHolder configListHolder = null;
        if (convertView == null) {
            // The row layout and view ID are looked up by name through SOCommonUtil. The holder is
            // stored in the view's tag so reused rows skip findViewById.
            convertView = layoutInflater.inflate(SOCommonUtil.getRes4Lay(mContext, "xp_config_listitem"), null);
            configListHolder = new ConfigListHolder(convertView);
            convertView.setTag(configListHolder);
        } else {
            configListHolder = (ConfigListHolder) convertView.getTag();
        }

        // 设置配置名称
        configListHolder.mXpTv_configlist_name.setText(configModels[position]);
        // The listener is replaced on every bind. It reads configModels only when clicked, so if
        // the array is swapped before the tap, the name at that index in the new array is
        // reported.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                xiPuConfigCallback.configListItemClick(configModels[position]);
            }
        });
        return convertView;
    }

    public class ConfigListHolder {
        public TextView mXpTv_configlist_name;
        public ConfigListHolder(View view) {
            // The holder is an inner class so it can use the adapter's mContext for the ID lookup.
            mXpTv_configlist_name = view.findViewById(SOCommonUtil.getRes4Id(mContext, "xp_tv_configlist_name"));
        }

    }
}
