/*
 * Shows a customer's order history as one flat list, where a month separator row precedes each run
 * of consecutive orders from the same month. The constructor flattens the orders into private
 * CustomerHistoryOrderHolder entries through generateAdapterReference. getItemViewType tells the
 * two kinds apart by whether an entry holds an order, and onCreateViewHolder and onBindViewHolder
 * switch on that type to inflate and fill the matching layout. Order rows bind this adapter as
 * presenter, so taps reach onHistoryOrderClicked, which forwards the order to the AdapterCallback
 * when one is set.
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
import com.galsalia.tupperwareapac.databinding.ItemCustomerHistoryOrderBinding;
import com.galsalia.tupperwareapac.databinding.ItemMonthSeparatorBinding;
import com.galsalia.tupperwareapac.model.CustomerHistoryOrder;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.MonthLocalizationUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerHistoryOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private static final String LOG_TAG = "CustomerHistoryOrdersAdapter";
    /**
     * These two values are the only ones getItemViewType returns; any other value reaches the
     * default branches below and throws.
     */
    private static final int VIEW_TYPE_ORDER = 1; // view type for order item
    private static final int VIEW_TYPE_MONTH_SEPARATOR = 0; // view type for month separator

    private Context adapterContext;
    private LayoutInflater layoutInflater;
    private AdapterCallback adapterCallback;
    private List<CustomerHistoryOrderHolder> holders;

    //adapter fonts
    private Typeface tupperMedium;
    private Typeface tupperLight;

    public CustomerHistoryOrdersAdapter(List<CustomerHistoryOrder> orders, Context context, AdapterCallback adapterCallback)
    {
        //generate the accurate list order for displaying requirements
        generateAdapterReference(orders);

        this.adapterCallback = adapterCallback;
        this.adapterContext = context;
        this.layoutInflater = LayoutInflater.from(context);

        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder;

        switch(viewType)
        {
            // Order rows use the light typeface for id, quantity, amount and earnings, set once
            // when the row is created.
            case VIEW_TYPE_ORDER:
                final ItemCustomerHistoryOrderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_customer_history_order, parent, false);

                //set typefaces
                binding.txtOrderId.setTypeface(tupperLight);
                binding.txtOrderQuantity.setTypeface(tupperLight);
                binding.txtOrderAmount.setTypeface(tupperLight);
                binding.txtOrderEarnings.setTypeface(tupperLight);

                viewHolder = new CustomerHistoryOrderViewHolder(binding);
                break;

            // Separator rows also carry column headings for order, quantity, amount and earnings,
            // as well as the month name.
            case VIEW_TYPE_MONTH_SEPARATOR:
                final ItemMonthSeparatorBinding monthBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_month_separator, parent, false);

                //set typeface
                monthBinding.txtMonthHeader.setTypeface(tupperLight);
                monthBinding.txtHeaderOrder.setTypeface(tupperLight);
                monthBinding.txtHeaderQuantity.setTypeface(tupperLight);
                monthBinding.txtHeaderAmount.setTypeface(tupperLight);
                monthBinding.txtHeaderEarnings.setTypeface(tupperLight);

                viewHolder = new MonthSeparatorViewHolder(monthBinding);
                break;

            default:
                throw new IllegalArgumentException("Invalid view type for the view holder creation: " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The type is recomputed from the position and matches the one used to create this holder,
        // so the casts below line up with the holder classes.
        int viewType = getItemViewType(position);

        switch(viewType)
        {
            case VIEW_TYPE_ORDER:
                ItemCustomerHistoryOrderBinding binding = ((CustomerHistoryOrderViewHolder) holder).getBindObject();
                CustomerHistoryOrder order = holders.get(position).getOrder();

                // The index and presenter let the layout pass the tapped order to
                // onHistoryOrderClicked.
                binding.setIndex(position);
                binding.setOrder(order);
                binding.setPresenter(this);

                //localized currency display
                binding.txtOrderAmount.setText(MoneyFormatter.displayLocalizedPrice(order.getAmount(), adapterContext));
                binding.txtOrderEarnings.setText(MoneyFormatter.displayLocalizedPrice(order.getEarnings(), adapterContext));

                //sets products count of the current order
                binding.txtOrderQuantity.setText(Integer.toString(order.getQuantity()));
                break;

            case VIEW_TYPE_MONTH_SEPARATOR:
                ItemMonthSeparatorBinding monthSeparatorBinding = ((MonthSeparatorViewHolder) holder).getBindObject();
                // A separator entry has no order, only the month index stored when it was created.
                // MonthLocalizationUtil turns that index into a display name.
                int monthIndex = holders.get(position).getMonth();

                //get month name
                String monthName = MonthLocalizationUtil.getMonthName(adapterContext, monthIndex);
                monthSeparatorBinding.txtMonthHeader.setText(monthName);
                break;

            default:
                throw new IllegalStateException("Invalid view type for the binding set: " + getItemViewType(position));
        }
    }

    @Override
    public int getItemCount() {
        return (holders == null) ? 0 : holders.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        //items without an order are month separators, the rest are order items
        if(holders.get(position).getOrder() == null)
            return VIEW_TYPE_MONTH_SEPARATOR;
        else
            return VIEW_TYPE_ORDER;
    }

    public void onHistoryOrderClicked(CustomerHistoryOrder order)
    {
        if(adapterCallback != null)
            adapterCallback.onHistoryOrderClicked(order);
    }

    /**
     * Emits a separator whenever an order's month differs from the previous order's month. For
     * example, months [3, 3, 2, 3] give [sep3, o, o, sep2, o, sep3, o], so a month appears only
     * once if the input is grouped by month. previousMonth starts at -1 so that the first order
     * always gets a separator.
     */
    private void generateAdapterReference(List<CustomerHistoryOrder> orders)
    {
        holders = new ArrayList<>();

        int previousMonth = -1;
        int currentMonth;

        for(CustomerHistoryOrder order : orders)
        {
            currentMonth = order.getMonth();

            if(currentMonth != previousMonth)
            {
                previousMonth = currentMonth;
                holders.add(new CustomerHistoryOrderHolder(currentMonth));
            }

            holders.add(new CustomerHistoryOrderHolder(order));
        }
    }

    /**
     * view holder for the history order request
     */
    public class CustomerHistoryOrderViewHolder extends BindViewHolder<ItemCustomerHistoryOrderBinding>
    {
        public CustomerHistoryOrderViewHolder(ItemCustomerHistoryOrderBinding binding) {
            super(binding);
        }
    }

    /**
     * holder for the month separator
     */
    public class MonthSeparatorViewHolder extends BindViewHolder<ItemMonthSeparatorBinding>
    {
        public MonthSeparatorViewHolder(ItemMonthSeparatorBinding binding) {
            super(binding);
        }
    }

    /**
     * An entry in the flattened list: separators have a null order and only a month, while order
     * entries copy the month from their order.
     */
    private class CustomerHistoryOrderHolder
    {
        private CustomerHistoryOrder order;
        private int month;

        public CustomerHistoryOrderHolder(int monthIndex)
        {
            month = monthIndex;
        }

        public CustomerHistoryOrderHolder(CustomerHistoryOrder customerOrder)
        {
            order = customerOrder;
            month = order.getMonth();
        }

        public CustomerHistoryOrder getOrder() {
            return order;
        }

        public int getMonth() {
            return month;
        }
    }

    /**
     * Receives the order whose row was tapped.
     */
    public interface AdapterCallback
    {
        void onHistoryOrderClicked(CustomerHistoryOrder order);
    }
}
