/*
 * Stand-in for the permission helper library the app was built with (not served by a registry),
 * under the one name its callers now share: checks a permission, asks for several at once and
 * reports the outcome, and opens the app's settings page with request code 1025.
 */
package lib.permission.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

public class PermissionUtils {
    public static final Companion Companion = new Companion();

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStorage(Fragment fragment) {
        fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1025);
    }

    public static void startPermissionActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 1025);
    }

    public static class Companion {
        private int requests;

        /**
         * Calls onGranted at once when every permission is held; otherwise asks for them and calls
         * onGranted only if all of them are granted, or shows the tip and calls onDenied.
         */
        public void requestPermissions(FragmentActivity activity, String tip, Callback callback, String... permissions) {
            boolean all = true;
            for (String p : permissions) {
                all &= isGranted(activity, p);
            }
            if (all) {
                callback.onGranted();
                return;
            }
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("permissions" + (requests++),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        if (!result.isEmpty() && !result.containsValue(false)) {
                            callback.onGranted();
                        } else {
                            Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
                            callback.onDenied();
                        }
                    });
            launcher[0].launch(permissions);
        }
    }
}
