/*
 * Fills a user's own details (unit, email, code, full name, mobile phone) into a scrolling layout
 * and sends taps on two rows to a presenter fragment. The setters set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and updates only
 * what they cover. The row listeners are attached only when the 0x4 bit is set, and only
 * invalidateAll sets it. A tap reports id 1 or 2 to _internalCallbackOnClick, which reads the
 * current presenter and user and asks for a call or an email.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Acts as the target of both row listeners, so all clicks end up in _internalCallbackOnClick.
 */
public class FragmentIndonesiaMyInformationBindingImpl extends FragmentIndonesiaMyInformationBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views with their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_id, txt_unit, txt_user, txt_phone and txt_email take slots 8 to 12, and the base
        // constructor receives them as txtId, txtUnit, txtUser, txtPhone and txtEmail. Slots 0 to
        // 7 hold the root, the two rows in 4 and 6, and the txtProfile views in 1, 2, 3, 5 and 7.
        sViewsWithIds.put(R.id.txt_id, 8);
        sViewsWithIds.put(R.id.txt_unit, 9);
        sViewsWithIds.put(R.id.txt_user, 10);
        sViewsWithIds.put(R.id.txt_phone, 11);
        sViewsWithIds.put(R.id.txt_email, 12);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Row in slot 4 that gets the id 1 listener, which asks for a call to the user's mobile phone.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Row in slot 6 that gets the id 2 listener, which asks for an email to the user's address.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public FragmentIndonesiaMyInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the indices 0 to 12 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentIndonesiaMyInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: slot 12 becomes txtEmail, 8 txtId, 11
        // txtPhone, 7 txtProfileEmail, 1 txtProfileId, 5 txtProfilePhone, 2 txtProfileUnit, 3
        // txtProfileUser, 9 txtUnit and 10 txtUser.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags are cleared only after mapBindings has used them to fill the array.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.txtProfileEmail.setTag(null);
        this.txtProfileId.setTag(null);
        this.txtProfilePhone.setTag(null);
        this.txtProfileUnit.setTag(null);
        this.txtProfileUser.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback90 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // mCallback90 (id 1) goes on mboundView4 and mCallback91 (id 2) goes on mboundView6, which
        // gives the two cases in _internalCallbackOnClick.
        mCallback91 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Starts with only bit 0x4, so the first pass attaches both listeners and sets all five
        // profile texts to null while no user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits. 0x4 matches both masks in executeBindings, so nothing
                // from the dropped bits is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the id of the user variable, 19 the id of the presenter variable
        if (76 == variableId) {
            setUser((com.galsalia.tupperwareapac.model.response.UserInformation) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.IndonesiaMyInformationFragment) variable);
        }
        else {
            // Ids other than 76 and 19 are left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass reread all five user values; a null user makes all five texts
     * null.
     */
    public void setUser(@Nullable com.galsalia.tupperwareapac.model.response.UserInformation User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, so only later clicks notice the new presenter.
     */
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.IndonesiaMyInformationFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because localFieldCount is 0 and no observable field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change made during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.model.response.UserInformation User = mUser;
        com.galsalia.tupperwareapac.fragment.IndonesiaMyInformationFragment Presenter = mPresenter;
        java.lang.String UserUnitNameMutax = null;
        java.lang.String UserEmailMutax0 = null;
        java.lang.String UserTupperCodeMutax1 = null;
        java.lang.String UserFullNameMutax2 = null;
        java.lang.String UserMobilePhoneMutax3 = null;

        // Example: after setUser the flags are 0x1, and 0x1 & 0x5 is nonzero, so the five strings
        // are read, while 0x1 & 0x4 = 0 skips the listener block.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null user leaves all five strings null.
                if (User != null) {
                    UserUnitNameMutax = User.getUnitName();
                    UserEmailMutax0 = User.getEmail();
                    UserTupperCodeMutax1 = User.getTupperCode();
                    UserFullNameMutax2 = User.getFullName();
                    UserMobilePhoneMutax3 = User.getMobilePhone();
                }

        }

        // Listeners are reattached only on a full pass; setUser and setPresenter never reach this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback90);
            this.mboundView6.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileEmail, UserEmailMutax0);
            // The profile id view shows the Tupper code, and the user view shows the full name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileId, UserTupperCodeMutax1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfilePhone, UserMobilePhoneMutax3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileUnit, UserUnitNameMutax);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileUser, UserFullNameMutax2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter and user are taken when the tap happens. If either is null the tap is
        // ignored.
        com.galsalia.tupperwareapac.fragment.IndonesiaMyInformationFragment presenter = null;
        boolean androidDatabindingViewDataBindingSafeUnboxPresenter = false;
        switch(sourceId) {
            case 1: {
                presenter = mPresenter;
                androidDatabindingViewDataBindingSafeUnboxPresenter = (presenter) != null;
                if (androidDatabindingViewDataBindingSafeUnboxPresenter) {

            boolean androidDatabindingViewDataBindingSafeUnboxUser = false;
        com.galsalia.tupperwareapac.model.response.UserInformation user = null;
                    user = mUser;

                    androidDatabindingViewDataBindingSafeUnboxUser = user != null;
                    androidDatabindingViewDataBindingSafeUnboxUser = (androidDatabindingViewDataBindingSafeUnboxUser) && (androidDatabindingViewDataBindingSafeUnboxPresenter);
                    if (androidDatabindingViewDataBindingSafeUnboxUser) {

                        // A tap on mboundView4 (id 1) passes the user's mobile phone, which may be
                        // null.
                        presenter.onCallPhone(user.getMobilePhone());
                    }
                }
                break;
            }
            case 2: {
                presenter = mPresenter;
                androidDatabindingViewDataBindingSafeUnboxPresenter = (presenter) != null;
                if (androidDatabindingViewDataBindingSafeUnboxPresenter) {

            boolean androidDatabindingViewDataBindingSafeUnboxUser = false;
        com.galsalia.tupperwareapac.model.response.UserInformation user = null;
                    user = mUser;

                    androidDatabindingViewDataBindingSafeUnboxUser = user != null;
                    androidDatabindingViewDataBindingSafeUnboxUser = (androidDatabindingViewDataBindingSafeUnboxUser) && (androidDatabindingViewDataBindingSafeUnboxPresenter);
                    if (androidDatabindingViewDataBindingSafeUnboxUser) {

                        // A tap on mboundView6 (id 2) passes the user's own email.
                        presenter.onSendEmail(user.getEmail());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
