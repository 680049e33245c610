/*
 * Declares typed handles for the views of the fragment_recipes layout: a choose button in a
 * FrameLayout, a header text, and a ViewPager paired with a CircleIndicator. It also holds one
 * bindable RecipesFragment presenter. setPresenter is abstract, so the subclass decides how
 * setting it flags a rebind, and getPresenter returns the last stored value. Static inflate and
 * bind overloads create or attach the binding; the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.RecipesFragment;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentRecipesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnChoose;
    @NonNull
    public final TextView txtHeaderRecipeChooser;
    @NonNull
    public final FrameLayout viewChooseButton;
    @NonNull
    public final ViewPager viewPagerFilter;
    @NonNull
    public final CircleIndicator viewPagerIndicator;

    /**
     * Holds the presenter available to layout expressions. It stays null until setPresenter runs.
     */
    @Bindable
    protected RecipesFragment mPresenter;

    protected FragmentRecipesBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnChoose
        , TextView txtHeaderRecipeChooser
        , FrameLayout viewChooseButton
        , ViewPager viewPagerFilter
        , CircleIndicator viewPagerIndicator
    ) {
        // The five view fields are final and assigned only here, from views the subclass supplies.
        super(bindingComponent, root, localFieldCount);
        this.btnChoose = btnChoose;
        this.txtHeaderRecipeChooser = txtHeaderRecipeChooser;
        this.viewChooseButton = viewChooseButton;
        this.viewPagerFilter = viewPagerFilter;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    /**
     * Implementations are expected to store the value in mPresenter, which is what getPresenter
     * reads back.
     */
    public abstract void setPresenter(@Nullable RecipesFragment Presenter);

    @Nullable
    public RecipesFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params. When attachToRoot is true, the inflated view is also added
        // to root.
        return (FragmentRecipesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipes, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so no container supplies layout params.
        return (FragmentRecipesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipes, null, false, bindingComponent);
    }
    public static FragmentRecipesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecipesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_recipes.
        return (FragmentRecipesBinding)bind(bindingComponent, view, R.layout.fragment_recipes);
    }
}
