/*
 * Declares the typed handle for the item_small_page layout: two public image buttons and three
 * bindable values, which are a click-callback presenter and two Spread objects. Their setters are
 * abstract and implemented by the subclass. Callers get an instance either from inflate, which
 * builds the view tree from the layout, or from bind, which wraps a view already inflated from it.
 * After that they assign the presenter and spreads through the setters and read them back through
 * the getters, which return the stored fields.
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
import android.widget.ImageButton;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.MinSpreadsRecyclerAdapter;
import com.galsalia.tupperwareapac.dao.Spread;

public abstract class ItemSmallPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton mgvSpreadMin1;
    @NonNull
    public final ImageButton mgvSpreadMin2;
    /**
     * Written only by the subclass setter, so getPresenter returns null until setPresenter has
     * been called.
     */
    @Bindable
    protected MinSpreadsRecyclerAdapter.AdapterCallback mPresenter;
    @Bindable
    protected Spread mSpread1;
    @Bindable
    protected Spread mSpread2;

    /**
     * Receives the buttons the subclass has already located; _localFieldCount is handed straight
     * to ViewDataBinding.
     */
    protected ItemSmallPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton mgvSpreadMin1, ImageButton mgvSpreadMin2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvSpreadMin1 = mgvSpreadMin1;
        this.mgvSpreadMin2 = mgvSpreadMin2;
    }

    public abstract void setPresenter(@Nullable MinSpreadsRecyclerAdapter.AdapterCallback presenter);

    @Nullable
    public MinSpreadsRecyclerAdapter.AdapterCallback getPresenter() {
        return mPresenter;
    }

    public abstract void setSpread1(@Nullable Spread spread1);

    @Nullable
    public Spread getSpread1() {
        return mSpread1;
    }

    public abstract void setSpread2(@Nullable Spread spread2);

    @Nullable
    public Spread getSpread2() {
        return mSpread2;
    }

    @NonNull
    public static ItemSmallPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which stays null unless the app
        // registered one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSmallPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root; when false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemSmallPageBinding>inflateInternal(inflater, R.layout.item_small_page, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSmallPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSmallPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<ItemSmallPageBinding>inflateInternal(inflater, R.layout.item_small_page, null, false, component);
    }

    public static ItemSmallPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSmallPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_small_page layout, since the layout id
        // passed here selects which binding is created.
        return (ItemSmallPageBinding)bind(component, view, R.layout.item_small_page);
    }
}
