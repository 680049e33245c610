/*
 * Declares the two text views of a calendar event row and the bindable event field, and leaves
 * setEvent to the subclass that writes the views. The static inflate methods build the binding
 * from the item_calendar_event layout, and bind wraps a view already inflated from it. The short
 * overloads pass DataBindingUtil's default component on to the deprecated ones that do the work.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.CalendarEvent;

/**
 * Binding for one calendar event row: its title and message.
 */
public abstract class ItemCalendarEventBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtEventMessage;
    @NonNull
    public final TextView txtEventTitle;
    @Bindable
    protected CalendarEvent mEvent;

    protected ItemCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtEventMessage
        , TextView txtEventTitle
        ) {
        // The local field count is the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtEventMessage = txtEventMessage;
        this.txtEventTitle = txtEventTitle;
    }

    public abstract void setEvent(@Nullable CalendarEvent event);

    @Nullable
    public CalendarEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters and may be null.
        return ViewDataBinding.<ItemCalendarEventBinding>inflateInternal(inflater, R.layout.item_calendar_event, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and no attaching: the row gets no layout parameters from a parent until it is
        // added to one.
        return ViewDataBinding.<ItemCalendarEventBinding>inflateInternal(inflater, R.layout.item_calendar_event, null, false, bindingComponent);
    }

    public static ItemCalendarEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCalendarEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to create; the cast assumes the view was
        // inflated from item_calendar_event.
        return (ItemCalendarEventBinding)bind(bindingComponent, view, R.layout.item_calendar_event);
    }
}
