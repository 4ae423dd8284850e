/*
 * Lists camera filter types from FilterConstants.FILTER_TYPES minus its first entry, showing each
 * type's thumbnail and name. A marker view is visible only on the selected row. Positions count
 * within the shortened list, so row 0 holds FILTER_TYPES[1].
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zero.magicshow.common.filter.FilterConstants;
import com.zero.magicshow.common.filter.FilterTypeHelper;
import com.zero.magicshow.core.filter.type.FilterType;

import java.util.Arrays;

public class CameraFilterAdapter extends BaseCheckPositionAdapter<FilterType, BaseViewHolder> {

    public CameraFilterAdapter() {
        this(-1);
    }

    public CameraFilterAdapter(int checkPosition) {
        // 跳过第一个滤镜类型
        super(R.layout.item_camera_filter, Arrays.asList(FilterConstants.FILTER_TYPES).subList(1, FilterConstants.FILTER_TYPES.length));
        // The no-argument constructor passes -1, so no row shows the marker until
        // setSelectedPosition picks one.
        this.selectedPosition = checkPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterType item) {
        helper.setImageResource(R.id.filter_icon, FilterTypeHelper.filterThumbnail(item));
        helper.setText(R.id.text, FilterTypeHelper.filterName(item));
        helper.setVisible(R.id.filter_check, selectedPosition == getItemPosition(item));
    }
}
