/*
 * Shows the account field and, below it, the saved accounts read through ParamUtil, and reacts to
 * the list adapter's callbacks. Tapping an account copies its name into the field and hides the
 * list. Deleting the account that is currently in the field clears the field. The list is also
 * hidden when it starts out empty.
 */
package com.valtavo.msdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.startobj.util.common.SOCommonUtil;
import com.valtavo.msdk.callback.XiPuUserAdapterCallback;
import com.valtavo.msdk.custom.adapter.UserAdapter;
import com.valtavo.msdk.model.UserModel;
import com.valtavo.msdk.util.ParamUtil;

/**
 * Login screen: the account field and the list of saved accounts.
 */
public class LoginActivity extends Activity implements XiPuUserAdapterCallback {

    private EditText mXpEt_account;
    private ListView mXpLv_users;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SOCommonUtil.getRes4Lay(this, "xp_activity_login"));
        mXpEt_account = findViewById(SOCommonUtil.getRes4Id(this, "xp_et_account"));
        mXpLv_users = findViewById(SOCommonUtil.getRes4Id(this, "xp_lv_users"));
        // The activity is passed to the adapter as both its context and its callback, so taps and
        // deletes in the list come back to the three methods below.
        UserAdapter userAdapter = new UserAdapter(this, ParamUtil.getUserModelList(this));
        mXpLv_users.setAdapter(userAdapter);
        // When storage holds no accounts, the list is empty, so it is hidden from the start rather
        // than shown as an empty box.
        if (userAdapter.getCount() == 0) {
            hideUserListView();
        }
    }

    @Override
    public void accountListItemClick(UserModel userModel) {
        mXpEt_account.setText(userModel.getUsername());
        hideUserListView();
    }

    @Override
    public void deleteUser(String username) {
        // The comparison is exact and case-sensitive. Deleting "alice" clears a field holding
        // "alice" but leaves "Alice" in place.
        if (username.equals(mXpEt_account.getText().toString())) {
            mXpEt_account.setText("");
        }
    }

    @Override
    public void hideUserListView() {
        // GONE also frees the list's space in the layout. Nothing in this class makes the list
        // visible again.
        mXpLv_users.setVisibility(View.GONE);
    }
}
