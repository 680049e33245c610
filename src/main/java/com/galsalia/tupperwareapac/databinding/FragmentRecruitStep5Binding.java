/*
 * Declares the binding contract for the fifth recruit step's layout: a SignaturePad, a CheckBox,
 * the ImageView imgClearSign, a done button, a footer and a title. It also holds a Recruit and a
 * RecruitFragmentStep5 presenter as bindable variables. Instances come from the static inflate and
 * bind methods, which resolve R.layout.fragment_recruit_step5 through ViewDataBinding. The
 * concrete binding implements the abstract setters, and the getters only return what was last
 * stored.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep5;

public abstract class FragmentRecruitStep5Binding extends ViewDataBinding {

    /**
     * Both variables stay null until the subclass setters store them.
     */
    @Bindable
    protected Recruit mRecruit;
    @Bindable
    protected RecruitFragmentStep5 mPresenter;
    public abstract void setPresenter(@Nullable RecruitFragmentStep5 presenter);
    @Nullable
    public RecruitFragmentStep5 getPresenter() {
        return mPresenter;
    }


    public abstract void setRecruit(@Nullable Recruit recruit);
    @Nullable
    public Recruit getRecruit() {
        return mRecruit;
    }
    @NonNull
    public final Button btnDone;
    @NonNull
    public final CheckBox checkAccept;
    @NonNull
    public final RelativeLayout footerstep5;
    @NonNull
    public final ImageView imgClearSign;
    @NonNull
    public final SignaturePad signaturePad;
    @NonNull
    public final TextView texttitle;
    /**
     * Stores the six located views in final fields; the subclass chooses which array slot supplies
     * each one.
     */
    protected FragmentRecruitStep5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnDone, CheckBox checkAccept, RelativeLayout footerstep5, ImageView imgClearSign
        , SignaturePad signaturePad, TextView texttitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.checkAccept = checkAccept;
        this.footerstep5 = footerstep5;
        this.imgClearSign = imgClearSign;
        this.signaturePad = signaturePad;
        this.texttitle = texttitle;
    }
    /**
     * Uses the default DataBindingComponent; with attachToRoot false, the parent supplies layout
     * parameters but the root is not added to it.
     */
    @NonNull
    public static FragmentRecruitStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecruitStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecruitStep5Binding>inflateInternal(inflater, R.layout.fragment_recruit_step5, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecruitStep5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecruitStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<FragmentRecruitStep5Binding>inflateInternal(inflater, R.layout.fragment_recruit_step5, null, false, component);
    }
    public static FragmentRecruitStep5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRecruitStep5Binding bind(@NonNull View view, @Nullable Object component) {
        // Retrieves or creates the binding for a view inflated from fragment_recruit_step5; the
        // cast relies on that layout id.
        return (FragmentRecruitStep5Binding)bind(component, view, R.layout.fragment_recruit_step5);
    }
}
