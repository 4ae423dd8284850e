/*
 * Checks the home screen under Robolectric with a shadowed MediaPlayer. Before each test, a media
 * info provider records every data source a player opens and gives it a 1000 ms duration, and a
 * create listener keeps every player made; waitForPlay polls those lists because setup happens off
 * the test thread. The tests cover a breed card opening its detail, its sound button playing the
 * copied clip file, and More opening the list with type 1. They also cover typed text playing a
 * clip, empty text showing a tip, a pause keeping the next clip silent, and the choice grid and
 * side switcher.
 */
package fenlezo.com.oscwx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import fenlezo.com.oscwx.activity.ArticleDetailActivity;
import fenlezo.com.oscwx.activity.MoreActivity;
import fenlezo.com.oscwx.entity.ArticleModel;
import fenlezo.com.oscwx.fragment.TabFrament;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {
    /**
     * Synchronized because the provider adds to it from the player's worker thread while the test
     * thread reads it.
     */
    private final List<DataSource> played = Collections.synchronizedList(new ArrayList<>());
    private final List<MediaPlayer> players = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void recordPlays() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // MediaInfo(1000, 0) gives a duration of 1000 ms and no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        // Records every player as it is created, so index i is the (i+1)-th player of the test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** The player opens its source and gets its prepared listener on a worker thread. */
    private void waitForPlay(int count) throws InterruptedException {
        // Polls up to 100 times at 20 ms, about 2 s in all, then returns quietly, so a timeout
        // shows up as a later assertion failure. The || short-circuit keeps players.get(count - 1)
        // from running until at least count players exist.
        for (int i = 0; i < 100 && (players.size() < count
                || shadowOf(players.get(count - 1)).getOnPreparedListener() == null); i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void breedCardOpensDetailPlaysClipFileAndMoreOpensList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TabFrament home = (TabFrament) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.list1);
        // Resolves to AppTest.layout(RecyclerView), the more specific overload, so rows exist
        // before getChildAt(0).
        layout(list);
        // Row 0 is the first cat card of ArticleModel.getData(), whose title is "英国短毛猫".
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("英国短毛猫", next.getStringExtra("title"));

        // The typeDivider view inside a card is what starts playback, not the card itself.
        list.getChildAt(0).findViewById(R.id.typeDivider).performClick();
        ShadowLooper.idleMainLooper();
        waitForPlay(1);
        String url = ArticleModel.getData().get(0).url;
        // The player must receive the plain file path from voicePath, not an asset URL.
        assertEquals(DataSource.toDataSource(url), played.get(0));
        // A non-empty file shows that the asset copy actually ran.
        assertTrue(new File(url).length() > 0);

        home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.more).performClick();
        ShadowLooper.idleMainLooper();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so 1 proves the extra was set.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void typedTextPlaysClipAndEmptyTextShowsTip() throws Exception {
        // The controller is kept so the activity can be paused later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        View home = controller.get().getSupportFragmentManager().getFragments().get(0).getView();
        home.findViewById(R.id.click).performClick();
        ShadowLooper.idleMainLooper();
        // With an empty field, the click shows a QMUI tip dialog; its text is read through QMUI's
        // content id.
        assertEquals("输入内容为空", ((TextView) ShadowDialog.getLatestDialog().findViewById(
                com.qmuiteam.qmui.R.id.qmui_tip_content_id)).getText().toString());

        ((EditText) home.findViewById(R.id.et_content)).setText("你好");
        home.findViewById(R.id.click).performClick();
        ShadowLooper.idleMainLooper();
        waitForPlay(1);
        // Exactly one source was opened for "你好".
        assertEquals(1, played.size());
        // The second idle runs the prepared and start callbacks posted to the main looper, so
        // isPlaying can be true.
        ShadowLooper.idleMainLooper();
        assertTrue(players.get(0).isPlaying());

        // Leaving the screen before the next clip is set up keeps it silent.
        home.findViewById(R.id.click).performClick();
        // The pause is issued before the looper idles, so it reaches the activity before the
        // second player finishes setup on the main thread.
        controller.pause();
        ShadowLooper.idleMainLooper();
        waitForPlay(2);
        ShadowLooper.idleMainLooper();
        assertEquals(2, players.size());
        // The second player exists but was never started.
        assertFalse(players.get(1).isPlaying());
    }

    @Test
    public void choiceGridSwitchesPagesAndSwitcherChangesSide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TabFrament home = (TabFrament) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView choices = home.getView().findViewById(R.id.btn_list);
        layout(choices);
        // Cell index 1 is the dog cell in TabModel.getData() order, so the pager is expected to
        // move to page 1.
        choices.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager pager = home.getView().findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        View dogs = home.getChildFragmentManager().getFragments().get(1).getView();
        assertEquals("Dog breed", ((TextView) dogs.findViewById(R.id.title)).getText().toString());

        home.getView().findViewById(R.id.qib_switcher).performClick();
        ShadowLooper.idleMainLooper();
        // The application's shadow tracks the most recent PopupWindow shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        layout(items);
        // Position 1 with id 1 selects the second item, which sets the switcher label to "人-狗".
        items.performItemClick(items.getChildAt(1), 1, 1);
        assertEquals("人-狗", ((TextView) home.getView().findViewById(R.id.qib_switcher)).getText().toString());
    }

    /**
     * Depth-first search that returns the first ListView in the view tree, or null when there is
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Only the ListView reaches this method; RecyclerView arguments bind to the inherited
     * layout(RecyclerView) overload.
     */
    private static void layout(View view) {
        view.measure(0, 0);
        view.layout(0, 0, 500, 500);
    }
}
