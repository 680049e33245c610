/*
 * Lists articles with their quantities in a RecyclerView, one row per ArticleHolder, showing a
 * thumbnail, retail and salesforce prices and a subtotal. Fonts are applied once per inflated row
 * in onCreateViewHolder. onBindViewHolder loads the image, formats the three prices through
 * MoneyFormatter with the adapter's context, and then hands the whole holder to the layout
 * binding. The row count follows the holder list and is zero when that list is null.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.databinding.ItemCustomerArticleBinding;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class CustomerArticlesAdapter extends RecyclerView.Adapter<CustomerArticlesAdapter.CustomerArticleViewHolder> {

    private List<ArticleHolder> articleHolders;
    private LayoutInflater layoutInflater;
    private Typeface tupperNormal;
    private Typeface tupperLight;
    private Typeface tupperMedium;

    private Context adapterContext;

    /**
     * Pixel size of the small list image dimension, read once in the constructor; thumbnails are
     * requested at this square size.
     */
    private final int IMAGE_SIZE;
    private RequestManager requestManager;

    public CustomerArticlesAdapter(List<ArticleHolder> articleHolders,
                                   Context adapterContext) {
        this.articleHolders = articleHolders;
        this.layoutInflater = LayoutInflater.from(adapterContext);
        this.adapterContext = adapterContext;
        IMAGE_SIZE = adapterContext.getResources().getDimensionPixelSize(R.dimen.small_image_list_size);

        requestManager = Glide.with(adapterContext);

        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
        tupperNormal = TypefaceUtils.getNormalTypeface(adapterContext);
    }

    @Override
    public CustomerArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCustomerArticleBinding articleListItemBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.item_customer_article, parent, false);
        // Typefaces are set when a row is created rather than on every bind, since they do not
        // vary by item: labels use light, values normal and the count medium.
        articleListItemBinding.txtArticleCode.setTypeface(tupperNormal);
        articleListItemBinding.txtArticleName.setTypeface(tupperNormal);
        articleListItemBinding.txtArticleCount.setTypeface(tupperMedium);
        articleListItemBinding.txtArticleTagRetailPrice.setTypeface(tupperLight);
        articleListItemBinding.txtArticleTagSalesforcePrice.setTypeface(tupperLight);
        articleListItemBinding.txtArticleTagSubtotal.setTypeface(tupperLight);
        articleListItemBinding.txtArticleRetailPrice.setTypeface(tupperNormal);
        articleListItemBinding.txtArticleSalesforcePrice.setTypeface(tupperNormal);
        articleListItemBinding.txtArticleSubtotal.setTypeface(tupperNormal);
        return new CustomerArticleViewHolder(articleListItemBinding);
    }

    @Override
    public void onBindViewHolder(CustomerArticleViewHolder holder, int position) {
        ItemCustomerArticleBinding articleListItemBinding = holder.getBindObject();
        Article article = articleHolders.get(position).getArticle();

        // A non-empty image link loads at IMAGE_SIZE by IMAGE_SIZE. Otherwise any pending Glide
        // request on the recycled view is cleared first, so a late load cannot overwrite the empty
        // image.
        if (!TextUtils.isEmpty(article.getFcLink())) {
            requestManager.load(article.getFcLink())
                    .override(IMAGE_SIZE, IMAGE_SIZE)
                    .into(articleListItemBinding.mgvThumb);
        } else {
            Glide.clear(articleListItemBinding.mgvThumb);
            articleListItemBinding.mgvThumb.setImageResource(R.drawable.empty_image);
        }

        // The salesforce price comes from getPrecioCi and the retail price from getPrecioRetail.
        articleListItemBinding.txtArticleSalesforcePrice
                .setText(MoneyFormatter.displayLocalizedPrice(article.getPrecioCi(),
                        adapterContext));
        articleListItemBinding.txtArticleRetailPrice
                .setText(MoneyFormatter.displayLocalizedPrice(article.getPrecioRetail(),
                        adapterContext));
        // The subtotal is the salesforce price times the quantity; for example, a price of 12 with
        // quantity 3 formats 36.
        articleListItemBinding.txtArticleSubtotal
                .setText(MoneyFormatter.displayLocalizedPrice(article.getPrecioCi() *
                        articleHolders.get(position).getQuantity(), adapterContext));

        // The layout binding receives the whole ArticleHolder for its own expressions after the
        // prices have been set.
        articleListItemBinding.setOrder(articleHolders.get(position));

    }

    /**
     * Wraps the row binding so onBindViewHolder can reach its views through getBindObject.
     */
    class CustomerArticleViewHolder extends BindViewHolder<ItemCustomerArticleBinding> {
        public CustomerArticleViewHolder(ItemCustomerArticleBinding mBinding) {
            super(mBinding);
        }
    }

    @Override
    public int getItemCount() {
        return articleHolders == null ? 0 : articleHolders.size();
    }
}
