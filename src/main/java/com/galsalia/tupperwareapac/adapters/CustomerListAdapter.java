/*
 * Lists customers in rows that swipe left to reveal a delete action and right to reveal an edit
 * action, with each row's initial circle tinted by the customer's first letter. The
 * AdapterCallback is bound as the layout's presenter, so delete, edit and click reach it directly
 * from the row views. One isOpenSwipeLayout flag, shared by all rows, is set by each row's swipe
 * listener and read by each row's global-layout listener to close an open row on the next layout
 * pass. removeItem and setCustomerList change the list and redraw all rows.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.databinding.ItemCustomerBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Customers list adapter with delete and edit actions (which work with the swipe gesture)
 */
public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.CustomerViewHolder>
{
    private List<Customer> customerList;
    private LayoutInflater layoutInflater;
    private Typeface tupperLight;
    private AdapterCallback adapterCallback;
    private Context context;
    /**
     * There is a single flag for the whole adapter, not one per row, so any row opening sets it
     * for every row.
     */
    private boolean isOpenSwipeLayout = false; //whether an item's swipe layout is opening or open

    public CustomerListAdapter(Context context, List<Customer> customers, AdapterCallback callback)
    {
        this.context = context;
        this.customerList = customers;
        this.layoutInflater = LayoutInflater.from(context);
        this.adapterCallback = callback;
        this.tupperLight = TypefaceUtils.getLightTypeface(context);
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        final ItemCustomerBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_customer, parent, false);

        //swipe layout with multi-action
        final SwipeLayout swipeLayout = binding.customerSwipe;
        // A left drag reveals the delete layout and a right drag reveals the edit layout.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.layoutDeleteAction);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.layoutEditAction);
        // Tapping an open row does not close it, so its action buttons stay reachable.
        binding.customerSwipe.setClickToClose(false);

        binding.txtCustomerName.setTypeface(tupperLight);

        //animate buttons when the item is opened
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {isOpenSwipeLayout = true;}

            @Override
            public void onOpen(final SwipeLayout layout) {
                // Both buttons play a short Tada animation, starting 100 ms after the row opens
                // and lasting 500 ms.
                YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(layout.findViewById(R.id.btn_delete));
                YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(layout.findViewById(R.id.btn_edit));
            }

            @Override
            public void onStartClose(SwipeLayout layout) {isOpenSwipeLayout = false;}

            @Override
            public void onClose(SwipeLayout layout) {}

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {}

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {}
        });

        //closing the swiped layout when it's open and a new layout pass happens
        swipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(isOpenSwipeLayout == true)
                    swipeLayout.close();
            }
        });

        return new CustomerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position)
    {
        final ItemCustomerBinding binding = holder.getBindObject();

        // When the callback is null, no presenter is set, and a recycled row keeps whatever
        // presenter it had before.
        if(adapterCallback != null)
            binding.setPresenter(adapterCallback);

        // The index lets the layout pass this position to onDeleteItem.
        binding.setIndex(position);
        binding.setCustomer(customerList.get(position));

        // mutate() keeps this row's color change from affecting other rows that share the same
        // background drawable.
        GradientDrawable drawable = (GradientDrawable) binding.linearLayoutCircleName.getBackground().mutate();
        String initialLetter = customerList.get(position).getInitialLetter();
        int color = Utils.getColorLetter(initialLetter.charAt(0));
        drawable.setColor(context.getResources().getColor(color));
    }

    public void removeItem(int position)
    {
        // A position past the end removes nothing but still redraws the list; a negative position
        // makes List.remove throw.
        if(position <= getItemCount()-1)
            customerList.remove(position);

        notifyDataSetChanged();
    }

    public void setAdapterCallback(AdapterCallback callback) {
        this.adapterCallback = callback;
    }

    @Override
    public int getItemCount() {
        return (customerList == null) ? 0 : customerList.size();
    }

    /**
     * Replaces the contents of the existing list object rather than the reference. The input is
     * copied first, so passing the adapter's own list does not empty it when clear() runs.
     */
    public void setCustomerList(List<Customer> list)
    {
        if(customerList == null)
            customerList = new ArrayList<>();

        List<Customer> items = new ArrayList<>(list);
        customerList.clear();
        customerList.addAll(items);
        notifyDataSetChanged();
    }

    public interface AdapterCallback
    {
        /**
         * The position, with the customer, tells the receiver which row to drop, for example
         * through removeItem.
         */
        void onDeleteItem(int position, Customer customer);
        void onEditItem(Customer customer);
        void onClickItem(Customer customer);
    }

    class CustomerViewHolder extends BindViewHolder<ItemCustomerBinding>
    {
        CustomerViewHolder(ItemCustomerBinding binding) {
            super(binding);
        }
    }
}
