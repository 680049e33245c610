/*
 * Lists brochures in a RecyclerView, drawing the first row with the main-brochure layout and every
 * later row with the regular brochure layout. getItemViewType picks the layout from position
 * alone, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder casts
 * the holder back by the same type before it binds the brochure, the click callback, the typeface
 * and the cover image. The callback is read at bind time, so rows bound before setAdapterCallback
 * keep the earlier value. updateReference swaps the list and redraws every row.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.databinding.ItemBrochureBinding;
import com.galsalia.tupperwareapac.databinding.ItemMainBrochureBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.io.File;
import java.util.List;

public class BrochuresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values returned by getItemViewType: VIEW_TYPE_MAIN_BROCHURE for position 0 only,
     * VIEW_TYPE_BROCHURE for every other position.
     */
    public static final int VIEW_TYPE_BROCHURE = 0;
    public static final int VIEW_TYPE_MAIN_BROCHURE = 1;

    /**
     * Handed to each row binding in onBindViewHolder; the binding layouts decide when it is
     * invoked and with which showPricing value.
     */
    public static interface AdapterCallback {
        void onBrochureClicked(View view, Brochure brochure, boolean showPricing);
    }

    private Typeface itemsTypeface;
    /**
     * Public and reassigned by updateReference, so a caller holding the old list keeps seeing the
     * old list after a swap.
     */
    public List<Brochure> brochures;
    private LayoutInflater adapterInflater;
    private AdapterCallback adapterCallback;
    private RequestManager requestManager;

    public BrochuresAdapter(Context context, List<Brochure> brochures) {
        adapterInflater = LayoutInflater.from(context);
        itemsTypeface = TypefaceUtils.getNormalTypeface(context);
        // Glide requests made through this manager follow the lifecycle of the given context.
        requestManager = Glide.with(context);

        this.brochures = brochures;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_BROCHURE falls to the main layout, which
        // getItemViewType returns only for position 0.
        if(viewType == VIEW_TYPE_BROCHURE) {
            ItemBrochureBinding itemBinding = DataBindingUtil.inflate(adapterInflater,
                    R.layout.item_brochure, parent, false);
            return new BrochureViewHolder(itemBinding);
        }else{
            ItemMainBrochureBinding itemBinding = DataBindingUtil.inflate(adapterInflater,
                    R.layout.item_main_brochure, parent, false);
            return new MainBrochureViewHolder(itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean hasLocalCover;
        Brochure brochure = brochures.get(position);
        Object imageRequest;

        // A non-empty local cover path wins over the remote URL; for example, an empty local cover
        // plus a URL loads the URL, while a stored path is loaded as a File.
        if (TextUtils.isEmpty(brochure.getLocalCover())) {
            imageRequest = brochure.getUrlCover();
            hasLocalCover = false;
        } else {
            imageRequest = brochure.getLocalCover();
            hasLocalCover = true;
        }

        int viewType = getItemViewType(position);

        if(viewType == VIEW_TYPE_BROCHURE) {
            BrochureViewHolder brochureViewHolder = (BrochureViewHolder) holder;
            ItemBrochureBinding itemBinding = brochureViewHolder.getBindObject();
            itemBinding.setBrochure(brochure);
            itemBinding.setCallback(adapterCallback);
            itemBinding.txtBrochureName.setTypeface(itemsTypeface);
            // The cast to String relies on imageRequest holding getLocalCover() whenever
            // hasLocalCover is true. Disk and memory caching are both off, so each bind reloads
            // the cover, and the empty image shows while loading and on failure.
            requestManager.load(hasLocalCover ? new File((String) imageRequest) : imageRequest)
                    .error(R.drawable.empty_image)
                    .placeholder(R.drawable.empty_image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .crossFade()
                    .into(itemBinding.mgvBrochure);
        } else if(viewType == VIEW_TYPE_MAIN_BROCHURE) {
            // Same binding steps as the regular row, applied through the main layout's binding
            // class.
            MainBrochureViewHolder brochureViewHolder = (MainBrochureViewHolder) holder;
            ItemMainBrochureBinding itemBinding = brochureViewHolder.getBindObject();
            itemBinding.setBrochure(brochure);
            itemBinding.setCallback(adapterCallback);
            itemBinding.txtBrochureName.setTypeface(itemsTypeface);
            requestManager.load(hasLocalCover ? new File((String) imageRequest) : imageRequest)
                    .error(R.drawable.empty_image)
                    .placeholder(R.drawable.empty_image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .crossFade()
                    .into(itemBinding.mgvBrochure);
        }
    }

    @Override
    public int getItemCount() {
        return brochures == null ? 0 : brochures.size();
    }

    public void setAdapterCallback(AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    /**
     * Replaces the list wholesale and redraws every row; passing null shows an empty list because
     * getItemCount checks for null.
     */
    public void updateReference(List<Brochure> brochures) {
        this.brochures = brochures;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row uses the main layout, whatever brochure sits there.
        if(position == 0){
            return VIEW_TYPE_MAIN_BROCHURE;
        }else{
            return VIEW_TYPE_BROCHURE;
        }
    }

    /**
     * Wraps the row binding so onBindViewHolder can reach its views through getBindObject.
     */
    class BrochureViewHolder extends BindViewHolder<ItemBrochureBinding> {

        public BrochureViewHolder(ItemBrochureBinding itemBinding) {
            super(itemBinding);
        }
    }

    class MainBrochureViewHolder extends BindViewHolder<ItemMainBrochureBinding> {
        public MainBrochureViewHolder(ItemMainBrochureBinding itemBinding) {
            super(itemBinding);
        }
    }
}
