/*
 * Declares the view references of activity_home (a DrawerLayout, the included toolbar's binding, a
 * FrameLayout and a NavigationView) and the static ways to get a binding for that layout. Every
 * inflate overload ends in inflateInternal with R.layout.activity_home. The overloads that take no
 * component fill in DataBindingUtil's default component. bind wraps an already inflated root
 * instead of inflating a new one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for activity_home: the drawer with the included toolbar, the section frame and
 * the navigation view.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout frameHome;
    @NonNull
    public final DefaultToolbarBinding includedToolbar;
    @NonNull
    public final NavigationView navView;

    /**
     * The local field count goes straight to the base class; the subclass passes 1, for the
     * toolbar.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout
        , FrameLayout frameHome
        , DefaultToolbarBinding includedToolbar
        , NavigationView navView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.frameHome = frameHome;
        this.includedToolbar = includedToolbar;
        // Registering the toolbar as a contained binding makes its rebind requests go through this
        // binding instead of being scheduled separately.
        setContainedBinding(this.includedToolbar);
        this.navView = navView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_home, and the result is cast
        // to this type.
        return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
    }
}
