/*
 * Declares the views and bindable variables of a distributor row header. It holds the row's base
 * and lower layouts, an open-detail button and the name text view, plus a Distributor and a
 * NotificationsAdapter presenter. Subclasses supply the setters, and the static inflate and bind
 * methods create or attach an instance for the row_distributor_parent layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.NotificationsAdapter;
import com.galsalia.tupperwareapac.model.Distributor;

public abstract class RowDistributorParentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout baseView;
    @NonNull
    public final ImageButton btnOpenDetail;
    @NonNull
    public final LinearLayout lowerSelectorView;
    @NonNull
    public final TextView txtDistributorName;
    @Bindable
    protected Distributor mDistributor;
    @Bindable
    protected NotificationsAdapter mPresenter;
    protected RowDistributorParentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout baseView, ImageButton btnOpenDetail, LinearLayout lowerSelectorView
        , TextView txtDistributorName) {
        // _localFieldCount is the number of observable fields the subclass tracks. The view
        // arguments are stored as public final fields for direct access.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseView = baseView;
        this.btnOpenDetail = btnOpenDetail;
        this.lowerSelectorView = lowerSelectorView;
        this.txtDistributorName = txtDistributorName;
    }
    public abstract void setDistributor(@Nullable Distributor distributor);
    @Nullable
    public Distributor getDistributor() {
        return mDistributor;
    }
    public abstract void setPresenter(@Nullable NotificationsAdapter presenter);
    @Nullable
    public NotificationsAdapter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static RowDistributorParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent(), so every
        // inflate path ends in inflateInternal with the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowDistributorParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDistributorParentBinding>inflateInternal(inflater, R.layout.row_distributor_parent, root, attachToRoot, component);
    }
    @NonNull
    public static RowDistributorParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowDistributorParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a row that is not attached to any view
        // group.
        return ViewDataBinding.<RowDistributorParentBinding>inflateInternal(inflater, R.layout.row_distributor_parent, null, false, component);
    }
    public static RowDistributorParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowDistributorParentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from row_distributor_parent.
        return (RowDistributorParentBinding)bind(component, view, R.layout.row_distributor_parent);
    }
}
