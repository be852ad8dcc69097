/*
 * Drives LoginDialogUserAdapter over two accounts saved through ParamUtil. The test picks a row,
 * cancels one delete and confirms two, then checks both what the callback heard and what remains
 * in storage.
 */
package com.valtavo.msdk.custom.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.startobj.util.common.SOCommonUtil;
import com.valtavo.msdk.callback.XiPuUserAdapterCallback;
import com.valtavo.msdk.model.UserModel;
import com.valtavo.msdk.util.ParamUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogUserAdapterTest {

    private final List<String> reported = new ArrayList<>();

    @Test
    public void reportsPicksAndDeletesAndSavesTheRest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Saving and then reading back gives the adapter the same list that storage holds, "alice"
        // followed by "bob".
        ParamUtil.setUserModelList(activity, Arrays.asList(new UserModel("alice"), new UserModel("bob")));
        ListView listView = new ListView(activity);
        LoginDialogUserAdapter adapter = new LoginDialogUserAdapter(activity, ParamUtil.getUserModelList(activity),
                new XiPuUserAdapterCallback() {
                    public void accountListItemClick(UserModel userModel) {
                        reported.add("pick " + userModel.getUsername());
                    }

                    public void deleteUser(String username) {
                        reported.add("delete " + username);
                    }

                    public void hideUserListView() {
                        reported.add("hide");
                    }
                });
        listView.setAdapter(adapter);

        // Row 1 is bob, so the callback hears "pick bob".
        adapter.getView(1, null, listView).performClick();
        // Cancelling keeps both accounts and reports nothing to the callback.
        delete(activity, listView, 0, "xp_btn_dialog_cancel");
        assertEquals(2, adapter.getCount());
        // Confirming on row 0 removes alice, reports "delete alice" and saves a list holding only
        // bob.
        delete(activity, listView, 0, "xp_btn_dialog_confirm");
        assertEquals("bob", ParamUtil.getUserModelList(activity).get(0).getUsername());
        assertEquals(1, ParamUtil.getUserModelList(activity).size());
        // bob is now row 0. Deleting him empties the list, so the callback hears "hide" after
        // "delete bob".
        delete(activity, listView, 0, "xp_btn_dialog_confirm");
        assertEquals(0, ParamUtil.getUserModelList(activity).size());
        assertEquals(Arrays.asList("pick bob", "delete alice", "delete bob", "hide"), reported);

        // The count goes from 0 to 1, so notifyUserDataChange switches the adapter to the new
        // list.
        adapter.notifyUserDataChange(Arrays.asList(new UserModel("carol")));
        assertEquals(1, adapter.getCount());
    }

    /**
     * Builds a fresh view for the row each time and taps its delete button.
     * ShadowDialog.getLatestDialog then returns the dialog that tap just showed, and the named
     * button on it is clicked.
     */
    private static void delete(Activity activity, ListView listView, int position, String button) {
        listView.getAdapter().getView(position, null, listView)
                .findViewById(SOCommonUtil.getRes4Id(activity, "xp_ib_userlist_del")).performClick();
        ShadowDialog.getLatestDialog().findViewById(SOCommonUtil.getRes4Id(activity, button)).performClick();
    }
}
