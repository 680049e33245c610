/*
 * Declares the login dialog's public view fields and its bindable presenter, and gives static ways
 * to inflate or bind R.layout.dialog_login. The constructor takes views that were already found
 * and stores them once in final fields. setPresenter is abstract so a subclass can mark its
 * pending view work when the presenter changes. The inflate overloads differ only in the parent
 * they give the inflater, whether the view is attached to it, and the component used.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.LoginDialogFragment;

/**
 * Base for the login dialog binding: the buttons, the two input fields, the "no user" row
 * and the title, and the bindable presenter.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDontHaveUser;
    @NonNull
    public final Button btnForgot;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText editTxtPassword;
    @NonNull
    public final EditText editTxtUser;
    @NonNull
    public final LinearLayout layoutDontHaveUser;
    @NonNull
    public final TextView txtTitle;
    /**
     * Null until setPresenter is called; getPresenter returns it as is.
     */
    @Bindable
    protected LoginDialogFragment mPresenter;

    protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnDontHaveUser
        , Button btnForgot
        , Button btnLogin
        , EditText editTxtPassword
        , EditText editTxtUser
        , LinearLayout layoutDontHaveUser
        , TextView txtTitle
        ) {
        // Hands the component, root view and local field count to ViewDataBinding before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDontHaveUser = btnDontHaveUser;
        this.btnForgot = btnForgot;
        this.btnLogin = btnLogin;
        this.editTxtPassword = editTxtPassword;
        this.editTxtUser = editTxtUser;
        this.layoutDontHaveUser = layoutDontHaveUser;
        this.txtTitle = txtTitle;
    }
    public abstract void setPresenter(@Nullable LoginDialogFragment Presenter);
    @Nullable
    public LoginDialogFragment getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent
        // was called earlier.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies the
        // layout params.
        return (DialogLoginBinding)inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout's root params are not resolved against a container and
        // the view is not attached.
        return (DialogLoginBinding)inflateInternal(inflater, R.layout.dialog_login, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated dialog_login layout.
     */
    public static DialogLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library builds the binding class it has registered for dialog_login over the view,
        // and the result is cast to this type.
        return (DialogLoginBinding)bind(bindingComponent, view, R.layout.dialog_login);
    }
}
