/*
 * Robolectric test that taps each contact photo, checks the option dialog it opens, and checks the
 * intent started by the chosen option.
 */
package com.fenriria.indonesia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    /**
     * Built per test instance by Robolectric's setup, which runs the activity to its resumed
     * state.
     */
    private Activity activity = Robolectric.setupActivity(ContactActivity.class);

    /**
     * Uses the most recently shown alert dialog, then idles the main looper so the chosen item's
     * handler finishes before the caller inspects started activities.
     */
    private void pick(int photoId, String title, CharSequence[] items, int which) {
        activity.findViewById(photoId).performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(title, dialog.getTitle().toString());
        assertArrayEquals(items, dialog.getItems());
        dialog.clickOnItem(which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachPhotoOffersItsOwnCallAndEmail() {
        pick(R.id.circleImageView_Contact_Nouzar, "Bima",
                new CharSequence[]{"Call +62 800 000 000 2", "Email bima@mail.example"}, 0);
        // getNextStartedActivity removes the intent it returns, so the later read sees only the
        // email chooser.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: URI keeps the number exactly as the dialog shows it, spaces included.
        assertEquals("tel:+62 800 000 000 2", dial.getData().toString());

        pick(R.id.circleImageView_Contact_Calvin, "Dewi",
                new CharSequence[]{"Call +62 800 000 000 4", "Email dewi@mail.example"}, 1);
        // Choosing item 1 starts a chooser whose wrapped ACTION_SEND intent carries the address,
        // the subject and the message type.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Choose an Email client :", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{"dewi@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hi!", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
