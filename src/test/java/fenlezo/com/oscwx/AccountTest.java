/*
 * Drives the expense flow under Robolectric. Main opens on tab 2; the first child fragment of the
 * second top fragment holds the type buttons, and clicking one starts AccountActivity with a
 * "type" extra. That activity is then built from the captured intent, and its add dialog is
 * checked for the empty-name toast, for an UpdateImageEvent with no paths, for a picked file URI,
 * and for a save that reaches LitePal and the list. The second test maps all six buttons to their
 * type strings.
 */
package fenlezo.com.oscwx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.activity.AccountActivity;
import fenlezo.com.oscwx.entity.AccountModel;
import fenlezo.com.oscwx.entity.UpdateImageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {
    /**
     * EventBus posts a SubscriberExceptionEvent when a subscriber throws, so errors raised by the
     * dialog's handler collect here instead of only being logged.
     */
    private final List<Throwable> subscriberErrors = new ArrayList<>();

    @Subscribe
    public void onSubscriberException(SubscriberExceptionEvent event) {
        subscriberErrors.add(event.throwable);
    }

    @Test
    public void addExpenseWithPictureRefreshesList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(2);
        // Runs posted fragment transactions and handlers before the fragments are looked up by
        // index.
        ShadowLooper.idleMainLooper();
        // Indexes depend on the order in which fragments were added: top fragment 1, then its
        // child 0.
        Fragment pets = main.getSupportFragmentManager().getFragments().get(1);
        pets.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.pay_option_1).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so each call sees a newer start.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("猫砂", open.getStringExtra("type"));

        AccountActivity accounts = Robolectric.buildActivity(AccountActivity.class, open).setup().get();
        accounts.findViewById(R.id.account_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.add).performClick();
        assertEquals("物品名称不能为空", ShadowToast.getTextOfLatestToast());
        // The test is registered only around this post. An empty paths list checks that the
        // dialog's handler copes with no picture without throwing.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new UpdateImageEvent(0, new ArrayList<>()));
        EventBus.getDefault().unregister(this);
        assertTrue(subscriberErrors.isEmpty());

        dialog.findViewById(R.id.img2).performClick();
        // The picture slot must start an activity for result; the shadow returns that request so
        // receiveResult can answer it.
        Intent pick = shadowOf(accounts).getNextStartedActivityForResult().intent;
        // The saved img2 is expected to be the URI's path, "/sdcard/a.jpg", as asserted below.
        shadowOf(accounts).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.jpg")));
        ShadowLooper.idleMainLooper();
        ((EditText) dialog.findViewById(R.id.add_name)).setText("膨润土猫砂");
        ((EditText) dialog.findViewById(R.id.add_total)).setText("39");
        // This second click, with name and total filled, is expected to save one row.
        dialog.findViewById(R.id.add).performClick();
        ShadowLooper.idleMainLooper();

        List<AccountModel> saved = LitePal.findAll(AccountModel.class);
        assertEquals(1, saved.size());
        // After a successful save, the dialog is no longer registered on EventBus.
        assertFalse(EventBus.getDefault().isRegistered(dialog));
        assertEquals("/sdcard/a.jpg", saved.get(0).getImg2());
        // The total is stored as the typed String "39", not as a number.
        assertEquals("39", saved.get(0).getTotal());
        assertEquals(1, ((RecyclerView) accounts.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void eachTypeButtonOpensItsOwnType() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(2);
        ShadowLooper.idleMainLooper();
        View pay = main.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments().get(0).getView();
        // The buttons and types arrays are parallel: index i of one matches index i of the other,
        // so R.id.qib_1 gives "猫粮".
        int[] buttons = {R.id.qib_1, R.id.pay_option_1, R.id.pay_option_2, R.id.pay_option_3, R.id.pay_option_4, R.id.pay_option_5};
        String[] types = {"猫粮", "猫砂", "生活", "疫苗", "绝育", "其它"};
        for (int i = 0; i < buttons.length; i++) {
            pay.findViewById(buttons[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(types[i], shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        }
    }
}
