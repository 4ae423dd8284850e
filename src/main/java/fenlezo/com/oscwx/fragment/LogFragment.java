/*
 * Lists saved LogModel rows, opens LogActivity to add or show an entry, and deletes a row after a
 * confirmation dialog. Clicks on qibAdd or a row only record pendingAction, plus selectedLog for a
 * row, and call requestPendingAction; dispatchPendingAction posts handlePendingAction, which
 * starts the matching screen and resets both fields. The list is reread from LitePal in initViews
 * and on every onResume.
 */
package fenlezo.com.oscwx.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.activity.LogActivity;
import fenlezo.com.oscwx.ad.AdFragment;
import fenlezo.com.oscwx.adapter.LogAdapter;
import fenlezo.com.oscwx.entity.LogModel;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import org.litepal.LitePal;

public class LogFragment extends AdFragment {

    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    @BindView(R.id.rv)
    RecyclerView rv;

    private LogAdapter adapter;
    private List<LogModel> logs;

    private LogModel selectedLog;
    private int pendingAction = -1;// -1: none, 0: add, 1: open selected log

    private void onAddClick(View view) {
        pendingAction = 0;
        requestPendingAction();
    }

    /**
     * Fetches every LogModel row ordered by id descending, so the highest id comes first, then
     * replaces logs and passes it to the adapter through setList.
     */
    private void loadLogs() {
        logs = LitePal
                .order("id desc")
                .find(LogModel.class);
        adapter.setList(logs);
    }

    /**
     * Both fields are reset even when no case matched, so a repeated dispatchPendingAction without
     * a new click starts nothing. Example: after tapping a row, pendingAction is 1 and
     * LogActivity.start gets that row and 1; afterwards the fields are null and -1 again.
     */
    private void handlePendingAction() {
        if (pendingAction != -1) {
            switch (pendingAction) {
                case 0:
                    startActivity(new Intent(context, LogActivity.class));
                    break;
                case 1:
                    LogActivity.start(context, selectedLog, 1);
                    break;
            }
        }
        selectedLog = null;
        pendingAction = -1;
    }

    /**
     * The adapter parameter shadows the field, so the row is read through this.adapter.
     */
    private void onLogClick(BaseQuickAdapter adapter, View view, int position) {
        pendingAction = 1;
        selectedLog = this.adapter.getItem(position);
        requestPendingAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void initViews() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LogAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position)->onLogClick(quickAdapter, view, position));
        // The listener given to setOnItemLongClickListener builds a dialog with a cancel and a delete action and returns
        // true.
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("Tip：")
                        .setMessage("确定要删除该条成长记录吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "删除", 2, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Removes the row from the database by its id first, then drops
                                // position from the adapter through removeAt; position is the value
                                // captured when the dialog was built.
                                LitePal.delete(LogModel.class, LogFragment.this.adapter.getItem(position).getId());
                                LogFragment.this.adapter.removeAt(position);
                                Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        })
                        .show();
                return true;
            }
        });
        qibAdd.setOnClickListener((v)->onAddClick(v));

        loadLogs();
        adapter.setEmptyView(R.layout.empty_log);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the table on each resume, so rows changed while the fragment was away show up.
        loadLogs();
    }

    @Override
    protected void dispatchPendingAction() {
        // Posting to rv runs handlePendingAction on the UI thread after the current work finishes.
        rv.post(()->handlePendingAction());
    }
}
