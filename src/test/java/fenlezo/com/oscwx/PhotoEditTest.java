/*
 * Covers photo editing end to end, with NATIVE graphics mode so that bitmaps hold real pixels. The
 * first test saves a red PNG to the cache and returns it as the result of tab 4's picker. It then
 * runs EditImageActivity on the intent that follows and reads the edited bitmap, which the editor
 * leaves in the static BitmapHolder.bitmap for PhotoActivity. It also checks saving before and
 * after the storage permission, and sharing through a chooser. The other tests cover a preview
 * with no bitmap and a font row that is rebound before its font has loaded.
 */
package fenlezo.com.oscwx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.activity.EditImageActivity;
import fenlezo.com.oscwx.activity.PhotoActivity;
import fenlezo.com.oscwx.adapter.TypefaceAdapter;
import fenlezo.com.oscwx.util.BitmapHolder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditTest extends AppTest {

    @Test
    public void pickedImageIsEditedAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "photo.png");
        // The source is 40 wide and 20 high; after editing the width must be 20, so the chosen
        // edits change the picture's size.
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(4);
        ShadowLooper.idleMainLooper();
        RecyclerView grid = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_main3);
        layout(grid);
        grid.getChildAt(1).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // The file Uri comes back as the picker's result, and that result is what opens the editor
        // with type 2.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("type", 0));

        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, open).setup().get();
        RecyclerView panel = editor.findViewById(R.id.edit_panel);
        layout(panel);
        // Editor items are tapped by position, so reordering the panel or tabs changes what is
        // applied; the panel is laid out again after the tab tap so its rows match that tab.
        panel.getChildAt(2).performClick();
        RecyclerView tabs = editor.findViewById(R.id.edit_tabs);
        layout(tabs);
        tabs.getChildAt(0).performClick();
        layout(panel);
        panel.getChildAt(1).performClick();
        editor.findViewById(R.id.edit_done).performClick();
        Bitmap edited = BitmapHolder.bitmap;
        assertEquals(20, edited.getWidth());
        int pixel = edited.getPixel(5, 5);
        // The source pixel is pure red, (255, 0, 0); equal red and green with red above zero shows
        // that a filter mixed the channels, as a grey one giving (r, r, r) would.
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertTrue(Color.red(pixel) > 0);

        PhotoActivity preview = Robolectric.buildActivity(PhotoActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        // Saving before the permission is granted keeps the preview open and must write nothing,
        // since exactly one file is expected at the end.
        preview.findViewById(R.id.qtv_save).performClick();
        assertTrue(!preview.isFinishing());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        preview.findViewById(R.id.qtv_share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        // The started intent is a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        preview.findViewById(R.id.qtv_save).performClick();
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        File[] saved = app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
    }

    @Test
    public void previewWithoutPictureCloses() {
        // The static field can still hold a bitmap from another test, so it is cleared first.
        BitmapHolder.bitmap = null;
        PhotoActivity preview = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        assertTrue(preview.isFinishing());
        assertEquals("拍摄失败！", ShadowToast.getTextOfLatestToast());
    }

    /** A font row reused for another entry before its own font has loaded keeps the new entry's font. */
    @Test
    public void reusedFontRowKeepsItsNewEntrysTypeface() throws Exception {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        TypefaceAdapter fonts = new TypefaceAdapter(Arrays.asList("默认字体", "typeface/bold.ttf"));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(fonts);
        BaseViewHolder row = fonts.createViewHolder(list, 0);
        fonts.bindViewHolder(row, 1);
        // Waits up to 100 times 20 ms for the bold font's load to post its result, without running
        // it, so the row can be rebound while that result is still pending.
        for (int i = 0; i < 100 && ShadowLooper.shadowMainLooper().isIdle(); i++) {
            Thread.sleep(20);
        }
        fonts.bindViewHolder(row, 0);
        ShadowLooper.idleMainLooper();
        // Position 0 is the default font, so the late result for the bold entry must not be
        // applied to the reused row.
        assertEquals(Typeface.DEFAULT, ((TextView) row.getView(R.id.text)).getTypeface());
    }
}
