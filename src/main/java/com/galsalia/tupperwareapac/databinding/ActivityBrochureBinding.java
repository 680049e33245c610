/*
 * Binds the activity_brochure layout to a BrochureActivity presenter. It exposes the two bottom
 * sheets, two buttons, two lists, the cart title, the pager and a nested toolbar binding as fields
 * fixed at construction. Callers get an instance from one of the static inflate or bind factories.
 * Each factory ends in the library's inflateInternal or bind with the activity_brochure layout and
 * casts the result. The concrete subclass supplies setPresenter, while getPresenter reads the
 * shared mPresenter field.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.activity.BrochureActivity;

public abstract class ActivityBrochureBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout bottomSheetPagePicker;

    @NonNull
    public final LinearLayout bottomSheetShoppingCart;

    @NonNull
    public final Button buttonAddItem;

    @NonNull
    public final Button buttonCloseList;

    @Bindable
    protected BrochureActivity mPresenter;

    @NonNull
    public final DefaultToolbarBinding includedToolbar;
    @NonNull
    public final RecyclerView recyclerMinSpreads;
    @NonNull
    public final RecyclerView recyclerShoppingCart;
    @NonNull
    public final TextView txtCartExpandTitle;
    @NonNull
    public final ViewPager viewPagerBrochure;
    /**
     * The views must already be inflated and located; this constructor only stores them in the
     * order received and links the toolbar.
     */
    protected ActivityBrochureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout bottomSheetPagePicker, LinearLayout bottomSheetShoppingCart, Button buttonAddItem,
                                      Button buttonCloseList, DefaultToolbarBinding includedToolbar, RecyclerView recyclerMinSpreads,
                                      RecyclerView recyclerShoppingCart, TextView txtCartExpandTitle, ViewPager viewPagerBrochure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetPagePicker = bottomSheetPagePicker;
        this.bottomSheetShoppingCart = bottomSheetShoppingCart;
        this.buttonAddItem = buttonAddItem;
        this.buttonCloseList = buttonCloseList;
        this.includedToolbar = includedToolbar;
        // Links the nested toolbar binding to this one as its container, so the toolbar's rebinds
        // are driven from this binding rather than scheduled on their own.
        setContainedBinding(this.includedToolbar);
        this.recyclerMinSpreads = recyclerMinSpreads;
        this.recyclerShoppingCart = recyclerShoppingCart;
        this.txtCartExpandTitle = txtCartExpandTitle;
        this.viewPagerBrochure = viewPagerBrochure;
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.BrochureActivity Presenter);
    @Nullable
    public BrochureActivity getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ActivityBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBrochureBinding)android.databinding.ViewDataBinding.<ActivityBrochureBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.activity_brochure, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBrochureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBrochureBinding)android.databinding.ViewDataBinding.<ActivityBrochureBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.activity_brochure, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_brochure instead of inflating a new one, using
     * the default binding component.
     */
    public static ActivityBrochureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBrochureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBrochureBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_brochure);
    }
}
