/*
 * Gives typed access to the single TextView of the item_empty_events layout and holds no bindable
 * variables. Every inflate and bind overload targets that layout, and the component-free forms add
 * the default component before delegating to the deprecated forms.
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

public abstract class ItemEmptyEventsBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtEmptyEvent;

    /**
     * Assigns the view before subclass code runs, so a subclass can use it from its own
     * constructor.
     */
    protected ItemEmptyEventsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtEmptyEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtEmptyEvent = txtEmptyEvent;
    }

    @NonNull
    public static ItemEmptyEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmptyEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through with the layout id.
        return ViewDataBinding.<ItemEmptyEventsBinding>inflateInternal(inflater, R.layout.item_empty_events, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmptyEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmptyEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and no attachment, so the caller must add the root
        // view.
        return ViewDataBinding.<ItemEmptyEventsBinding>inflateInternal(inflater, R.layout.item_empty_events, null, false, component);
    }

    public static ItemEmptyEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmptyEventsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_empty_events.
        return (ItemEmptyEventsBinding)bind(component, view, R.layout.item_empty_events);
    }
}
