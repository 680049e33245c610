/*
 * Binds the my-information screen to a UserInformation object and a MyInformationFragment
 * presenter. setUser and setPresenter set dirty bits 0x2 and 0x1 and request a rebind.
 * executeBindings then copies eight user strings into TextViews when a user change or a full
 * refresh (0x4) is pending, and attaches the four row click listeners only on a full refresh.
 * Every click enters _internalCallbackOnClick, whose source id selects a handler that reads the
 * current presenter and user. The phone and email rows forward the user's mobile phone or email;
 * the KYC and agreement-copy rows call presenter methods that take no data.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Acts as the Listener for its own click callbacks, so all four rows report back here with their
 * ids.
 */
public class FragmentMyInformationBindingImpl extends FragmentMyInformationBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 13 to 26 hold views found by resource id. The tag labels and the KYC and
     * agreement-copy images are captured here but are given no data in this class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_tag_consultant_id, 13);
        sViewsWithIds.put(R.id.txt_tag_name, 14);
        sViewsWithIds.put(R.id.txt_tag_distributorship_name, 15);
        sViewsWithIds.put(R.id.txt_tag_unit, 16);
        sViewsWithIds.put(R.id.txt_tag_current_address, 17);
        sViewsWithIds.put(R.id.txt_tag_permanent_address, 18);
        sViewsWithIds.put(R.id.txt_tag_phone, 19);
        sViewsWithIds.put(R.id.txt_tag_email, 20);
        sViewsWithIds.put(R.id.txt_tag_kyc, 21);
        sViewsWithIds.put(R.id.mgv_warning_kyc, 22);
        sViewsWithIds.put(R.id.mgv_kyc_view, 23);
        sViewsWithIds.put(R.id.txt_tag_agreement_copy, 24);
        sViewsWithIds.put(R.id.mgv_warning_agreement_copy, 25);
        sViewsWithIds.put(R.id.mgv_agreement_copy_view, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mRootScrollView;
    /**
     * These are clickable row containers; only listeners are bound to them.
     */
    @NonNull
    private final android.widget.LinearLayout mKycLayout;
    @NonNull
    private final android.widget.LinearLayout mAgreementCopyLayout;
    @NonNull
    private final android.widget.LinearLayout mPhoneLayout;
    @NonNull
    private final android.widget.LinearLayout mEmailLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mPhoneCallback;
    /**
     * Source ids 1 (phone), 2 (email), 4 (agreement copy) and 3 (KYC) decide the handler in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mEmailCallback;
    @Nullable
    private final android.view.View.OnClickListener mAgreementCopyCallback;
    @Nullable
    private final android.view.View.OnClickListener mKycCallback;

    /**
     * mapBindings walks root once and returns 27 slots, one for each view the binding holds.
     */
    public FragmentMyInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The image views come first because the base constructor lists them before the text views.
     * Each index and cast must match its parameter position.
     */
    private FragmentMyInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root itself.
        this.mRootScrollView = (android.widget.ScrollView) bindings[0];
        // Each view located by tag has its binding tag cleared once it is held in a field.
        this.mRootScrollView.setTag(null);
        this.mKycLayout = (android.widget.LinearLayout) bindings[11];
        this.mKycLayout.setTag(null);
        this.mAgreementCopyLayout = (android.widget.LinearLayout) bindings[12];
        this.mAgreementCopyLayout.setTag(null);
        this.mPhoneLayout = (android.widget.LinearLayout) bindings[7];
        this.mPhoneLayout.setTag(null);
        this.mEmailLayout = (android.widget.LinearLayout) bindings[9];
        this.mEmailLayout.setTag(null);
        this.txtConsultantId.setTag(null);
        this.txtCurrentAddress.setTag(null);
        this.txtDistributorshipName.setTag(null);
        this.txtEmail.setTag(null);
        this.txtName.setTag(null);
        this.txtPermanentAddress.setTag(null);
        this.txtPhone.setTag(null);
        this.txtUnit.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mPhoneCallback = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mEmailCallback = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mAgreementCopyCallback = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mKycCallback = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        // This call comes last so the listeners exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it drops any pending 0x1 and 0x2 bits. That is
                // harmless because 0x4 & 0x6 is nonzero, so the full pass also rewrites every
                // text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since no layouts are included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 19 and 76 are the ones setPresenter and setUser pass to notifyPropertyChanged. An
        // unknown id returns false without storing anything, and a value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.MyInformationFragment) variable);
        }
        else if (76 == variableId) {
            setUser((com.galsalia.tupperwareapac.model.response.UserInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.MyInformationFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 passes neither mask in executeBindings, so a new presenter redraws nothing.
            // The handlers read mPresenter only when a row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.galsalia.tupperwareapac.model.response.UserInformation User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 meets the 0x6 mask, so a new user refreshes all eight texts. It does not
            // reattach the listeners, because 0x2 & 0x4 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing is observed and every change returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use, so bits set during
        // binding survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.MyInformationFragment presenter = mPresenter;
        com.galsalia.tupperwareapac.model.response.UserInformation user = mUser;
        java.lang.String userEmail = null;
        java.lang.String userCurrentAddress = null;
        java.lang.String userUnitName = null;
        java.lang.String userPermanentAddress = null;
        java.lang.String userClientID = null;
        java.lang.String userName = null;
        java.lang.String userDbShipName = null;
        java.lang.String userMobilePhone = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null user every string stays null, and each TextView receives null.
                if (user != null) {
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.currentAddress
                    userCurrentAddress = user.getCurrentAddress();
                    // read user.unitName
                    userUnitName = user.getUnitName();
                    // read user.permanentAddress
                    userPermanentAddress = user.getPermanentAddress();
                    // read user.clientID
                    userClientID = user.getClientID();
                    // read user.name
                    userName = user.getName();
                    // read user.dbShipName
                    userDbShipName = user.getDbShipName();
                    // read user.mobilePhone
                    userMobilePhone = user.getMobilePhone();
                }
        }
        // Listeners need setting only once because the handlers look up presenter and user on each
        // click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mKycLayout.setOnClickListener(mKycCallback);
            this.mAgreementCopyLayout.setOnClickListener(mAgreementCopyCallback);
            this.mPhoneLayout.setOnClickListener(mPhoneCallback);
            this.mEmailLayout.setOnClickListener(mEmailCallback);
        }
        // Several views show fields under different names: txtConsultantId gets clientID,
        // txtDistributorshipName gets dbShipName and txtPhone gets mobilePhone.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtConsultantId, userClientID);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCurrentAddress, userCurrentAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorshipName, userDbShipName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, userEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPermanentAddress, userPermanentAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, userMobilePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnit, userUnitName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown id matches no case, so the click is ignored.
        switch(sourceId) {
            case 1: {

                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {

                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 3: {

                _internalCallbackOnClick3(sourceId , callbackArg_0);
                break;
            }
            case 4: {

                _internalCallbackOnClick4(sourceId , callbackArg_0);
                break;
            }
        }
    }
    /**
     * Phone row: calls onCallPhone with the user's mobile phone, since the user has no separate
     * phone field here.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galsalia.tupperwareapac.fragment.MyInformationFragment presenter = mPresenter;
        // user
        com.galsalia.tupperwareapac.model.response.UserInformation user = mUser;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // user != null
        boolean userJavaLangObjectNull = false;



        // Both checks must pass, so a click before setPresenter or setUser does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        userJavaLangObjectNull = (user) != (null);
        if (presenterJavaLangObjectNull) {
            if (userJavaLangObjectNull) {


                presenter.onCallPhone(user.getMobilePhone());
            }
        }
    }
    /**
     * Email row: passes the user's own email to onSendEmail under the same checks.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galsalia.tupperwareapac.fragment.MyInformationFragment presenter = mPresenter;
        // user
        com.galsalia.tupperwareapac.model.response.UserInformation user = mUser;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // user != null
        boolean userJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        userJavaLangObjectNull = (user) != (null);
        if (presenterJavaLangObjectNull) {
            if (userJavaLangObjectNull) {


                presenter.onSendEmail(user.getEmail());
            }
        }
    }
    /**
     * KYC row: needs only the presenter, so it still works while user is null.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galsalia.tupperwareapac.fragment.MyInformationFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onEditKYC();
        }
    }
    /**
     * Agreement-copy row: likewise checks only the presenter before calling onEditAgreementCopy.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galsalia.tupperwareapac.fragment.MyInformationFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onEditAgreementCopy();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
