/*
 * Gives typed access to the four views of the add recruit dialog layout. It creates instances by
 * inflating that layout or by attaching to a view already inflated from it. Each overload without
 * a component argument fetches DataBindingUtil's default component and forwards to its twin that
 * takes one. That twin calls into ViewDataBinding with the layout id, which the library uses to
 * pick the concrete binding returned.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for the add recruit dialog: title, name and phone fields and the add button.
 */
public abstract class AddRecruitDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView addRecruitTitleTxt;
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final EditText recruitNameEdit;
    @NonNull
    public final EditText recruitPhoneEdit;

    /**
     * Subclasses pass views already cast from their mapped array, in this parameter order;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected AddRecruitDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addRecruitTitleTxt
        , Button btnAdd
        , EditText recruitNameEdit
        , EditText recruitPhoneEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRecruitTitleTxt = addRecruitTitleTxt;
        this.btnAdd = btnAdd;
        this.recruitNameEdit = recruitNameEdit;
        this.recruitPhoneEdit = recruitPhoneEdit;
    }

    @NonNull
    public static AddRecruitDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddRecruitDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new view is added to root; root itself may be null.
        return ViewDataBinding.<AddRecruitDialogFragmentBinding>inflateInternal(inflater, R.layout.add_recruit_dialog_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddRecruitDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddRecruitDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This passes no parent and no attachment, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<AddRecruitDialogFragmentBinding>inflateInternal(inflater, R.layout.add_recruit_dialog_fragment, null, false, bindingComponent);
    }

    public static AddRecruitDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddRecruitDialogFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of an inflated add_recruit_dialog_fragment
        // layout, since the layout id chooses the binding class.
        return (AddRecruitDialogFragmentBinding)bind(bindingComponent, view, R.layout.add_recruit_dialog_fragment);
    }
}
