/*
 * Declares the typed view holder for the dialog_promotion_mx layout, a promotion dialog bound to a
 * PromotionDialogFragmentMX presenter. Besides the toolbar, header, promotions list, footer and
 * cost totals, it exposes btnCancel and btnSaveOrder as public fields. It also exposes the text
 * views disclamerMissAmmount, disclamerTotalMax, totalAproxPay and txtTotalAchievement. The
 * protected constructor stores each view once, setPresenter is abstract, and getPresenter returns
 * the stored field. Static inflate and bind overloads build instances from
 * R.layout.dialog_promotion_mx, forwarding the default component when none is given.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragmentMX;

public abstract class DialogPromotionMxBinding extends ViewDataBinding {

    /**
     * Protected so a subclass's setPresenter can store it directly; stays null until a presenter
     * is set.
     */
    @Bindable
    protected PromotionDialogFragmentMX mPresenter;

    /**
     * Unlike DialogPromotionBinding, whose two buttons are held only in its subclass, both buttons
     * here are public fields, so callers can reach them without a presenter callback.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSaveOrder;

    @NonNull
    public final TextView disclamerMissAmmount;

    @NonNull
    public final TextView disclamerTotalMax;

    @NonNull
    public final LinearLayout footerSendAndSales;

    @NonNull
    public final RecyclerView promotionsRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView totalAproxPay;

    @NonNull
    public final TextView txtDialogHeader;

    @NonNull
    public final TextView txtTagTotalArticlesOnSale;

    @NonNull
    public final TextView txtTagTotalOrderCost;

    @NonNull
    public final TextView txtTagTotalPromotionCost;

    @NonNull
    public final TextView txtTotalAchievement;

    @NonNull
    public final TextView txtTotalArticlesOnSale;

    @NonNull
    public final TextView txtTotalOrderCost;

    @NonNull
    public final TextView txtTotalPromotionCost;

    /**
     * A subclass must pass all sixteen views in exactly this parameter order; two TextViews
     * swapped by mistake would still compile but end up in the wrong fields, since each assignment
     * below stores its argument unchanged.
     */
    protected DialogPromotionMxBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnSaveOrder, TextView disclamerMissAmmount, TextView disclamerTotalMax, LinearLayout footerSendAndSales, RecyclerView promotionsRecyclerView, Toolbar toolbar, TextView totalAproxPay, TextView txtDialogHeader, TextView txtTagTotalArticlesOnSale, TextView txtTagTotalOrderCost, TextView txtTagTotalPromotionCost, TextView txtTotalAchievement, TextView txtTotalArticlesOnSale, TextView txtTotalOrderCost, TextView txtTotalPromotionCost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSaveOrder = btnSaveOrder;
        this.disclamerMissAmmount = disclamerMissAmmount;
        this.disclamerTotalMax = disclamerTotalMax;
        this.footerSendAndSales = footerSendAndSales;
        this.promotionsRecyclerView = promotionsRecyclerView;
        this.toolbar = toolbar;
        this.totalAproxPay = totalAproxPay;
        this.txtDialogHeader = txtDialogHeader;
        this.txtTagTotalArticlesOnSale = txtTagTotalArticlesOnSale;
        this.txtTagTotalOrderCost = txtTagTotalOrderCost;
        this.txtTagTotalPromotionCost = txtTagTotalPromotionCost;
        this.txtTotalAchievement = txtTotalAchievement;
        this.txtTotalArticlesOnSale = txtTotalArticlesOnSale;
        this.txtTotalOrderCost = txtTotalOrderCost;
        this.txtTotalPromotionCost = txtTotalPromotionCost;
    }

    /**
     * Implementations must accept null, which clears the presenter.
     */
    public abstract void setPresenter(@Nullable PromotionDialogFragmentMX presenter);

    @Nullable
    public PromotionDialogFragmentMX getPresenter() {
        // Returns null while no presenter has been set.
        return mPresenter;
    }

    @NonNull
    public static DialogPromotionMxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPromotionMxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new hierarchy is added to root; the cast relies on
        // inflateInternal returning the binding class registered for dialog_promotion_mx.
        return (DialogPromotionMxBinding) ViewDataBinding.<DialogPromotionMxBinding>inflateInternal(inflater, R.layout.dialog_promotion_mx, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPromotionMxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPromotionMxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result.
        return (DialogPromotionMxBinding) ViewDataBinding.<DialogPromotionMxBinding>inflateInternal(inflater, R.layout.dialog_promotion_mx, null, false, component);
    }

    public static DialogPromotionMxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPromotionMxBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that must already have been inflated from dialog_promotion_mx instead of
        // inflating a new one.
        return (DialogPromotionMxBinding)bind(component, view, R.layout.dialog_promotion_mx);
    }
}
