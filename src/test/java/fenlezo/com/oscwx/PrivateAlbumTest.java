/*
 * Tests the password that guards the private album opened from tab 3's qq view, and how the album
 * stores picked pictures. Helpers fill the showing dialog's text field, tap one of its QMUI
 * actions and read which screen was started. The first test sets a password, tries a wrong and a
 * right entry, and runs a reset that replaces the stored PassWordModel row.
 */
package fenlezo.com.oscwx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.activity.PicActivity;
import fenlezo.com.oscwx.entity.PassWordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivateAlbumTest extends AppTest {
    private MainActivity main;

    private Dialog openAlbum() {
        main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.qq).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null when there is none.
     */
    private static EditText input(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types text and taps the action at index, counted from the left. */
    private static void answer(Dialog dialog, String text, int action) {
        input(dialog.getWindow().getDecorView()).setText(text);
        // Only clickable children are counted, so action 2 is the third clickable one: seen is
        // compared before it is incremented.
        ViewGroup actions = dialog.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_operator_layout_id);
        int seen = 0;
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (actions.getChildAt(i).isClickable() && seen++ == action) {
                actions.getChildAt(i).performClick();
                break;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Consumes the next started intent; null means no screen was opened since the last call.
     */
    private String nextScreen() {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void passwordGuardsThePrivateAlbum() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(3);
        ShadowLooper.idleMainLooper();

        // With no password stored yet, entering one and tapping the second action saves it and
        // opens the album.
        answer(openAlbum(), "1234", 1);
        assertEquals(PicActivity.class.getName(), nextScreen());
        assertEquals("1234", LitePal.findAll(PassWordModel.class).get(0).getPassWord());

        answer(openAlbum(), "9999", 2);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());
        answer(openAlbum(), "1234", 2);
        assertEquals(PicActivity.class.getName(), nextScreen());

        // An empty entry with the second action opens a separate reset dialog instead of the
        // album; an empty new password there is refused and that dialog stays open.
        answer(openAlbum(), "", 1);
        Dialog reset = ShadowDialog.getLatestDialog();
        answer(reset, "", 1);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(reset.isShowing());
        answer(reset, "5678", 1);
        assertEquals(PicActivity.class.getName(), nextScreen());
        assertEquals("5678", LitePal.findAll(PassWordModel.class).get(0).getPassWord());
        // A single row shows that the reset updates the stored password rather than adding
        // another.
        assertEquals(1, LitePal.findAll(PassWordModel.class).size());
    }

    @Test
    public void albumKeepsAddedPictures() {
        PicActivity album = Robolectric.buildActivity(PicActivity.class).setup().get();
        album.findViewById(R.id.pic_add).performClick();
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/p.jpg")));
        // A fresh PicActivity listing one picture shows the pick was kept beyond the first
        // instance.
        PicActivity again = Robolectric.buildActivity(PicActivity.class).setup().get();
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
