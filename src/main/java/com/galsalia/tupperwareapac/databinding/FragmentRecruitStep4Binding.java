/*
 * Declares the binding contract for the fourth recruit step's layout: five TextInputEditText
 * fields, a sixth TextView, a birthday section with its error text, a progress bar and a step
 * button. A Recruit model and a RecruitFragmentStep4 presenter are bindable variables whose
 * setters the concrete subclass supplies, and the getters return what those setters stored. The
 * static inflate and bind methods resolve R.layout.fragment_recruit_step4 through ViewDataBinding,
 * so callers never construct the subclass directly.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep4;

public abstract class FragmentRecruitStep4Binding extends ViewDataBinding {

    /**
     * Written by the subclass setters, which for this layout also mark the views for a rebind;
     * both stay null until set.
     */
    @Bindable
    protected Recruit mRecruit;
    @Bindable
    protected RecruitFragmentStep4 mPresenter;
    /**
     * The subclass reads the presenter when a click happens rather than at bind time, so replacing
     * it takes effect on the next tap.
     */
    public abstract void setPresenter(@Nullable RecruitFragmentStep4 presenter);
    @Nullable
    public RecruitFragmentStep4 getPresenter() {
        return mPresenter;
    }


    public abstract void setRecruit(@Nullable Recruit recruit);
    @Nullable
    public Recruit getRecruit() {
        return mRecruit;
    }
    @NonNull
    public final Button btnStep4;
    @NonNull
    public final ProgressBar progressValidate;
    @NonNull
    public final LinearLayout secnn;
    @NonNull
    public final LinearLayout sectionBirthday;
    @NonNull
    public final TextView texttitle;
    @NonNull
    public final TextView txtErrorBirthday;
    @NonNull
    public final TextInputEditText txtRecruitField1;
    @NonNull
    public final TextInputEditText txtRecruitField2;
    @NonNull
    public final TextInputEditText txtRecruitField3;
    @NonNull
    public final TextInputEditText txtRecruitField4;
    @NonNull
    public final TextInputEditText txtRecruitField5;
    /**
     * Field 6 is declared as a plain TextView, unlike fields 1 to 5, which are TextInputEditText.
     */
    @NonNull
    public final TextView txtRecruitField6;
    /**
     * Stores each located view in a final field in parameter order; the subclass decides which
     * slot of its bindings array feeds each parameter.
     */
    protected FragmentRecruitStep4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnStep4, ProgressBar progressValidate, LinearLayout secnn, LinearLayout sectionBirthday
        , TextView texttitle, TextView txtErrorBirthday, TextInputEditText txtRecruitField1
        , TextInputEditText txtRecruitField2, TextInputEditText txtRecruitField3, TextInputEditText txtRecruitField4
        , TextInputEditText txtRecruitField5, TextView txtRecruitField6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStep4 = btnStep4;
        this.progressValidate = progressValidate;
        this.secnn = secnn;
        this.sectionBirthday = sectionBirthday;
        this.texttitle = texttitle;
        this.txtErrorBirthday = txtErrorBirthday;
        this.txtRecruitField1 = txtRecruitField1;
        this.txtRecruitField2 = txtRecruitField2;
        this.txtRecruitField3 = txtRecruitField3;
        this.txtRecruitField4 = txtRecruitField4;
        this.txtRecruitField5 = txtRecruitField5;
        this.txtRecruitField6 = txtRecruitField6;
    }
    /**
     * Delegates with the default DataBindingComponent; when attachToRoot is false, the parent only
     * provides layout parameters.
     */
    @NonNull
    public static FragmentRecruitStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecruitStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_recruit_step4 and builds its binding in one call.
        return ViewDataBinding.<FragmentRecruitStep4Binding>inflateInternal(inflater, R.layout.fragment_recruit_step4, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecruitStep4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecruitStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated without parent layout parameters and is left
        // detached.
        return ViewDataBinding.<FragmentRecruitStep4Binding>inflateInternal(inflater, R.layout.fragment_recruit_step4, null, false, component);
    }
    public static FragmentRecruitStep4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRecruitStep4Binding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is the root of fragment_recruit_step4; the cast
        // depends on that layout id matching.
        return (FragmentRecruitStep4Binding)bind(component, view, R.layout.fragment_recruit_step4);
    }
}
