/*
 * Runs a tab with a three-page pager of TypeFragment pages, a choice grid that switches pages, and
 * a text field whose click button plays a random clip from one of two phrase lists. Clicks and
 * article selections are not acted on at once. They record what to do in pendingClickId,
 * pendingAction and selectedArticle, call requestPendingAction, and the work happens later in
 * dispatchPendingAction on the UI thread. One MediaPlayer field is shared by the playback thread,
 * releasePlayer and onPause, under the fragment's lock.
 */
package fenlezo.com.oscwx.fragment;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.util.ArticleSelectListener;
import fenlezo.com.oscwx.util.PhraseSource;
import fenlezo.com.oscwx.activity.ArticleDetailActivity;
import fenlezo.com.oscwx.ad.AdFragment;
import fenlezo.com.oscwx.adapter.ChoiceAdapter;
import fenlezo.com.oscwx.adapter.StringListAdapter;
import fenlezo.com.oscwx.base.BaseFragment;
import fenlezo.com.oscwx.decoration.GridSpaceItemDecoration;
import fenlezo.com.oscwx.entity.ArticleModel;
import fenlezo.com.oscwx.entity.TabModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class TabFrament extends AdFragment implements ArticleSelectListener {
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_list)
    RecyclerView btnList;
    @BindView(R.id.qib_switcher)
    QMUIAlphaTextView qibSwitcher;
    @BindView(R.id.img)
    ImageView img;

    private ArrayList<BaseFragment> pages;
    private ChoiceAdapter choiceAdapter;
    private QMUINormalPopup popupMenu;
    private MediaPlayer mediaPlayer;

    /**
     * 0 draws from PhraseSource.catVoices and 1 from dogVoices; only the popup menu changes it.
     */
    private int voiceMode = 0;
    private ArticleModel selectedArticle;
    private int pendingAction = -1;
    private int pendingClickId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }

    /**
     * The grid has three columns, and a tapped cell's position becomes the pager index, so the
     * order of TabModel.getData() must match the page order built in setupPager.
     */
    @Override
    protected void initViews() {
        setupPager();
        choiceAdapter = new ChoiceAdapter(TabModel.getData());
        btnList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        btnList.addItemDecoration(
                new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 0), QMUIDisplayHelper.dp2px(context, 50))
        );
        btnList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener((adapter, view, position) -> onChoiceSelected(adapter, view, position));
    }

    @OnClick
    public void onClick(View view) {
        pendingClickId = view.getId();
        requestPendingAction();
    }

    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
    }

    /**
     * An article selection wins over a view click: when selectedArticle is set, the click id is
     * not read. The work is posted to btnList, so it runs later on the UI thread's message queue.
     */
    @Override
    protected void dispatchPendingAction() {
        btnList.post(new Runnable() {
            @Override
            public void run() {
                if (selectedArticle != null) {
                    // 0 opens the article, 1 plays its audio
                    int i = pendingAction;
                    if (i == 0) {
                        ArticleDetailActivity.start(context, selectedArticle);
                    } else if (i == 1) {
                        playAudio(selectedArticle.url, 1);
                    }
                } else if (pendingClickId != -1) {
                    int id = pendingClickId;
                    if (id == R.id.click) {
                        String text = etContent.getText().toString();
                        Random random = new Random();
                        if (!TextUtils.isEmpty(text)) {
                            String name = "";
                            int i = voiceMode;
                            if (i == 0) {
                                List<String> list = PhraseSource.getCatPhrases();
                                // nextInt(15) gives an index from 0 to 14, so both phrase lists
                                // must hold at least 15 names; for example, a draw of 7 plays the
                                // eighth entry.
                                name = list.get(random.nextInt(15));
                            } else if (i == 1) {
                                List<String> list = PhraseSource.getDogPhrases();
                                name = list.get(random.nextInt(15));
                            }

                            // name stays empty for any voiceMode other than 0 or 1; in that case
                            // the old player is only released and nothing plays.
                            if (!TextUtils.isEmpty(name)) {
                                releasePlayer();
                                playAudio(name, 0);
                            } else {
                                releasePlayer();
                            }
                        } else {
                            showSuccessTip(btnList, "输入内容为空");
                        }
                    } else if (id == R.id.qib_switcher) {
                        if (popupMenu == null) {
                            initPopupMenu();
                        }
                        // The popup is built on the first switcher click and reused after that.
                        popupMenu.show(qibSwitcher);
                    }
                }
                selectedArticle = null;
            }
        });
    }

    /**
     * Each page receives this fragment as its listener, so article taps inside a page arrive in
     * onArticleSelected. Swiping is disabled, so pages change only through the choice grid.
     */
    private void setupPager() {
        pages = new ArrayList<>();
        pages.add(TypeFragment.newInstance(1, this));
        pages.add(TypeFragment.newInstance(2, this));
        pages.add(TypeFragment.newInstance(3, this));
        pager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), pages));
        pager.setSwipeable(false);
    }

    private void onChoiceSelected(BaseQuickAdapter adapter, View view, int position) {
        choiceAdapter.setSelectedPosition(position);
        pager.setCurrentItem(position, false);
    }

    // Mode 0 plays voice/<name>.mp3 from the assets, any other mode uses the name as data source
    private void playAudio(String audioName, int mode) {
        // The player is created and its source opened on a new thread. releasePlayer runs first,
        // so a previous clip stops before the field is replaced; both hold this fragment's lock,
        // so two requests or a pause cannot interleave with it. Playback starts from the prepared
        // listener if the fragment is still resumed, and the listener also calls dismissLoading.
        new Thread() {
            @Override
            public void run() {
                super.run();
                synchronized (TabFrament.this) {
                    releasePlayer();
                    mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.reset();
                        // An asset is opened by descriptor with its offset and length because a
                        // clip packed in the APK sits inside a larger file.
                        if (mode != 0) {
                            mediaPlayer.setDataSource(audioName);
                        } else {
                            AssetFileDescriptor fd = context.getAssets().openFd("voice/" + audioName + ".mp3");
                            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                            fd.close();
                        }
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer player) {
                            if (isResumed()) {
                                player.start();
                            }
                            dismissLoading();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * The tapped index becomes voiceMode directly, so entry 0 must stay the cat option and entry 1
     * the dog option to match dispatchPendingAction. Each choice also sets the switcher text and
     * swaps the picture in img.
     */
    private void initPopupMenu() {
        final String[] items = {"人-猫", "人-狗"};
        final StringListAdapter adapter = new StringListAdapter(context, Arrays.asList(items));
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int index, long rowId) {
                qibSwitcher.setText(adapter.getItem(index));
                voiceMode = index;
                switch (voiceMode) {
                    case 0:
                        img.setImageResource(R.mipmap.img_cat);
                        break;
                    case 1:
                        img.setImageResource(R.mipmap.img_dog);
                        break;
                    default:
                        break;
                }
                if (popupMenu != null) {
                    popupMenu.dismiss();
                }
            }
        };

        popupMenu = (QMUINormalPopup) QMUIPopups.listPopup(context, QMUIDisplayHelper.dpToPx(97), QMUIDisplayHelper.dpToPx(100), adapter, listener)
                .bgColor(-1)
                .radius(QMUIDisplayHelper.dpToPx(8))
                .shadow(true)
                .offsetX(QMUIDisplayHelper.dpToPx(15))
                .offsetYIfBottom(QMUIDisplayHelper.dpToPx(15))
                .edgeProtection(QMUIDisplayHelper.dpToPx(16));
    }

    /**
     * The second argument is stored as the action code that dispatchPendingAction reads, not used
     * as a list position.
     */
    @Override
    public void onArticleSelected(ArticleModel entity, int adapterPos) {
        this.selectedArticle = entity;
        this.pendingAction = adapterPos;
        requestPendingAction();
    }

    /**
     * mediaPlayer is not set to null after release, so a later call can reach isPlaying on a
     * released player; the IllegalStateException that raises is swallowed here.
     */
    private synchronized void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Returns the fragments built in setupPager unchanged, so the pager shows those instances and
     * its page count follows the list size.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> items;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> items) {
            super(fm);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        @NonNull
        public Fragment getItem(int adapterPos) {
            return items.get(adapterPos);
        }
    }
}
