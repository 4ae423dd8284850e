/*
 * Lists VoiceModel entries by putting each soundName into the title view of the row layout passed
 * to the base adapter; no other field of the item is shown.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.VoiceModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VoiceCatAdapter extends BaseQuickAdapter<VoiceModel, BaseViewHolder> {
    public VoiceCatAdapter(List<VoiceModel> data) {
        super(R.layout.item_voice_cat, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceModel item) {
        helper.setText(R.id.title, item.soundName);
    }
}
