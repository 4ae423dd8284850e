/*
 * Tests the translator tab, tab 1, whose child fragments are a recording page at index 0 and a
 * phrase grid at index 1. Before each test, ShadowMediaPlayer gets a provider that logs every data
 * source set on a MediaPlayer, so played.size() counts the clips handed to playback. The recording
 * tests grant audio and storage permissions up front. The refusal test instead answers the
 * permission request itself.
 */
package fenlezo.com.oscwx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest extends AppTest {
    /**
     * Each test gets a new test instance, and so a new list.
     */
    private final List<DataSource> played = new ArrayList<>();
    private MainActivity main;

    @Before
    public void openTranslatorTab() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Each clip reports a 1000 ms duration and no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        ShadowLooper.idleMainLooper();
    }

    private View page(int index) {
        Fragment tab = main.getSupportFragmentManager().getFragments().get(1);
        // The pages are children of the tab fragment, so they are found through its child fragment
        // manager.
        return tab.getChildFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void recordingGivesAClipToPlay() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        View trans = page(0);
        trans.findViewById(R.id.tv_trans_1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("正在录音,点击完成", ((TextView) trans.findViewById(R.id.tv_trans_person)).getText().toString());

        // A second tap stops the recording, and the label returns to its idle text.
        trans.findViewById(R.id.tv_trans_1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("点击录制人声", ((TextView) trans.findViewById(R.id.tv_trans_person)).getText().toString());
        // Advances the main looper clock by 2 s so that work posted with a delay after recording
        // has run before the play button is checked.
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        View play = trans.findViewById(R.id.qib_trans_play);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        assertEquals(1, played.size());
    }

    @Test
    public void refusedPermissionShowsTipAndDoesNotRecord() {
        View trans = page(0);
        trans.findViewById(R.id.tv_trans_2).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Both requested permissions are answered as denied; the result array must match the two
        // permissions in the request.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.record_permission_tip), ShadowToast.getTextOfLatestToast());
        assertEquals("点击录制猫声", ((TextView) trans.findViewById(R.id.tv_trans_cat)).getText().toString());
    }

    @Test
    public void voiceGridPlaysTappedPhrase() {
        View voice = page(1);
        RecyclerView cats = voice.findViewById(R.id.rv_cat);
        layout(cats);
        // Six cat phrases; tapping the third one sets one data source.
        assertEquals(6, cats.getAdapter().getItemCount());
        cats.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, played.size());
    }

    @Test
    public void catRecordingShowsAPhrase() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        View trans = page(0);
        trans.findViewById(R.id.tv_trans_2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("正在录音,点击完成", ((TextView) trans.findViewById(R.id.tv_trans_cat)).getText().toString());
        trans.findViewById(R.id.tv_trans_2).performClick();
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        TextView result = trans.findViewById(R.id.tv_trans_result);
        // Unlike the human recording, a cat recording shows a text result and keeps the play
        // button gone.
        assertEquals(View.VISIBLE, result.getVisibility());
        assertFalse(result.getText().toString().isEmpty());
        assertEquals(View.GONE, trans.findViewById(R.id.qib_trans_play).getVisibility());
    }
}
