/*
 * Checks that ConfigAdapter shows one config name per row, reports the tapped row's name to its
 * callback, and replaces or clears its names through notifyUserDataChange.
 */
package com.valtavo.msdk.custom.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.startobj.util.common.SOCommonUtil;
import com.valtavo.msdk.callback.XiPuConfigCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigAdapterTest {

    /**
     * Collects the names the callback reports, in order. JUnit makes a new test instance for each
     * test method, so the list starts empty.
     */
    private final List<String> reported = new ArrayList<>();

    @Test
    public void listsReportsAndReplacesConfigNames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigAdapter adapter = new ConfigAdapter(activity, new String[]{"release", "test"}, new XiPuConfigCallback() {
            public void configListItemClick(String name) {
                reported.add(name);
            }
        });
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);

        // With a null convertView the adapter inflates a new row. Position 1 holds "test", the
        // second name.
        View row = adapter.getView(1, null, listView);
        TextView name = row.findViewById(SOCommonUtil.getRes4Id(activity, "xp_tv_configlist_name"));
        assertEquals("test", name.getText().toString());
        // Clicking the row's root view must reach configListItemClick, which means the click
        // listener sits on the row itself.
        row.performClick();
        assertEquals(Arrays.asList("test"), reported);

        adapter.notifyUserDataChange(new String[]{"staging"});
        assertEquals(1, adapter.getCount());
        assertEquals("staging", adapter.getItem(0));
        // Passing null leaves the adapter empty with a count of 0 instead of throwing.
        adapter.notifyUserDataChange(null);
        assertEquals(0, adapter.getCount());
    }
}
