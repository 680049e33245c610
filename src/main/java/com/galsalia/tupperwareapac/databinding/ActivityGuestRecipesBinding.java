/*
 * Gives typed access to the activity_guest_recipes layout. Its views are exposed as final fields,
 * next to a bindable presenter that a concrete subclass stores through setPresenter. Callers never
 * call the constructor themselves. They use the static inflate and bind overloads, which pass the
 * activity_guest_recipes layout id to ViewDataBinding and get back the subclass instance created
 * for it. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated ones.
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
import com.galsalia.tupperwareapac.activity.GuestRecipeActivity;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityGuestRecipesBinding extends ViewDataBinding {

    @NonNull
    public final Button btnChoose;

    @NonNull
    public final DefaultToolbarBinding defaultToolbar;

    @NonNull
    public final TextView txtHeaderRecipeChooser;

    @NonNull
    public final FrameLayout viewChooseButton;

    @NonNull
    public final ViewPager viewPagerFilter;

    @NonNull
    public final CircleIndicator viewPagerIndicator;

    /**
     * Written by the subclass's setPresenter and read back by getPresenter. It stays null until a
     * presenter is set.
     */
    @Bindable
    protected GuestRecipeActivity mPresenter;

    /**
     * _localFieldCount is the number of observed local fields the subclass tracks; in the concrete
     * class this is the included toolbar. The views are stored exactly as passed, so the subclass
     * must cast them out of its mapped-view array beforehand.
     */
    protected ActivityGuestRecipesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnChoose
        , DefaultToolbarBinding defaultToolbar
        , TextView txtHeaderRecipeChooser
        , FrameLayout viewChooseButton
        , ViewPager viewPagerFilter
        , CircleIndicator viewPagerIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChoose = btnChoose;
        this.defaultToolbar = defaultToolbar;
        // Marks the toolbar binding as contained in this one, so the toolbar's rebinds run inside
        // this binding's pass instead of being scheduled on their own.
        setContainedBinding(this.defaultToolbar);
        this.txtHeaderRecipeChooser = txtHeaderRecipeChooser;
        this.viewChooseButton = viewChooseButton;
        this.viewPagerFilter = viewPagerFilter;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    /**
     * The concrete subclass stores the presenter, raises its dirty bit and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable GuestRecipeActivity presenter);

    @Nullable
    public GuestRecipeActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityGuestRecipesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuestRecipesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_guest_recipes into root, attaching it only when attachToRoot is true,
        // and returns the binding created for that layout.
        return (ActivityGuestRecipesBinding)ViewDataBinding.<ActivityGuestRecipesBinding>inflateInternal(inflater, R.layout.activity_guest_recipes, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGuestRecipesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuestRecipesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated tree comes back detached, and no layout
        // params are resolved against a parent.
        return (ActivityGuestRecipesBinding)ViewDataBinding.<ActivityGuestRecipesBinding>inflateInternal(inflater, R.layout.activity_guest_recipes, null, false, component);
    }
    public static ActivityGuestRecipesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuestRecipesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one. The view must come
        // from activity_guest_recipes for the binding to match.
        return (ActivityGuestRecipesBinding)bind(component, view, R.layout.activity_guest_recipes);
    }
}
