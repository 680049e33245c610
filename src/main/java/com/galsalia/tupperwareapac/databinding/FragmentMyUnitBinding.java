/*
 * Exposes the views of the fragment_my_unit layout: two image buttons, a footer LinearLayout, a
 * ViewPager and six text views. It also holds a bindable presenter of type MyUnitFragment.
 * setPresenter is abstract, so the concrete binding decides how a new presenter is stored and
 * rebound, while getPresenter only reads the stored field. The static inflate and bind overloads
 * fill in DataBindingUtil.getDefaultComponent() when none is given, pass the fragment_my_unit
 * layout id to ViewDataBinding, and cast the returned binding to this type.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.MyUnitFragment;

public abstract class FragmentMyUnitBinding extends ViewDataBinding {

	/**
	 * Null until setPresenter is called; FragmentMyUnitBindingImpl reads it when a button is
	 * clicked, so changing it takes effect on the next click without a rebind.
	 */
	@Bindable
	protected MyUnitFragment mPresenter;

	@NonNull
	public final ImageButton buttonBack;

	@NonNull
	public final ImageButton buttonForward;

	@NonNull
	public final LinearLayout footerSales;

	@NonNull
	public final ViewPager myUnitViewPager;

	@NonNull
	public final TextView txtMyUnitHeader;

	@NonNull
	public final TextView txtTagTotalUnitRecruits;

	@NonNull
	public final TextView txtTagTotalUnitSales;

	@NonNull
	public final TextView txtTotalUnitRecruits;

	@NonNull
	public final TextView txtTotalUnitSales;

	@NonNull
	public final TextView txtWeekHeader;

	/**
	 * The views arrive already looked up by the subclass, in the order of the parameters, and are
	 * stored in final fields, so they cannot be replaced after construction.
	 */
	protected FragmentMyUnitBinding(Object bindingComponent, View root, int localFieldCount, ImageButton buttonBack, ImageButton buttonForward, LinearLayout footerSales, ViewPager myUnitViewPager, TextView txtMyUnitHeader, TextView txtTagTotalUnitRecruits, TextView txtTagTotalUnitSales, TextView txtTotalUnitRecruits, TextView txtTotalUnitSales, TextView txtWeekHeader) {
		super(bindingComponent, root, localFieldCount);
		this.buttonBack = buttonBack;
		this.buttonForward = buttonForward;
		this.footerSales = footerSales;
		this.myUnitViewPager = myUnitViewPager;
		this.txtMyUnitHeader = txtMyUnitHeader;
		this.txtTagTotalUnitRecruits = txtTagTotalUnitRecruits;
		this.txtTagTotalUnitSales = txtTagTotalUnitSales;
		this.txtTotalUnitRecruits = txtTotalUnitRecruits;
		this.txtTotalUnitSales = txtTotalUnitSales;
		this.txtWeekHeader = txtWeekHeader;
	}

	/**
	 * FragmentMyUnitBindingImpl stores the value in mPresenter, sets its presenter dirty bit,
	 * notifies property 19 and requests a rebind; null is accepted and turns both button clicks
	 * into no-ops.
	 */
	public abstract void setPresenter(@Nullable MyUnitFragment presenter);

	@Nullable
	public MyUnitFragment getPresenter() {
		// Returns whatever setPresenter last stored, or null if it was never called.
		return mPresenter;
	}

	@NonNull
	public static FragmentMyUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #inflate(LayoutInflater, ViewGroup,boolean)}
	 */
	@Deprecated
	@NonNull
	public static FragmentMyUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast holds only because the binding built for R.layout.fragment_my_unit extends this
		// type; with attachToRoot true the hierarchy is also added to root.
		return (FragmentMyUnitBinding)inflateInternal(inflater, R.layout.fragment_my_unit, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentMyUnitBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #inflate(LayoutInflater, ViewGroup,boolean)}
	 */
	@Deprecated
	@NonNull
	public static FragmentMyUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates without a parent, so the hierarchy stays detached and gets no layout parameters
		// from a parent.
		return (FragmentMyUnitBinding)inflateInternal(inflater, R.layout.fragment_my_unit, null, false, component);
	}

	public static FragmentMyUnitBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #bind(View)}
	 */
	@Deprecated
	public static FragmentMyUnitBinding bind(@NonNull View view, @Nullable Object component) {
		 // The layout id selects the binding type, so view should be the root of a
		 // fragment_my_unit hierarchy.
		 return (FragmentMyUnitBinding)bind(component, view, R.layout.fragment_my_unit);
	}
}
