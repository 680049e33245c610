/*
 * Shows recipe article references in a RecyclerView, or a single placeholder row when there are
 * none. Whether the list is empty is decided once, in the constructor. getItemCount and
 * getItemViewType both read that flag, so every position has the same view type and
 * onCreateViewHolder builds either article rows or the empty row. onBindViewHolder fills article
 * rows through data binding and loads their image with Glide.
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
import com.galsalia.tupperwareapac.databinding.ItemEmptyArticleReferenceBinding;
import com.galsalia.tupperwareapac.databinding.ItemRecipeArticleBinding;
import com.galsalia.tupperwareapac.model.RecipeArticleReference;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class RecipeArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int VIEW_TYPE_ARTICLE = 0;
    private static final int VIEW_TYPE_EMPTY = 1;

    private List<RecipeArticleReference> articles;
    private RequestManager requestManager;
    private LayoutInflater layoutInflater;
    private Typeface tupperLight;
    private Typeface tupperMedium;
    /**
     * Set at construction: true for a null or empty list, and always true for the context-only
     * constructor. Later changes to the list therefore do not switch between the two modes.
     */
    private boolean isEmpty;

    public RecipeArticlesAdapter(List<RecipeArticleReference> articles, Context adapterContext) {
        this.layoutInflater = LayoutInflater.from(adapterContext);
        this.requestManager = Glide.with(adapterContext);
        this.tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        this.tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);

        this.articles = articles;
        this.isEmpty = this.articles == null || this.articles.isEmpty();
    }

    /**
     * Leaves the list null. Setting isEmpty to true means the list is never read.
     */
    public RecipeArticlesAdapter(Context adapterContext) {
        this.layoutInflater = LayoutInflater.from(adapterContext);
        this.requestManager = Glide.with(adapterContext);
        this.tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        this.tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
        this.isEmpty = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_TYPE_ARTICLE:
                return this.getArticleViewHolder(parent);
            case VIEW_TYPE_EMPTY:
                return this.getEmptyArticleViewHolder(parent);
        }

        // Reached only for a type other than the two constants, which getItemViewType never
        // returns.
        throw new IllegalArgumentException("Invalid view type given: " + viewType);
    }

    private RecyclerView.ViewHolder getEmptyArticleViewHolder(ViewGroup parent) {
        ItemEmptyArticleReferenceBinding promotionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_empty_article_reference, parent, false);

        promotionBinding.txtTitle.setTypeface(tupperLight);

        return new EmptyArticleViewHolder(promotionBinding);
    }

    private RecyclerView.ViewHolder getArticleViewHolder(ViewGroup parent) {
        ItemRecipeArticleBinding promotionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_recipe_article, parent, false);

        promotionBinding.txtArticleCode.setTypeface(tupperMedium);
        promotionBinding.txtArticleName.setTypeface(tupperLight);

        return new RecipeArticleViewHolder(promotionBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = this.getItemViewType(position);

        // The placeholder row has no data to bind.
        if (viewType == VIEW_TYPE_EMPTY) {
            return;
        }

        RecipeArticleReference article = articles.get(position);

        ItemRecipeArticleBinding articleBinding = ((RecipeArticleViewHolder) holder).getBindObject();

        articleBinding.setArticle(article);

        // Applies the article binding now instead of on the next frame, so a recycled row does not
        // briefly show the previous article's values.
        articleBinding.executePendingBindings();

        // Even with no URL, the placeholder is loaded through Glide, which replaces any request
        // still running for this recycled view. A failing URL also falls back to the placeholder.
        if (TextUtils.isEmpty(article.getImageUrl())) {
            requestManager.load(R.drawable.empty_image).into(articleBinding.mgvArticleImage);
        } else {
            requestManager.load(article.getImageUrl())
                    .error(R.drawable.empty_image)
                    .into(articleBinding.mgvArticleImage);
        }

    }

    @Override
    public int getItemCount() {
        // One row for the placeholder, otherwise one row per article.
        return this.isEmpty ? 1 : this.articles.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.isEmpty ? VIEW_TYPE_EMPTY : VIEW_TYPE_ARTICLE;
    }

    public class RecipeArticleViewHolder extends BindViewHolder<ItemRecipeArticleBinding> {
        public RecipeArticleViewHolder(ItemRecipeArticleBinding articleBinding) {
            super(articleBinding);
        }
    }

    public class EmptyArticleViewHolder extends BindViewHolder<ItemEmptyArticleReferenceBinding> {
        public EmptyArticleViewHolder(ItemEmptyArticleReferenceBinding emptyArticleBinding) {

            super(emptyArticleBinding);
        }
    }
}
