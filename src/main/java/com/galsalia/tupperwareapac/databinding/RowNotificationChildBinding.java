/*
 * Declares the message container and text view of a notification child row, along with the
 * Notification it shows. A subclass implements setNotification to bind it, and getNotification
 * returns the stored value. The static inflate and bind methods create or attach the binding for
 * row_notification_child, using the default component when none is passed.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.Notification;

public abstract class RowNotificationChildBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNotificationMessage;
    @NonNull
    public final TextView txtNotificationMessage;
    /**
     * Written by the subclass's setNotification. It is null until a notification is set, so
     * getNotification may return null.
     */
    @Bindable
    protected Notification mNotification;
    protected RowNotificationChildBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNotificationMessage, TextView txtNotificationMessage
        ) {
        // The local field count is passed to ViewDataBinding unchanged, and the two views are
        // stored for direct access.
        super(_bindingComponent, _root, _localFieldCount);
        this.llNotificationMessage = llNotificationMessage;
        this.txtNotificationMessage = txtNotificationMessage;
    }
    public abstract void setNotification(@Nullable Notification notification);
    @Nullable
    public Notification getNotification() {
        return mNotification;
    }
    @NonNull
    public static RowNotificationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent(), so each inflate path ends in
        // inflateInternal with the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowNotificationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowNotificationChildBinding>inflateInternal(inflater, R.layout.row_notification_child, root, attachToRoot, component);
    }
    @NonNull
    public static RowNotificationChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowNotificationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must place the returned row itself.
        return ViewDataBinding.<RowNotificationChildBinding>inflateInternal(inflater, R.layout.row_notification_child, null, false, component);
    }
    public static RowNotificationChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowNotificationChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from row_notification_child.
        return (RowNotificationChildBinding)bind(component, view, R.layout.row_notification_child);
    }
}
