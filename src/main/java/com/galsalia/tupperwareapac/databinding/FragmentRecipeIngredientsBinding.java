/*
 * Declares typed handles for the views of the fragment_recipe_ingredients layout: the ingredients
 * text, a related-products heading, a separator and a RecyclerView. It also holds one bindable
 * ingredients string. setIngredients is abstract, so the subclass decides how a new value marks
 * the binding dirty, and getIngredients returns the last stored value. Static inflate and bind
 * overloads create or attach the binding; the shorter ones fill in DataBindingUtil's default
 * component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public abstract class FragmentRecipeIngredientsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final TextView txtIngredients;

    /**
     * This is the text bound into txtIngredients. It stays null until a value is set.
     */
    @Bindable
    protected String mIngredients;

    protected FragmentRecipeIngredientsBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView relatedRecycler
        , TextView txtIngredients
        , TextView txtRelatedProducts
        , View viewSeparator
    ) {
        // The four view fields are final and assigned only here, from views the subclass pulled
        // out of its bindings array.
        super(bindingComponent, root, localFieldCount);
        this.relatedRecycler = relatedRecycler;
        this.txtIngredients = txtIngredients;
        this.txtRelatedProducts = txtRelatedProducts;
        this.viewSeparator = viewSeparator;
    }
    @NonNull
    public final TextView txtRelatedProducts;
    @NonNull
    public final View viewSeparator;

    /**
     * The shown implementation stores the value and schedules a rebind. The text view changes
     * later, during executeBindings, not in this call.
     */
    public abstract void setIngredients(@Nullable String Ingredients);

    @Nullable
    public String getIngredients() {
        return mIngredients;
    }

    @NonNull
    public static FragmentRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params. When attachToRoot is true, the inflated view is also added
        // to root.
        return (FragmentRecipeIngredientsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_ingredients, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so no container supplies layout params.
        return (FragmentRecipeIngredientsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_ingredients, null, false, bindingComponent);
    }
    public static FragmentRecipeIngredientsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecipeIngredientsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_recipe_ingredients.
        return (FragmentRecipeIngredientsBinding)bind(bindingComponent, view, R.layout.fragment_recipe_ingredients);
    }
}
