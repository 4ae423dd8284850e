/*
 * Records a voice clip after the user grants microphone permission, waits a fixed two seconds,
 * then shows either a random phrase from a fixed table or a play button for a bundled clip. The
 * two trigger views only store mode and call showAd. toggleRecord runs from onFirstShow: it starts
 * the recorder on one call and stops it on the next, then schedules showResult. mode is shared by
 * the permission callbacks, the recorder listener and showResult. playing and player carry the
 * play button's state between onClick, playVoice and the completion listener.
 */
package fenlezo.com.oscwx.fragment;

import android.Manifest;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import fenlezo.com.oscwx.App;
import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.ad.AdFragment;
import fenlezo.com.oscwx.util.PhraseSource;

import butterknife.BindView;
import butterknife.OnClick;

import com.minlukj.audiolib.AudioRecorder;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import lib.permission.util.PermissionUtils;

import java.io.IOException;
import java.util.Random;

public class TransFragment extends AdFragment {

    /**
     * Result pool for modes 2 and 3. showResult picks one entry uniformly with nextInt(length), so
     * entries can be added or removed here with no other edit.
     */
    private static String[] RESULT_PHRASES = new String[]{"小样", "别歪头了", "来吧", "有同伴", "玩一玩", "生气",
            "打呼噜", "饿了", "可爱", "奔溃",
            "出去玩", "你懂的", "咆哮", "抢食物",
            "吓唬对方", "醉了", "装可爱", "找队友",
            "找东西", "长鸣", "慵懒", "异想天开",
            "小心翼翼", "小小世界", "小怒一下", "小可怜",
            "无精打采", "顽皮", "绅士", "上厕所",
            "伤心", "求搭讪", "抗议", "咕噜咕噜",
            "换主人", "不要靠近", "本性", "保卫地盘",
            "好奇", "撒娇"};

    /**
     * Chooses between the cat and dog branches: mode 2 or 3 in the permission callback, and the
     * phrase source in showResult. No code in this class assigns it.
     */
    private boolean isCat = true;

    @BindView(R.id.qib_trans_play)
    QMUIAlphaImageButton qibPlay;

    @BindView(R.id.tv_trans_person)
    TextView tvPerson;

    @BindView(R.id.tv_trans_cat)
    TextView tvCat;

    @BindView(R.id.tv_trans_result)
    TextView tvResult;

    private AudioRecorder recorder;

    /**
     * Created lazily by playVoice and reused after that. onClick stops it when playback is toggled
     * off.
     */
    private MediaPlayer player;

    // 1 records a human voice, 2 and 3 an animal voice
    private int mode = -1;
    /**
     * Asset base name set by showResult in mode 1 and read when the play button switches playback
     * on. playVoice turns it into voice/<name>.mp3.
     */
    private String voiceName = "";

    /**
     * Play button state. onClick flips it, and both the completion listener and toggleRecord clear
     * it.
     */
    private boolean playing;
    /**
     * Kept in step with the recorder: set by the listener's start callback and cleared by its stop
     * callback.
     */
    private boolean recording;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trans;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onFirstShow() {
        // Posting runs toggleRecord on a later pass of the main thread rather than inside this
        // callback.
        qibPlay.post(() -> toggleRecord());
    }

