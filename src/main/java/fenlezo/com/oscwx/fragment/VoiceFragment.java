/*
 * Shows two three-column grids of voice clips loaded from json assets, one for cats and one for
 * dogs, and plays the clip the user picks. A tap only stores the item in selectedVoice and calls
 * showAd. onFirstShow then posts playSelected, which opens the item's soundResource plus .mp3 from
 * assets. The switcher builds a popup list on its first tap. Choosing an item sets the switcher
 * text, selectedTab, the visible grid and the header image.
 */
package fenlezo.com.oscwx.fragment;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.ad.AdFragment;
import fenlezo.com.oscwx.adapter.StringListAdapter;
import fenlezo.com.oscwx.adapter.VoiceCatAdapter;
import fenlezo.com.oscwx.adapter.VoiceDogAdapter;
import fenlezo.com.oscwx.decoration.GridSpaceItemDecoration;
import fenlezo.com.oscwx.entity.VoiceModel;
import fenlezo.com.oscwx.util.VoiceLoader;
import fenlezo.com.oscwx.view.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class VoiceFragment extends AdFragment {

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.qib_voice_switcher)
    TextView qibSwitcher;

    @BindView(R.id.rv_cat)
    RecyclerView rvCat;

    @BindView(R.id.rv_dog)
    RecyclerView rvDog;

    private VoiceCatAdapter catAdapter;
    private VoiceDogAdapter dogAdapter;

    /**
     * Built on the first switcher tap and reused after that.
     */
    private QMUIPopup popup;

    private MediaPlayer player;

    /**
     * 0 selects the cat grid and 1 the dog grid, matching the popup item order.
     */
    private int selectedTab = 0;

    private boolean playing;

    /**
     * Null until a grid item is tapped; playSelected does nothing while it is null.
     */
    private VoiceModel selectedVoice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice;
    }

    @Override
    protected void initViews() {
        // Both grids are filled up front. Which one is visible is set by the layout and later by
        // the popup choice.
        List<VoiceModel> cats = VoiceLoader.loadVoices(context, "json/cat.json");

        rvCat.setLayoutManager(new GridLayoutManager(context, 3));
        rvCat.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 13)));
        catAdapter = new VoiceCatAdapter(cats);
        rvCat.setAdapter(catAdapter);
        // Cat and dog taps follow the same flow; they differ only in which adapter supplies the
        // item.
        catAdapter.setOnItemClickListener((adapter, view, position) -> onCatItemClick(adapter, view, position));

        List<VoiceModel> dogs = VoiceLoader.loadVoices(context, "json/dog.json");

        rvDog.setLayoutManager(new GridLayoutManager(context, 3));
        rvDog.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 13)));
        dogAdapter = new VoiceDogAdapter(dogs);
        rvDog.setAdapter(dogAdapter);
        dogAdapter.setOnItemClickListener((adapter, view, position) -> onDogItemClick(adapter, view, position));
    }

    private void onCatItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVoice = catAdapter.getItem(position);
        showAd();
    }

    private void onDogItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVoice = dogAdapter.getItem(position);
        showAd();
    }

    @Override
    protected void onFirstShow() {
        // Deferred with post so playback starts outside this callback. If no item was ever picked,
        // playSelected returns without playing.
        qibSwitcher.post(() -> playSelected());
    }

    @OnClick(R.id.qib_voice_switcher)
    public void onClick(View view) {
        if (view.getId() == R.id.qib_voice_switcher) {
            if (popup == null) {
                initPopup();
            }
            popup.show(qibSwitcher);
        }
    }

    private void initPopup() {
        // The item order defines the tab index: position 0 is cats and position 1 is dogs, as the
        // switch below expects.
        String[] listItems = new String[]{"猫咪常用语", "狗狗常用语"};
        StringListAdapter adapter = new StringListAdapter(context, Arrays.asList(listItems));
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // adapter is the StringListAdapter captured from initPopup, so the switcher shows
                // the label that was tapped.
                qibSwitcher.setText(adapter.getItem(position));
                selectedTab = position;
                // The hidden grid is set to GONE so the visible one takes the freed space. With
                // only two items, no position above 1 reaches this switch.
                switch (selectedTab) {
                    case 0:
                        rvCat.setVisibility(View.VISIBLE);
                        rvDog.setVisibility(View.GONE);
                        img.setImageResource(R.mipmap.voice_cat);
                        break;
                    case 1:
                        rvDog.setVisibility(View.VISIBLE);
                        rvCat.setVisibility(View.GONE);
                        img.setImageResource(R.mipmap.voice_dog);
                        break;
                }
                // popup is assigned only at the end of initPopup, after this listener is built, so
                // it is read at tap time rather than captured.
                if (popup != null) {
                    popup.dismiss();
                }
            }
        };
        QMUIPopup listPopup = QMUIPopups.listPopup(context,
                QMUIDisplayHelper.dpToPx(97),
                QMUIDisplayHelper.dpToPx(100),
                adapter,
                onItemClickListener
        );
        listPopup.bgColor(Color.WHITE);
        listPopup.radius(QMUIDisplayHelper.dpToPx(8));
        listPopup.shadow(true);
        listPopup.offsetX(QMUIDisplayHelper.dpToPx(15));
        listPopup.offsetYIfBottom(QMUIDisplayHelper.dpToPx(15));
        listPopup.edgeProtection(QMUIDisplayHelper.dpToPx(16));
        popup = listPopup;
    }

    private void playSelected() {
        if (selectedVoice != null) {
            // soundResource is used as a path from the assets root; for example, a value of a/b
            // opens a/b.mp3.
            playSound(selectedVoice.soundResource + ".mp3");
        }
    }

    /**
     * Uses the same prepare-and-play order as in TransFragment. reset returns a used player to
     * idle so that setDataSource is accepted, and onPrepared starts playback after prepareAsync.
     */
    private void playSound(String name) {
        if (player == null) {
            player = new MediaPlayer();
        }
        if (player.isPlaying()) {
            player.stop();
        }
        try {
            player.reset();
            AssetFileDescriptor fileDescriptor = getActivity().getAssets().openFd(name);//播放指定音频
            player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playing = false;
                }
            });
            player.setScreenOnWhilePlaying(true);
            player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                }
            });
        } catch (IOException e) {
            // An asset that cannot be opened ends here. The exception is printed and nothing
            // plays.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // player is non-null only after a clip has been played.
        if (player != null) {
            player.release();
        }
    }
}
