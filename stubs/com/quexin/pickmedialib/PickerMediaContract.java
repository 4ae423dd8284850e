/*
 * Stand-in for the pickmedialib picker library, which no registry serves: asks the system picker for
 * files of the requested type and turns the returned uris into MediaModels, at most max of them,
 * tagged with the request code. The result fails when nothing was picked.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import java.util.ArrayList;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, MediaPickResult> {
    private Context context;
    private PickerMediaParameter parameter = new PickerMediaParameter();

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PickerMediaParameter input) {
        this.context = context.getApplicationContext();
        this.parameter = input;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(input.mimeType)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.max > 1);
    }

    @Override
    public MediaPickResult parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> list = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    add(list, clip.getItemAt(i).getUri());
                }
            } else if (intent.getData() != null) {
                add(list, intent.getData());
            }
        }
        return new MediaPickResult(!list.isEmpty(), parameter.requestCode, list);
    }

    private void add(ArrayList<MediaModel> list, Uri uri) {
        if (list.size() >= parameter.max) {
            return;
        }
        String path = uri.getPath();
        if ("content".equals(uri.getScheme()) && context != null) {
            try (Cursor c = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst() && c.getString(0) != null) {
                    path = c.getString(0);
                }
            }
        }
        list.add(new MediaModel(path));
    }
}
