/*
 * Photo editor. LAUNCHER.start opens a picture with a starting tab (1 based). The tab row switches
 * the panel below the picture between crop ratios, filters, text colours, brush colours, stickers
 * and fonts. Crop and filter redo the picture from the original; text, brush strokes and stickers
 * are drawn onto it. Done hands the result to PhotoActivity through BitmapHolder.
 */
package fenlezo.com.oscwx.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.adapter.CameraFilterAdapter;
import fenlezo.com.oscwx.adapter.ColorAdapter;
import fenlezo.com.oscwx.adapter.CropAdapter;
import fenlezo.com.oscwx.adapter.EditImageTabAdapter;
import fenlezo.com.oscwx.adapter.GraffitiColorAdapter;
import fenlezo.com.oscwx.adapter.StickerAdapter2;
import fenlezo.com.oscwx.adapter.TypefaceAdapter;
import fenlezo.com.oscwx.base.BaseActivity;
import fenlezo.com.oscwx.util.BitmapHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zero.magicshow.core.filter.type.FilterType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps three pictures: original is never drawn on, cropped is a centred cut of original, and
 * edited is cropped with the filter applied. Text, strokes and stickers go only onto edited, so
 * any later crop or filter change, which rebuilds edited, discards them.
 */
public class EditImageActivity extends BaseActivity {
    /**
     * A shared stateless launcher, so callers write EditImageActivity.LAUNCHER.start(...).
     */
    public static final Launcher LAUNCHER = new Launcher();

