/*
 * Binds a user's distributor details into a scrolling layout and sends taps on two rows to a
 * presenter fragment. Setting the user or the presenter sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * parts whose bits were set. The four distributor texts follow the user, while the two row
 * listeners are attached only when the 0x4 bit is set, and only invalidateAll sets it. A click
 * reports its listener id back to _internalCallbackOnClick, which reads the current presenter and
 * user at that moment and asks for a phone call or an email.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Implements the click listener interface so that both row listeners built in the constructor call
 * back into this object, telling the rows apart by ids 1 and 2.
 */
public class FragmentIndonesiaMyDistributorBindingImpl extends FragmentIndonesiaMyDistributorBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by their id rather than by a binding expression, with their slots in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 12 go to these six id-only views. The root, the two clickable rows and the
        // other text views given to the base class take slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_name, 7);
        sViewsWithIds.put(R.id.txt_address, 8);
        sViewsWithIds.put(R.id.txt_phone, 9);
        sViewsWithIds.put(R.id.txt_fax, 10);
        sViewsWithIds.put(R.id.txt_profile_fax, 11);
        sViewsWithIds.put(R.id.txt_email, 12);
    }

    /**
     * The root scroll view in slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Row in slot 3 that gets the id 1 listener, which asks for a call to the distributor's phone.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Row in slot 5 that gets the id 2 listener, which asks for an email to the distributor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    /**
     * Asks mapBindings for 13 slots, indices 0 to 12, filled by walking the root view; the private
     * constructor then casts each slot into its field.
     */
    public FragmentIndonesiaMyDistributorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentIndonesiaMyDistributorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the cast text views must match the base class constructor's parameters. The
        // 0 for localFieldCount means no observable fields are tracked, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each captured view has its tag cleared after mapBindings has used the tags to build the
        // array, so this has to come after that call.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.txtProfileAddress.setTag(null);
        this.txtProfileEmail.setTag(null);
        this.txtProfileName.setTag(null);
        this.txtProfilePhone.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback142 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Listener id 1 (mCallback141) goes on mboundView3 and reaches case 1 of
        // _internalCallbackOnClick. mCallback142, built just above with id 2, goes on mboundView5
        // and reaches case 2.
        mCallback141 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x4 bit, so the first executeBindings attaches both listeners and, with
        // mUser still null, sets all four distributor texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending user or presenter bit is dropped. Because
                // 0x4 matches both the 0x5 and the 0x4 masks, the full pass still reads the
                // current user and reattaches both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or by invalidateAll means executeBindings has not run since
            // that change.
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
            setPresenter((com.galsalia.tupperwareapac.fragment.IndonesiaMyDistributorFragment) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell the variable did
            // not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; a null user makes the next pass set all four distributor texts to null.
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
     * Bit 0x2 is outside both masks in executeBindings, so a new presenter updates no view. Clicks
     * still use it, because they read mPresenter at the time of the tap.
     */
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.IndonesiaMyDistributorFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (localFieldCount is 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing inside the lock means that a setter running during this pass
            // sets fresh bits and causes another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.model.response.UserInformation User = mUser;
        com.galsalia.tupperwareapac.fragment.IndonesiaMyDistributorFragment Presenter = mPresenter;
        java.lang.String UserDistributorAddressMutax = null;
        java.lang.String UserDistributorEmailMutax0 = null;
        java.lang.String UserDistributorPhoneMutax1 = null;
        java.lang.String UserDistributorNameMutax2 = null;

        // 0x5 is the user bit 0x1 plus the full-pass bit 0x4. After setUser alone the flags are
        // 0x1, and 0x1 & 0x5 = 0x1, so the texts update, while 0x1 & 0x4 = 0 leaves the listeners
        // as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null user the four strings stay null and the texts below are set to null.
                if (User != null) {
                    UserDistributorAddressMutax = User.getDistributorAddress();
                    UserDistributorEmailMutax0 = User.getDistributorEmail();
                    UserDistributorPhoneMutax1 = User.getDistributorPhone();
                    UserDistributorNameMutax2 = User.getDistributorName();
                }

        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback141);
            this.mboundView5.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileAddress, UserDistributorAddressMutax);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileEmail, UserDistributorEmailMutax0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileName, UserDistributorNameMutax2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfilePhone, UserDistributorPhoneMutax1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both the presenter and the user are read at click time, so the order in which they were
        // set does not matter. A tap while either is null does nothing.
        com.galsalia.tupperwareapac.fragment.IndonesiaMyDistributorFragment presenter = null;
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

                        // A tap on mboundView3 (id 1) passes the distributor phone to the
                        // presenter, even when that value is null.
                        presenter.onCallPhone(user.getDistributorPhone());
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

                        // A tap on mboundView5 (id 2) passes the distributor email, which may also
                        // be null.
                        presenter.onSendEmail(user.getDistributorEmail());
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
