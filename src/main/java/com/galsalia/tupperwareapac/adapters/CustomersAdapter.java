/*
 * Shows customers as contact rows, each with the name in the light typeface and an initial circle
 * tinted by the customer's first letter. The adapter binds itself as the layout's presenter, so a
 * row tap calls onCustomerClicked, which forwards the customer to the AdapterCallback when one is
 * set. The list is stored as given and only read.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.databinding.ItemContactBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.Utils;

import java.util.List;

/**
 * Customer list adapter with a click callback
 */
public class CustomersAdapter extends RecyclerView.Adapter<CustomersAdapter.CustomerViewHolder>
{
    private List<Customer> customerList;
    private LayoutInflater layoutInflater;
    private Typeface tupperLight;
    private AdapterCallback adapterCallback;
    private Context context;

    public CustomersAdapter(Context context, List<Customer> customers, AdapterCallback callback)
    {
        this.customerList = customers;
        this.layoutInflater = LayoutInflater.from(context);
        this.adapterCallback = callback;
        this.tupperLight = TypefaceUtils.getLightTypeface(context);
        this.context = context;
    }

    /**
     * With no callback set, taps are ignored.
     */
    public void onCustomerClicked(Customer customer)
    {
        if(adapterCallback != null)
            adapterCallback.onCustomerClicked(customer);
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ItemContactBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.item_contact,parent,false);

        // The typeface is the same for every row, so it is set once when the row is created.
        binding.txtCustomerName.setTypeface(tupperLight);

        return new CustomerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position)
    {
        final ItemContactBinding binding = holder.getBindObject();
        binding.setCustomer(customerList.get(position));
        // With the adapter as presenter, the layout can call onCustomerClicked with this row's
        // customer.
        binding.setPresenter(this);


        // mutate() lets this row's circle take its own color without changing the drawable shared
        // by other rows.
        GradientDrawable drawable = (GradientDrawable) binding.linearLayoutCircleName.getBackground().mutate();
        String initialLetter = customerList.get(position).getInitialLetter();

        // Utils.getColorLetter returns a color resource id for the letter, and getColor resolves
        // it, so a letter gets the same tint as in the other customer lists.
        int color = Utils.getColorLetter(initialLetter.charAt(0));
        drawable.setColor(context.getResources().getColor(color));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (customerList == null) ? 0 : customerList.size();
    }

    public interface AdapterCallback
    {
        void onCustomerClicked(Customer customer);
    }

    public class CustomerViewHolder extends BindViewHolder<ItemContactBinding>
    {
        public CustomerViewHolder(ItemContactBinding binding) {
            super(binding);
        }
    }
}
