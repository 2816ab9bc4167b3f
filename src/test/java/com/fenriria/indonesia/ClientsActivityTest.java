/*
 * Robolectric tests that drive ClientsActivity through its tile and back ripples and through
 * synthetic drags on the pager, then read the pager's current page and the detail views it fills.
 * Each test gets fresh fields built when the test instance is created, and the recreation test
 * rebinds them to the recreated activity so the helpers act on it.
 */
package com.fenriria.indonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ClientsActivityTest {

    private ClientsActivity activity = Robolectric.setupActivity(ClientsActivity.class);
    private NonSwipeableViewPager pager = activity.findViewById(R.id.viewPager_Clients);

    /**
     * Clicks the ripple's first child rather than the ripple itself, then idles the main looper so
     * any posted work settles before assertions read state.
     */
    private void tap(int rippleId) {
        ((ViewGroup) activity.findViewById(rippleId)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fakes a drag along the vertical middle: DOWN at fromX, ten MOVE steps 10 ms apart, then UP
     * at 110 ms. With a 1000 px width, going from 0.9 to 0.1 moves through 820, 740 and so on down
     * to 100.
     */
    private void swipe(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tileFillsDetailsBackKeepsThemAndSwipesDoNothing() {
        assertEquals(0, pager.getCurrentItem());
        // A right-to-left drag would advance an ordinary ViewPager, so staying on page 0 shows
        // that swiping is blocked.
        swipe(pager.getWidth() * 0.9f, pager.getWidth() * 0.1f);
        assertEquals(0, pager.getCurrentItem());

        tap(R.id.ripple_Client3);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Casa Nova Holdings", text(R.id.textView_Clients_Title1));
        assertEquals("Furniture & Interior Design Holding Company", text(R.id.textView_Clients_Title2));
        assertTrue(text(R.id.textView_Clients_Description).startsWith("Casa Nova Holdings is a holding"));
        ImageView image = activity.findViewById(R.id.imageView_Clients);
        assertEquals(R.drawable.ic_client3, shadowOf(image.getDrawable()).getCreatedFromResId());
        swipe(pager.getWidth() * 0.1f, pager.getWidth() * 0.9f);
        assertEquals(1, pager.getCurrentItem());

        // Back returns to the grid but leaves the filled details in place, so the next tile must
        // overwrite them.
        tap(R.id.ripple_Clients_Back);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Casa Nova Holdings", text(R.id.textView_Clients_Title1));

        tap(R.id.ripple_Client9);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Example Interiors Co.", text(R.id.textView_Clients_Title1));
    }

    @Test
    public void tileStillFillsDetailsAfterRecreation() {
        ActivityController<ClientsActivity> controller = Robolectric.buildActivity(ClientsActivity.class).setup();
        // The activity and pager fields are replaced so tap and text query the recreated instance.
        activity = controller.recreate().get();
        pager = activity.findViewById(R.id.viewPager_Clients);

        tap(R.id.ripple_Client1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Northfield Institute", text(R.id.textView_Clients_Title1));
    }
}
