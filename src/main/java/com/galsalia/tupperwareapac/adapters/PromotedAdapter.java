/*
 * Lists PromoteUpData entries in a RecyclerView, binding each entry and this adapter as presenter
 * into an item_promoted row. Each row shows a success or failed icon, chosen by the entry's
 * canPromote result. onPromoteDataClicked forwards an entry to the AdapterCallback given at
 * construction and does nothing when that callback is null.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.databinding.ItemPromotedBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class PromotedAdapter extends RecyclerView.Adapter<PromotedAdapter.PromotedViewHolder> {

    /**
     * Kept by reference rather than copied; a null list shows no rows, and changes made to it need
     * a notify call on the adapter.
     */
    private List<PromoteUpData> data;
    private AdapterCallback adapterCallback;

    private Context adapterContext;
    private LayoutInflater layoutInflater;

    private Typeface tupperLight;

    public class PromotedViewHolder extends BindViewHolder<ItemPromotedBinding> {

        public PromotedViewHolder(ItemPromotedBinding bindObject) {
            super(bindObject);
        }
    }

    public PromotedAdapter(List<PromoteUpData> data, Context adapterContext,
                           AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
        this.adapterContext = adapterContext;

        layoutInflater = LayoutInflater.from(this.adapterContext);
        this.tupperLight = TypefaceUtils.getLightTypeface(this.adapterContext);
        this.data = data;
    }

    @Override
    public PromotedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPromotedBinding itemPromotedBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_promoted, parent, false);

        // The light font is applied once per created holder; binding never touches these fonts, so
        // recycled rows keep them.
        itemPromotedBinding.txtPromotedOwner.setTypeface(tupperLight);
        itemPromotedBinding.txtPromotedWeek.setTypeface(tupperLight);
        itemPromotedBinding.txtPromotedWeekTag.setTypeface(tupperLight);

        return new PromotedViewHolder(itemPromotedBinding);
    }

    @Override
    public void onBindViewHolder(PromotedViewHolder holder, int position) {
        // The presenter is this adapter, which gives the layout onPromoteDataClicked to call.
        holder.bindObject.setPresenter(this);
        holder.bindObject.setPromoteData(data.get(position));
        // The icon is set on every bind because a recycled row would otherwise keep the previous
        // entry's icon; when canPromote() is true, the row shows success.
        holder.bindObject.mgvPromotionState
                .setImageResource(data.get(position).canPromote() ? R.drawable.success : R.drawable.failed);
    }

    @Override
    public int getItemCount() {
        return this.data == null ? 0 : this.data.size();
    }

    /**
     * Public so the bound layout can reach it; a null callback drops the click.
     */
    public void onPromoteDataClicked(PromoteUpData data) {
        if (this.adapterCallback != null) {
            this.adapterCallback.onPromoteDataClicked(data);
        }
    }

    public interface AdapterCallback {
        void onPromoteDataClicked(PromoteUpData data);
    }
}
