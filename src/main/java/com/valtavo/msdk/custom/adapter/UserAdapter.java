/*
 * Lists saved UserModel accounts on the LoginActivity that owns this adapter. Tapping a row passes
 * its model to accountListItemClick, and each row's delete button opens a confirm dialog. On
 * confirm the entry is removed from the shared list and saved through ParamUtil.setUserModelList,
 * then the view is refreshed, the activity is told the username through deleteUser, and the list
 * view is hidden once the list is empty. The list given to the constructor is kept and changed in
 * place. releaseUserAdapter drops every reference, so the adapter cannot be used after it.
 */
package com.valtavo.msdk.custom.adapter;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.startobj.util.common.SOCommonUtil;
import com.startobj.util.log.SOLogUtil;
import com.valtavo.msdk.custom.dialog.XiPuDialog;
import com.valtavo.msdk.model.UserModel;
import com.valtavo.msdk.ui.LoginActivity;
import com.valtavo.msdk.util.ParamUtil;

import java.util.List;

public class UserAdapter extends BaseAdapter {

    private static final String TAG = UserAdapter.class.getName();
    private LayoutInflater layoutInflater;
    private List<UserModel> mUsers;
    private LoginActivity mContext;

    public UserAdapter(LoginActivity context, List<UserModel> users) {
        mContext = context;
        mUsers = users;
        // Reads mUsers.size(), so the constructor needs a non-null list.
        SOLogUtil.d(TAG, "UserAdapter() size: " + mUsers.size());
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the contents of the held list instead of swapping in the new one. A null or empty
     * argument leaves the list empty, and the refresh still runs in both cases.
     */
    public void notifyUserDataChange(List<UserModel> users) {
        if (mUsers.size() > 0) {
            mUsers.clear();
        }
        if (users != null && users.size() > 0) {
            mUsers.addAll(users);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mUsers.size();
    }

    @Override
    public Object getItem(final int i) {
        return mUsers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        UserListHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(
                    SOCommonUtil.getRes4Lay(mContext, "xp_user_listitem"),
                    null);
            // The holder wires its delete listener only once, when the row is inflated, so that
            // listener reads mPosition at click time rather than a fixed value.
            holder = new UserListHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            holder = (UserListHolder) convertView.getTag();
            // recycled views must delete the item they currently show
            holder.mPosition = position;
        }
        final UserModel user = mUsers.get(position);
        holder.mXpTv_userlist_name.setText(user.getUsername());

        // A new listener is set on each bind so that the click reports the user now at this
        // position, not the one the recycled row first showed.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mContext.accountListItemClick(user);
            }
        });
        return convertView;
    }

    /**
     * Clears the list as well as the references, so the caller's list is emptied too. Any later
     * getView, getCount or delete click would find null fields.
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

        /**
         * Position of the row this holder shows now. The delete dialog reads it when confirm is
         * pressed.
         */
        private int mPosition;

        public UserListHolder(View view, final int position) {
            mPosition = position;
            mXpTv_userlist_name = view
                    .findViewById(SOCommonUtil.getRes4Id(mContext, "xp_tv_userlist_name"));
            mXpIb_userlist_del = view
                    .findViewById(SOCommonUtil.getRes4Id(mContext, "xp_ib_userlist_del"));

            mXpIb_userlist_del.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    XiPuDialog.Builder builder = new XiPuDialog.Builder(
                            mContext);
                    builder.setMessage(SOCommonUtil.S(mContext, "xp_is_delete"))
                            .setConfirm(SOCommonUtil.S(mContext, "xp_delete"))
                            .setCancel(SOCommonUtil.S(mContext, "xp_cancel"));
                    builder.setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only removes the entry when mPosition is still inside the list. The
                            // refresh and the deleteUser call still run otherwise.
                            if (mUsers.size() > mPosition) {
                                mUsers.remove(mPosition);
                                // Saves the shortened list at once, so the removal persists even
                                // if the activity closes before anything else saves.
                                ParamUtil.setUserModelList(mContext, mUsers);
                            }
                            notifyDataSetChanged();

                            // The deleted account is named by the text shown in the row rather
                            // than by the removed model.
                            mContext.deleteUser(mXpTv_userlist_name.getText().toString());
                            if (mUsers.isEmpty()) {
                                mContext.hideUserListView();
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
                    builder.create().show();
                }
            });
        }
    }
}
