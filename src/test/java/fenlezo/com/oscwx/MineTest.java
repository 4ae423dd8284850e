/*
 * Checks two tabs of MainActivity: tab 6, whose rows open the privacy policy, user agreement,
 * provider and advice screens, and tab 5, an article list whose rows open a detail screen. Started
 * intents are taken from the activity's shadow. Where the target's own behaviour matters, that
 * intent is fed into a real build of the activity. Both tests use openTab.
 */
package fenlezo.com.oscwx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.activity.AdviceActivity;
import fenlezo.com.oscwx.activity.ArticleDetailActivity;
import fenlezo.com.oscwx.activity.PrivacyActivity;
import fenlezo.com.oscwx.activity.ProviderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTest {

    /**
     * Callers read fragment index 1, the selected tab's fragment, which is added after the startup
     * tab at index 0; the idle lets that transaction finish first.
     */
    private static MainActivity openTab(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(index);
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void mineOpensAdviceAgreementsAndProvider() {
        MainActivity main = openTab(6);
        View mine = main.getSupportFragmentManager().getFragments().get(1).getView();
        mine.findViewById(R.id.privacyPolicyView).performClick();
        ShadowLooper.idleMainLooper();
        // Building PrivacyActivity from the captured intent runs it with the extras the mine tab
        // sent.
        PrivacyActivity policy = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(main.getString(R.string.privacy_policy), ((TextView) policy.findViewById(R.id.content)).getText().toString());
        mine.findViewById(R.id.userAgreementView).performClick();
        ShadowLooper.idleMainLooper();
        // The user agreement row sends type 0, the same value as the link in the startup privacy
        // dialog.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        mine.findViewById(R.id.tvProvider).performClick();
        ShadowLooper.idleMainLooper();
        Intent provider = shadowOf(main).getNextStartedActivity();
        assertEquals(ProviderActivity.class.getName(), provider.getComponent().getClassName());
        assertEquals(main.getString(R.string.provider_number), provider.getStringExtra("number"));

        mine.findViewById(R.id.adviceView).performClick();
        ShadowLooper.idleMainLooper();
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // An empty advice is refused and keeps the screen open; once text is entered, submitting
        // finishes it.
        advice.findViewById(R.id.advice_submit).performClick();
        assertFalse(advice.isFinishing());
        ((EditText) advice.findViewById(R.id.content)).setText("希望增加更多狗狗语音");
        advice.findViewById(R.id.advice_submit).performClick();
        assertTrue(advice.isFinishing());
    }

    @Test
    public void articleListOpensDetail() throws Exception {
        MainActivity main = openTab(5);
        RecyclerView list = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        // The articles arrive asynchronously: each pass sleeps 20 ms for the background work and
        // then runs what it posted, giving up after 50 passes, about one second.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(4, list.getAdapter().getItemCount());
        // Rows exist only after the list is measured and laid out, so getChildAt needs this first.
        layout(list);
        // The second row, position 1, must send its own article title as the title extra.
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("狗狗疫苗时间表", detail.getStringExtra("title"));
    }
}