    public static class Launcher {
        /**
         * type is the 1-based starting tab: 1 crop, 2 filter, 3 text colour, 4 brush, 5 sticker, 6
         * font.
         */
        public void start(Context context, String path, int type) {
            Intent intent = new Intent(context, EditImageActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    private ImageView image;
    private EditText text;
    private RecyclerView panel;
    private Bitmap original;
    private Bitmap cropped;
    private Bitmap edited;
    /**
     * NONE falls to matrix's default case, the identity, so the first redraw only copies the
     * picture.
     */
    private FilterType filter = FilterType.NONE;
    /**
     * Text paint. Its colour comes from the text colour panel, and its font and size are set again
     * on each drawText.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stroke paint for finger drawing. Its colour comes from the brush panel and its width is in
     * bitmap pixels.
     */
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The previous touch point in bitmap pixels, where the next stroke segment starts.
     */
    private final float[] last = new float[2];
    /**
     * Panel order must match the tab icon order, and the fixed indices in showPanel (2 and 5 for
     * text, 3 for brush).
     */
    private final List<BaseQuickAdapter<?, ?>> panels = new ArrayList<>();
    private TypefaceAdapter typefaceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_image;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("图片编辑");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        image = findViewById(R.id.img);
        text = findViewById(R.id.edit_text);
        panel = findViewById(R.id.edit_panel);
        // The file is decoded at full size. A missing path or an unreadable file gives null.
        original = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        if (original == null) {
            Toast.makeText(this, "图片无法打开", Toast.LENGTH_SHORT).show();
            finish();
            // Stops init here, since everything below needs a decoded picture.
            return;
        }
        // No crop at first, so the first redraw builds edited from the whole picture.
        cropped = original;
        redraw();
        paint.setColor(0xFFFFFFFF);
        brush.setColor(0xFFFF0000);
        brush.setStrokeWidth(8);
        brush.setStrokeCap(Paint.Cap.ROUND);

        CropAdapter crop = new CropAdapter();
        crop.setOnItemClickListener((a, v, position) -> {
            crop.setSelectedPosition(position);
            // Each ratio cuts from original, not from the last crop, so switching ratios never
            // compounds the cut.
            cropped = crop(original, crop.getItem(position).getRatio());
            redraw();
        });
        CameraFilterAdapter filters = new CameraFilterAdapter();
        filters.setOnItemClickListener((a, v, position) -> {
            filters.setSelectedPosition(position);
            // Only the filter type is stored; redraw applies it to cropped.
            filter = filters.getItem(position);
            redraw();
        });
        ColorAdapter colors = new ColorAdapter();
        colors.setOnItemClickListener((a, v, position) -> {
            colors.setSelectedPosition(position);
            // Changes the colour for text drawn after this; text already drawn keeps its colour.
            paint.setColor(colors.getItem(position));
        });
        GraffitiColorAdapter brushes = new GraffitiColorAdapter();
        brushes.setOnItemClickListener((a, v, position) -> {
            brushes.setSelectedPosition(position);
            brush.setColor(brushes.getItem(position));
        });
        StickerAdapter2 stickers = new StickerAdapter2();
        // Sticker items are drawable resource ids. A tap draws the sticker at once, centred on
        // edited.
        stickers.setOnItemClickListener((a, v, position) -> drawSticker(stickers.getItem(position)));
        typefaceAdapter = new TypefaceAdapter(typefaces());
        // Only the selection is stored; drawText reads it when the text is drawn.
        typefaceAdapter.setOnItemClickListener((a, v, position) -> typefaceAdapter.setSelectedPosition(position));
        panels.addAll(Arrays.asList(crop, filters, colors, brushes, stickers, typefaceAdapter));

        panel.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        RecyclerView tabs = findViewById(R.id.edit_tabs);
        tabs.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        EditImageTabAdapter tabAdapter = new EditImageTabAdapter(Arrays.asList(R.mipmap.edit_crop,
                R.mipmap.edit_filter, R.mipmap.edit_text, R.mipmap.edit_graffiti, R.mipmap.edit_sticker,
                R.mipmap.edit_typeface));
        tabs.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((a, v, position) -> showPanel(position));
        // Turns the 1-based type into a panel index. Missing gives 1, then 0, the crop panel;
        // values below 1 are raised to 1; values above 6 wrap, so 8 gives 7 % 6 = 1, the filter
        // panel.
        showPanel((Math.max(getIntent().getIntExtra("type", 1), 1) - 1) % panels.size());

        findViewById(R.id.edit_add_text).setOnClickListener(v -> drawText());
        image.setOnTouchListener((v, event) -> onDraw(event));
        findViewById(R.id.edit_done).setOnClickListener(v -> {
            // The result goes through a static holder rather than the intent, so the full-size
            // bitmap is never put in the extras.
            BitmapHolder.bitmap = edited;
            startActivity(new Intent(this, PhotoActivity.class));
            finish();
        });
    }

    /**
     * Swaps the panel adapter. Each adapter object lives on, so its selection is kept when its tab
     * comes back.
     */
    private void showPanel(int index) {
        panel.setAdapter(panels.get(index));
        boolean textTab = index == 2 || index == 5;
        text.setVisibility(textTab ? View.VISIBLE : View.GONE);
        findViewById(R.id.edit_add_text).setVisibility(textTab ? View.VISIBLE : View.GONE);
        // The "draw" tag is what onDraw checks, so finger drawing works only while the brush tab
        // (index 3) is shown.
        image.setTag(index == 3 ? "draw" : null);
    }

    /**
     * Entry 0 is the default-font label. The rest are asset paths such as "typeface/<name>". If
     * reading the folder fails, only the default entry is left.
     */
    private List<String> typefaces() {
        List<String> list = new ArrayList<>();
        list.add("默认字体");
        try {
            for (String name : getAssets().list("typeface")) {
                list.add("typeface/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Cuts the largest centred part with width / height equal to ratio; 0 keeps the whole picture.
     */
    static Bitmap crop(Bitmap source, float ratio) {
        // A ratio of 0 or below returns the source object itself, uncut.
        if (ratio <= 0) {
            return source;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        // Keeps the full height if the picture is too wide, else the full width. For 1000x800 at
        // ratio 1: 1000 > 800, so w = 800 and the cut starts at x = 100. At 16/9: 1000 < 1422, so
        // h = round(1000 / 1.778) = 563, starting at y = 118.
        if (w > h * ratio) {
            w = Math.round(h * ratio);
        } else {
            h = Math.round(w / ratio);
        }
        return Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
    }

    /**
     * Builds the colour matrix for a filter. WARM multiplies red by 1.1 and blue by 0.85, so (200,
     * 100, 100) becomes (220, 100, 85). Results are clamped to 0..255.
     */
    static ColorMatrix matrix(FilterType type) {
        ColorMatrix m = new ColorMatrix();
        switch (type) {
            case WARM:
                m.setScale(1.1f, 1f, 0.85f, 1f);
                break;
            case COOL:
                m.setScale(0.85f, 1f, 1.1f, 1f);
                break;
            case GRAY:
                m.setSaturation(0);
                break;
            case SEPIA:
                m.setSaturation(0);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.9f, 0.7f, 1f);
                // postConcat applies the tint after the grey step: a grey of 200 becomes (200,
                // 180, 140).
                m.postConcat(tint);
                break;
            case INVERT:
                // Each colour channel becomes 255 minus itself, so 200 gives 55; alpha is kept.
                m.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            // NONE and any other type keep the identity matrix.
            default:
                break;
        }
        return m;
    }

    private void redraw() {
        // A new mutable bitmap is made on each rebuild, because a Canvas can draw only into a
        // mutable bitmap. This is the step that drops earlier text, strokes and stickers.
        edited = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setColorFilter(new ColorMatrixColorFilter(matrix(filter)));
        new Canvas(edited).drawBitmap(cropped, 0, 0, p);
        image.setImageBitmap(edited);
    }

    /**
     * Stamps the text once, centred, onto edited. It is then part of the pixels and cannot be
     * moved.
     */
    private void drawText() {
        String s = text.getText().toString();
        if (s.trim().isEmpty()) {
            showFailTip(text, "请输入文字");
            return;
        }
        Typeface typeface = typefaceAdapter.getTypeface(typefaceAdapter.getSelectedPosition());
        // The default-font entry gives no typeface, so the system default is used.
        paint.setTypeface(typeface == null ? Typeface.DEFAULT : typeface);
        // Text height is a tenth of the picture width: 100 px on a 1000-px-wide picture.
        paint.setTextSize(edited.getWidth() / 10f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The y value is the baseline, so the text sits just above the vertical middle.
        new Canvas(edited).drawText(s, edited.getWidth() / 2f, edited.getHeight() / 2f, paint);
        // edited was changed in place and is still the same bitmap object, so the view only needs
        // a redraw.
        image.invalidate();
    }

    /**
     * Decodes the sticker resource and stamps it centred. One larger than the picture gets
     * negative offsets and is clipped at the edges.
     */
    private void drawSticker(int res) {
        Bitmap sticker = BitmapFactory.decodeResource(getResources(), res);
        if (sticker == null) {
            return;
        }
        new Canvas(edited).drawBitmap(sticker, (edited.getWidth() - sticker.getWidth()) / 2f,
                (edited.getHeight() - sticker.getHeight()) / 2f, null);
        image.invalidate();
    }

    /**
     * On the brush tab, a finger drawn over the picture leaves a stroke in the brush colour.
     */
    private boolean onDraw(MotionEvent event) {
        // Off the brush tab, false leaves the touch unused.
        if (image.getTag() == null) {
            return false;
        }
        // The image matrix maps bitmap pixels to the view's content area. Its inverse, applied to
        // the touch point minus padding, gives the bitmap pixel under the finger.
        Matrix inverse = new Matrix();
        image.getImageMatrix().invert(inverse);
        float[] point = {event.getX() - image.getPaddingLeft(), event.getY() - image.getPaddingTop()};
        inverse.mapPoints(point);
        // ACTION_DOWN only records where the stroke starts. Every other action draws a segment
        // from the last point to the new one.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            new Canvas(edited).drawLine(last[0], last[1], point[0], point[1], brush);
            image.invalidate();
        }
        last[0] = point[0];
        last[1] = point[1];
        // true keeps the move events of this gesture coming to this view.
        return true;
    }
}
