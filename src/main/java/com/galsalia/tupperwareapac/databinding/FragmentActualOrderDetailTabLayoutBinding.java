/*
 * Declares the view references and two bindable variables for the
 * fragment_actual_order_detail_tab_layout layout, plus static factories that inflate or bind it. A
 * concrete subclass supplies the views positionally through the protected constructor and
 * implements setPresenter and setGlobal, while the getters here just return the stored mPresenter
 * and mGlobal. inflate builds a new view hierarchy from the layout, whereas bind wraps one that
 * already exists. Overloads without a binding component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated variants, which do the actual work.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.dto.GlobalAmount;
import com.galsalia.tupperwareapac.fragment.ActualOrderDetailTabFragment;

/**
 * Every view field is final and assigned once in the constructor, so a subclass must supply all 25
 * views up front and none can be replaced later.
 */
public abstract class FragmentActualOrderDetailTabLayoutBinding extends ViewDataBinding
{

    // views
    @NonNull
    public final RelativeLayout containerAdminexpenses;
    @NonNull
    public final TextView employeePriceTitle;
    @NonNull
    public final TextView employeeTitle;
    @NonNull
    public final TextView globalTotalAmount;
    @NonNull
    public final TextView globalTotalAmountSales;
    @NonNull
    public final TextView headerAdminexpenses;
    @NonNull
    public final TextView limitMountTitle;
    @NonNull
    public final TextView limitMountValue;
    @NonNull
    public final NestedScrollView mainOrderDetailContainer;
    @NonNull
    public final LinearLayout otherOrderDetailCounter;
    @NonNull
    public final TextView otherPriceNumber;
    @NonNull
    public final TextView prodOtherQuantity;
    @NonNull
    public final TextView prodStyleQuantity;
    @NonNull
    public final TextView prodTipQuantity;
    @NonNull
    public final LinearLayout styleOrderDetailCounter;
    @NonNull
    public final TextView stylePriceNumber;
    @NonNull
    public final LinearLayout tipOrderDetailCounter;
    @NonNull
    public final TextView totalPriceTag;
    @NonNull
    public final TextView totalSalesTag;
    @NonNull
    public final TextView ttipPriceNumber;
    @NonNull
    public final TextView ttipPriceTitle;
    @NonNull
    public final TextView ttipTitle;
    @NonNull
    public final TextView txtOtherArticleCount;
    @NonNull
    public final TextView txtStyleArticleCount;
    @NonNull
    public final TextView txtTipArticleCount;

    // variables
    @Bindable
    protected ActualOrderDetailTabFragment mPresenter;
    /**
     * mPresenter and mGlobal are protected so subclass setters can write them directly; either may
     * be null, and the getters return whatever was last stored.
     */
    @Bindable
    protected GlobalAmount mGlobal;

    /**
     * Parameters are positional and most share the TextView type, so passing them in the wrong
     * order still compiles but binds the wrong widgets to the wrong fields; _localFieldCount is
     * handed to ViewDataBinding as the number of observable fields the subclass watches.
     */
    protected FragmentActualOrderDetailTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerAdminexpenses
        , TextView employeePriceTitle
        , TextView employeeTitle
        , TextView globalTotalAmount
        , TextView globalTotalAmountSales
        , TextView headerAdminexpenses
        , TextView limitMountTitle
        , TextView limitMountValue
        , NestedScrollView mainOrderDetailContainer
        , LinearLayout otherOrderDetailCounter
        , TextView otherPriceNumber
        , TextView prodOtherQuantity
        , TextView prodStyleQuantity
        , TextView prodTipQuantity
        , LinearLayout styleOrderDetailCounter
        , TextView stylePriceNumber
        , LinearLayout tipOrderDetailCounter
        , TextView totalPriceTag
        , TextView totalSalesTag
        , TextView ttipPriceNumber
        , TextView ttipPriceTitle
        , TextView ttipTitle
        , TextView txtOtherArticleCount
        , TextView txtStyleArticleCount
        , TextView txtTipArticleCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerAdminexpenses = containerAdminexpenses;
        this.employeePriceTitle = employeePriceTitle;
        this.employeeTitle = employeeTitle;
        this.globalTotalAmount = globalTotalAmount;
        this.globalTotalAmountSales = globalTotalAmountSales;
        this.headerAdminexpenses = headerAdminexpenses;
        this.limitMountTitle = limitMountTitle;
        this.limitMountValue = limitMountValue;
        this.mainOrderDetailContainer = mainOrderDetailContainer;
        this.otherOrderDetailCounter = otherOrderDetailCounter;
        this.otherPriceNumber = otherPriceNumber;
        this.prodOtherQuantity = prodOtherQuantity;
        this.prodStyleQuantity = prodStyleQuantity;
        this.prodTipQuantity = prodTipQuantity;
        this.styleOrderDetailCounter = styleOrderDetailCounter;
        this.stylePriceNumber = stylePriceNumber;
        this.tipOrderDetailCounter = tipOrderDetailCounter;
        this.totalPriceTag = totalPriceTag;
        this.totalSalesTag = totalSalesTag;
        this.ttipPriceNumber = ttipPriceNumber;
        this.ttipPriceTitle = ttipPriceTitle;
        this.ttipTitle = ttipTitle;
        this.txtOtherArticleCount = txtOtherArticleCount;
        this.txtStyleArticleCount = txtStyleArticleCount;
        this.txtTipArticleCount = txtTipArticleCount;
    }
    /**
     * Left to the subclass, which decides how a new presenter reaches the views; the getter below
     * only reads the field.
     */
    public abstract void setPresenter(@Nullable ActualOrderDetailTabFragment Presenter);

    @Nullable
    public ActualOrderDetailTabFragment getPresenter() {
        return mPresenter;
    }
    public abstract void setGlobal(@Nullable GlobalAmount Global);

    @Nullable
    public GlobalAmount getGlobal() {
        return mGlobal;
    }

    /**
     * Follows the usual LayoutInflater rules: with attachToRoot true the inflated layout is added
     * to root, and a null root with attachToRoot false yields a detached hierarchy.
     */
    @NonNull
    public static FragmentActualOrderDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentActualOrderDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource is fixed here, so every inflate overload produces the same layout;
        // the cast narrows the generic result to this binding type.
        return (FragmentActualOrderDetailTabLayoutBinding)ViewDataBinding.<FragmentActualOrderDetailTabLayoutBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_actual_order_detail_tab_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Equivalent to the three-argument form with no parent and no attaching, matching the null and
     * false passed in the deprecated overload below.
     */
    @NonNull
    public static FragmentActualOrderDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentActualOrderDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentActualOrderDetailTabLayoutBinding)ViewDataBinding.<FragmentActualOrderDetailTabLayoutBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_actual_order_detail_tab_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new hierarchy.
     */
    public static FragmentActualOrderDetailTabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentActualOrderDetailTabLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the fixed layout id along with the view so the library selects the binding class
        // for this layout.
        return (FragmentActualOrderDetailTabLayoutBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_actual_order_detail_tab_layout);
    }
}
