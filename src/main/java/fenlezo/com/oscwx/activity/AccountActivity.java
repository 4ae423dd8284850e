/*
 * Lists the stored expenses of one type (the "type" extra) and adds new ones through DialogAdd.
 * The dialog's picture slots are filled through the picker, whose paths go back to the dialog as
 * an UpdateImageEvent; a saved expense comes back as an UpdateEvent and the list reloads.
 */
package fenlezo.com.oscwx.activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.adapter.AccountAdapter;
import fenlezo.com.oscwx.base.BaseActivity;
import fenlezo.com.oscwx.entity.AccountModel;
import fenlezo.com.oscwx.entity.UpdateEvent;
import fenlezo.com.oscwx.entity.UpdateImageEvent;
import fenlezo.com.oscwx.view.DialogAdd;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaPickResult;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * The type extra picks which stored expenses appear here and is also given to each new DialogAdd.
 */
public class AccountActivity extends BaseActivity {
    /**
     * The same value is the top bar title, the "type = ?" query argument and the dialog's type.
     */
    private String type;
    private AccountAdapter adapter;
    private ActivityResultLauncher<PickerMediaParameter> picker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void init() {
        type = getIntent().getStringExtra("type");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(type);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccountAdapter();
        rv.setAdapter(adapter);
        // One launcher serves every dialog, because the slot number travels as the request code
        // and not in the launcher.
        picker = registerForActivityResult(new PickerMediaContract(), this::onPicked);
        // Each tap builds a fresh dialog. When its picture slot pos is tapped, the picker opens
        // for one picture with pos as the request code.
        findViewById(R.id.account_add).setOnClickListener(v -> new DialogAdd(this, type).setmImgListener(
                pos -> picker.launch(new PickerMediaParameter().picture().max(1).requestCode(pos))).show());
        // Registration lets onUpdate receive the UpdateEvent sent when an expense is saved.
        EventBus.getDefault().register(this);
        load();
    }

    /**
     * A cancelled or failed pick posts nothing. Otherwise the paths go out in pick order, with the
     * slot number that was passed to launch, so the dialog can fill the right slot.
     */
    private void onPicked(MediaPickResult result) {
        if (result.isSuccess()) {
            List<String> paths = new ArrayList<>();
            for (MediaModel model : result.getResultData()) {
                paths.add(model.getPath());
            }
            EventBus.getDefault().post(new UpdateImageEvent(result.getRequestCode(), paths));
        }
    }

    private void load() {
        // Replaces the whole list, newest first, since higher ids were saved later.
        adapter.setList(LitePal.where("type = ?", type).order("id desc").find(AccountModel.class));
    }

    /**
     * MAIN delivery keeps the adapter update on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(UpdateEvent event) {
        load();
    }
}
