/*
 * Lists articles with a quantity counter each, so the user can choose how many of every article to
 * add to a wish list. The add and remove methods change the quantity stored on each
 * ArticleWishListHolder and rebind that row, and getSelectedArticles collects the holders whose
 * quantity is above zero. Rows also show an optional combo article with its own code, price and
 * image, and the view methods pass the article or combo to the AdapterCallback.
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
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.databinding.ItemArticleAddToWishListBinding;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class WishListAddRecyclerAdapter extends RecyclerView.Adapter<WishListAddRecyclerAdapter.WistListArticleViewHolder> {

    public class WistListArticleViewHolder extends BindViewHolder<ItemArticleAddToWishListBinding> {
        public WistListArticleViewHolder(ItemArticleAddToWishListBinding binding) {
            super(binding);
        }
    }

    private LayoutInflater            layoutInflater;
    private RequestManager            requestManager;
    private AdapterCallback           adapterCallback;

    private Context                   adapterContext;
    /**
     * Public and replaced as a whole by refreshContent; the list is held by reference, so quantity
     * changes land in the caller's holders.
     */
    public List<ArticleWishListHolder> articles;
    /**
     * Pixel size from a dimension resource, applied only to main article images that have a link.
     */
    private final int                 IMAGE_SIZE;

    /**
     * Set once in the constructor and applied when each row view is created, not on every bind.
     */
    private Typeface lightTypeface;
    private Typeface mediumTypeface;
    private Typeface normalTypeface;

    public interface AdapterCallback {
        void onViewArticle(GuestArticle article);
    }

    public WishListAddRecyclerAdapter(ArrayList<ArticleWishListHolder> articles, Context context, AdapterCallback callback) {
        this.articles = articles;
        this.adapterCallback = callback;
        this.layoutInflater = LayoutInflater.from(context);
        this.adapterContext = context;

        normalTypeface = TypefaceUtils.getNormalTypeface(adapterContext);
        lightTypeface = TypefaceUtils.getLightTypeface(adapterContext);
        mediumTypeface = TypefaceUtils.getMediumTypeface(adapterContext);

        this.IMAGE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.list_image_size);
        this.requestManager = Glide.with(adapterContext);
    }

    @Override
    public WistListArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemArticleAddToWishListBinding binding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.item_article_add_to_wish_list, parent, false);

        binding.txtArticleCode.setTypeface(normalTypeface);

        binding.txtArticleName.setTypeface(mediumTypeface);
        binding.txtArticlePrice.setTypeface(mediumTypeface);
        binding.txtArticlePriceTag.setTypeface(lightTypeface);

        binding.txtComboArticleCode.setTypeface(normalTypeface);
        binding.txtComboArticleName.setTypeface(mediumTypeface);
        binding.txtComboArticlePrice.setTypeface(mediumTypeface);
        binding.txtComboArticlePriceTag.setTypeface(lightTypeface);

        return new WistListArticleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WistListArticleViewHolder holder, int position) {
        ArticleWishListHolder articleH = articles.get(position);

        ItemArticleAddToWishListBinding bindObject = holder.getBindObject();
        // Gives the layout the holder, this adapter as presenter and the row index.
        bindObject.setArticleHolder(articleH);
        bindObject.setPresenter(this);
        bindObject.setIndex(position);
        bindObject.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(articleH.getArticle().getPrecioCi(), adapterContext));

        // Show or hide combo article
        GuestArticle comboArticle = articleH.getComboArticle();
        // Hiding the combo section on rows without a combo matters because views are recycled and
        // may still show an earlier row's combo.
        bindObject.layoutComboArticle.setVisibility((comboArticle == null) ? View.GONE : View.VISIBLE);
        if (comboArticle != null) {
            bindObject.txtComboArticleCode.setText(adapterContext.getString(R.string.combo_tag, comboArticle.getCode(), comboArticle.getItemCode()));
            bindObject.txtComboArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(comboArticle.getPrecioCi(), adapterContext));

            String fcLink = comboArticle.getFcLink();
            if (TextUtils.isEmpty(fcLink)) {
                // Clearing cancels a pending combo load from the row's earlier binding before the
                // placeholder is set.
                Glide.clear(bindObject.mgvComboArticleImage);
                bindObject.mgvComboArticleImage.setImageResource(R.drawable.empty_image);
            }
            else {
                requestManager.load(fcLink)
                        .error(R.drawable.empty_image)
                        .into(bindObject.mgvComboArticleImage);
            }
        }

        String fcLink = articleH.getArticle().getFcLink();
        if (TextUtils.isEmpty(fcLink)) {
            // Goes through Glide so that a pending load on this recycled row is replaced.
            requestManager.load(fcLink)
                    .error(R.drawable.empty_image)
                    .into(bindObject.mgvArticleImage);
        }
        else {
            requestManager.load(fcLink)
                    .override(IMAGE_SIZE, IMAGE_SIZE)
                    .into(bindObject.mgvArticleImage);
        }
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    /**
     * Rebinds every row from the new list, which is held by reference and not copied.
     */
    public void refreshContent(List<ArticleWishListHolder> wishArticles) {
        this.articles = wishArticles;
        notifyDataSetChanged();
    }

    public List<ArticleWishListHolder> getSelectedArticles() {
        // Returns a new list holding only holders with a quantity above zero, in list order; it is
        // empty when nothing was chosen.
        List<ArticleWishListHolder> modifiedA = new ArrayList<>();
        for (ArticleWishListHolder article : articles) {
            if (article.getQuantity() > 0) {
                modifiedA.add(article);
            }
        }
        return modifiedA;
    }

    public void remove(int position) {
        ArticleWishListHolder articleWishListHolder = articles.get(position);
        int quantity = articleWishListHolder.getQuantity();
        // Never goes below zero, e.g. 1 becomes 0 and 0 stays 0.
        if (quantity > 0) {
            articleWishListHolder.setQuantity(--quantity);
        }
        // The row is rebound even when the quantity did not change.
        notifyItemChanged(position);
    }

    public void add(int position) {
        ArticleWishListHolder articleWishListHolder = articles.get(position);
        int quantity = articleWishListHolder.getQuantity();
        // No upper limit, e.g. 2 becomes 3.
        articleWishListHolder.setQuantity(++quantity);
        notifyItemChanged(position);
    }

    public void onViewMore(int position) {
        if(this.adapterCallback != null){
            adapterCallback.onViewArticle(articles.get(position).getArticle());
        }
    }

    public void onViewCombo(int position) {
        if(this.adapterCallback != null){
            // Passes the combo article as it stands, which is null for rows whose combo section is
            // hidden.
            adapterCallback.onViewArticle(articles.get(position).getComboArticle());
        }
    }
}
