/*
 * Shows a two-column staggered preview of the first four articles in one category and reports
 * selections to a listener supplied at creation. The category number comes from the arguments set
 * by newInstance and chooses both the heading and the data set in getDataByType. onItemClick
 * reports code 0 and onItemChildClick reports code 1, each with the tapped model. The More link
 * only records a pending request and calls showAd. onFirstShow then opens the full list for the
 * category and clears the request.
 */
package fenlezo.com.oscwx.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.activity.MoreActivity;
import fenlezo.com.oscwx.ad.AdFragment;
import fenlezo.com.oscwx.adapter.TypesAdapter;
import fenlezo.com.oscwx.decoration.GridSpaceItemDecoration;
import fenlezo.com.oscwx.entity.ArticleModel;
import fenlezo.com.oscwx.util.ArticleSelectListener;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class TypeFragment extends AdFragment {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.more)
    QMUIAlphaTextView more;

    @BindView(R.id.list1)
    RecyclerView list1;

    private TypesAdapter typesAdapter;

    /**
     * Stays -1 until initViews reads the argument. onFirstShow opens nothing while it is still -1.
     */
    private int type = -1;

    private ArticleModel selectedModel;

    /**
     * Kept only in this field, not in the arguments bundle. The null checks in the click handlers
     * cover the case where it was never set.
     */
    private ArticleSelectListener callback;

    /**
     * 1 means a More tap is waiting for onFirstShow; -1 means none is.
     */
    private int pendingMore = -1;

    public static TypeFragment newInstance(int type, ArticleSelectListener callback) {
        TypeFragment f = new TypeFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        f.setArguments(b);
        f.setCallback(callback);
        return f;
    }

    public void setCallback(ArticleSelectListener callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initViews() {
        // getArguments must be non-null here, which holds when the fragment was created through
        // newInstance.
        type = getArguments().getInt("type");
        list1.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        list1.addItemDecoration(new GridSpaceItemDecoration(2,
                QMUIDisplayHelper.dp2px(getContext(), 0), QMUIDisplayHelper.dp2px(getContext(), 12)));
        typesAdapter = new TypesAdapter(null);
        // getDataByType also sets the heading as a side effect. The list must hold at least four
        // items, or subList throws IndexOutOfBoundsException.
        typesAdapter.addData(getDataByType(type).subList(0, 4));
        list1.setAdapter(typesAdapter);

        typesAdapter.addChildClickViewIds(R.id.typeDivider);
        typesAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        typesAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        more.setOnClickListener(view -> onMoreClick(view));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = typesAdapter.getItem(position);
        if (callback != null) {
            callback.onArticleSelected(selectedModel, 0);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = typesAdapter.getItem(position);
        if (callback != null) {
            callback.onArticleSelected(selectedModel, 1);
        }
    }

    private void onMoreClick(View view) {
        pendingMore = 1;
        showAd();
    }

    @Override
    protected void onFirstShow() {
        super.onFirstShow();
        // A first show with no More tap, or before type is known, opens nothing. The request is
        // cleared either way, so each More tap opens the list at most once.
        if (pendingMore != -1 && type != -1) {
            MoreActivity.start2(context, type);
        }
        pendingMore = -1;
    }

    /**
     * Maps 1 to the cat list, 2 to the dog list, and any other value, including -1, to the third
     * set, with a matching heading. title must already be bound when this runs.
     */
    public List<ArticleModel> getDataByType(int type) {
        switch (type) {
            case 1:
                title.setText("Cat breed");
                return ArticleModel.getData();
            case 2:
                title.setText("Dog breed");
                return ArticleModel.getData2();
            default:
                title.setText("Foreigner ");
                return ArticleModel.getData3();
        }
    }
}
