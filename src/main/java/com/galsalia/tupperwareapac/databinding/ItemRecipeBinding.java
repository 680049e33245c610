/*
 * Declares the typed binding for the item_recipe layout. It carries a RecipesAdapter presenter and
 * a Recipe as bindable variables, exposes the recipe image, the cooking time, difficulty and cost
 * views and the name text as public fields, and provides static inflate and bind factories. Each
 * factory without a component forwards to its counterpart with DataBindingUtil's default
 * component, which builds the instance from R.layout.item_recipe. Both setters are abstract, so
 * the concrete class sets its own dirty bits when a variable changes; the getters return the
 * stored fields.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemRecipeBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.galsalia.tupperwareapac.adapters.RecipesAdapter mPresenter;
    /**
     * The recipe whose name the row shows and which a click hands to the presenter.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.model.Recipe mRecipe;
    // views
    @NonNull
    public final android.widget.ImageView mgvCookingCost;
    @NonNull
    public final android.widget.ImageView mgvCookingDifficulty;
    @NonNull
    public final android.widget.ImageView mgvCookingTime;
    @NonNull
    public final android.widget.ImageView mgvRecipe;
    @NonNull
    public final android.widget.TextView txtCookingDifficulty;
    @NonNull
    public final android.widget.TextView txtCookingTime;
    @NonNull
    public final android.widget.TextView txtRecipeName;
    protected ItemRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mgvCookingCost
        , android.widget.ImageView mgvCookingDifficulty
        , android.widget.ImageView mgvCookingTime
        , android.widget.ImageView mgvRecipe
        , android.widget.TextView txtCookingDifficulty
        , android.widget.TextView txtCookingTime
        , android.widget.TextView txtRecipeName
    ) {
        // The local field count tells the base class how many observable fields may be registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvCookingCost = mgvCookingCost;
        this.mgvCookingDifficulty = mgvCookingDifficulty;
        this.mgvCookingTime = mgvCookingTime;
        this.mgvRecipe = mgvRecipe;
        this.txtCookingDifficulty = txtCookingDifficulty;
        this.txtCookingTime = txtCookingTime;
        this.txtRecipeName = txtRecipeName;
    }
    /**
     * Implementations store the presenter, mark it dirty and request a rebind.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.RecipesAdapter Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.adapters.RecipesAdapter getPresenter() {
        return mPresenter;
    }
    /**
     * Implementations store the recipe, mark it dirty and request a rebind, so the name text
     * follows.
     */
    public abstract void setRecipe(@Nullable com.galsalia.tupperwareapac.model.Recipe Recipe);
    @Nullable
    public com.galsalia.tupperwareapac.model.Recipe getRecipe() {
        return mRecipe;
    }
    @NonNull
    public static ItemRecipeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecipeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRecipeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.item_recipe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecipeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecipeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRecipeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.item_recipe, null, false, bindingComponent);
    }
    public static ItemRecipeBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated; the cast holds only for a view built from
        // item_recipe.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecipeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemRecipeBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.item_recipe);
    }
}
