/*
 * Lists string labels with the first one selected at start. The selected row's title view is put
 * into the selected state, and a second view is shown only on that row.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ChoicePageAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public ChoicePageAdapter(List<String> data) {
        super(R.layout.item_choice_page, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
        // One comparison drives both the selected state and the visibility below, so the two
        // always agree for a row.
        boolean check = (selectedPosition == getItemPosition(item));
        helper.getView(R.id.title).setSelected(check);
        helper.setVisible(R.id.choice_icon, check);
    }
}
