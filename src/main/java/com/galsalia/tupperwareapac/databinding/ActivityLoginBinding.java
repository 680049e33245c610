/*
 * Ties the login layout to a presenter object. The static inflate and bind methods produce a
 * binding for the activity_login layout, the image and toolbar fields expose two of its views, and
 * a subclass supplies setPresenter. Callers inflate or bind first, then set the presenter so that
 * the views wired to it have a target.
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

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.LoginActivity;

/**
 * This class is a link between the login view and its data.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
	// views
	@NonNull
	public final KenBurnsView image;
	@NonNull
	public final Toolbar toolbar;

	/**
	 * Holds the presenter last passed to setPresenter; the subclass writes it, getPresenter reads
	 * it back, and it stays null until one is set.
	 */
	@Bindable
	protected LoginActivity mPresenter;

	/**
	 * The two views arrive already located by the subclass, which finds them in the inflated tree
	 * before calling this constructor.
	 */
	protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, KenBurnsView image, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.toolbar = toolbar;
	}

	public abstract void setPresenter(@Nullable LoginActivity presenter);

	@Nullable
	public LoginActivity getPresenter() {
		return mPresenter;
	}

	@NonNull
	public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
	}

	/**
	 * Wraps a view already inflated from activity_login instead of inflating a new one.
	 */
	public static ActivityLoginBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
	}
}