    @OnClick
    public void onClick(View view) {
        // All three bound views reach this method through the generated binding. The two record
        // triggers differ only in the mode they store.
        switch (view.getId()) {
            case R.id.tv_trans_1:
                // onGranted stores mode 1 and shows the ad. onDenied is empty, so a refusal leaves
                // both mode and the recorder untouched.
                PermissionUtils.Companion.requestPermissions(activity, App.getContext().getString(R.string.record_permission_tip),
                        new PermissionUtils.Callback() {
                            @Override
                            public void onGranted() {
                                mode = 1;
                                showAd();
                            }

                            @Override
                            public void onDenied() {

                            }
                        }, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE);

                break;
            case R.id.tv_trans_2:
                PermissionUtils.Companion.requestPermissions(activity, App.getContext().getString(R.string.record_permission_tip),
                        new PermissionUtils.Callback() {
                            @Override
                            public void onGranted() {
                                // Stores 2 when isCat is true and 3 otherwise. Both values take
                                // the same branches in the recorder listener and in showResult.
                                mode = isCat ? 2 : 3;
                                showAd();
                            }

                            @Override
                            public void onDenied() {

                            }
                        }, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.qib_trans_play:
                // The flag is flipped first and then decides the action. Going from off to on
                // plays voiceName; going from on to off stops the player.
                playing = !playing;
                if (playing) {
                    qibPlay.setImageResource(R.mipmap.ic_pause);
                    playVoice(voiceName);
                } else {
                    qibPlay.setImageResource(R.mipmap.ic_play);
                    // player stays null until the first playVoice call, which is why it is checked
                    // here.
                    if (player != null) {
                        player.stop();
                    }
                }
                break;
        }
    }

    /**
     * Toggles on the recorder's own state. If the recorder is idle, it starts recording. Otherwise
     * it stops, shows a loading dialog and calls showResult 2000 ms later, which hides the dialog.
     * playing is reset first so the play button's state does not carry into a new round.
     */
    private void toggleRecord() {
        playing = false;
        initRecorder();
        if (recorder.isRecording()) {
            recorder.stopRecord();
            showLoading("请稍后...");
            // The outcome does not depend on the recording: the listener's onResult does nothing
            // with the file path.
            qibPlay.postDelayed(() -> showResult(), 2000);
        } else {
            recorder.startRecord();
        }
    }

    /**
     * Chooses the outcome by mode. Mode 1 reveals the play button and picks a clip name. Modes 2
     * and 3 show a random entry of RESULT_PHRASES: with 40 entries, nextInt(40) returning 5 shows
     * the sixth one. Any other mode, including the initial -1, only hides the loading dialog.
     */
    private void showResult() {
        Random rand = new Random();
        int n = rand.nextInt(RESULT_PHRASES.length);
        switch (mode) {
            case 1:
                qibPlay.setVisibility(View.VISIBLE);
                Random r = new Random();
                // nextInt(15) returns 0 to 14, so the chosen phrase source must hold at least
                // fifteen entries, and only those first fifteen are ever picked.
                voiceName = (isCat ? PhraseSource.getCatPhrases() : PhraseSource.getDogPhrases()).get(r.nextInt(15));
                break;
            case 2:
            case 3:
                tvResult.setVisibility(View.VISIBLE);
                tvResult.setText(RESULT_PHRASES[n]);
                break;
        }
        dismissLoading();
    }

    /**
     * Builds the recorder once and keeps it for the fragment's life; onDestroy releases it. The
     * listener only swaps the hint text on the view that matches mode.
     */
    private void initRecorder() {
        if (recorder == null) {
            AudioRecorder.Builder recorderBuilder = new AudioRecorder.Builder(getActivity());
            recorderBuilder.setAudioSource(1);
            recorderBuilder.setOutputFormat(2);
            recorderBuilder.setAudioEncoder(4);
            recorderBuilder.setUpdateInterval(500);
            recorder = recorderBuilder.build();
            recorder.setRecordListener(new AudioRecorder.RecordListener() {
                @Override
                public void onProgress(int i) {

                }

                @Override
                public void start() {
                    // mode is read when the callback fires, so it must already be 1, 2 or 3. With
                    // -1, neither hint changes.
                    switch (mode) {
                        case 1:
                            tvPerson.setText("正在录音,点击完成");
                            break;
                        case 2:
                        case 3:
                            tvCat.setText("正在录音,点击完成");
                    }
                    recording = true;
                }

                @Override
                public void onVolume(int i) {

                }

                @Override
                public void onResult(String s) {

                }

                @Override
                public void stop() {
                    recording = false;
                    switch (mode) {
                        case 1:
                            tvPerson.setText("点击录制人声");
                            break;
                        case 2:
                        case 3:
                            tvCat.setText("点击录制猫声");
                    }
                }
            });
        }
    }

    /**
     * Loads the named clip from assets/voice and plays it once prepared. reset must come before
     * setDataSource, because MediaPlayer accepts a new source only in its idle state, and a player
     * that has played or been stopped is not idle. prepareAsync returns at once, and onPrepared
     * then starts playback.
     */
    private void playVoice(String name) {
        if (player == null) {
            player = new MediaPlayer();
        }
        if (player.isPlaying()) {
            player.stop();
        }
        try {
            player.reset();
            AssetFileDescriptor fileDescriptor = getActivity().getAssets().openFd("voice/" + name + ".mp3");//播放指定音频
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
                    // Restores the idle icon and flag when the clip ends, so the next tap plays
                    // again instead of stopping.
                    qibPlay.setImageResource(R.mipmap.ic_play);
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
        // recorder is non-null only after toggleRecord has run at least once.
        if (recorder != null) {
            recorder.release();
        }
        // player is non-null only after a clip has been played.
        if (player != null) {
            player.release();
        }
    }
}
