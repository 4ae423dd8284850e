/*
 * Takes the path of the first picked file and starts EditImageActivity through its LAUNCHER with
 * that path and the request code plus 1; when the pick failed nothing happens.
 */
package fenlezo.com.oscwx.fragment;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import fenlezo.com.oscwx.activity.EditImageActivity;

import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaPickResult;

final class ActivityResultHandler implements ActivityResultCallback<MediaPickResult> {
   final Context context;

   ActivityResultHandler(Context context) {
      this.context = context;
   }

   @Override
   public final void onActivityResult(MediaPickResult result) {
      if (result.isSuccess()) {
         Object first = result.getResultData().get(0);
         String path = ((MediaModel) first).getPath();
         EditImageActivity.Launcher launcher = EditImageActivity.LAUNCHER;
         Context context = this.context;
         launcher.start(context, path, result.getRequestCode() + 1);
      }

   }
}
