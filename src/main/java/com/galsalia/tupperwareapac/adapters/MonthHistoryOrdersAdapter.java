/*
 * Shows a list of HistoryOrder records in a RecyclerView, one data-bound row per order with its
 * identifier, total, retail subtotal with tax and article count. Each row binding receives this
 * adapter as its presenter. onHistoryOrderClicked forwards a clicked order to the AdapterCallback
 * given at construction. The inflater and typefaces are resolved once in the constructor and
 * reused for every row.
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
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.databinding.ItemHistoryOrderBinding;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

/**
 * Adapter for specific orders history (according to Month and Year)
 */

public class MonthHistoryOrdersAdapter extends RecyclerView.Adapter<MonthHistoryOrdersAdapter.HistoryOrderViewHolder> implements HistoryClickCallback {

    /**
     * Kept by reference rather than copied, so a caller that changes the list must notify the
     * adapter; a null list shows zero rows.
     */
    private List<HistoryOrder> orders;

    private AdapterCallback adapterCallback;
    private Context adapterContext;
    private LayoutInflater layoutInflater;

    private Typeface tupperLight;
    private Typeface tupperMedium;

    public MonthHistoryOrdersAdapter(List<HistoryOrder> orders, Context adapterContext, AdapterCallback adapterCallback) {
        this.orders = orders;
        this.adapterCallback = adapterCallback;
        this.adapterContext = adapterContext;

        // Looked up once from the constructor context so that creating rows never resolves the
        // inflater or fonts again.
        layoutInflater = LayoutInflater.from(adapterContext);
        this.tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        this.tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
    }

    @Override
    public HistoryOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHistoryOrderBinding itemHistoryOrderBinding = DataBindingUtil.inflate
                (layoutInflater, R.layout.item_history_order, parent, false);
        // Fonts are set when the holder is created, not when it is bound, because they are the
        // same for every row and stay on recycled holders.
        itemHistoryOrderBinding.txtOrderId.setTypeface(tupperLight);
        itemHistoryOrderBinding.txtOrderAmount.setTypeface(tupperLight);
        itemHistoryOrderBinding.txtOrderQuantity.setTypeface(tupperLight);
        itemHistoryOrderBinding.txtOrderEarnings.setTypeface(tupperLight);
        return new HistoryOrderViewHolder(itemHistoryOrderBinding);
    }

    @Override
    public void onBindViewHolder(HistoryOrderViewHolder holder, int position) {

        ItemHistoryOrderBinding bindObject = holder.getBindObject();
        HistoryOrder order = orders.get(position);
        // setPresenter(this) gives the layout this adapter, which is the HistoryClickCallback that
        // onHistoryOrderClicked implements.
        bindObject.setIndex(position);
        bindObject.setOrder(order);
        bindObject.setPresenter(this);

        // Mexico builds show the folio as the order identifier, and every other flavor shows the
        // order label.
        bindObject.txtOrderId
                .setText(FlavorUtil.isMexicoFlavor() ? order.getFolio() :
                        order.getOrderLabel());
        bindObject.txtOrderAmount.setText(MoneyFormatter.displayLocalizedPrice(order.
                getOrderTotal(), adapterContext));
        // The earnings column shows the retail subtotal with tax, formatted with the same
        // localized money formatter as the total.
        bindObject.txtOrderEarnings.setText(MoneyFormatter.displayLocalizedPrice(order.
                        getSubtotalRetailWithTax(),
                adapterContext));
        bindObject.txtOrderQuantity.setText(Integer.toString(order.getTotalOfArticles()));
    }


    @Override
    public int getItemCount() {
        // The null check lets the adapter be built before the orders are loaded.
        return this.orders == null ? 0 : this.orders.size();
    }

    @Override
    public void onHistoryOrderClicked(HistoryOrder order) {
        // With a null callback, a click does nothing instead of throwing.
        if (this.adapterCallback != null) {
            this.adapterCallback.onHistoryOrderClicked(order);
        }
    }

    public interface AdapterCallback {
        void onHistoryOrderClicked(HistoryOrder order);
    }

    public class HistoryOrderViewHolder extends BindViewHolder<ItemHistoryOrderBinding> {
        public HistoryOrderViewHolder(ItemHistoryOrderBinding bindObject) {
            super(bindObject);
        }
    }
}
