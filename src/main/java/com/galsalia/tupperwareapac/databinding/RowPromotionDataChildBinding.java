/*
 * Holds direct references to twelve views of the promotion data child row. They form two parallel
 * sets, personal sales and total sales, and each set has a frame container, an indicator image, a
 * progress bar and name, target and total text views. No bindable values are declared, so callers
 * fill these views themselves through the public fields. Inflate and bind overloads without a
 * component argument forward to deprecated overloads that take DataBindingUtil's default
 * component. Those overloads cast what inflateInternal or bind returns for the
 * row_promotion_data_child layout to this type.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public abstract class RowPromotionDataChildBinding extends ViewDataBinding {
    /**
     * Personal sales views. Like every view field here, each is assigned once in the constructor
     * and never reassigned, so the binding always refers to the same view instances.
     */
    @NonNull
    public final FrameLayout layoutPersonalSalesProgressContainer;
    @NonNull
    public final FrameLayout layoutTotalSalesProgressContainer;
    @NonNull
    public final ImageView mgvTargetPersonalSalesIndicator;
    @NonNull
    public final ImageView mgvTargetTotalSalesIndicator;
    @NonNull
    public final ProgressBar progressPersonalSalesGraph;
    @NonNull
    public final ProgressBar progressTotalSalesGraph;
    @NonNull
    public final TextView txtPersonalSalesGraphName;
    @NonNull
    public final TextView txtPersonalSalesGraphTarget;
    @NonNull
    public final TextView txtPersonalSalesGraphTotal;
    /**
     * Total sales views, mirroring the personal sales set above one for one.
     */
    @NonNull
    public final TextView txtTotalSalesGraphName;
    @NonNull
    public final TextView txtTotalSalesGraphTarget;
    @NonNull
    public final TextView txtTotalSalesGraphTotal;

    /**
     * Each view argument is stored exactly as given, so the subclass decides which inflated view
     * fills which field.
     */
    protected RowPromotionDataChildBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout layoutPersonalSalesProgressContainer,
        FrameLayout layoutTotalSalesProgressContainer, ImageView mgvTargetPersonalSalesIndicator,
        ImageView mgvTargetTotalSalesIndicator, ProgressBar progressPersonalSalesGraph,
        ProgressBar progressTotalSalesGraph, TextView txtPersonalSalesGraphName,
        TextView txtPersonalSalesGraphTarget, TextView txtPersonalSalesGraphTotal,
        TextView txtTotalSalesGraphName, TextView txtTotalSalesGraphTarget,
        TextView txtTotalSalesGraphTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPersonalSalesProgressContainer = layoutPersonalSalesProgressContainer;
        this.layoutTotalSalesProgressContainer = layoutTotalSalesProgressContainer;
        this.mgvTargetPersonalSalesIndicator = mgvTargetPersonalSalesIndicator;
        this.mgvTargetTotalSalesIndicator = mgvTargetTotalSalesIndicator;
        this.progressPersonalSalesGraph = progressPersonalSalesGraph;
        this.progressTotalSalesGraph = progressTotalSalesGraph;
        this.txtPersonalSalesGraphName = txtPersonalSalesGraphName;
        this.txtPersonalSalesGraphTarget = txtPersonalSalesGraphTarget;
        this.txtPersonalSalesGraphTotal = txtPersonalSalesGraphTotal;
        this.txtTotalSalesGraphName = txtTotalSalesGraphName;
        this.txtTotalSalesGraphTarget = txtTotalSalesGraphTarget;
        this.txtTotalSalesGraphTotal = txtTotalSalesGraphTotal;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
     * returned root itself.
     */
    @NonNull
    public static RowPromotionDataChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPromotionDataChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal having built the binding for
        // row_promotion_data_child.
        return (RowPromotionDataChildBinding)inflateInternal(inflater, R.layout.row_promotion_data_child, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static RowPromotionDataChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPromotionDataChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (RowPromotionDataChildBinding)inflateInternal(inflater, R.layout.row_promotion_data_child, null, false, bindingComponent);
    }

    /**
     * Expects a view that was inflated from row_promotion_data_child.
     */
    public static RowPromotionDataChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPromotionDataChildBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (RowPromotionDataChildBinding)bind(bindingComponent, view, R.layout.row_promotion_data_child);
    }
}
