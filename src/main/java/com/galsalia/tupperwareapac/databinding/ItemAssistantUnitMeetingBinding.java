/*
 * Declares the binding type for the item_assistant_unit_meeting layout: a presenter and an
 * AsistenteUnidad item as bindable variables, with abstract setters left to the subclass. The
 * static inflate and bind factories delegate to ViewDataBinding with the default binding component
 * and cast the result to this type. The getters return the stored fields directly and start no
 * binding work.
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

import com.galsalia.tupperwareapac.R;

/**
 * Subclasses supply the setters that store each variable and schedule a rebind.
 */
public abstract class ItemAssistantUnitMeetingBinding extends ViewDataBinding {
    @Bindable
    protected com.galsalia.tupperwareapac.adapters.AssistantUnitMeetingAdapter mPresenter;
    @Bindable
    protected com.galsalia.tupperwareapac.dao.AsistenteUnidad mItem;

    /**
     * Passes the observed-field count through to ViewDataBinding; the subclass in this layout
     * passes 0.
     */
    protected ItemAssistantUnitMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.AssistantUnitMeetingAdapter Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.adapters.AssistantUnitMeetingAdapter getPresenter() {
        return mPresenter;
    }
    public abstract void setItem(@Nullable com.galsalia.tupperwareapac.dao.AsistenteUnidad Item);
    @Nullable
    public com.galsalia.tupperwareapac.dao.AsistenteUnidad getItem() {
        return mItem;
    }
    @NonNull
    public static ItemAssistantUnitMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAssistantUnitMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAssistantUnitMeetingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_assistant_unit_meeting, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static ItemAssistantUnitMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAssistantUnitMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is created detached and has no parent layout
        // parameters.
        return (ItemAssistantUnitMeetingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_assistant_unit_meeting, null, false, bindingComponent);
    }
    /**
     * Binds an already-inflated view of this layout instead of inflating a new one.
     */
    public static ItemAssistantUnitMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAssistantUnitMeetingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAssistantUnitMeetingBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.item_assistant_unit_meeting);
    }

}
