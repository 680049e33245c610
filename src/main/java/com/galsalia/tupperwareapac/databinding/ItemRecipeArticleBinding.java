/*
 * Declares the typed binding for the item_recipe_article layout. It holds the bound
 * RecipeArticleReference and public handles to the article image, code and name views, and offers
 * static inflate and bind entry points that return it. The variants without a component forward to
 * the ones that take DataBindingUtil's default component, and those build the instance from the
 * layout resource. setArticle is abstract, so the concrete class decides which views to refresh.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemRecipeArticleBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.galsalia.tupperwareapac.model.RecipeArticleReference mArticle;
    // views
    @NonNull
    public final android.widget.ImageButton mgvArticleImage;
    @NonNull
    public final android.widget.TextView txtArticleCode;
    @NonNull
    public final android.widget.TextView txtArticleName;
    protected ItemRecipeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton mgvArticleImage
        , android.widget.TextView txtArticleCode
        , android.widget.TextView txtArticleName
    ) {
        // The local field count tells the base class how many observable fields this binding may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvArticleImage = mgvArticleImage;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleName = txtArticleName;
    }
    public abstract void setArticle(@Nullable com.galsalia.tupperwareapac.model.RecipeArticleReference Article);
    @Nullable
    public com.galsalia.tupperwareapac.model.RecipeArticleReference getArticle() {
        return mArticle;
    }
    @NonNull
    public static ItemRecipeArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecipeArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRecipeArticleBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.item_recipe_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecipeArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecipeArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRecipeArticleBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.item_recipe_article, null, false, bindingComponent);
    }
    public static ItemRecipeArticleBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated; the cast holds only for a view built from
        // item_recipe_article.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecipeArticleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemRecipeArticleBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.item_recipe_article);
    }
}
