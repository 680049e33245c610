/*
 * Binds the activity_month_history_orders layout to its views without any bindable variables. It
 * exposes an included toolbar binding, a recycler and four header text views as final fields. The
 * static inflate overloads create the views from the layout, and bind wraps views that already
 * exist; each overload without a component passes the default one to its deprecated counterpart.
 * The constructor receives views that a subclass has located and registers the toolbar binding as
 * a contained child.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * This class is a link between the month history orders view and its data.
 */
public abstract class ActivityMonthHistoryOrdersBinding extends ViewDataBinding {
	// views
	@NonNull
	public final DefaultToolbarBinding defaultToolbar;
	@NonNull
	public final WorkingRecyclerView monthHistoryOrdersRecycler;
	@NonNull
	public final TextView txtHeaderAmount;
	@NonNull
	public final TextView txtHeaderEarnings;
	@NonNull
	public final TextView txtHeaderOrder;
	@NonNull
	public final TextView txtHeaderQuantity;

	/**
	 * Every view argument must already be located in the inflated tree; the constructor only
	 * stores it.
	 */
	protected ActivityMonthHistoryOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, DefaultToolbarBinding defaultToolbar, WorkingRecyclerView monthHistoryOrdersRecycler, TextView txtHeaderAmount, TextView txtHeaderEarnings, TextView txtHeaderOrder, TextView txtHeaderQuantity) {
		super(_bindingComponent, _root, _localFieldCount);
		this.defaultToolbar = defaultToolbar;
		// Makes the toolbar binding a child of this one, so that its rebind requests go through
		// the parent.
		setContainedBinding(this.defaultToolbar);
		this.monthHistoryOrdersRecycler = monthHistoryOrdersRecycler;
		this.txtHeaderAmount = txtHeaderAmount;
		this.txtHeaderEarnings = txtHeaderEarnings;
		this.txtHeaderOrder = txtHeaderOrder;
		this.txtHeaderQuantity = txtHeaderQuantity;
	}


	@NonNull
	public static ActivityMonthHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityMonthHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ActivityMonthHistoryOrdersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_month_history_orders, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates with no parent and does not attach, so the caller must insert the root view itself.
	 */
	@NonNull
	public static ActivityMonthHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityMonthHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ActivityMonthHistoryOrdersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_month_history_orders, null, false, bindingComponent);
	}

	/**
	 * Binds an already inflated view from this layout instead of inflating a new copy.
	 */
	public static ActivityMonthHistoryOrdersBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMonthHistoryOrdersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ActivityMonthHistoryOrdersBinding)bind(bindingComponent, view, R.layout.activity_month_history_orders);
	}
}
