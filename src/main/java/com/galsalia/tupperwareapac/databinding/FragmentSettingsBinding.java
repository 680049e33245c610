/*
 * Gives typed access to the views of the settings layout and holds two bindable values, a
 * SettingsFragment presenter and a language string. Callers get an instance by inflating the
 * layout through the inflate overloads, or by attaching to a view already inflated from it with
 * bind. The short overloads add the default binding component and delegate to the longer ones,
 * which hand this layout's resource id to ViewDataBinding. The setters are abstract, so a subclass
 * decides how each new value reaches the views, while the getters here only return the stored
 * fields.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.SettingsFragment;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat switchAskRemove;
    @NonNull
    public final SwitchCompat switchNotifications;
    @NonNull
    public final SwitchCompat switchTutorial;
    @NonNull
    public final SwitchCompat switchWiFiOnly;
    @NonNull
    public final TextView txtDeleteConfirm;
    @NonNull
    public final TextView txtReceiveNotifications;
    @NonNull
    public final TextView txtTutorial;
    @NonNull
    public final TextView txtUpdateOverWifiOnly;
    @NonNull
    public final View viewShowSeparator;
    @NonNull
    public final LinearLayout viewShowTutorial;
    /**
     * Null until a subclass's setPresenter stores a value; getPresenter returns it as stored.
     */
    @Bindable
    protected SettingsFragment mPresenter;
    @Bindable
    protected String mLanguage;

    /**
     * Each view argument is stored unchanged in the matching public final field, so a subclass
     * must pass views in exactly this parameter order; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchCompat switchAskRemove, SwitchCompat switchNotifications,
        SwitchCompat switchTutorial, SwitchCompat switchWiFiOnly, TextView txtDeleteConfirm,
        TextView txtReceiveNotifications, TextView txtTutorial, TextView txtUpdateOverWifiOnly,
        View viewShowSeparator, LinearLayout viewShowTutorial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchAskRemove = switchAskRemove;
        this.switchNotifications = switchNotifications;
        this.switchTutorial = switchTutorial;
        this.switchWiFiOnly = switchWiFiOnly;
        this.txtDeleteConfirm = txtDeleteConfirm;
        this.txtReceiveNotifications = txtReceiveNotifications;
        this.txtTutorial = txtTutorial;
        this.txtUpdateOverWifiOnly = txtUpdateOverWifiOnly;
        this.viewShowSeparator = viewShowSeparator;
        this.viewShowTutorial = viewShowTutorial;
    }

    public abstract void setPresenter(@Nullable SettingsFragment presenter);

    @Nullable
    public SettingsFragment getPresenter() {
        return mPresenter;
    }

    public abstract void setLanguage(@Nullable String Language);

    @Nullable
    public String getLanguage() {
        return mLanguage;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument form below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for receiving custom binding components.
     */
    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Unlike the overloads that take a root, this path always inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for receiving custom binding components.
     */
    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        Object component) {
        // With root null and attachToRoot false, the returned binding's root view is not added to
        // any parent.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for receiving custom binding components.
     */
    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is given this layout's resource id, so the binding it returns belongs to
        // fragment_settings, and the cast narrows it to this type.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
