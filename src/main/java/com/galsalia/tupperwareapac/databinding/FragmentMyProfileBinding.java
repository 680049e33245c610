/*
 * Holds typed references to the views of the fragment_my_profile layout, a ViewPager and a tab
 * layout, and offers static factories that produce such a binding. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the overload
 * that takes one. inflate passes the layout id to ViewDataBinding.inflateInternal, while bind
 * wraps a view hierarchy that already exists; both cast the result to this type. The concrete
 * subclass supplies the view instances through the protected constructor.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.ui.TupperTabLayout;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {

	@NonNull
	public final ViewPager profileViewPager;

	@NonNull
	public final TupperTabLayout tabLayout;

	/**
	 * The subclass passes in the views it located in the hierarchy, and the constructor only
	 * stores them; localFieldCount goes to ViewDataBinding unchanged.
	 */
	protected FragmentMyProfileBinding(Object bindingComponent, View root, int localFieldCount, ViewPager profileViewPager, TupperTabLayout tabLayout) {
		super(bindingComponent, root, localFieldCount);
		this.profileViewPager = profileViewPager;
		this.tabLayout = tabLayout;
	}

	@NonNull
	public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #inflate(LayoutInflater, ViewGroup,boolean)}
	 */
	@Deprecated
	@NonNull
	public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true the new hierarchy is added to root; the cast relies on the
		// fragment_my_profile layout producing a subclass of this type.
		return (FragmentMyProfileBinding)inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #inflate(LayoutInflater, ViewGroup,boolean)}
	 */
	@Deprecated
	@NonNull
	public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent and attachToRoot false leave the inflated hierarchy detached, with no
		// layout parameters taken from a parent.
		return (FragmentMyProfileBinding)inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
	}

	public static FragmentMyProfileBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #bind(View)}
	 */
	@Deprecated
	public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
		 // The layout id, not the view, decides which binding type is built, so view should be the
		 // root of a fragment_my_profile hierarchy.
		 return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
	}
}
