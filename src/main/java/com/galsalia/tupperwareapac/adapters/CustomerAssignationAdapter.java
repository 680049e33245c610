/*
 * Shows a list of article-customer entries in which header entries open each experience group and
 * the other entries are customer rows, each bound through a data-binding layout that uses this
 * adapter as its presenter. Increase and decrease taps reach increaseAssignation and
 * decreaseAssignation, which leave the list unchanged and only report the current quantity to the
 * AdapterCallback. The stored quantity changes only when updatePositionAssignation is called.
 * addTemporaryCustomer inserts a new customer into its experience group, creating the group's head
 * entry first if it is missing. The constructor keeps the caller's list object, so these
 * insertions also change the caller's list.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.databinding.ItemCustomerAssignationBinding;
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;
import com.galsalia.tupperwareapac.utils.Utils;

import java.util.List;

public class CustomerAssignationAdapter extends RecyclerView.Adapter <CustomerAssignationAdapter.ItemCustomerAssignationHolder>{

    private List<ArticleCustomerHolder> articleHolders;
    private AdapterCallback adapterCallback;
    private LayoutInflater layoutInflater;
    private Context context;

    public CustomerAssignationAdapter(AdapterCallback callback, Context context, List<ArticleCustomerHolder> customerHolders)
    {
        this.adapterCallback = callback;
        this.layoutInflater = LayoutInflater.from(context);
        this.articleHolders = customerHolders;
        this.context = context;

    }
    @Override
    public ItemCustomerAssignationHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemCustomerAssignationBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.item_customer_assignation,parent,false);

        return new ItemCustomerAssignationHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemCustomerAssignationHolder holder, int position) {

        ItemCustomerAssignationBinding binding = holder.getBindObject();

        binding.setArticleHolder(articleHolders.get(position));
        binding.setIndex(position);
        // With the adapter as presenter and the position as index, the layout can call
        // increaseAssignation or decreaseAssignation for the tapped row.
        binding.setPresenter(this);
        // Header entries get isRow false, which lets the layout tell group headings apart from
        // customer rows.
        binding.setIsRow(!articleHolders.get(position).isHeader());
        binding.setNameExperiencie(articleHolders.get(position).getNameExperience());
        binding.txtArticleCount.setText(Integer.toString(articleHolders.get(position).getQuantity()));

        // Entries without a customer keep the circle background's existing color.
        if(articleHolders.get(position).getCustomer() != null)
        {
            // mutate() gives this row its own drawable state, so recoloring it does not change
            // other rows inflated from the same background resource.
            GradientDrawable drawable = (GradientDrawable) binding.linearLayoutCircleName.getBackground().mutate();
            String initialLetter = articleHolders.get(position).getCustomer().getInitialLetter();
            // The first character of the initial letter chooses a color resource id, so the same
            // letter always gives the same tint.
            int color = Utils.getColorLetter(initialLetter.charAt(0));
            drawable.setColor(context.getResources().getColor(color));
        }

    }

    @Override
    public int getItemCount() {
        return articleHolders == null ? 0 : articleHolders.size();
    }

    /**
     * The quantity is not changed here; the callback receives the current value and can answer
     * with updatePositionAssignation.
     */
    public void increaseAssignation(int position)
    {
        int quantity = articleHolders.get(position).getQuantity();
        if(adapterCallback != null)
            adapterCallback.onIncrementCustomerArticleCount(position, quantity, articleHolders.get(position));
    }

    public void decreaseAssignation(int position)
    {
        int quantity = articleHolders.get(position).getQuantity();

        // At zero nothing is reported, so this adapter never asks for a quantity below zero.
        if(quantity == 0)
            return;

        if(adapterCallback != null)
            adapterCallback.onDecreaseCustomerArticleCount(position,quantity, articleHolders.get(position));
    }

    /**
     * Writes the new quantity into the shared entry and redraws only that row.
     */
    public void updatePositionAssignation(int position, int quantity)
    {
        articleHolders.get(position).setQuantity(quantity);
        notifyItemChanged(position);
    }

    public void addTemporaryCustomer(ArticleCustomerHolder customerHolder)
    {
        if(articleHolders != null) {

            boolean headerExists = false;
            // Ends up as the index just after the last consecutive entry of the matching
            // experience, or the list size if none matches. For example, with [head1, A1, head2,
            // B1] and a customer of experience 1, pos is 2 and the list becomes [head1, A1, new,
            // head2, B1].
            int pos = 0;

            // insertion point: right after the last item of the customer's experience group, or at the end
            for (ArticleCustomerHolder articleCustomerHolder : articleHolders) {

                if (headerExists == false) {
                    if (articleCustomerHolder.getIdExperience() == customerHolder.getIdExperience()) {
                        headerExists = true;
                    }
                }
                else
                {
                    if(articleCustomerHolder.getIdExperience() != customerHolder.getIdExperience()){
                        // The first entry of a different experience after the matching run stops
                        // the scan, so the new row joins the end of its group.
                        break;
                    }
                }
                pos++;
            }

            // No entry had this experience, so pos equals the list size. A head entry built from
            // the experience id and name is appended first, followed by the customer.
            if(headerExists == false)
            {
                articleHolders.add(pos,new ArticleCustomerHolder(customerHolder.getIdExperience(),true,customerHolder.getNameExperience()));
                articleHolders.add(pos + 1,customerHolder);
            }else{
                articleHolders.add(pos, customerHolder);
            }
            // One or two entries were inserted, so the whole list is redrawn rather than notifying
            // each insertion.
            notifyDataSetChanged();

        }
    }


    // callback for the increment and decrease events of the assigned quantity
    public interface AdapterCallback
    {
        /**
         * Both methods receive the row position, the quantity before any change, and the entry
         * itself.
         */
        void onIncrementCustomerArticleCount(int position, int quantity, ArticleCustomerHolder customerHolder);
        void onDecreaseCustomerArticleCount(int position, int quantity , ArticleCustomerHolder customerHolder);
    }


    class ItemCustomerAssignationHolder extends BindViewHolder<ItemCustomerAssignationBinding>
    {
        public ItemCustomerAssignationHolder(ItemCustomerAssignationBinding binding) {
            super(binding);
        }
    }
}
