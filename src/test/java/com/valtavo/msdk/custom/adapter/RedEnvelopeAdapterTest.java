/*
 * Checks RedEnvelopeAdapter's grid rows. The selected row shows its selected icon and a red name,
 * while the others show the plain icon and a grey name. Row height is a share of the screen's
 * shorter side, and a tap reports the item. Icons are real PNG files of different sizes, so a
 * loaded drawable's intrinsic width tells which picture a row shows. Icons load asynchronously, so
 * the loaded helper runs the main looper until a drawable appears.
 */
package com.valtavo.msdk.custom.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startobj.util.common.SOCommonUtil;
import com.valtavo.msdk.model.BallMenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeAdapterTest {

    /**
     * Collects the items the listener reports, in order.
     */
    private final List<BallMenuModel> reported = new ArrayList<>();

    @Test
    public void showsSelectsAndReportsMenuItems() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The plain icon is 2 pixels wide and the selected icon is 3, so a width of 3 means a row
        // shows its selected icon.
        String icon = icon(activity, "icon", 2);
        String selectedIcon = icon(activity, "selected", 3);
        List<BallMenuModel> menus = Arrays.asList(new BallMenuModel("home", icon, selectedIcon),
                new BallMenuModel("gift", icon, selectedIcon));
        RedEnvelopeAdapter adapter = new RedEnvelopeAdapter(activity);
        adapter.setListData(menus, new RedEnvelopeAdapter.ItemClickListener() {
            public void onItemClick(BallMenuModel ballMenuModel) {
                reported.add(ballMenuModel);
            }
        });
        GridView gridView = new GridView(activity);
        gridView.setAdapter(adapter);

        // Set before any view is built, so "gift" at position 1 is drawn as the selected item.
        adapter.setFirstSelectPosition(1);
        View row = adapter.getView(1, null, gridView);
        TextView text = row.findViewById(SOCommonUtil.getRes4Id(activity, "xp_tv"));
        ImageView image = row.findViewById(SOCommonUtil.getRes4Id(activity, "xp_iv"));
        LinearLayout item = row.findViewById(SOCommonUtil.getRes4Id(activity, "xp_ll2"));
        assertEquals("gift", text.getText().toString());
        assertEquals(Color.parseColor("#ff2d35"), text.getCurrentTextColor());
        // For example, a 480 by 800 screen gives a shortSide of 480, and with two items each row
        // is 480 / 4 = 120 pixels high.
        int shortSide = Math.min(activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels);
        assertEquals(shortSide / 4, item.getLayoutParams().height);
        assertEquals(3, loaded(image).getIntrinsicWidth());

        View other = adapter.getView(0, null, gridView);
        assertEquals(Color.parseColor("#d1d1d1"), ((TextView) other.findViewById(text.getId())).getCurrentTextColor());
        assertEquals(2, loaded((ImageView) other.findViewById(image.getId())).getIntrinsicWidth());
        // reported starts with gift even though only home's row was tapped, because the first
        // selection is reported as well.
        other.findViewById(item.getId()).performClick();
        assertEquals(Arrays.asList(menus.get(1), menus.get(0)), reported);

        // A row reused before its icon arrives keeps the new item's icon, not the late one.
        String lateIcon = icon(activity, "late", 4);
        // A null listener is fine here because none of these rows is clicked.
        adapter.setListData(Arrays.asList(menus.get(0), new BallMenuModel("late", lateIcon, lateIcon)), null);
        // reused starts loading the 4-pixel late icon. sameLoad starts the same load so the test
        // has something to wait on.
        View reused = adapter.getView(1, null, gridView);
        View sameLoad = adapter.getView(1, null, gridView);
        // Rebinds reused to home at position 0. Its 3-pixel icon shows that position 0 is selected
        // at this point.
        adapter.getView(0, reused, gridView);
        // Waiting until sameLoad's late icon arrives gives the earlier load for reused time to
        // finish as well. reused must still show home's 3-pixel icon and not the late 4-pixel one.
        loaded((ImageView) sameLoad.findViewById(image.getId()));
        assertEquals(3, ((ImageView) reused.findViewById(image.getId())).getDrawable().getIntrinsicWidth());

        // With five items, the row at position 4 is shortSide / 4.5 high, cast to int. For a
        // shortSide of 480 that is 106 instead of 120.
        adapter.setListData(Arrays.asList(menus.get(0), menus.get(0), menus.get(0), menus.get(0), menus.get(0)), null);
        View fifthRow = adapter.getView(4, null, gridView);
        assertEquals((int) (shortSide / 4.5), fifthRow.findViewById(item.getId()).getLayoutParams().height);
    }

    /**
     * Writes a red PNG of size by size pixels to the activity's cache folder and returns its path.
     * The name keeps each file apart, so each path points at its own picture.
     */
    private static String icon(Activity activity, String name, int size) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(activity.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Polls up to 200 times, running queued main-thread tasks and then sleeping 10 ms each round.
     * It returns null if no drawable arrived, and the caller's getIntrinsicWidth would then throw.
     */
    private static Drawable loaded(ImageView image) throws InterruptedException {
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return image.getDrawable();
    }
}
