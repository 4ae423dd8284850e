/*
 * Binds each LogModel row with a Glide-loaded image, its content and title text, and a formatted
 * date when the model has one, else an empty date.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.LogModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {
    /**
     * The pattern gives a numeric year-month-day followed by the short weekday name in the default
     * locale; the one instance is reused for every row.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd E");

    public LogAdapter() {
        super(R.layout.item_log);
        new SimpleDateFormat("E");
    }

    @Override
    protected void convert(BaseViewHolder helper, LogModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_placeholder).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.title, item.getTitle());
        Date date = item.getDate();
        // With a null date the date view is cleared, so a reused row shows no earlier entry's date.
        if (date != null) {
            helper.setText(R.id.date, dateFormat.format(date));
        } else {
            helper.setText(R.id.date, "");
        }
    }
}
