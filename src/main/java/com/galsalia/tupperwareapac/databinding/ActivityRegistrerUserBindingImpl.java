/*
 * Connects the registration layout's views to a RegistrerUserActivity presenter. The constructor
 * maps the 29 bound views out of the inflated layout, passes the 19 with public fields to the
 * superclass, keeps ten more as private mboundView fields, and creates three callback wrappers.
 * invalidateAll marks dirty bit 0x2, and the first executeBindings that sees it attaches click and
 * checked listeners and applies a font style to most text views through
 * AttributeUtils.setCustomFont. Clicks and checkbox changes return through the two
 * _internalCallback methods, which read mPresenter when the event arrives and forward to
 * clickNext, showQuestions or onCheckChange. mDirtyFlags is shared by the setters and
 * executeBindings and is guarded by the object's lock.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.RegistrerUserActivity;

public class ActivityRegistrerUserBindingImpl extends ActivityRegistrerUserBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener, com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 24 to 28 are located by id; those views get no listener or font here and keep
        // their tags, unlike the views at 0 to 23.
        sViewsWithIds.put(R.id.view_first, 24);
        sViewsWithIds.put(R.id.lbl_registrer, 25);
        sViewsWithIds.put(R.id.txt_input_cve_tupper_two, 26);
        sViewsWithIds.put(R.id.spinnerDistributor, 27);
        sViewsWithIds.put(R.id.view_second, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback179;

    public ActivityRegistrerUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indexes 0 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrerUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameter list; a wrong
        // index would throw ClassCastException here or put a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.CheckBox) bindings[22]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[19]
            , (android.support.design.widget.TextInputEditText) bindings[21]
            , (android.support.design.widget.TextInputEditText) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Spinner) bindings[27]
            , (android.support.design.widget.TextInputLayout) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[26]
            , (android.support.design.widget.TextInputLayout) bindings[18]
            , (android.support.design.widget.TextInputLayout) bindings[20]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.support.v4.widget.NestedScrollView) bindings[28]
            );
        // Stored views have their tags reset to null; lblRegistrer, spinnerDistributor,
        // txtInputCveTupperTwo, viewFirst and viewSecond are not reset.
        this.btnContinue.setTag(null);
        this.checkboxValidation.setTag(null);
        this.edTxtCveTupper.setTag(null);
        this.edTxtMail.setTag(null);
        this.edTxtMobilePhone.setTag(null);
        this.edTxtPwd1.setTag(null);
        this.edTxtPwd2.setTag(null);
        this.lblCveTupper.setTag(null);
        this.lblName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtInputCveTupper.setTag(null);
        this.txtInputMail.setTag(null);
        this.txtInputMobilePhone.setTag(null);
        this.txtInputPwd1.setTag(null);
        this.txtInputPwd2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback180 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback179 = new com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, which drops a pending 0x1; nothing is lost
                // because bit 0x1 alone leads to no view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or setPresenter until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 matches the one setPresenter announces, and other ids return false. A non-null
        // value of another type throws ClassCastException from the cast.
        if (19 == variableId) {
            setPresenter((RegistrerUserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable RegistrerUserActivity Presenter) {
        // The listeners read mPresenter when an event arrives, so the new presenter is used from
        // the next click onward; bit 0x1 schedules a pass that changes no views.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this never reports a
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a flag set while views
            // are being updated triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galsalia.tupperwareapac.activity.RegistrerUserActivity presenter = mPresenter;

        // Only invalidateAll sets 0x2, so these assignments run after construction and after later
        // full invalidations, never for a presenter change alone. The input fields and their
        // layouts get "normal", mboundView5, 6, 7, 9 and 16 get "medium", and both buttons plus
        // mboundView13 and 17 get "light".
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnContinue.setOnClickListener(mCallback180);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.btnContinue, "light");

            // A null inverse listener means the checked state is not written back; the checkbox
            // reports changes only through mCallback179.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxValidation, mCallback179, (android.databinding.InverseBindingListener)null);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtCveTupper, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtMail, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtMobilePhone, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtPwd1, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtPwd2, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.lblCveTupper, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.lblName, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView13, "light");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView16, "medium");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView17, "light");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView3, "normal");
            this.mboundView4.setOnClickListener(mCallback178);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView4, "light");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView5, "medium");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView6, "medium");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView7, "medium");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView9, "medium");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputCveTupper, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputMail, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputMobilePhone, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputPwd1, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputPwd2, "normal");
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is mboundView4 and calls clickNext, and id 3 is btnContinue and calls
        // showQuestions; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.activity.RegistrerUserActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.activity.RegistrerUserActivity presenter1 = mPresenter;



                // With no presenter set, the click is dropped without error.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // presenter.clickNext()
                    presenter1.clickNext();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.activity.RegistrerUserActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.activity.RegistrerUserActivity presenter1 = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // presenter.showQuestions()
                    presenter1.showQuestions();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.activity.RegistrerUserActivity presenter = mPresenter;
        // presenter.onCheckChange(isChecked)
        boolean presenterJavaLangObjectNull = false;



        // sourceId is ignored because the checkbox is the only checked-change source; isChecked is
        // passed straight to onCheckChange when a presenter is set.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onCheckChange(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
