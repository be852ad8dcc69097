/*
 * Walks LoginActivity through its saved-account flow with two accounts saved in advance. Picking
 * an account fills the field and hides the list. Cancelling a delete keeps both accounts, and
 * confirming one clears the field and removes the account from storage. A reopened activity shows
 * what remains and hides its list once the list is emptied.
 */
package com.valtavo.msdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.startobj.util.common.SOCommonUtil;
import com.valtavo.msdk.model.UserModel;
import com.valtavo.msdk.util.ParamUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void picksAndDeletesSavedAccounts() {
        // The accounts are saved before the activity is built, because onCreate reads the list
        // only once.
        ParamUtil.setUserModelList(RuntimeEnvironment.getApplication(),
                Arrays.asList(new UserModel("alice"), new UserModel("bob")));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ListView users = activity.findViewById(id("xp_lv_users"));
        EditText account = activity.findViewById(id("xp_et_account"));
        assertEquals(2, users.getAdapter().getCount());

        // Tapping row 0 puts alice in the field, and accountListItemClick hides the list.
        users.getAdapter().getView(0, null, users).performClick();
        assertEquals("alice", account.getText().toString());
        assertEquals(View.GONE, users.getVisibility());

        Dialog dialog = deleteRow(users, 0);
        // The dialog's message and button texts come from the string resources xp_is_delete,
        // xp_cancel and xp_delete.
        assertEquals(SOCommonUtil.S(activity, "xp_is_delete"), ((TextView) dialog.findViewById(id("xp_tv_dialog_message"))).getText());
        assertEquals(SOCommonUtil.S(activity, "xp_cancel"), ((TextView) dialog.findViewById(id("xp_btn_dialog_cancel"))).getText());
        dialog.findViewById(id("xp_btn_dialog_cancel")).performClick();
        // Cancel closes the dialog and leaves the list untouched.
        assertFalse(dialog.isShowing());
        assertEquals(2, users.getAdapter().getCount());

        dialog = deleteRow(users, 0);
        assertEquals(SOCommonUtil.S(activity, "xp_delete"), ((TextView) dialog.findViewById(id("xp_btn_dialog_confirm"))).getText());
        // alice is both the deleted account and the text in the field, so deleteUser clears the
        // field to an empty string.
        dialog.findViewById(id("xp_btn_dialog_confirm")).performClick();
        assertEquals("", account.getText().toString());
        assertEquals(1, users.getAdapter().getCount());

        // A new activity reads storage again, which shows the delete was saved and not only
        // removed from the first adapter.
        LoginActivity reopened = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ListView remaining = reopened.findViewById(id("xp_lv_users"));
        assertEquals("bob", ((UserModel) remaining.getAdapter().getItem(0)).getUsername());
        assertEquals(View.VISIBLE, remaining.getVisibility());
        // Deleting the last account hides this activity's list through hideUserListView and leaves
        // storage empty.
        deleteRow(remaining, 0).findViewById(id("xp_btn_dialog_confirm")).performClick();
        assertEquals(View.GONE, remaining.getVisibility());
        assertEquals(0, ParamUtil.getUserModelList(reopened).size());
    }

    /**
     * Taps the delete button in a fresh view of the row and returns the dialog that tap showed.
     */
    private static Dialog deleteRow(ListView users, int position) {
        users.getAdapter().getView(position, null, users).findViewById(id("xp_ib_userlist_del")).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Looks up a view ID by its name in the application's package, the same way the SDK finds its
     * own views.
     */
    private static int id(String name) {
        return SOCommonUtil.getRes4Id(RuntimeEnvironment.getApplication(), name);
    }
}
