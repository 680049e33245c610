/*
 * Declares the binding for the order delivery result dialog. An OK button, an image view and three
 * text views for title, message and total amount are exposed as public final fields, fixed at
 * construction. Four bindable variables are held in protected fields: a presenter and three
 * strings. Subclasses implement the setters so that each write can mark its views for refresh, and
 * the getters return the stored values. The static inflate and bind methods load or wrap the
 * dialog_order_delivery_result layout, using DataBindingUtil's default component unless one is
 * passed.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.OrderDeliveryResultDialogFragment;

public abstract class DialogOrderDeliveryResultBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonOk;
    @NonNull
    public final ImageView mgvOrderDeliveryImage;
    @NonNull
    public final TextView txtOrderDeliveryResultMessage;
    @NonNull
    public final TextView txtOrderDeliveryResultTitle;
    @NonNull
    public final TextView txtOrderDeliveryResultTotalAmmount;
    /**
     * Each of these fields is set only through the abstract setters, which the subclass pairs with
     * a dirty bit and a rebind request.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mMessage;
    @Bindable
    protected String mMessageAmmount;
    @Bindable
    protected OrderDeliveryResultDialogFragment mPresenter;

    /**
     * The views arrive already found in the inflated layout, and this constructor only stores
     * them. _localFieldCount counts the watched observable fields.
     */
    protected DialogOrderDeliveryResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonOk
        , ImageView mgvOrderDeliveryImage
        , TextView txtOrderDeliveryResultMessage
        , TextView txtOrderDeliveryResultTitle
        , TextView txtOrderDeliveryResultTotalAmmount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOk = buttonOk;
        this.mgvOrderDeliveryImage = mgvOrderDeliveryImage;
        this.txtOrderDeliveryResultMessage = txtOrderDeliveryResultMessage;
        this.txtOrderDeliveryResultTitle = txtOrderDeliveryResultTitle;
        this.txtOrderDeliveryResultTotalAmmount = txtOrderDeliveryResultTotalAmmount;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setMessage(@Nullable String Message);
    @Nullable
    public String getMessage() {
        return mMessage;
    }
    public abstract void setMessageAmmount(@Nullable String MessageAmmount);
    @Nullable
    public String getMessageAmmount() {
        return mMessageAmmount;
    }
    public abstract void setPresenter(@Nullable OrderDeliveryResultDialogFragment Presenter);
    @Nullable
    public OrderDeliveryResultDialogFragment getPresenter() {
        return mPresenter;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root. Either way, a non-null root
     * supplies the layout parameters.
     */
    @NonNull
    public static DialogOrderDeliveryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOrderDeliveryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogOrderDeliveryResultBinding)inflateInternal(inflater, R.layout.dialog_order_delivery_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogOrderDeliveryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOrderDeliveryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view is returned detached.
        return (DialogOrderDeliveryResultBinding)inflateInternal(inflater, R.layout.dialog_order_delivery_result, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view inflated from dialog_order_delivery_result instead of creating a new
     * one.
     */
    public static DialogOrderDeliveryResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOrderDeliveryResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogOrderDeliveryResultBinding)bind(bindingComponent, view, R.layout.dialog_order_delivery_result);
    }
}
