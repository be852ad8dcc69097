/*
 * Shows saved user accounts in a list. Tapping a row hands its UserModel to
 * XiPuUserAdapterCallback. Each row's delete button opens a confirming XiPuDialog; on confirm the
 * entry is removed from the held list, the remaining list is saved through ParamUtil, and the
 * callback is told the deleted name. The callback is asked to hide the list once it is empty.
 * notifyUserDataChange refills the list in place, and releaseUserAdapter drops all references,
 * after which the adapter must not be bound again.
 */
package com.valtavo.msdk.custom.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.startobj.util.common.SOCommonUtil;
import com.startobj.util.log.SOLogUtil;
import com.valtavo.msdk.callback.XiPuUserAdapterCallback;
import com.valtavo.msdk.custom.dialog.XiPuDialog;
import com.valtavo.msdk.model.UserModel;
import com.valtavo.msdk.util.ParamUtil;

import java.util.List;

/**
 * 用户列表适配器
 */
public class LoginDialogUserAdapter extends BaseAdapter {
    private static final String TAG = LoginDialogUserAdapter.class.getName();
    private Context mContext;
    /**
     * This is the caller's list instance, not a copy, so clear, addAll and remove here also change
     * it for the caller. The constructor logs its size, so a null list throws at once.
     */
    private List<UserModel> mUsers;
    private LayoutInflater layoutInflater;
    private XiPuUserAdapterCallback userAdapterListener;

    public LoginDialogUserAdapter(Context context, List<UserModel> users, XiPuUserAdapterCallback userAdapterListener) {
        super();
        mContext = context;
        mUsers = users;
        this.userAdapterListener = userAdapterListener;
        SOLogUtil.d(TAG, "LoginDialogUserAdapter() size: " + this.mUsers.size());
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * 更新用户数据
     *
     * @param users 新的用户列表
     */
    public void notifyUserDataChange(List<UserModel> users) {
        // The held list is emptied before copying, so the argument must be a different list
        // object. Passing the same list would clear it and then add nothing.
        if (mUsers.size() > 0) {
            mUsers.clear();
        }
        if (users != null && users.size() > 0) {
            mUsers.addAll(users);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return mUsers.size();
    }

    @Override
    public Object getItem(int position) {
        return mUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserListHolder userListHolder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(SOCommonUtil.getRes4Lay(mContext, "xp_user_listitem"), null);
            // The position is recorded once when the row view is inflated.
            userListHolder = new UserListHolder(convertView, position);
            convertView.setTag(userListHolder);
        } else {
            userListHolder = (UserListHolder) convertView.getTag();
        }
        // 复用的视图需要更新所在位置
        userListHolder.mPosition = position;

        // 设置用户名称
        final UserModel user = mUsers.get(position);
        userListHolder.mXpTv_userlist_name.setText(user.getUsername());
        // The click passes the UserModel captured at this bind, not a fresh lookup by position.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                userAdapterListener.accountListItemClick(user);
            }
        });
        return convertView;
    }

    /**
     * Clearing mUsers also empties the caller's list. Afterwards mUsers is null, so getCount would
     * throw; call this only once the list is no longer shown.
     */
    public void releaseUserAdapter() {
        if (mContext != null) {
            mContext = null;
        }
        if (layoutInflater != null) {
            layoutInflater = null;
        }
        if (mUsers != null) {
            if (mUsers.size() > 0) {
                mUsers.clear();
            }
            mUsers = null;
        }
    }

    public class UserListHolder {
        public TextView mXpTv_userlist_name;
        public ImageButton mXpIb_userlist_del;
        private int mPosition;

        public UserListHolder(View view, int position) {
            mPosition = position;
            mXpTv_userlist_name = view.findViewById(SOCommonUtil.getRes4Id(mContext, "xp_tv_userlist_name"));
            mXpIb_userlist_del = view.findViewById(SOCommonUtil.getRes4Id(mContext, "xp_ib_userlist_del"));
            // One delete listener is attached per inflated row view. It reads mPosition and the
            // name text only when tapped, so it follows the row's current binding.
            mXpIb_userlist_del.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 弹出确认删除对话框
                    XiPuDialog.Builder builder = new XiPuDialog.Builder(mContext);
                    builder.setMessage(SOCommonUtil.S(mContext, "xp_is_delete"))
                            .setConfirm(SOCommonUtil.S(mContext, "xp_delete"))
                            .setCancel(SOCommonUtil.S(mContext, "xp_cancel"));
                    builder.setPositiveButton(new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The bounds check skips removal for a stale position; with two users
                            // and mPosition 2, nothing is removed or saved. Otherwise the
                            // shortened list is saved through ParamUtil.
                            if (mUsers.size() > mPosition) {
                                mUsers.remove(mPosition);
                                ParamUtil.setUserModelList(mContext, mUsers);
                            }
                            // The refresh and the deleteUser call run even when the bounds check
                            // skipped removal. The name passed is read from the row's text view
                            // rather than from a UserModel.
                            notifyDataSetChanged();
                            // 通知删除该用户
                            userAdapterListener.deleteUser(mXpTv_userlist_name.getText().toString());
                            // 删除帐号后，如果用户列表为空 则把其隐藏掉
                            if (mUsers.isEmpty()) {
                                // Once the last account is removed the callback is asked to hide
                                // the list view.
                                userAdapterListener.hideUserListView();
                            }
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton(new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // The confirmation dialog is built and shown on each tap of the delete button.
                    builder.create().show();
                }
            });
        }

    }
}
