/*
 * Base adapter that keeps one selected row index and rebinds only the old and new rows when it
 * changes. Subclasses compare it with getItemPosition(item) inside convert to style the selected
 * row, and set its starting value in their constructors.
 */
package fenlezo.com.oscwx.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 自定义一个可记录选中位置的适配器
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Java starts this at 0; subclasses overwrite it in their constructors, and
     * CameraFilterAdapter can start it at -1 so that no row matches.
     */
    protected int selectedPosition;

    public BaseCheckPositionAdapter(int resId, List<T> data) {
        super(resId, data);
    }

    /**
     * 获取选中位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 选中某个位置
     *
     * @return 是否选中成功
     */
    public boolean setSelectedPosition(int position) {
        // Selecting the row that is already selected changes nothing and reports false.
        if (this.selectedPosition == position) {
            return false;
        }
        // With 5 items, position 4 is accepted and position 5 returns false.
        if (position > getItemCount() - 1) {
            return false;
        }
        int oldPosition = this.selectedPosition;
        this.selectedPosition = position;
        // Both rows are rebound so the old one drops its selected look and the new one gains it.
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.selectedPosition);
        return true;
    }
}
