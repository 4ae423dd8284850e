/*
 * The application: starts the database and tells where the album videos are kept.
 */
package fenlezo.com.oscwx;

import android.app.Application;
import android.os.Environment;

import org.litepal.LitePal;

import java.io.File;

public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
    }

    public static App getInstance() {
        return instance;
    }

    public static App getContext() {
        return instance;
    }

    /**
     * The folder of the exported album videos, which the works lists read.
     */
    public String getWorksPath() {
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "works");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public String getSavePath() {
        return getWorksPath();
    }
}
