/*
 * Shows a two-column grid of icons and, when one is tapped, launches a PickerMediaContract request
 * whose result goes to ActivityResultHandler. The launcher is registered in onAttach and read by
 * the click listener through getLauncher. Views are reached through findCachedView, which keeps
 * findViewById results in a map that onDestroyView empties, so a new view hierarchy is looked up
 * afresh.
 */
package fenlezo.com.oscwx.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.adapter.Main2Adapter;
import fenlezo.com.oscwx.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;

public final class Main3Fragment extends BaseFragment {

   /**
    * Created lazily by findCachedView; maps a view id to the view found under getView().
    */
   private HashMap<Integer, View> _$_findViewCache;
   private ActivityResultLauncher<PickerMediaParameter> launcher;

   /**
    * Static accessor the anonymous click listener uses to read launcher; null until onAttach has
    * run.
    */
   public static final ActivityResultLauncher getLauncher(Main3Fragment $this) {
      return $this.launcher;
   }

   private final ArrayList<Integer> getIconIds() {
      return CollectionsKt.arrayListOf(new Integer[]{R.mipmap.main3_1, R.mipmap.main3_2, R.mipmap.main3_3, R.mipmap.main3_4,
              R.mipmap.main3_5, R.mipmap.main3_6, R.mipmap.main3_7, R.mipmap.main3_8});
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_main3;
   }

   @Override
   protected void onFirstShow() {
      Main2Adapter adapter = new Main2Adapter(this.getIconIds());
      adapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            ActivityResultLauncher it = Main3Fragment.getLauncher(Main3Fragment.this);
            // A tap before onAttach has registered the launcher does nothing.
            if (it != null) {
               PickerMediaParameter media = new PickerMediaParameter();
               media.picture();
               // The tapped grid position is passed to h before the request is launched.
               media.requestCode(position);
               it.launch(media);
            }
         }
      });
      int recyclerId = R.id.recycler_main3;
      // findCachedView returns null when getView() is null, so this runs only once the fragment's
      // view exists.
      RecyclerView recyclerForLayout = (RecyclerView) this.findCachedView(recyclerId);
      recyclerForLayout.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
      RecyclerView recyclerForAdapter = (RecyclerView) this.findCachedView(recyclerId);
      recyclerForAdapter.setAdapter(adapter);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.launcher = this.registerForActivityResult(new PickerMediaContract(), new ActivityResultHandler(context));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public void clearViewCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }
   }

   public View findCachedView(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap<>();
      }

      View view = this._$_findViewCache.get(id);
      if (view == null) {
         View root = this.getView();
         // With no root view nothing is cached, so a later call can still find the view.
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         // A null from findViewById is stored too, but get then returns null again, so the lookup
         // is retried on the next call.
         this._$_findViewCache.put(id, view);
      }

      return view;
   }
}
