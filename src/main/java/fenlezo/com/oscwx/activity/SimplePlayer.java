/*
 * Plays one saved work, given by name and path, in a video view.
 */
package fenlezo.com.oscwx.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SimplePlayer extends BaseActivity {

    /**
     * name becomes the top bar title and path the video source; both travel as extras.
     */
    public static void start(Context context, String name, String path) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("name", name);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("name"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView video = findViewById(R.id.video);
        // The controller gives the user play, pause and seek controls over the video.
        video.setMediaController(new MediaController(this));
        video.setVideoPath(getIntent().getStringExtra("path"));
        // Called right after setVideoPath: VideoView keeps the request and plays once the file is
        // prepared.
        video.start();
    }
}
