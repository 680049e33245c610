/*
 * Binds the fragment_my_unit_promotions layout, whose only exposed view is a WorkingRecyclerView.
 * Callers get an instance in one of two ways. The inflate overloads build the view hierarchy from
 * R.layout.fragment_my_unit_promotions, and bind wraps a hierarchy that is already inflated.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * ones that take it, then cast the result to this type.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class FragmentMyUnitPromotionsBinding extends ViewDataBinding {

	@NonNull
	public final WorkingRecyclerView myUnitPromotionsWorkingRecycler;

	/**
	 * Stores the recycler view that the subclass found in the hierarchy; localFieldCount is passed
	 * to ViewDataBinding unchanged.
	 */
	protected FragmentMyUnitPromotionsBinding(Object bindingComponent, View root, int localFieldCount, WorkingRecyclerView myUnitPromotionsWorkingRecycler) {
		super(bindingComponent, root, localFieldCount);
		this.myUnitPromotionsWorkingRecycler = myUnitPromotionsWorkingRecycler;
	}

	@NonNull
	public static FragmentMyUnitPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #inflate(LayoutInflater, ViewGroup,boolean)}
	 */
	@Deprecated
	@NonNull
	public static FragmentMyUnitPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the new hierarchy is added to root; with false, root only
		// supplies layout parameters and may be null.
		return (FragmentMyUnitPromotionsBinding)inflateInternal(inflater, R.layout.fragment_my_unit_promotions, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentMyUnitPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #inflate(LayoutInflater, ViewGroup,boolean)}
	 */
	@Deprecated
	@NonNull
	public static FragmentMyUnitPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent means the inflated root receives no layout parameters from a parent and is
		// not attached.
		return (FragmentMyUnitPromotionsBinding)inflateInternal(inflater, R.layout.fragment_my_unit_promotions, null, false, component);
	}

	public static FragmentMyUnitPromotionsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #bind(View)}
	 */
	@Deprecated
	public static FragmentMyUnitPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
		 // The layout id, not the view, selects the binding type, so the cast assumes view is the
		 // root of a fragment_my_unit_promotions hierarchy.
		 return (FragmentMyUnitPromotionsBinding)bind(component, view, R.layout.fragment_my_unit_promotions);
	}
}
