/*
 * Gives typed access to the views of the social menu dialog layout (a frame container, ten buttons
 * and a message count text) and holds a bindable SocialMenuDialogFragment presenter. Instances
 * come from the inflate overloads, which inflate the layout, or from bind, which attaches to a
 * view already inflated from it. The short overloads add the default binding component and defer
 * to the longer ones. setPresenter is abstract, so a subclass decides how the presenter reaches
 * the buttons, while getPresenter only returns the stored field.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment;

public abstract class FragmentSocialMenuDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout baseLayout;
    @NonNull
    public final Button btnAboutApp;
    @NonNull
    public final Button btnBrochures;
    @NonNull
    public final Button btnFacebook;
    @NonNull
    public final Button btnInstagram;
    @NonNull
    public final Button btnMessages;
    @NonNull
    public final Button btnPinterest;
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
     * Null until setPresenter runs; getPresenter returns it as stored.
     */
    @Bindable
    protected SocialMenuDialogFragment mPresenter;

    /**
     * Views are stored in parameter order, so a subclass must pass them in exactly this sequence;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentSocialMenuDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout baseLayout, Button btnAboutApp, Button btnBrochures,
        Button btnFacebook, Button btnInstagram, Button btnMessages, Button btnPinterest,
        Button btnQrCode, Button btnTupperwareSite, Button btnTwitter, Button btnYoutube,
        TextView txtMessagesCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.btnAboutApp = btnAboutApp;
        this.btnBrochures = btnBrochures;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnMessages = btnMessages;
        this.btnPinterest = btnPinterest;
        this.btnQrCode = btnQrCode;
        this.btnTupperwareSite = btnTupperwareSite;
        this.btnTwitter = btnTwitter;
        this.btnYoutube = btnYoutube;
        this.txtMessagesCount = txtMessagesCount;
    }

    public abstract void setPresenter(@Nullable SocialMenuDialogFragment presenter);

    @Nullable
    public SocialMenuDialogFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentSocialMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for receiving custom binding components.
     */
    @Deprecated
    @NonNull
    public static FragmentSocialMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSocialMenuDialogBinding>inflateInternal(inflater, R.layout.fragment_social_menu_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSocialMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for receiving custom binding components.
     */
    @Deprecated
    @NonNull
    public static FragmentSocialMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With root null and attachToRoot false, the inflated root view is returned unattached.
        return ViewDataBinding.<FragmentSocialMenuDialogBinding>inflateInternal(inflater, R.layout.fragment_social_menu_dialog, null, false, component);
    }

    public static FragmentSocialMenuDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for receiving custom binding components.
     */
    @Deprecated
    public static FragmentSocialMenuDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passing this layout's resource id ties the returned binding to
        // fragment_social_menu_dialog, and the cast narrows it to this type.
        return (FragmentSocialMenuDialogBinding)bind(component, view, R.layout.fragment_social_menu_dialog);
    }
}
