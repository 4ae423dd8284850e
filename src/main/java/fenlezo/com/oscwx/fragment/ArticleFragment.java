/*
 * Lists articles in rv and opens a detail screen for a tapped one. initViews posts postLoadModels,
 * which starts a worker thread that fetches ArticleRepository.getArticles and hands the list back
 * to the UI thread through refreshAdapter. A tap only stores the item in selectedModel and calls
 * requestPendingAction; the detail screen is opened later from dispatchPendingAction.
 */
package fenlezo.com.oscwx.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.data.ArticleRepository;
import fenlezo.com.oscwx.activity.ArticleDetailActivity;
import fenlezo.com.oscwx.ad.AdFragment;
import fenlezo.com.oscwx.adapter.ArticleAdapter;
import fenlezo.com.oscwx.entity.DataModel;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ArticleFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Cleared after every openSelectedDetail run, so a repeated dispatchPendingAction without a
     * new tap opens nothing.
     */
    private DataModel selectedModel;
    private List<DataModel> models;
    private ArticleAdapter adapter;

    /**
     * Runs on the worker thread; models is assigned before the UI-thread post, so refreshAdapter
     * reads the new list.
     */
    private void loadModels() {
        models = ArticleRepository.getArticles();
        activity.runOnUiThread(()->refreshAdapter());
    }

    private void loadModelsAsync() {
        new Thread(()->loadModels()).start();
    }

    private void postLoadModels() {
        flFeed.post(()->loadModelsAsync());
    }

    private void openSelectedDetail() {
        if (selectedModel != null) {
            ArticleDetailActivity.start(context, selectedModel);
        }
        selectedModel = null;
    }

    /**
     * The adapter parameter shadows the field, so the item is read through this.adapter.
     */
    private void onArticleClick(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = this.adapter.getItem(position);
        requestPendingAction();
    }

    private void refreshAdapter() {
        adapter.setList(models);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initViews() {
        showFeed(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ArticleAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position)->onArticleClick(quickAdapter, view, position));
        // Comes after adapter is created, because refreshAdapter passes models to it.
        postLoadModels();
    }

    @Override
    protected void dispatchPendingAction() {
        flFeed.post(()->openSelectedDetail());
    }
}
