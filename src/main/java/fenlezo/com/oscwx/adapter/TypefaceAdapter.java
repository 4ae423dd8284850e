/*
 * Lists font entries by a readable name and previews each name in its own typeface. Typefaces are
 * built from assets on a worker thread and cached by entry string, and the text view is updated
 * back on the main thread, unless the view has been bound to another entry by then. The selected
 * row gets a solid background, and getTypeface hands cached typefaces to callers by position.
 */
package fenlezo.com.oscwx.adapter;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import fenlezo.com.oscwx.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    /**
     * Cache keyed by the entry string; it holds Typeface.DEFAULT for 默认字体 and asset-built
     * typefaces for the rest. Worker threads write it while the main thread reads it.
     */
    private final Map<String, Typeface> typefaces = new ConcurrentHashMap<>();

    public TypefaceAdapter(List<String> data) {
        super(R.layout.item_typeface, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView view = helper.getView(R.id.text);
        // The label drops the extension and the typeface/ prefix, so typeface/abc.ttf becomes abc.
        int index = item.lastIndexOf(".");
        String title;
        // index > 0 skips cutting when there is no dot or the only dot is the first character.
        if (index > 0) {
            title = item.substring(0, index).replace("typeface/", "");
        } else {
            title = item.replace("typeface/", "");
        }
        view.setText(title);
        // A reused view is tagged with its current entry, so a late load for its old entry is dropped.
        view.setTag(item);
        if (!typefaces.containsKey(item)) {
            // 默认字体 is not loaded from assets; it maps to Typeface.DEFAULT at once.
            if (!item.equals("默认字体")) {
                // The font file is read off the main thread; the result is cached, so later binds
                // of this entry set it directly.
                new Thread(() -> loadTypeface(item, view)).start();
            } else {
                typefaces.put(item, Typeface.DEFAULT);
                view.setTypeface(typefaces.get(item));
            }
        } else {
            view.setTypeface(typefaces.get(item));
        }
        // Rebinding after setSelectedPosition moves the background highlight, since both branches
        // set a color on every bind.
        if (selectedPosition == getItemPosition(item)) {
            view.setBackgroundColor(Color.parseColor("#7834E9"));
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Runs on the worker thread; the entry string is used as the asset path.
     */
    private void loadTypeface(String path, TextView textView) {
        AssetManager manager = getContext().getAssets();
        Typeface typeface = Typeface.createFromAsset(manager, path);
        typefaces.put(path, typeface);
        // The view is changed only on the main looper, and the handler reads the cached typeface
        // when its message arrives, if the view still shows this entry.
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (path.equals(textView.getTag())) {
                    textView.setTypeface(typefaces.get(path));
                }
            }
        }.sendEmptyMessage(0);
    }

    /**
     * Returns null for a position whose typeface has not been loaded and cached yet.
     */
    public Typeface getTypeface(int position) {
        return typefaces.get(getItem(position));
    }
}
