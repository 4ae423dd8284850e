/*
 * Shows one icon per TabModel, drawing item.sel for the selected row and item.nor for the others;
 * the first row starts selected.
 */
package fenlezo.com.oscwx.adapter;

import android.widget.ImageView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.TabModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ChoiceAdapter extends BaseCheckPositionAdapter<TabModel, BaseViewHolder> {
    public ChoiceAdapter(List<TabModel> data) {
        super(R.layout.item_choice, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, TabModel item) {
        ImageView imageView = helper.getView(R.id.choice_icon);
        // The row's index from getItemPosition is compared with selectedPosition to pick between
        // the two image resources.
        imageView.setImageResource(selectedPosition == getItemPosition(item) ? item.sel : item.nor);
    }
}
