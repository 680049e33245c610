/*
 * Binds the activity_brochure_guest layout to a GuestBrochureActivity presenter. It exposes the
 * page-picker and cart bottom sheets, two wish-list buttons, both lists, the wish title, the pager
 * and a nested toolbar binding as final fields. Every static factory funnels into the library's
 * inflateInternal or bind with that layout id and casts the result to this type. The concrete
 * subclass implements setPresenter, and getPresenter returns the shared mPresenter field.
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

import com.galsalia.tupperwareapac.activity.GuestBrochureActivity;

public abstract class ActivityBrochureGuestBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout bottomSheetPagePicker;

    @NonNull
    public final LinearLayout bottomSheetShoppingCart;

    @NonNull
    public final Button buttonWishListAddItem;

    @NonNull
    public final Button buttonWishListCloseList;

    /**
     * Left null until setPresenter runs, so anything reading it through getPresenter must allow
     * for null.
     */
    @Bindable
    protected GuestBrochureActivity mPresenter;

    @NonNull
    public final DefaultToolbarBinding includedToolbar;
    @NonNull
    public final RecyclerView recyclerMinSpreads;
    @NonNull
    public final RecyclerView recyclerShoppingCart;
    @NonNull
    public final TextView txtWishExpandTitle;
    @NonNull
    public final ViewPager viewPagerBrochure;
    /**
     * Receives views that are already inflated and located; it only stores them in the order given
     * and registers the toolbar.
     */
    protected ActivityBrochureGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout bottomSheetPagePicker, LinearLayout bottomSheetShoppingCart,
                                           Button buttonWishListAddItem, Button buttonWishListCloseList,
                                           DefaultToolbarBinding includedToolbar, RecyclerView recyclerMinSpreads,
                                           RecyclerView recyclerShoppingCart, TextView txtWishExpandTitle,
                                           ViewPager viewPagerBrochure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetPagePicker = bottomSheetPagePicker;
        this.bottomSheetShoppingCart = bottomSheetShoppingCart;
        this.buttonWishListAddItem = buttonWishListAddItem;
        this.buttonWishListCloseList = buttonWishListCloseList;
        this.includedToolbar = includedToolbar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds follow
        // this binding's instead of being scheduled alone.
        setContainedBinding(this.includedToolbar);
        this.recyclerMinSpreads = recyclerMinSpreads;
        this.recyclerShoppingCart = recyclerShoppingCart;
        this.txtWishExpandTitle = txtWishExpandTitle;
        this.viewPagerBrochure = viewPagerBrochure;
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.GuestBrochureActivity Presenter);
    @Nullable
    public GuestBrochureActivity getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ActivityBrochureGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and passes root and attachToRoot straight on; with
        // attachToRoot false, root only shapes the layout parameters of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBrochureGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBrochureGuestBinding)android.databinding.ViewDataBinding.<ActivityBrochureGuestBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.activity_brochure_guest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBrochureGuestBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, which inflates
        // without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBrochureGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root view that the caller must
        // place, for instance as the activity's content view.
        return (ActivityBrochureGuestBinding)android.databinding.ViewDataBinding.<ActivityBrochureGuestBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.activity_brochure_guest, null, false, bindingComponent);
    }
    public static ActivityBrochureGuestBinding bind(@NonNull View view) {
        // Reuses a view already inflated from activity_brochure_guest instead of inflating again,
        // with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBrochureGuestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the binding up for the activity_brochure_guest layout id and narrows the result to
        // this type.
        return (ActivityBrochureGuestBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_brochure_guest);
    }
}
