/*
 * Shows a user's order history as a RecyclerView list of separator rows and order rows. The
 * constructor flattens a SparseArray of order lists into HistoryOrderHolder entries, largest key
 * first, with each key giving a separator followed by its orders. A holder without an order is a
 * separator, which drives getItemViewType and the choice of view holder. In the Mexico flavor,
 * order rows show a week header and computed earnings, and employee sessions lose the earnings
 * column; other flavors show the subtotals directly. Row clicks come back through
 * HistoryClickCallback and are passed to the optional AdapterCallback.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.databinding.ItemHistoryOrderBinding;
import com.galsalia.tupperwareapac.databinding.ItemMonthSeparatorBinding;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.MonthLocalizationUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HistoryClickCallback {

    private static final String LOG_TAG = "HistoryOrdersAdapter";
    //region CONSTANTS ---------------------------------------------------------------------------------------------------------------------------
    private static final int VIEW_TYPE_MONTH_SEPARATOR = 0;
    private static final int VIEW_TYPE_ORDER = 1;
    //endregion

    //region INTERFACE --------------------------------------------------------------------------------------------------------------------------
    public interface AdapterCallback {
        /**
         * Receives the order behind a clicked order row.
         */
        void onHistoryOrderClicked(HistoryOrder historyOrder);
    }
    //endregion

    //region VARIABLES ---------------------------------------------------------------------------------------------------------------------------
    private LayoutInflater layoutInflater;
    /**
     * Flattened rows, built once by generateAdapterReference. Order rows hold a HistoryOrder;
     * separator rows hold only a key.
     */
    private List<HistoryOrderHolder> holders;
    /**
     * Passed in through the constructor and may be null, in which case clicks are dropped.
     */
    private AdapterCallback adapterCallback;
    private Typeface tupperLight;
    private Typeface tupperMedium;
    private Context adapterContext;
    /**
     * currentWeek and referenceWeek are fields shared across bind calls. currentWeek holds the week
     * of the row being bound, and referenceWeek the week of the nearest order row above it.
     */
    private int currentWeek;
    private int referenceWeek;
    //endregion

    //region CONSTRUCTOR -------------------------------------------------------------------------------------------------------------------------
    public HistoryOrdersAdapter(SparseArray<ArrayList<HistoryOrder>> map, Context ctx, AdapterCallback adapterCallback) {
        // Builds the flattened row list up front; the map itself is not kept.
        generateAdapterReference(map);
        this.adapterCallback = adapterCallback;
        this.adapterContext = ctx;
        this.layoutInflater = LayoutInflater.from(ctx);
        this.tupperLight = TypefaceUtils.getLightTypeface(ctx);
        this.tupperMedium = TypefaceUtils.getMediumTypeface(ctx);
    }
    //endregion

    //region METHODS -----------------------------------------------------------------------------------------------------------------------------
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder returnedViewHolder;
        switch (viewType) {
            case VIEW_TYPE_ORDER:
                ItemHistoryOrderBinding orderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_history_order, parent, false);
                orderBinding.txtOrderId.setTypeface(tupperLight);
                orderBinding.txtOrderQuantity.setTypeface(tupperLight);
                orderBinding.txtOrderAmount.setTypeface(tupperLight);
                orderBinding.txtOrderEarnings.setTypeface(tupperLight);
                orderBinding.textHistoryOrdersHeader.setTypeface(tupperLight);

                // Mexico employee sessions hide the earnings cell on order rows, matching the
                // hidden earnings header on separators below. The check runs when a row is
                // created, so it uses the session as it is at that moment.
                if ( FlavorUtil.isMexicoFlavor() &&
                        CurrentSessionHelper.getInstance(adapterContext).
                                getUserInformation().isEmployee()) {
                    orderBinding.txtOrderEarnings.setVisibility(View.GONE);
                }

                returnedViewHolder = new HistoryOrderViewHolder(orderBinding);
                break;
            case VIEW_TYPE_MONTH_SEPARATOR:
                ItemMonthSeparatorBinding monthBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_month_separator, parent, false);

                if (FlavorUtil.isMexicoFlavor()) {
                    // Mexico hides the month name, but the column headers in the separator stay
                    // visible.
                    monthBinding.txtMonthHeader.setVisibility(View.GONE);
                }

                monthBinding.txtMonthHeader.setTypeface(tupperLight);
                monthBinding.txtHeaderOrder.setTypeface(tupperLight);
                monthBinding.txtHeaderQuantity.setTypeface(tupperLight);
                monthBinding.txtHeaderAmount.setTypeface(tupperLight);
                monthBinding.txtHeaderEarnings.setTypeface(tupperLight);

                if ( FlavorUtil.isMexicoFlavor() &&
                        CurrentSessionHelper.getInstance(adapterContext).
                                getUserInformation().isEmployee()) {
                    monthBinding.txtHeaderEarnings.setVisibility(View.GONE);
                }

                returnedViewHolder = new MonthSeparatorViewHolder(monthBinding);
                break;
            default:
                // Only the two view types returned by getItemViewType are valid.
                throw new IllegalArgumentException("Invalid view type for the view holder creation: " + viewType);
        }

        return returnedViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the same rule as getItemViewType: a position whose holder has no
        // order is a separator.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ORDER:
                if(FlavorUtil.isMexicoFlavor()){
                    ItemHistoryOrderBinding orderBinding = ((HistoryOrderViewHolder) holder).getBindObject();
                    HistoryOrder order = holders.get(position).getOrder();

                    orderBinding.setIndex(position);
                    orderBinding.setOrder(order);
                    orderBinding.setPresenter(this);

                    currentWeek = order.getWeek();

                    // The header text is built from the order's week number.
                    orderBinding.textHistoryOrdersHeader.setText("Semana "+order.getWeek());

                    // Position 0 is always a separator, so position 1 is normally the first order
                    // row. The reference week is taken from the nearest order row above.
                    referenceWeek = currentWeek;
                    // Separators are skipped, so the search can reach the last order of the
                    // previous group. On an order holder, getMonth returns that order's week.
                    for (int i = position - 1; i > 0; i--) {
                        if (holders.get(i).getOrder() != null) {
                            referenceWeek = holders.get(i).getMonth();
                            break;
                        }
                    }

                    // The week header shows at position 1 and whenever the week differs from the
                    // nearest order row above. It is hidden when the same week repeats. For
                    // example, weeks 5, 5, 6 give shown, hidden, shown, in any binding order.
                    if ( referenceWeek == currentWeek ) {
                        // Position 1 has no order row above it, so the reference week equals its
                        // own week and the header is forced visible.
                        if(position ==1) {
                            orderBinding.layoutOrders.setVisibility(View.VISIBLE);
                        }else{
                            orderBinding.layoutOrders.setVisibility(View.GONE);
                        }
                        referenceWeek = currentWeek;
                    }else{
                        orderBinding.layoutOrders.setVisibility(View.VISIBLE);
                        referenceWeek = currentWeek;
                    }

                    orderBinding.txtOrderAmount.setText(MoneyFormatter.displayLocalizedPrice((order.getOrderTotal()),adapterContext));
                    try{

                        // Earnings are retail with tax minus net with tax, less each listed tax.
                        // For example, retail 500 and net 400 give 100, and taxes of 10, 5, 2 and
                        // 3 leave 80. If any getter throws, the stack trace is printed and the
                        // earnings text is not set in this bind.
                        double amount = (order.getSubtotalRetailWithTax() - order.getSubtotalWithTax())-order.getDeliveryManagementCTax()-order.getTransportationCostTax()-order.getTokenTax()-order.getOtherTaxes();
                        orderBinding.txtOrderEarnings.setText(MoneyFormatter.displayLocalizedPrice(amount, adapterContext));

                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    // Within this branch the flavor check is true, so the folio is shown as the
                    // ID.
                    orderBinding.txtOrderId.setText(FlavorUtil.isMexicoFlavor() ? order.getFolio() : order.getOrderLabel());
                    orderBinding.txtOrderQuantity.setText(Integer.toString(order.getTotalOfArticles()));
                    // Only Mexico rows set the status icon, using the order's own drawable.
                    orderBinding.orderStatusImg.setImageResource(order.getDrawableStatusOrder());

                }else{
                    ItemHistoryOrderBinding orderBinding = ((HistoryOrderViewHolder) holder).getBindObject();
                    HistoryOrder order = holders.get(position).getOrder();

                    orderBinding.setIndex(position);
                    orderBinding.setOrder(order);
                    orderBinding.setPresenter(this);
                    // Other flavors never show the week header.
                    orderBinding.layoutOrders.setVisibility(View.GONE);

                    orderBinding.txtOrderAmount.setText(MoneyFormatter.displayLocalizedPrice(order.getOrderTotal(), adapterContext));
                    // Here the earnings column shows the retail subtotal with tax directly.
                    orderBinding.txtOrderEarnings.setText(MoneyFormatter.displayLocalizedPrice(order.getSubtotalRetailWithTax(), adapterContext));
                    orderBinding.txtOrderId.setText(FlavorUtil.isMexicoFlavor() ? order.getFolio() : order.getOrderLabel());
                    orderBinding.txtOrderQuantity.setText(Integer.toString(order.getTotalOfArticles()));
                }
                break;
            case VIEW_TYPE_MONTH_SEPARATOR:
                ItemMonthSeparatorBinding monthBinding = ((MonthSeparatorViewHolder) holder).getBindObject();
                // The separator's key, taken from the SparseArray, is passed to
                // MonthLocalizationUtil as the month to name.
                monthBinding.txtMonthHeader.setText(MonthLocalizationUtil.getMonthName(adapterContext, holders.get(position).getMonth()));
                break;
            default:
                throw new IllegalStateException("Invalid view type for the binding set: " + getItemViewType(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return holders == null ? 0 : holders.size();
    }

    @Override
    public int getItemViewType(int position) {
        int returnedType = VIEW_TYPE_ORDER;

        // Reads the holder at this position; a holder without an order marks a separator.
        if (holders.get(position).getOrder() == null) {
            returnedType = VIEW_TYPE_MONTH_SEPARATOR;
        }

        return returnedType;
    }

    /**
     * Listener which handles the click on a received History Order by delegating it towards the adapterCallback.
     *
     * @param historyOrder The related {@link HistoryOrder}
     */
    @Override
    public void onHistoryOrderClicked(HistoryOrder historyOrder) {
        // With no callback set, the click is dropped.
        if (adapterCallback != null) {
            adapterCallback.onHistoryOrderClicked(historyOrder);

        }
    }

    /**
     * Generates a List of {@link ArrayList< HistoryOrderHolder>} using the received map as source.
     */
    private void generateAdapterReference(SparseArray<ArrayList<HistoryOrder>> map) {
        ArrayList<HistoryOrderHolder> orderHolders = new ArrayList<>();
        HistoryOrderHolder holder;
        HistoryOrder tOrder;
        ArrayList<HistoryOrder> historyOrders;
        int mapKey;

        // Loop through the SparseArray by using key as reference, from the last key to the first
        for (int i = map.size()-1; i >-1 ; i--) {
            // SparseArray keeps its keys in ascending order, so walking the indexes backward puts
            // the largest key first. Keys {3: [a, b], 5: [c]} give sep 5, c, sep 3, a, b.
            mapKey = map.keyAt(i);
            // Each key adds a separator holder before its orders, even when its list is empty.
            holder = new HistoryOrderHolder(mapKey);
            orderHolders.add(holder);
            // Get all of the orders for the specified key.
            historyOrders = map.get(mapKey);
            for (HistoryOrder order : historyOrders) {
                tOrder = order;
                holder = new HistoryOrderHolder(tOrder);
                orderHolders.add(holder);
            }
        }

        // Assigns the generated list to the holders list.
        this.holders = orderHolders;
    }
    //endregion

    //region PRIVATE CLASS -----------------------------------------------------------------------------------------------------------------------
    private class HistoryOrderHolder {
        /**
         * For separators this holds the map key; for order rows, the order's week.
         */
        private int month;
        private HistoryOrder order;

        public HistoryOrderHolder(int month) {
            this.month = month;
        }

        public HistoryOrderHolder(HistoryOrder order) {
            this.order = order;
            this.month = order.getWeek();
        }

        public HistoryOrder getOrder() {
            return order;
        }

        public int getMonth() {
            return month;
        }
    }
    //endregion

    //region VIEW HOLDER CLASS -------------------------------------------------------------------------------------------------------------------
    public class MonthSeparatorViewHolder extends BindViewHolder<ItemMonthSeparatorBinding> {
        public MonthSeparatorViewHolder(ItemMonthSeparatorBinding binders) {
            super(binders);
        }
    }

    public class HistoryOrderViewHolder extends BindViewHolder<ItemHistoryOrderBinding> {
        public HistoryOrderViewHolder(ItemHistoryOrderBinding binders) {
            super(binders);
        }
    }
    //endregion
}
