/*
 * Drives MainActivity under Robolectric to check its startup and its privacy prompt. The first
 * test expects the home TabFrament first, a showing privacy dialog and one added fragment per
 * selected tab. After recreation it expects the same fragments with just one of them visible. The
 * second test follows the dialog: its in-text agreement link, refusal finishing the activity, and
 * acceptance being remembered by later launches.
 */
package fenlezo.com.oscwx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import fenlezo.com.oscwx.fragment.TabFrament;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void startShowsHomeAndPrivacyDialog() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs work that startup posted to the main looper, such as a committed fragment
        // transaction, before the fragment list is read.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof TabFrament);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Tabs 1 to 6 plus the startup tab give the seven fragments expected below only if each
        // tab adds its fragment once and earlier ones stay added.
        for (int i = 1; i < 7; i++) {
            activity.selectTab(i);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(7, activity.getSupportFragmentManager().getFragments().size());

        // After recreation the restored fragments must not be added again, and only the current
        // tab may be visible.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        int shown = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) shown++;
        }
        assertEquals(7, controller.get().getSupportFragmentManager().getFragments().size());
        assertEquals(1, shown);
    }

    @Test
    public void privacyAcceptIsRememberedAndRefuseCloses() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView message = ShadowDialog.getLatestDialog().findViewById(com.bytedance.sdk.openadsdk.R.id.message);
        Spanned text = (Spanned) message.getText();
        // The agreement links are ClickableSpans inside the message text; the first must cover the
        // user agreement words and open a screen with type 0, where -1 would mean the extra is
        // missing.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("用户协议", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(message);
        assertEquals(0, shadowOf(first).getNextStartedActivity().getIntExtra("type", -1));
        // Refusing finishes the activity; the link click started an activity rather than a dialog,
        // so the latest dialog is still the privacy one.
        ShadowDialog.getLatestDialog().findViewById(R.id.no_btn).performClick();
        assertTrue(first.isFinishing());

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes_btn).performClick();
        assertFalse(second.isFinishing());
        assertFalse(dialog.isShowing());

        // A third launch leaves the second launch's dialog as the latest one, showing that
        // acceptance was stored rather than asked again.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
