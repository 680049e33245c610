/*
 * Binds the create-experience screen. It maps 31 views, applies custom fonts and click listeners
 * once after invalidation, and copies an Experiencie's name and host contact fields into the edit
 * texts whenever the experiencie changes or a full invalidation is pending. setPresenter and
 * setExperiencie store their value, set a bit in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and updates only the view groups whose bits are set. Three
 * buttons share one callback path that switches on a source id: two of them call clickSave with
 * the current experiencie and the third calls cancel.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ActivityCreateExperiencieBindingImpl extends ActivityCreateExperiencieBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. sViewsWithIds gives the four views that have ids but no binding
        // expressions slots 27 to 30, so mapBindings still returns them for the public fields.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.view_complete, 29);
        sViewsWithIds.put(R.id.view_fast, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.Button mboundView25;
    @NonNull
    private final android.widget.Button mboundView26;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;

    public ActivityCreateExperiencieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, one slot for each index from 0 to 30, covering 27
        // bound views and the four id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCreateExperiencieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed for changes, so only the setters set
        // flags. The arguments follow the base constructor's order; for example, slot 16 becomes
        // edTxtAnfAddress and slot 1 becomes txtTitle.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[27]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[24]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[21]
            , (Toolbar) bindings[28]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Clears the tag on each bound view once mapping has found it.
        this.edTxtAnfAddress.setTag(null);
        this.edTxtAnfEmail.setTag(null);
        this.edTxtAnfName.setTag(null);
        this.edTxtAnfPhone.setTag(null);
        this.edTxtInvite.setTag(null);
        this.edTxtInviteFast.setTag(null);
        this.edTxtName.setTag(null);
        this.edTxtNameFast.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.Button) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtInputAnfAddress.setTag(null);
        this.txtInputAnfEmail.setTag(null);
        this.txtInputAnfName.setTag(null);
        this.txtInputAnfPhone.setTag(null);
        this.txtInputInvite.setTag(null);
        this.txtInputInviteFast.setTag(null);
        this.txtInputName.setTag(null);
        this.txtInputNameFast.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback216 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback214 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x4 alone is enough for a full refresh, because 0x4 matches
                // both the setup mask and the 0x6 text mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, only this binding's own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19 and 51 are the two variables this layout accepts. Any other id returns false and
        // leaves the state unchanged.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.CreateExperiencieActivity) variable);
        }
        else if (51 == variableId) {
            setExperiencie((com.galsalia.tupperwareapac.dao.Experiencie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.CreateExperiencieActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 matches neither mask that executeBindings checks, so a presenter change
            // rebinds no views. Clicks still pick up the new presenter because the callback reads
            // mPresenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setExperiencie(@Nullable com.galsalia.tupperwareapac.dao.Experiencie Experiencie) {
        this.mExperiencie = Experiencie;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so the next pass rewrites the text fields. For
            // example, 0x2 & 0x6 = 0x2, so the text is updated, while 0x2 & 0x4 = 0, so the fonts
            // and listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String experiencieHostEmail = null;
        com.galsalia.tupperwareapac.activity.CreateExperiencieActivity presenter = mPresenter;
        java.lang.String experiencieHostAddress = null;
        java.lang.String experiencieHostName = null;
        java.lang.String experiencieName = null;
        com.galsalia.tupperwareapac.dao.Experiencie experiencie = mExperiencie;
        java.lang.String experiencieHostPhone = null;

        // If experiencie is null, the five strings stay null and the fields below are given null
        // text, which a TextView shows as empty.
        if ((dirtyFlags & 0x6L) != 0) {



                if (experiencie != null) {
                    // read experiencie.hostEmail
                    experiencieHostEmail = experiencie.getHostEmail();
                    // read experiencie.hostAddress
                    experiencieHostAddress = experiencie.getHostAddress();
                    // read experiencie.hostName
                    experiencieHostName = experiencie.getHostName();
                    // read experiencie.name
                    experiencieName = experiencie.getName();
                    // read experiencie.hostPhone
                    experiencieHostPhone = experiencie.getHostPhone();
                }
        }
        // Runs only after invalidateAll, so the "normal", "medium" and "light" fonts and the three
        // click listeners are set once rather than on each variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtAnfAddress, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtAnfEmail, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtAnfName, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtAnfPhone, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtInvite, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtInviteFast, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtName, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.edTxtNameFast, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView17, "medium");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView18, "light");
            // This button sends source id 1.
            this.mboundView18.setOnClickListener(mCallback214);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView19, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView2, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView22, "medium");
            this.mboundView25.setOnClickListener(mCallback215);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView25, "light");
            this.mboundView26.setOnClickListener(mCallback216);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView26, "light");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView5, "medium");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView8, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputAnfAddress, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputAnfEmail, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputAnfName, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputAnfPhone, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputInvite, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputInviteFast, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputName, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtInputNameFast, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtTitle, "normal");
        }
        // Only the name and host fields get text; the invite fields get only a font. The same name
        // goes into both edTxtName and edTxtNameFast, so the complete form and the fast form start
        // out alike. Nothing in this binding copies what the user types back into experiencie.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.edTxtAnfAddress, experiencieHostAddress);
            TextViewBindingAdapter.setText(this.edTxtAnfEmail, experiencieHostEmail);
            TextViewBindingAdapter.setText(this.edTxtAnfName, experiencieHostName);
            TextViewBindingAdapter.setText(this.edTxtAnfPhone, experiencieHostPhone);
            TextViewBindingAdapter.setText(this.edTxtName, experiencieName);
            TextViewBindingAdapter.setText(this.edTxtNameFast, experiencieName);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor. An id with no matching case
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 2 (the button in slot 25) and id 1 (slot 18) both save the current
            // experiencie, which is null if none was set.
            case 2: {
                // presenter
                com.galsalia.tupperwareapac.activity.CreateExperiencieActivity presenter = mPresenter;
                // experiencie
                com.galsalia.tupperwareapac.dao.Experiencie experiencie = mExperiencie;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // When no presenter is set, the click does nothing.
                if (presenterJavaLangObjectNull) {


                    presenter.clickSave(experiencie);
                }
                break;
            }
            // Source id 3 (the button in slot 26) calls cancel and reads no experiencie.
            case 3: {
                // presenter
                com.galsalia.tupperwareapac.activity.CreateExperiencieActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.cancel();
                }
                break;
            }
            case 1: {
                // presenter
                com.galsalia.tupperwareapac.activity.CreateExperiencieActivity presenter = mPresenter;
                // experiencie
                com.galsalia.tupperwareapac.dao.Experiencie experiencie = mExperiencie;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.clickSave(experiencie);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): experiencie
        flag 2 (0x4L): null
    flag mapping end*/
}
