/*
 * Tests the works flow from tab 3. The first test returns three picked photos as ClipData to the
 * add button's picker and edits them in MakeAlbumActivity. After saving, it expects a MyModel row
 * pointing to an existing file, which MyWorkActivity then lists and opens in SimplePlayer. The
 * second test fills the works folder with five files and expects the tab to list four. Both tests
 * grant the storage write permission first.
 */
package fenlezo.com.oscwx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.activity.MakeAlbumActivity;
import fenlezo.com.oscwx.activity.MyWorkActivity;
import fenlezo.com.oscwx.activity.SimplePlayer;
import fenlezo.com.oscwx.entity.MyModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WorksTest extends AppTest {

    @Test
    public void pickedPhotosBecomeAnAlbumThatIsListed() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(3);
        ShadowLooper.idleMainLooper();
        Fragment works = main.getSupportFragmentManager().getFragments().get(1);
        works.getView().findViewById(R.id.add).performClick();
        ShadowLooper.idleMainLooper();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        // A multi-photo pick arrives as ClipData: the first Uri is given on creation and two more
        // are added, three in all.
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/1.jpg"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/2.jpg")));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/3.jpg")));
        picked.setClipData(clip);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MakeAlbumActivity.class.getName(), open.getComponent().getClassName());

        MakeAlbumActivity album = Robolectric.buildActivity(MakeAlbumActivity.class, open).setup().get();
        RecyclerView photos = album.findViewById(R.id.pic_list);
        layout(photos);
        assertEquals(3, photos.getAdapter().getItemCount());
        photos.getChildAt(0).performClick();
        ViewGroup actions = ShadowDialog.getLatestDialog().findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_operator_layout_id);
        // The last action of the dialog shown for the first photo removes that photo, taking the
        // count from 3 to 2.
        actions.getChildAt(actions.getChildCount() - 1).performClick();
        assertEquals(2, photos.getAdapter().getItemCount());

        // The turn button shows the transition list and hides the filter list.
        album.findViewById(R.id.qib_turn).performClick();
        assertEquals(View.VISIBLE, album.findViewById(R.id.recycler_turn).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.recycler_filter).getVisibility());
        album.findViewById(R.id.qib_save).performClick();
        ShadowLooper.idleMainLooper();
        // Saving finishes the activity and stores the path of the made file in the first MyModel
        // row.
        assertTrue(album.isFinishing());
        String path = LitePal.findAll(MyModel.class).get(0).getPath();
        assertTrue(new File(path).exists());

        MyWorkActivity list = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        RecyclerView videos = list.findViewById(R.id.list1);
        // Works are loaded asynchronously: each pass sleeps 20 ms and runs posted work, for at
        // most 50 passes.
        for (int i = 0; i < 50 && videos.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        layout(videos);
        videos.getChildAt(0).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        // The first listed work must pass the saved path to the player.
        assertEquals(path, play.getStringExtra("path"));
    }

    @Test
    public void worksTabShowsAtMostFourWorks() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int i = 0; i < 5; i++) {
            // Five empty files named video_0.mp4 to video_4.mp4 are made in the works folder, and
            // the tab must show only four of them.
            new File(App.getInstance().getWorksPath(), "video_" + i + ".mp4").createNewFile();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(3);
        ShadowLooper.idleMainLooper();
        RecyclerView works = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.list_1);
        for (int i = 0; i < 50 && works.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(4, works.getAdapter().getItemCount());
    }
}
