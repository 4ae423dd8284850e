/*
 * Plain ListView adapter that shows a list of strings, one per row, by reusing or inflating a row
 * view and writing the string into its text view.
 */
package fenlezo.com.oscwx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fenlezo.com.oscwx.R;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> items = new ArrayList<>();

    /**
     * The strings are copied into items once, so later changes to mData do not show in this
     * adapter; a null mData makes addAll throw.
     */
    public StringListAdapter(Context context, List<String> mData) {
        this.context = context;
        items.clear();
        items.addAll(mData);
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // A recycled convertView is reused as is, and a row is inflated only when none is offered.
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.item_string, parent, false);
        }

        TextView textView = (TextView) rowView.findViewById(R.id.text);

        textView.setText(getItem(position));

        return rowView;
    }
}
