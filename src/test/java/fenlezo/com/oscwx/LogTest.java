/*
 * Walks one pet log entry through create, edit and delete. Main opens on tab 2; the second child
 * fragment of the second top fragment is the log list, and its add button starts LogActivity,
 * which is then built from the captured intent. A save with empty fields must show a dialog and
 * write nothing; a save with a title and content must finish the editor. Pausing and resuming main
 * refreshes the list. Tapping a row reopens the editor with the stored title, and the last action
 * of the long-click dialog must empty both the table and the adapter.
 */
package fenlezo.com.oscwx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.activity.LogActivity;
import fenlezo.com.oscwx.entity.LogModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LogTest extends AppTest {

    /**
     * The top bar's right button is the editor's save action.
     */
    private static void save(LogActivity editor) {
        editor.findViewById(R.id.topbar_right_change_button).performClick();
    }

    @Test
    public void addEditAndDeleteEntry() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.selectTab(2);
        ShadowLooper.idleMainLooper();
        Fragment pets = main.getSupportFragmentManager().getFragments().get(1);
        Fragment logs = pets.getChildFragmentManager().getFragments().get(1);
        logs.getView().findViewById(R.id.qib_add).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LogActivity.class.getName(), open.getComponent().getClassName());

        LogActivity editor = Robolectric.buildActivity(LogActivity.class, open).setup().get();
        save(editor);
        // An empty form shows a dialog and must leave the table empty.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, LitePal.findAll(LogModel.class).size());
        ((EditText) editor.findViewById(R.id.title)).setText("第一次洗澡");
        ((EditText) editor.findViewById(R.id.content)).setText("很乖");
        save(editor);
        // isFinishing is true only after finish() was called, which here follows a successful
        // save.
        assertTrue(editor.isFinishing());

        // The list is expected to reload on resume; the item count below depends on this pause and
        // resume.
        controller.pause().resume();
        // The same RecyclerView is reused after each reload, so its adapter shows the current
        // data.
        RecyclerView list = logs.getView().findViewById(R.id.rv);
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        open = shadowOf(main).getNextStartedActivity();
        editor = Robolectric.buildActivity(LogActivity.class, open).setup().get();
        assertEquals("第一次洗澡", ((TextView) editor.findViewById(R.id.title)).getText().toString());
        ((EditText) editor.findViewById(R.id.content)).setText("洗完睡了");
        save(editor);
        // The edited content must reach the stored row read back from LitePal.
        assertEquals("洗完睡了", LitePal.findAll(LogModel.class).get(0).getContent());

        controller.pause().resume();
        layout(list);
        list.getChildAt(0).performLongClick();
        ViewGroup actions = ShadowDialog.getLatestDialog().findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_operator_layout_id);
        // The last child of the QMUI operator layout is the delete action.
        actions.getChildAt(actions.getChildCount() - 1).performClick();
        assertEquals(0, LitePal.findAll(LogModel.class).size());
        // The adapter's data is emptied as well as the table, so the list itself shows no rows.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
