/*
 * Shows brochure spreads as small thumbnails in a RecyclerView, grouped into pages. The
 * constructor turns the spread list into PageHolder entries once. Each bind loads the image file
 * of one or two spreads with Glide and hides the second thumbnail for single pages. The
 * AdapterCallback becomes the row binding's presenter, so brochure clicks go straight to the host.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.databinding.ItemSmallPageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MinSpreadsRecyclerAdapter extends RecyclerView.Adapter<MinSpreadsRecyclerAdapter.MinSpreadViewHolder> {

    private LayoutInflater layoutInflater;

    public interface AdapterCallback {
        void onBrochureClicked(Spread spread);
    }
    private AdapterCallback adapterCallback;

    /**
     * Built once in the constructor from the spread list; later changes to that list are not
     * reflected here.
     */
    private List<PageHolder> pagesList;

    public MinSpreadsRecyclerAdapter(List<Spread> spreads, Context ctx, AdapterCallback callback) {
        this.layoutInflater = LayoutInflater.from(ctx);
        this.adapterCallback = callback;
        this.pagesList = generatePagesReference(spreads);
    }

    @Override
    public MinSpreadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSmallPageBinding bindObject = DataBindingUtil.inflate(layoutInflater, R.layout.item_small_page, parent, false);
        return new MinSpreadViewHolder(bindObject);
    }

    @Override
    public void onBindViewHolder(MinSpreadViewHolder holder, int position) {
        // Get the pages arrangement
        PageHolder pageHolder = pagesList.get(position);
        ItemSmallPageBinding bindObject = holder.getBindObject();
        bindObject.setSpread1(pageHolder.getFirstSpread());
        // The callback, not the adapter, is the presenter for this binding.
        bindObject.setPresenter(adapterCallback);

        // Load first page
        try{
            // Images come from local files at 240 × 240 and bypass both the disk and memory
            // caches, so each bind reads the file again. A thrown exception is only printed.
            Glide.with(layoutInflater.getContext())
                    .load(new File(pageHolder.getFirstSpread().getImageFile()))
                    .override(240, 240)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .crossFade()
                    .into(bindObject.mgvSpreadMin1);

        }catch (Exception e){
            e.printStackTrace();
        }

        // If it is double page, show spread 2
        if (pageHolder.isDoublePage()) {
            bindObject.setSpread2(pageHolder.getSecondSpread());
            bindObject.mgvSpreadMin2.setVisibility(View.VISIBLE);
            try {
                Glide.with(layoutInflater.getContext())
                        .load(new File(pageHolder.getSecondSpread().getImageFile()))
                        .override(240, 240)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(bindObject.mgvSpreadMin2);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            bindObject.mgvSpreadMin2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return pagesList == null ? 0 : pagesList.size();
    }
    /**
     * The first spread stands alone, later ones are paired in order, and an odd one left over
     * becomes a single page. Five spreads s0..s4 give [s0], [s1, s2], [s3, s4]; four give [s0],
     * [s1, s2], [s3]. An empty list gives no pages.
     */
    private List<PageHolder> generatePagesReference(List<Spread> spreads) {

        List<PageHolder> holderList = new ArrayList<>();
        Spread tSpread = null;
        Spread tSpreadAux;
        int count = spreads.size();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                holderList.add(new PageHolder(spreads.get(i)));
            } else {
                // tSpread holds the first half of a pair until the next spread arrives.
                if (tSpread == null) {
                    tSpread = spreads.get(i);
                } else {
                    tSpreadAux = spreads.get(i);
                    holderList.add(new PageHolder(tSpread, tSpreadAux));
                    tSpread = null;
                }
            }
        }

        // A leftover unpaired spread becomes its own single page.
        if (tSpread != null) {
            holderList.add(new PageHolder(tSpread));
        }

        return holderList;
    }
    private class PageHolder {
        private Spread firstSpread;
        private Spread secondSpread;

        public PageHolder(Spread firstSpread) {
            this.firstSpread = firstSpread;
        }

        public PageHolder(Spread firstSpread, Spread secondSpread) {
            this.firstSpread = firstSpread;
            this.secondSpread = secondSpread;
        }

        public Spread getFirstSpread() {
            return firstSpread;
        }

        public Spread getSecondSpread() {
            return secondSpread;
        }

        /**
         * A null second spread means a single page.
         */
        public boolean isDoublePage() {
            return this.secondSpread != null;
        }
    }

    //region VIEW HOLDER CLASS -------------------------------------------------------------------------------------------------------------------
    public class MinSpreadViewHolder extends BindViewHolder<ItemSmallPageBinding> {
        public MinSpreadViewHolder(ItemSmallPageBinding binders) {
            super(binders);
        }
    }
    //endregion
}
