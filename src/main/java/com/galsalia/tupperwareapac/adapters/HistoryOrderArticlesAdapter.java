/*
 * Binds the articles of a past order into a RecyclerView list, one row per
 * HistoryOrderArticleHolder. Each bind looks the article up by code in the local database to get a
 * thumbnail, then fills in the prices. In the Mexico flavor, prices come from the sales tag, with
 * extra TTIP and partner price columns for employees and a border colour on the count that
 * compares the assigned amount with the quantity. Other flavors use unit price times quantity. Row
 * clicks reach the host through onArticleClicked and the optional AdapterCallback.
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
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.databinding.ItemHistoryOrderArticleBinding;
import com.galsalia.tupperwareapac.model.HistoryOrderArticleHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class HistoryOrderArticlesAdapter extends RecyclerView.Adapter<HistoryOrderArticlesAdapter.OrderArticleViewHolder> {

    //region INTERFACE --------------------------------------------------------------------------------------------------------------------------
    public interface AdapterCallback {
        /**
         * Receives the row's HistoryOrderArticle when onArticleClicked runs while a callback is
         * set.
         */
        void onArticleClicked(HistoryOrderArticle article);
    }
    //endregion

    //region VARIABLES ---------------------------------------------------------------------------------------------------------------------------
    private LayoutInflater layoutInflater;
    /**
     * Stored by reference, not copied. getItemCount treats null as empty, but onBindViewHolder
     * reads it by position, so outside changes need a matching notify call.
     */
    private List<HistoryOrderArticleHolder> historyOrderArticleList;
    /**
     * May stay null, in which case onArticleClicked does nothing.
     */
    private AdapterCallback adapterCallback;
    private Typeface tupperLight;
    private Typeface tupperMedium;
    private RequestManager requestManager;
    /**
     * Pixel size read from small_image_list_size and used as both width and height when Glide
     * resizes a thumbnail.
     */
    private final int IMAGE_SIZE;
    private Context adapterContext;
    //endregion

    //region CONSTRUCTORS ------------------------------------------------------------------------------------------------------------------------
    public HistoryOrderArticlesAdapter(Context ctx, List<HistoryOrderArticleHolder> historyOrderArticleHolder) {
        this.layoutInflater = LayoutInflater.from(ctx);
        this.adapterContext = ctx;
        this.historyOrderArticleList = historyOrderArticleHolder;
        tupperLight = TypefaceUtils.getLightTypeface(ctx);
        tupperMedium = TypefaceUtils.getMediumTypeface(ctx);
        IMAGE_SIZE = ctx.getResources().getDimensionPixelSize(R.dimen.small_image_list_size);
        // One Glide request manager, tied to the constructor's context, serves every thumbnail
        // load.
        requestManager = Glide.with(ctx);
    }
    //endregion

    //region METHODS -----------------------------------------------------------------------------------------------------------------------------

    /**
     * Sets the adapter callback
     * @param adapterCallback The adapter callback
     */
    public void setAdapterCallback(AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @Override
    public OrderArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Typefaces are applied once when a row is created, not on every bind, because recycled
        // rows keep them.
        ItemHistoryOrderArticleBinding bindObject = DataBindingUtil.inflate(layoutInflater, R.layout.item_history_order_article, parent, false);

        bindObject.txtArticleCode.setTypeface(tupperMedium);
        bindObject.txtArticleName.setTypeface(tupperLight);
        bindObject.txtArticleCount.setTypeface(tupperMedium);
        bindObject.txtArticleRetailPrice.setTypeface(tupperMedium);
        bindObject.txtArticleSubtotal.setTypeface(tupperMedium);
        bindObject.txtArticleTagRetailPrice.setTypeface(tupperLight);
        bindObject.txtArticleTagSubtotal.setTypeface(tupperLight);

        return new OrderArticleViewHolder(bindObject);
    }

    @Override
    public void onBindViewHolder(OrderArticleViewHolder holder, int position) {
        ItemHistoryOrderArticleBinding bindObject = holder.getBindObject();
        // The adapter itself becomes the binding's presenter, which gives the layout access to
        // onArticleClicked.
        bindObject.setPresenter(this);

        HistoryOrderArticleHolder tAssignation = historyOrderArticleList.get(position);
        HistoryOrderArticle historyOrderArticle = tAssignation.getHistoryOrderArticle();

        // Load article image
        Glide.clear(bindObject.mgvThumb);
        // Clearing first cancels any load still pending for this recycled view. The placeholder
        // then covers the cases where no article or no image link is found.
        bindObject.mgvThumb.setImageResource(R.drawable.empty_image);
        try {
            // Looks the article up by its code. Any exception here is swallowed and the row keeps
            // the placeholder.
            Article article = DatabaseHelper.getInstance(adapterContext).getArticlesDAO().findByCode(historyOrderArticle.getArticleCode());
            if (article != null) {
                if (TextUtils.isEmpty(article.getFcLinkChica())) {
                    bindObject.mgvThumb.setImageResource(R.drawable.empty_image);
                } else {
                    // Loads the small-image link, resized to an IMAGE_SIZE square.
                    requestManager
                            .load(article.getFcLinkChica())
                            .override(IMAGE_SIZE, IMAGE_SIZE)
                            .into(bindObject.mgvThumb);
                }
            }
        } catch (Exception e) {
            // Eat it up
        }
        if(FlavorUtil.isMexicoFlavor()) {
            // The unit price is derived from the sales tag: a tag of 300 for quantity 3 shows 100,
            // while the subtotal shows the tag itself, 300.
            bindObject.txtArticleRetailPrice.setText(MoneyFormatter.displayLocalizedPrice(historyOrderArticle.getSalesTag()/historyOrderArticle.getQuantity(), adapterContext));
            bindObject.txtArticleSubtotal.setText(MoneyFormatter.displayLocalizedPrice(historyOrderArticle.getSalesTag(), adapterContext));

            // Employees see the TTIP and partner price columns instead of the sales force ones.
            // Each subtotal is that unit price times the quantity, e.g. a priceDist of 80 with
            // quantity 3 gives 240.
            if (CurrentSessionHelper.getInstance(adapterContext).getUserInformation().isEmployee()) {
                bindObject.salesforcePricesContainer.setVisibility(View.GONE);
                bindObject.partnerPricesContainer.setVisibility(View.VISIBLE);

                bindObject.txtArticleTtipPrice.setText(MoneyFormatter.displayLocalizedPrice(historyOrderArticle.getPrice(), adapterContext));
                bindObject.txtTtipArticleSubtotal.setText(MoneyFormatter.displayLocalizedPrice(historyOrderArticle.getPrice()*historyOrderArticle.getQuantity(), adapterContext));
                bindObject.txtArticlePartnerPrice.setText(MoneyFormatter.displayLocalizedPrice(historyOrderArticle.getPriceDist(), adapterContext));
                bindObject.txtPartnerArticleSubtotal.setText(MoneyFormatter.displayLocalizedPrice(historyOrderArticle.getPriceDist()*historyOrderArticle.getQuantity(), adapterContext));

            } else {
                bindObject.salesforcePricesContainer.setVisibility(View.VISIBLE);
                bindObject.partnerPricesContainer.setVisibility(View.GONE);
            }
            // The count border compares the assignation with the quantity. With quantity 4, an
            // assignation of 4 gives purple, 2 gives yellow, and 0 or less gives the default
            // border.
            if(tAssignation.getAssignation()>0){
                if(tAssignation.getAssignation() == historyOrderArticle.getQuantity() ){
                    bindObject.txtArticleCount.setBackgroundResource(R.drawable.background_border_purple);
                }else{
                    bindObject.txtArticleCount.setBackgroundResource(R.drawable.background_border_yellow);
                }

            }else {
                bindObject.txtArticleCount.setBackgroundResource(R.drawable.custom_text_border);
            }
        } else {
            // Set article information
            bindObject.txtArticleRetailPrice.setText(MoneyFormatter.displayLocalizedPrice(historyOrderArticle.getPrice(), adapterContext));
            // Outside Mexico, the retail price is the stored unit price and the subtotal is price
            // times quantity, e.g. 25 × 2 = 50.
            bindObject.txtArticleSubtotal.setText(MoneyFormatter.displayLocalizedPrice(historyOrderArticle.getPrice()*historyOrderArticle.getQuantity(), adapterContext));
        }

        // These binding variables feed the layout's own expressions; the text set by hand above is
        // independent of them.
        bindObject.setArticle(historyOrderArticle);
        bindObject.setExperiencequantity(tAssignation.getAssignationExperiencie());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return historyOrderArticleList == null ? 0 : historyOrderArticleList.size();
    }

    /**
     * Called when an article in the list is clicked
     * @param historyOrderArticle The article clicked
     */
    public void onArticleClicked(HistoryOrderArticle historyOrderArticle) {
        // Without a callback the click is ignored.
        if (adapterCallback != null) {
            adapterCallback.onArticleClicked(historyOrderArticle);
        }
    }
    //endregion

    //region VIEW HOLDER CLASS -------------------------------------------------------------------------------------------------------------------
    public class OrderArticleViewHolder extends BindViewHolder<ItemHistoryOrderArticleBinding> {
        public OrderArticleViewHolder(ItemHistoryOrderArticleBinding binders) {
            super(binders);
        }
    }
    //endregion

}
