/*
 * Shows a read-only list of the customer assignments for one ordered article, with header entries
 * for experiences and customer rows. Fonts are loaded once in the constructor and applied when
 * each view is created. onBindViewHolder then fills in the data for each row. Each row's total is
 * the article's unit price multiplied by the assigned quantity, except under the Mexico flavor,
 * where the total view is hidden.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.databinding.ItemCustomerHistoryAssignationBinding;
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

/**
 * Customer assignations history for an ordered article
 */
public class CustomerHistoryAssignationAdapter extends RecyclerView.Adapter<CustomerHistoryAssignationAdapter.CustomerAssignationViewHolder>
{
    private Context adapterContext;
    private LayoutInflater layoutInflater;
    private List<ArticleCustomerHolder> customerHistoryArticles;
    /**
     * Supplies the unit price for every row's total.
     */
    private HistoryOrderArticle historyOrderArticle;

    //adapter fonts
    private Typeface tupperMedium;
    private Typeface tupperLight;

    public CustomerHistoryAssignationAdapter(Context context, List<ArticleCustomerHolder> customerHistoryArticles, HistoryOrderArticle historyOrderArticle)
    {
        this.customerHistoryArticles = customerHistoryArticles;
        this.layoutInflater = LayoutInflater.from(context);
        this.adapterContext = context;
        this.historyOrderArticle = historyOrderArticle;

        // Loaded once here so creating rows does not look the fonts up again.
        tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
    }

    @Override
    public CustomerAssignationViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        final ItemCustomerHistoryAssignationBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_customer_history_assignation, parent, false);

        // Fonts are the same for every row, so they are set at creation and kept when views are
        // recycled.
        binding.txtCustomerName.setTypeface(tupperLight);
        binding.txtTotalHistoryAssignation.setTypeface(tupperLight);
        binding.txtArticleCount.setTypeface(tupperMedium);

        return new CustomerAssignationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomerAssignationViewHolder holder, int position)
    {
        ItemCustomerHistoryAssignationBinding binding = holder.getBindObject();

        ArticleCustomerHolder assignation = customerHistoryArticles.get(position);

        binding.setAssignation(assignation);
        binding.setIsRow(!assignation.isHeader());
        binding.setNameExperiencie(assignation.getNameExperience());

        //total price per assignation
        if(FlavorUtil.isMexicoFlavor()){
            binding.txtTotalHistoryAssignation.setVisibility(View.GONE);
        }else{
            double price = historyOrderArticle.getPrice();
            // For example, a price of 12.5 and a quantity of 3 give 37.5, which is then formatted
            // as a local currency string.
            double totalAssignation = price * assignation.getQuantity();
            binding.txtTotalHistoryAssignation.setText(MoneyFormatter.displayLocalizedPrice(totalAssignation, adapterContext));
        }

        // The experience image shows only for a positive experience id. Both branches set the
        // visibility so that a recycled view does not keep the previous row's state.
        if(assignation.getIdExperience()>0)
            binding.imageExperience.setVisibility(View.VISIBLE);
        else
            binding.imageExperience.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return customerHistoryArticles == null ? 0 : customerHistoryArticles.size();
    }

    public class CustomerAssignationViewHolder extends BindViewHolder<ItemCustomerHistoryAssignationBinding>
    {
        public CustomerAssignationViewHolder(ItemCustomerHistoryAssignationBinding binding) {
            super(binding);
        }
    }
}
