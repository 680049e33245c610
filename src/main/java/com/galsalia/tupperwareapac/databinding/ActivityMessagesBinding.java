/*
 * Binds the activity_messages layout. Its toolbar comes from an included layout that has its own
 * binding, and the other fields are a recycler and a header text view. No bindable variables are
 * declared. The static inflate and bind overloads are the ways to obtain an instance.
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
 * This class is a link between the messages view and its data.
 */
public abstract class ActivityMessagesBinding extends ViewDataBinding {
	// views
	@NonNull
	public final DefaultToolbarBinding defaultToolbar;
	@NonNull
	public final WorkingRecyclerView messagesWorkingRecycler;
	@NonNull
	public final TextView txtDisclaimerHeader;

	/**
	 * The fields are filled from views that the subclass has already located in the inflated tree.
	 */
	protected ActivityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount, DefaultToolbarBinding defaultToolbar, WorkingRecyclerView messagesWorkingRecycler, TextView txtDisclaimerHeader) {
		super(_bindingComponent, _root, _localFieldCount);
		this.defaultToolbar = defaultToolbar;
		// Registers the toolbar binding as a child, so that its rebind requests are routed through
		// this binding.
		setContainedBinding(this.defaultToolbar);
		this.messagesWorkingRecycler = messagesWorkingRecycler;
		this.txtDisclaimerHeader = txtDisclaimerHeader;
	}


	@NonNull
	public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ActivityMessagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_messages, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ActivityMessagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_messages, null, false, bindingComponent);
	}

	/**
	 * Wraps a view already inflated from activity_messages rather than inflating again.
	 */
	public static ActivityMessagesBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMessagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ActivityMessagesBinding)bind(bindingComponent, view, R.layout.activity_messages);
	}
}
