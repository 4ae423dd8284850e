/*
 * Takes the string from the first entry's d() and starts EditImageActivity through its LAUNCHER
 * with that string and result.b() plus 1; when result.d() is false nothing happens.
 */
package fenlezo.com.oscwx.fragment;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import fenlezo.com.oscwx.activity.EditImageActivity;

import com.quexin.pickmedialib.l;
import com.quexin.pickmedialib.r;

final class ActivityResultHandler implements ActivityResultCallback<r> {
   final Context context;

   ActivityResultHandler(Context context) {
      this.context = context;
   }

   @Override
   public final void onActivityResult(r result) {
      if (result.d()) {
         Object first = result.c().get(0);
         String path = ((l) first).d();
         EditImageActivity.Launcher launcher = EditImageActivity.LAUNCHER;
         Context context = this.context;
         launcher.start(context, path, result.b() + 1);
      }

   }
}
