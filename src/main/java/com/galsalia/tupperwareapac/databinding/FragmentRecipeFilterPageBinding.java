/*
 * Declares typed handles for the views of the fragment_recipe_filter_page layout, plus two
 * bindable values: a filter name string and a RecipeFilterPageFragment presenter. The setters are
 * abstract, so the subclass decides how a new value marks the binding dirty, and the getters just
 * return the last stored values. Static inflate and bind overloads either create the binding from
 * an inflater or attach it to an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment;

public abstract class FragmentRecipeFilterPageBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtFilterName;

    /**
     * The subclass's click callback reads this field each time it is invoked, so replacing it
     * redirects later clicks.
     */
    @Bindable
    protected RecipeFilterPageFragment mPresenter;

    protected FragmentRecipeFilterPageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView mgvFilterForPage
        , TextView txtFilterName
    ) {
        // The view fields are final and set only here, from views the subclass took out of its
        // mapped bindings array.
        super(bindingComponent, root, localFieldCount);
        this.mgvFilterForPage = mgvFilterForPage;
        this.txtFilterName = txtFilterName;
    }
    @NonNull
    public final ImageView mgvFilterForPage;

    /**
     * The shown implementation stores the value in mFilerName and schedules a rebind. It does not
     * touch txtFilterName directly.
     */
    public abstract void setFilerName(@Nullable String FilerName);

    @Nullable
    public String getFilerName() {
        return mFilerName;
    }

    /**
     * Null until a name is set. A rebind then writes null into txtFilterName.
     */
    @Bindable
    protected String mFilerName;

    /**
     * Implementations only store and flag the presenter. The click handling reads it at click
     * time.
     */
    public abstract void setPresenter(@Nullable RecipeFilterPageFragment Presenter);

    @Nullable
    public RecipeFilterPageFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentRecipeFilterPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecipeFilterPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params. When attachToRoot is true, the inflated view is also added
        // to root.
        return (FragmentRecipeFilterPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_filter_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecipeFilterPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecipeFilterPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so no container supplies layout params.
        return (FragmentRecipeFilterPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_filter_page, null, false, bindingComponent);
    }
    public static FragmentRecipeFilterPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecipeFilterPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_recipe_filter_page.
        return (FragmentRecipeFilterPageBinding)bind(bindingComponent, view, R.layout.fragment_recipe_filter_page);
    }
}
