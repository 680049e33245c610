/*
 * Gives typed access to the views of the fragment_recruits layout and offers static ways to get an
 * instance. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * while bind wraps a view that was already inflated. The layout declares no variables, so the
 * class holds only the four view references, set once through the constructor.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for fragment_recruits: the hint, the recruits list and the empty view.
 */
public abstract class FragmentRecruitsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyRelative;
    @NonNull
    public final TextView emptyTxt;
    @NonNull
    public final RecyclerView recruitsRecycler;
    @NonNull
    public final TextView txtCustomersHint;

    /**
     * The subclass finds the views and passes them in; the local field count goes straight to
     * ViewDataBinding.
     */
    protected FragmentRecruitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout emptyRelative
        , TextView emptyTxt
        , RecyclerView recruitsRecycler
        , TextView txtCustomersHint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyRelative = emptyRelative;
        this.emptyTxt = emptyTxt;
        this.recruitsRecycler = recruitsRecycler;
        this.txtCustomersHint = txtCustomersHint;
    }

    /**
     * Uses the default component. The view joins root only when attachToRoot is true and root is
     * present.
     */
    @NonNull
    public static FragmentRecruitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecruitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads accept any component object; the others pass DataBindingUtil's
        // default one.
        return ViewDataBinding.<FragmentRecruitsBinding>inflateInternal(inflater, R.layout.fragment_recruits, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the view returns unattached.
     */
    @NonNull
    public static FragmentRecruitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecruitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRecruitsBinding>inflateInternal(inflater, R.layout.fragment_recruits, null, false, bindingComponent);
    }

    /**
     * The cast assumes the view was inflated from fragment_recruits.
     */
    public static FragmentRecruitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecruitsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding's static bind builds the binding class that matches this layout id.
        return (FragmentRecruitsBinding)bind(bindingComponent, view, R.layout.fragment_recruits);
    }
}
