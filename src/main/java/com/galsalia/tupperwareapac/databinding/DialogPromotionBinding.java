/*
 * Declares the typed view holder for the dialog_promotion layout. It holds the toolbar and header,
 * the promotions RecyclerView, a footer LinearLayout and three pairs of text views for articles on
 * sale, promotion cost and order cost. It also holds a PromotionDialogFragment as the bindable
 * presenter variable. setPresenter is abstract, so a concrete subclass decides how a new presenter
 * triggers rebinding, while getPresenter just returns the stored field. Static inflate and bind
 * overloads build an instance from R.layout.dialog_promotion, and the shorter ones fill in the
 * default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragment;

public abstract class DialogPromotionBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setPresenter can write it directly; null until a presenter is
     * set.
     */
    @Bindable
    protected PromotionDialogFragment mPresenter;

    @NonNull
    public final LinearLayout footerSendAndSales;

    @NonNull
    public final RecyclerView promotionsRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtDialogHeader;

    @NonNull
    public final TextView txtTagTotalArticlesOnSale;

    @NonNull
    public final TextView txtTagTotalOrderCost;

    @NonNull
    public final TextView txtTagTotalPromotionCost;

    @NonNull
    public final TextView txtTotalArticlesOnSale;

    @NonNull
    public final TextView txtTotalOrderCost;

    @NonNull
    public final TextView txtTotalPromotionCost;

    /**
     * A subclass must pass the ten views in exactly this parameter order; swapping two TextViews
     * would still compile but store the wrong view in each field, and the assignments below keep
     * whatever is passed.
     */
    protected DialogPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout footerSendAndSales, RecyclerView promotionsRecyclerView, Toolbar toolbar, TextView txtDialogHeader, TextView txtTagTotalArticlesOnSale, TextView txtTagTotalOrderCost, TextView txtTagTotalPromotionCost, TextView txtTotalArticlesOnSale, TextView txtTotalOrderCost, TextView txtTotalPromotionCost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerSendAndSales = footerSendAndSales;
        this.promotionsRecyclerView = promotionsRecyclerView;
        this.toolbar = toolbar;
        this.txtDialogHeader = txtDialogHeader;
        this.txtTagTotalArticlesOnSale = txtTagTotalArticlesOnSale;
        this.txtTagTotalOrderCost = txtTagTotalOrderCost;
        this.txtTagTotalPromotionCost = txtTagTotalPromotionCost;
        this.txtTotalArticlesOnSale = txtTotalArticlesOnSale;
        this.txtTotalOrderCost = txtTotalOrderCost;
        this.txtTotalPromotionCost = txtTotalPromotionCost;
    }

    /**
     * Implementations must accept null, which clears the presenter.
     */
    public abstract void setPresenter(@Nullable PromotionDialogFragment presenter);

    @Nullable
    public PromotionDialogFragment getPresenter() {
        // Returns whatever was last stored in mPresenter, which may be null.
        return mPresenter;
    }

    @NonNull
    public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class registered for
        // dialog_promotion; a null root with attachToRoot false yields a detached view.
        return (DialogPromotionBinding) ViewDataBinding.<DialogPromotionBinding>inflateInternal(inflater, R.layout.dialog_promotion, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result.
        return (DialogPromotionBinding) ViewDataBinding.<DialogPromotionBinding>inflateInternal(inflater, R.layout.dialog_promotion, null, false, component);
    }

    public static DialogPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPromotionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that must already have been inflated from dialog_promotion.
        return (DialogPromotionBinding)bind(component, view, R.layout.dialog_promotion);
    }
}
