/*
 * Gives typed access to the views of the activity_recipe layout and carries one bindable variable,
 * a Recipe. setRecipe is abstract: the subclass ActivityRecipeBindingImpl stores the value in
 * mRecipe and schedules a rebind, and getRecipe reads that same field back. The static inflate
 * methods create the layout through ViewDataBinding.inflateInternal, and bind wraps an existing
 * tree. Both hand back the concrete subclass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.Recipe;
import com.galsalia.tupperwareapac.ui.TupperTabLayout;

/**
 * Views are exposed as final fields. Recipe data goes in only through setRecipe, so the bound
 * texts update on the next binding pass.
 */
public abstract class ActivityRecipeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout layoutRecipeName;

    @NonNull
    public final ImageView mgvCookingCost;

    @NonNull
    public final ImageView mgvCookingDifficulty;

    @NonNull
    public final ImageView mgvCookingTime;

    @NonNull
    public final ImageView mgvRecipe;

    /**
     * Typed as the app's own TupperTabLayout rather than a platform tab class, so the layout must
     * use that class for this id or the cast in the subclass fails.
     */
    @NonNull
    public final TupperTabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtCookingDifficulty;

    @NonNull
    public final TextView txtCookingTime;

    @NonNull
    public final TextView txtRecipeName;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final ViewPager viewPagerDetails;

    /**
     * Protected so the subclass can assign it. Only the subclass's setRecipe writes it, and null
     * is allowed there.
     */
    @Bindable
    protected Recipe mRecipe;

    /**
     * Parameters follow the alphabetical order of the view fields. The Recipe is not among them;
     * it starts as null and is supplied later through setRecipe.
     */
    protected ActivityRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, LinearLayout layoutRecipeName, ImageView mgvCookingCost,
            ImageView mgvCookingDifficulty, ImageView mgvCookingTime, ImageView mgvRecipe,
            TupperTabLayout tabLayout, Toolbar toolbar, TextView txtCookingDifficulty,
            TextView txtCookingTime, TextView txtRecipeName, TextView txtTitle,
            ViewPager viewPagerDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.layoutRecipeName = layoutRecipeName;
        this.mgvCookingCost = mgvCookingCost;
        this.mgvCookingDifficulty = mgvCookingDifficulty;
        this.mgvCookingTime = mgvCookingTime;
        this.mgvRecipe = mgvRecipe;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.txtCookingDifficulty = txtCookingDifficulty;
        this.txtCookingTime = txtCookingTime;
        this.txtRecipeName = txtRecipeName;
        this.txtTitle = txtTitle;
        this.viewPagerDetails = viewPagerDetails;
    }

    /**
     * In ActivityRecipeBindingImpl this stores the recipe, marks it dirty, notifies property id 42
     * and requests a rebind. The text is updated later, not during this call.
     */
    public abstract void setRecipe(@Nullable Recipe Recipe);

    /**
     * Returns whatever setRecipe last stored. Before the first call, it returns null.
     */
    @Nullable
    public Recipe getRecipe() {
        return mRecipe;
    }

    @NonNull
    public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end in this one or in the two-argument variant, both naming
     * R.layout.activity_recipe.
     */
    @Deprecated
    @NonNull
    public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRecipeBinding>inflateInternal(inflater, R.layout.activity_recipe, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecipeBinding>inflateInternal(inflater, R.layout.activity_recipe, null, false, component);
    }

    public static ActivityRecipeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the library pick the matching concrete class. The cast narrows the result
     * to this type.
     */
    @Deprecated
    public static ActivityRecipeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecipeBinding)bind(component, view, R.layout.activity_recipe);
    }
}
