/*
 * Concrete binding for the MX edit-my-information layout: it copies five fields of a
 * UserInformation into the mail and phone inputs and the three profile text views, and sets a
 * custom font on the inputs. setUser and invalidateAll set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings later takes the bits, reads the user's
 * getters when needed, and applies text, fonts and the toolbar's own bindings. The presenter is
 * only stored. The included toolbar shares invalidation, pending checks and lifecycle owner with
 * this binding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityEditMyInformationMxBindingImpl extends ActivityEditMyInformationMxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes default_toolbar, whose binding is placed in slot 8 of the 12
        // slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {8},
            new int[] {com.galsalia.tupperwareapac.R.layout.default_toolbar});
        // Only slots 9 to 11 are found by id; slots 1 to 7 hold views that receive bindings, are
        // located by tag, and have those tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_id, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_unit, 10);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_user, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditMyInformationMxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditMyInformationMxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: bindings[7] is edTxtMail,
        // bindings[1] is txtProfileId, bindings[8] is the toolbar. The 1 is the single observed
        // field, the toolbar.
        super(bindingComponent, root, 1
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[8]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags used to find these views in mapBindings.
        this.edTxtMail.setTag(null);
        this.edTxtMobilePhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInputMail.setTag(null);
        this.txtInputMobilePhone.setTag(null);
        this.txtProfileId.setTag(null);
        this.txtProfileUnit.setTag(null);
        this.txtProfileUser.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the initial bit, which applies fonts and user text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8; that alone passes both the 0xa text test and the 0x8
                // font test.
                mDirtyFlags = 0x8L;
        }
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76: user variable id, 19: presenter variable id
        if (76 == variableId) {
            setUser((com.galsalia.tupperwareapac.model.response.UserInformation) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.EditMyInformationMXActivity) variable);
        }
        else {
            // Unknown ids leave both variables untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.galsalia.tupperwareapac.model.response.UserInformation User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread all five user getters and reset the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.EditMyInformationMXActivity Presenter) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings reads no presenter value, so nothing on screen changes.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar; changes reported for any other slot are ignored.
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the toolbar sets bit 0x1; executeBindings handles that bit only
            // through executeBindingsOn on the toolbar.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so bits set while binding are handled in the
            // next pass.
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.model.response.UserInformation user = mUser;
        java.lang.String userMobilePhone = null;
        java.lang.String userFullName = null;
        java.lang.String userEmail = null;
        java.lang.String userUnitName = null;
        java.lang.String userTupperCode = null;

        // 0xa is user (0x2) or initial (0x8). Example: after setUser the flags are 0x2, so 0x2 &
        // 0xa is nonzero and the getters are read; a toolbar-only change, 0x1, skips this.
        if ((dirtyFlags & 0xaL) != 0) {


            // With a null user every string stays null, so the five views are set to null text
            // rather than keeping their old values.
            if (user != null) {
                // read user.mobilePhone
                userMobilePhone = user.getMobilePhone();
                // read user.fullName
                userFullName = user.getFullName();
                // read user.email
                userEmail = user.getEmail();
                // read user.unitName
                userUnitName = user.getUnitName();
                // read user.tupperCode
                userTupperCode = user.getTupperCode();
            }
        }
        // Fonts are set only on the initial or invalidated pass, not on every user change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtMail, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtMobilePhone, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputMail, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputMobilePhone, "normal");
        }
        // Same test as above, so text is written exactly when the strings were just computed.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtMail, userEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtMobilePhone, userMobilePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileId, userTupperCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileUnit, userUnitName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileUser, userFullName);
        }
        // Runs the toolbar's bindings last, on every pass.
        executeBindingsOn(defaultToolbar);
    }
    // dirty flags: 0x1L defaultToolbar, 0x2L user, 0x4L presenter, 0x8L initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
