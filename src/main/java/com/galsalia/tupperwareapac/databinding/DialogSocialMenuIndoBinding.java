/*
 * Gives typed access to the Indonesia social menu dialog layout: a base FrameLayout, eight buttons
 * and a message count text view. It also holds the bindable presenter. The subclass fills in the
 * view fields and implements setPresenter, which stores the presenter and schedules a rebind.
 * getPresenter returns whatever was last stored. The static inflate and bind methods create or
 * attach a binding for dialog_social_menu_indo, and the forms without a component argument pass
 * DataBindingUtil's default component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class DialogSocialMenuIndoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout baseLayout;
    @NonNull
    public final Button btnAboutApp;
    @NonNull
    public final Button btnFacebook;
    @NonNull
    public final Button btnInstagram;
    @NonNull
    public final Button btnMessages;
    @NonNull
    public final Button btnQrCode;
    @NonNull
    public final Button btnTupperwareSite;
    @NonNull
    public final Button btnTwitter;
    @NonNull
    public final Button btnYoutube;
    @NonNull
    public final TextView txtMessagesCount;

    /**
     * Written only through the subclass's setPresenter; click handling reads it at click time, so
     * it may be null until a presenter is set.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment mPresenter;


    /**
     * The subclass supplies the views in this parameter order after casting them from its slot
     * array, so changing the order here must be matched there.
     */
    protected DialogSocialMenuIndoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout baseLayout, Button btnAboutApp, Button btnFacebook, Button btnInstagram, Button btnMessages, Button btnQrCode, Button btnTupperwareSite, Button btnTwitter, Button btnYoutube, TextView txtMessagesCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.btnAboutApp = btnAboutApp;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnMessages = btnMessages;
        this.btnQrCode = btnQrCode;
        this.btnTupperwareSite = btnTupperwareSite;
        this.btnTwitter = btnTwitter;
        this.btnYoutube = btnYoutube;
        this.txtMessagesCount = txtMessagesCount;
    }
    /**
     * Abstract so the implementation can mark its dirty flag and request a rebind along with
     * storing the value.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static DialogSocialMenuIndoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSocialMenuIndoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates dialog_social_menu_indo, adding it to root only when attachToRoot is true, and
        // casts the binding to this type.
        return (DialogSocialMenuIndoBinding)android.databinding.ViewDataBinding.<DialogSocialMenuIndoBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.dialog_social_menu_indo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSocialMenuIndoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSocialMenuIndoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view is returned detached.
        return (DialogSocialMenuIndoBinding)android.databinding.ViewDataBinding.<DialogSocialMenuIndoBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.dialog_social_menu_indo, null, false, bindingComponent);
    }
    public static DialogSocialMenuIndoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSocialMenuIndoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, identified by the layout id.
        return (DialogSocialMenuIndoBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.dialog_social_menu_indo);
    }
}
