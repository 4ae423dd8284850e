/*
 * Same binding as the cat list but with its own row layout: only soundName reaches the title view,
 * and rows are inflated from the layout id given in the constructor.
 */
package fenlezo.com.oscwx.adapter;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.VoiceModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VoiceDogAdapter extends BaseQuickAdapter<VoiceModel, BaseViewHolder> {
    public VoiceDogAdapter(List<VoiceModel> data) {
        super(R.layout.item_voice_dog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceModel item) {
        helper.setText(R.id.title, item.soundName);
    }
}
