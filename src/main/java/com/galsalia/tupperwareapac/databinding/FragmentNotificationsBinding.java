/*
 * Exposes the views of the fragment_notifications layout, a WorkingRecyclerView for the list and a
 * TextView for the disclaimer header. Callers get an instance either by inflating
 * R.layout.fragment_notifications or by binding an existing view. In both cases the overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and delegates, and the result
 * is cast to this type. FragmentNotificationsBindingImpl supplies the two views through the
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

public abstract class FragmentNotificationsBinding extends ViewDataBinding {

	@NonNull
	public final WorkingRecyclerView notificationsRecycler;

	@NonNull
	public final TextView txtDisclaimerHeader;

	/**
	 * The views arrive already looked up by the subclass and are kept in final fields;
	 * localFieldCount goes to ViewDataBinding unchanged.
	 */
	protected FragmentNotificationsBinding(Object bindingComponent, View root, int localFieldCount, WorkingRecyclerView notificationsRecycler, TextView txtDisclaimerHeader) {
		super(bindingComponent, root, localFieldCount);
		this.notificationsRecycler = notificationsRecycler;
		this.txtDisclaimerHeader = txtDisclaimerHeader;
	}

	@NonNull
	public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #inflate(LayoutInflater, ViewGroup,boolean)}
	 */
	@Deprecated
	@NonNull
	public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the hierarchy is added to root; the cast relies on
		// fragment_notifications producing FragmentNotificationsBindingImpl or another subclass.
		return (FragmentNotificationsBinding)inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #inflate(LayoutInflater, ViewGroup,boolean)}
	 */
	@Deprecated
	@NonNull
	public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and attachToRoot false, so the hierarchy is detached and has no
		// layout parameters from a parent.
		return (FragmentNotificationsBinding)inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
	}

	public static FragmentNotificationsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This version is deprecated - please use {@link #bind(View)}
	 */
	@Deprecated
	public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
		 // The layout id decides the binding type, so view should be the root of a
		 // fragment_notifications hierarchy.
		 return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
	}
}
