/*
 * Binds the activity_order_detail_for_customer layout to three objects: a presenter activity, a
 * Customer and an Experiencie. Each is held in a bindable field with a getter here and a setter
 * that a subclass must implement. Twelve views, among them a toolbar, an app bar, a recycler and
 * several total and title text views, are exposed as final fields. Callers inflate or bind, then
 * set the three values. The getters return whatever the fields hold, which is null until assigned.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.OrderDetailForCustomerActivity;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * This class is a link between the customer order detail view and its data.
 */
public abstract class ActivityOrderDetailForCustomerBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.support.design.widget.AppBarLayout appBarLayout;
	@NonNull
	public final RelativeLayout employeeExperienceRelative;
	@NonNull
	public final LinearLayout footerExpe;
	@NonNull
	public final FrameLayout frameHome;
	@NonNull
	public final WorkingRecyclerView orderWorkingRecycler;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final TextView totalOrderTitle;
	@NonNull
	public final TextView txtTitle;
	@NonNull
	public final TextView txtTotalCustomer;
	@NonNull
	public final TextView txtTotalExperienceOrder;
	@NonNull
	public final TextView txtTotalOrder;
	@NonNull
	public final TextView txtWeekHeader;

	/**
	 * Written by the subclass's setPresenter and returned by getPresenter.
	 */
	@Bindable
	protected OrderDetailForCustomerActivity mPresenter;
	/**
	 * Holds the Customer shown by the layout and is written through setMcustomer.
	 */
	@Bindable
	protected Customer mMcustomer;
	/**
	 * Holds the Experiencie value and is written through setExperiencie.
	 */
	@Bindable
	protected Experiencie mExperiencie;

	/**
	 * Stores twelve views already found by the subclass. Unlike the messages binding, there is no
	 * included binding here, so no child is registered.
	 */
	protected ActivityOrderDetailForCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.design.widget.AppBarLayout appBarLayout, RelativeLayout employeeExperienceRelative, LinearLayout footerExpe, FrameLayout frameHome, WorkingRecyclerView orderWorkingRecycler, Toolbar toolbar, TextView totalOrderTitle, TextView txtTitle, TextView txtTotalCustomer, TextView txtTotalExperienceOrder, TextView txtTotalOrder, TextView txtWeekHeader) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.employeeExperienceRelative = employeeExperienceRelative;
		this.footerExpe = footerExpe;
		this.frameHome = frameHome;
		this.orderWorkingRecycler = orderWorkingRecycler;
		this.toolbar = toolbar;
		this.totalOrderTitle = totalOrderTitle;
		this.txtTitle = txtTitle;
		this.txtTotalCustomer = txtTotalCustomer;
		this.txtTotalExperienceOrder = txtTotalExperienceOrder;
		this.txtTotalOrder = txtTotalOrder;
		this.txtWeekHeader = txtWeekHeader;
	}

	/**
	 * Left abstract so that the subclass can store the value and mark its views for rebinding.
	 */
	public abstract void setPresenter(@Nullable OrderDetailForCustomerActivity presenter);

	@Nullable
	public OrderDetailForCustomerActivity getPresenter() {
		return mPresenter;
	}

	/**
	 * Declared as abstract for the same reason as setPresenter; it accepts null.
	 */
	public abstract void setMcustomer(@Nullable Customer mcustomer);

	@Nullable
	public Customer getMcustomer() {
		return mMcustomer;
	}

	/**
	 * Also implemented by the subclass and accepts null, which clears the stored Experiencie.
	 */
	public abstract void setExperiencie(@Nullable Experiencie experiencie);

	@Nullable
	public Experiencie getExperiencie() {
		return mExperiencie;
	}

	/**
	 * Passes the default component to the four-argument overload; attachToRoot decides whether the
	 * views join root.
	 */
	@NonNull
	public static ActivityOrderDetailForCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityOrderDetailForCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ActivityOrderDetailForCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail_for_customer, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates with no parent and no attachment, so the caller must add the root view.
	 */
	@NonNull
	public static ActivityOrderDetailForCustomerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityOrderDetailForCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ActivityOrderDetailForCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail_for_customer, null, false, bindingComponent);
	}

	/**
	 * Attaches to views already inflated from this layout, using the default component.
	 */
	public static ActivityOrderDetailForCustomerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityOrderDetailForCustomerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ActivityOrderDetailForCustomerBinding)bind(bindingComponent, view, R.layout.activity_order_detail_for_customer);
	}
}
