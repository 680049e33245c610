/*
 * Binds a distributor-details screen to a UserInformation object and a MyDistributorFragment
 * presenter. setUser and setPresenter record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings then copies eight user strings into TextViews and, on a full refresh,
 * attaches click listeners to the phone, mobile and email rows. Every click enters
 * _internalCallbackOnClick, whose source id picks a handler; the handler reads mPresenter and
 * mUser at that moment and forwards the matching number or email to the presenter. Bit 0x1 marks
 * the presenter, 0x2 the user and 0x4 a full refresh.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Implements the click Listener interface so the three row callbacks built in the constructor can
 * report back to this object with their source ids.
 */
public class FragmentMyDistributorBindingImpl extends FragmentMyDistributorBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 12 to 21 of the bindings array for views found by id; the slots
     * below 12 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_distributor_header, 12);
        sViewsWithIds.put(R.id.txt_tag_distributor_name, 13);
        sViewsWithIds.put(R.id.txt_tag_db_ship, 14);
        sViewsWithIds.put(R.id.txt_tag_distributor_address, 15);
        sViewsWithIds.put(R.id.txt_tag_distributor_phone, 16);
        sViewsWithIds.put(R.id.txt_tag_distributor_mobile, 17);
        sViewsWithIds.put(R.id.txt_email, 18);
        sViewsWithIds.put(R.id.txt_assembly_header, 19);
        sViewsWithIds.put(R.id.txt_tag_assembly_name, 20);
        sViewsWithIds.put(R.id.txt_tag_assembly_address, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mRootScrollView;
    /**
     * These row containers receive only click listeners; no data is bound to them.
     */
    @NonNull
    private final android.widget.LinearLayout mPhoneLayout;
    @NonNull
    private final android.widget.LinearLayout mMobileLayout;
    @NonNull
    private final android.widget.LinearLayout mEmailLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mMobileCallback;
    /**
     * Each callback wraps this binding with a source id (mobile 2, email 3, phone 1), and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mEmailCallback;
    @Nullable
    private final android.view.View.OnClickListener mPhoneCallback;

    /**
     * mapBindings walks root once and fills 22 slots; the private constructor then picks each view
     * out by index.
     */
    public FragmentMyDistributorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts passed to super must follow the base constructor's parameter order. The 0 is the
     * count of observable local fields, which matches onFieldChange having nothing to track.
     */
    private FragmentMyDistributorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root view itself.
        this.mRootScrollView = (android.widget.ScrollView) bindings[0];
        // Each view located by tag has that tag cleared once it is held in a field.
        this.mRootScrollView.setTag(null);
        this.mPhoneLayout = (android.widget.LinearLayout) bindings[4];
        this.mPhoneLayout.setTag(null);
        this.mMobileLayout = (android.widget.LinearLayout) bindings[6];
        this.mMobileLayout.setTag(null);
        this.mEmailLayout = (android.widget.LinearLayout) bindings[8];
        this.mEmailLayout.setTag(null);
        this.txtAssemblyAddress.setTag(null);
        this.txtAssemblyName.setTag(null);
        this.txtDbShip.setTag(null);
        this.txtDistributorAddress.setTag(null);
        this.txtDistributorMobile.setTag(null);
        this.txtDistributorName.setTag(null);
        this.txtDistributorPhone.setTag(null);
        this.txtProfileEmail.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mMobileCallback = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mEmailCallback = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mPhoneCallback = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // This call comes after the listeners are created, so the first pass, which bit 0x4
        // triggers, has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is assigned, yet it also passes the 0x6 test in executeBindings
                // (0x4 & 0x6 = 0x4). A full refresh therefore rewrites every text and reattaches
                // the listeners, and dropping any pending 0x1 or 0x2 bit loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on variable id. Id 19 goes to setPresenter and id 76 to setUser, the same ids
     * those setters pass to notifyPropertyChanged. Any other id returns false and stores nothing.
     * A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.MyDistributorFragment) variable);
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
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.MyDistributorFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone passes neither test in executeBindings (0x1 & 0x6 = 0 and 0x1 & 0x4 =
            // 0), so this rebind redraws nothing. The presenter matters only when a click handler
            // reads mPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.galsalia.tupperwareapac.model.response.UserInformation User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test but not the 0x4 test, so a new user refreshes the eight
            // texts without reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this returns false for every change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter that runs during the bind
        // therefore sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.MyDistributorFragment presenter = mPresenter;
        com.galsalia.tupperwareapac.model.response.UserInformation user = mUser;
        java.lang.String userDistributorAddress = null;
        java.lang.String userDbShipName = null;
        java.lang.String userDistributorMobile = null;
        java.lang.String userDistributorEmail = null;
        java.lang.String userDistributorPhone = null;
        java.lang.String userAssemblyName = null;
        java.lang.String userDistributorName = null;
        java.lang.String userAssemblyAddress = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null user every string stays null, and each TextView below is then given
                // null.
                if (user != null) {
                    // read user.distributorAddress
                    userDistributorAddress = user.getDistributorAddress();
                    // read user.dbShipName
                    userDbShipName = user.getDbShipName();
                    // read user.distributorMobile
                    userDistributorMobile = user.getDistributorMobile();
                    // read user.distributorEmail
                    userDistributorEmail = user.getDistributorEmail();
                    // read user.distributorPhone
                    userDistributorPhone = user.getDistributorPhone();
                    // read user.assemblyName
                    userAssemblyName = user.getAssemblyName();
                    // read user.distributorName
                    userDistributorName = user.getDistributorName();
                    // read user.assemblyAddress
                    userAssemblyAddress = user.getAssemblyAddress();
                }
        }
        // Listeners are attached only on a full refresh. They look up presenter and user at click
        // time, so later changes need no reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mPhoneLayout.setOnClickListener(mPhoneCallback);
            this.mMobileLayout.setOnClickListener(mMobileCallback);
            this.mEmailLayout.setOnClickListener(mEmailCallback);
        }
        // txtProfileEmail shows the distributor email and txtDbShip shows the db ship name.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssemblyAddress, userAssemblyAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssemblyName, userAssemblyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDbShip, userDbShipName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorAddress, userDistributorAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorMobile, userDistributorMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorName, userDistributorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorPhone, userDistributorPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileEmail, userDistributorEmail);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor's callbacks: 1 is the phone row, 2 the mobile row
        // and 3 the email row. Any other id is ignored.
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
        }
    }
    /**
     * Mobile-row click: forwards the distributor mobile number to onCallPhone, the same presenter
     * method the phone row uses.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galsalia.tupperwareapac.fragment.MyDistributorFragment presenter = mPresenter;
        // user
        com.galsalia.tupperwareapac.model.response.UserInformation user = mUser;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // user != null
        boolean userJavaLangObjectNull = false;



        // Presenter and user are each read once into locals. The click is dropped when either one
        // is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        userJavaLangObjectNull = (user) != (null);
        if (presenterJavaLangObjectNull) {
            if (userJavaLangObjectNull) {

                presenter.onCallPhone(user.getDistributorMobile());
            }
        }
    }
    /**
     * Email-row click: sends the distributor email to onSendEmail under the same null checks.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galsalia.tupperwareapac.fragment.MyDistributorFragment presenter = mPresenter;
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


                presenter.onSendEmail(user.getDistributorEmail());
            }
        }
    }
    /**
     * Phone-row click: passes the distributor phone number to onCallPhone.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galsalia.tupperwareapac.fragment.MyDistributorFragment presenter = mPresenter;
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


                presenter.onCallPhone(user.getDistributorPhone());
            }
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
