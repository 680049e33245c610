/*
 * Binds the activity_contacts_list layout to a ContactsListActivity presenter, exposing only the
 * nested toolbar binding as a view field. The static inflate and bind factories resolve to the
 * library's inflateInternal or bind with that layout id, using the default binding component when
 * none is given. setPresenter is left to the concrete subclass, and getPresenter reads the shared
 * mPresenter field.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.activity.ContactsListActivity;

public abstract class ActivityContactsListBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    /**
     * Null until a subclass's setPresenter stores a presenter, so getPresenter can return null.
     */
    @Bindable
    protected ContactsListActivity mPresenter;

    protected ActivityContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          DefaultToolbarBinding defaultToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Registers the toolbar as a contained binding, so its rebinds are run from this binding.
        setContainedBinding(this.defaultToolbar);
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.ContactsListActivity Presenter);
    @Nullable
    public ContactsListActivity getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityContactsListBinding)android.databinding.ViewDataBinding.<ActivityContactsListBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.activity_contacts_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root view is detached and must
        // be placed by the caller.
        return (ActivityContactsListBinding)android.databinding.ViewDataBinding.<ActivityContactsListBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.activity_contacts_list, null, false, bindingComponent);
    }
    public static ActivityContactsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view from activity_contacts_list rather than inflating one, and
        // narrows the result to this type.
        return (ActivityContactsListBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_contacts_list);
    }
}
