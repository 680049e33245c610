/*
 * Exposes the views of the fragment_order_history layout: a WorkingRecyclerView for the history
 * list plus a header TextView and a footer disclaimer TextView. Instances come from the static
 * factories. inflate builds the hierarchy from R.layout.fragment_order_history, and bind wraps a
 * view hierarchy that already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its sibling, which casts what
 * ViewDataBinding returns to this type. The concrete subclass supplies the three views through the
 * protected constructor.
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

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {

	@NonNull
	public final WorkingRecyclerView historyWorkingRecycler;

	@NonNull
	public final TextView txtHistoryFooterDisclaimer;

	@NonNull
	public final TextView txtHistoryHeader;

	/**
	 * Only stores the views the subclass located; the parameter order must match the subclass
	 * call, since two TextView arguments sit side by side and a swap would still compile.
	 */
	protected FragmentOrderHistoryBinding(Object bindingComponent, View root, int localFieldCount, WorkingRecyclerView historyWorkingRecycler, TextView txtHistoryFooterDisclaimer, TextView txtHistoryHeader) {
		super(bindingComponent, root, localFieldCount);
		this.historyWorkingRecycler = historyWorkingRecycler;
		this.txtHistoryFooterDisclaimer = txtHistoryFooterDisclaimer;
		this.txtHistoryHeader = txtHistoryHeader;
	}

	@NonNull
	public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #inflate(LayoutInflater, ViewGroup,boolean)}
	 */
	@Deprecated
	@NonNull
	public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the hierarchy is added to root; otherwise root, which may be
		// null, only supplies layout parameters.
		return (FragmentOrderHistoryBinding)inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #inflate(LayoutInflater, ViewGroup,boolean)}
	 */
	@Deprecated
	@NonNull
	public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent and attachToRoot false leave the inflated hierarchy detached and without
		// parent layout parameters.
		return (FragmentOrderHistoryBinding)inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
	}

	public static FragmentOrderHistoryBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #bind(View)}
	 */
	@Deprecated
	public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
		 // The layout id selects the binding type, so the cast assumes view is the root of a
		 // fragment_order_history hierarchy.
		 return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
	}
}
