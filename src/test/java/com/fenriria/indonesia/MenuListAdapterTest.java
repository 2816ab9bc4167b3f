/*
 * Robolectric test that binds MenuListAdapter to a ListView in a bare activity and checks which of
 * two layouts each row shows. It then mutates the list through the adapter and checks that
 * recycled rows switch layout.
 */
package com.fenriria.indonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuListAdapterTest {

    private ListView listView;

    private void assertSummary(int row) {
        View view = listView.getChildAt(row);
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_MenuAdapter_Summary).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ripple_MenuAdapter_Others).getVisibility());
    }

    private void assertOther(int row, String title, String description) {
        View view = listView.getChildAt(row);
        assertEquals(View.GONE, view.findViewById(R.id.layout_MenuAdapter_Summary).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ripple_MenuAdapter_Others).getVisibility());
        assertEquals(title, ((TextView) view.findViewById(R.id.textView_MenuAdapter_Others_Title)).getText().toString());
        assertEquals(description, ((TextView) view.findViewById(R.id.textView_MenuAdapter_Others_Description)).getText().toString());
        // The underline width tracks title length at 15 px per character: "Contacts" gives 120,
        // and an empty title gives 0.
        assertEquals(15 * title.length(), view.findViewById(R.id.imageView_MenuAdapter_Others_Line).getLayoutParams().width);
    }

    @Test
    public void rowsShowTheirKindAndFollowAddAndClear() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        listView = new ListView(activity);
        activity.setContentView(listView);
        // Only the exact title SUMMARY marks a summary row. "Summary" differs by case, and the
        // empty title shows that an empty string is not treated specially.
        List<Menu> menus = new ArrayList<>(Arrays.asList(new Menu("SUMMARY", ""),
                new Menu("Summary", "Not exact"), new Menu("", "Empty title")));
        MenuListAdapter adapter = new MenuListAdapter(activity, menus);
        listView.setAdapter(adapter);
        // Idling runs the pending layout pass so the rows exist before getChildAt is called.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, listView.getChildCount());
        assertSummary(0);
        assertOther(1, "Summary", "Not exact");
        assertOther(2, "", "Empty title");
        View summaryRow = listView.getChildAt(0), otherRow = listView.getChildAt(1);

        adapter.clear();
        adapter.add(new Menu("Contacts", "Reach us"));
        adapter.add(new Menu("SUMMARY", ""));
        shadowOf(Looper.getMainLooper()).idle();

        // The adapter edits the caller's list in place, so clear and add change menus itself.
        assertSame(menus, adapter.getList());
        assertEquals(2, menus.size());
        assertEquals(2, listView.getChildCount());
        // Row views are reused by position, so the old summary view now renders an other row and
        // the old other view renders a summary. This fails if either layout's visibility is left
        // unset on reuse.
        assertSame(summaryRow, listView.getChildAt(0));
        assertOther(0, "Contacts", "Reach us");
        assertSame(otherRow, listView.getChildAt(1));
        assertSummary(1);
    }
}
