/*
 * Binds the fragment_product_list layout, whose only exposed view is a WorkingRecyclerView for the
 * product list. Callers either inflate R.layout.fragment_product_list through the inflate
 * overloads or wrap an existing hierarchy with bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it, and the result is
 * cast to this type.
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

public abstract class FragmentProductListBinding extends ViewDataBinding {

	@NonNull
	public final WorkingRecyclerView productListWorkingRecycler;

	/**
	 * Stores the recycler view that the subclass found in the hierarchy; localFieldCount is passed
	 * to ViewDataBinding unchanged.
	 */
	protected FragmentProductListBinding(Object bindingComponent, View root, int localFieldCount, WorkingRecyclerView productListWorkingRecycler) {
		super(bindingComponent, root, localFieldCount);
		this.productListWorkingRecycler = productListWorkingRecycler;
	}

	@NonNull
	public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #inflate(LayoutInflater, ViewGroup,boolean)}
	 */
	@Deprecated
	@NonNull
	public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true the inflated hierarchy is added to root; when false, root only
		// supplies layout parameters.
		return (FragmentProductListBinding)inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #inflate(LayoutInflater, ViewGroup,boolean)}
	 */
	@Deprecated
	@NonNull
	public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passing a null parent means the inflated root is not attached and gets no layout
		// parameters from a parent.
		return (FragmentProductListBinding)inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
	}

	public static FragmentProductListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #bind(View)}
	 */
	@Deprecated
	public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
		 // The layout id, not the view, decides which binding is built, so view should be the root
		 // of a fragment_product_list hierarchy for the cast to succeed.
		 return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
	}
}
