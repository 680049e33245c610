/*
 * Concrete binding for the experiencie detail screen. It resolves twenty views from the root. On
 * the first pass it applies custom fonts and the save button's click listener, and it shows or
 * hides the save button from the Experiencie's status. Each setter stores its variable, sets a
 * dirty bit, notifies observers and requests a rebind; executeBindings later takes a snapshot of
 * the bits, clears them and runs only the blocks whose bits are set. Clicks on the save button go
 * through mCallback41 to _internalCallbackOnClick, which reads the presenter at click time and
 * calls closeExperiencie on it.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ActivityExperiencieDetailBindingImpl extends ActivityExperiencieDetailBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id take indices 10 to 19, while indices 0 to 9 hold the root and
        // the views this class writes to; mapBindings puts both ranges into one 20-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.txt_title, 12);
        sViewsWithIds.put(R.id.txt_week_header, 13);
        sViewsWithIds.put(R.id.footer_expe, 14);
        sViewsWithIds.put(R.id.footer_view, 15);
        sViewsWithIds.put(R.id.view_1, 16);
        sViewsWithIds.put(R.id.view_2, 17);
        sViewsWithIds.put(R.id.experiencie_working_recycler, 18);
        sViewsWithIds.put(R.id.frame_home, 19);
    }
    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll sets the
     * flags to just 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The views at indices 2, 4, 6 and 8 only receive the normal font in the first pass.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ActivityExperiencieDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 is the size of the bindings array, covering indices 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityExperiencieDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[10]
            , (android.widget.Button) bindings[1]
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtTotalArticles.setTag(null);
        this.txtTotalExperiencie.setTag(null);
        this.txtTotalGeneral.setTag(null);
        this.txtTotalInvites.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it counts as "everything", because both the font block and
                // the 0x6 visibility block in executeBindings test that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the 0x4 from construction, until
     * executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of presenter
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.ExperiencieDetailActivity) variable);
        }
        // variable id of experiencie
        else if (51 == variableId) {
            setExperiencie((com.galsalia.tupperwareapac.dao.Experiencie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.ExperiencieDetailActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The OR keeps bits that other setters have already left pending. The 0x1 bit is never
            // tested in executeBindings, so a new presenter changes nothing on screen and only
            // affects later clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setExperiencie(@Nullable com.galsalia.tupperwareapac.dao.Experiencie Experiencie) {
        this.mExperiencie = Experiencie;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass recomputes the save button's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies fix the values for this pass even if a setter replaces the fields while it
        // runs.
        com.galsalia.tupperwareapac.activity.ExperiencieDetailActivity presenter = mPresenter;
        com.galsalia.tupperwareapac.dao.Experiencie experiencie = mExperiencie;
        int experiencieStatus = 0;
        int experiencieViewStatusTwoViewGONEViewVISIBLE = 0;

        // The mask 0x6 means the experiencie changed (0x2) or everything was invalidated (0x4). A
        // null experiencie leaves the status at 0, so the button stays visible. For example,
        // status 2 gives View.GONE, while status 0 or 1 gives View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (experiencie != null) {
                    // read experiencie.status
                    experiencieStatus = experiencie.getStatus();
                }


                // read experiencie.status == 2
                boolean experiencieStatusTwo = (experiencieStatus) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(experiencieStatusTwo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read experiencie.status == 2 ? View.GONE : View.VISIBLE
                experiencieViewStatusTwoViewGONEViewVISIBLE = ((experiencieStatusTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.btnSave, "light");
            this.btnSave.setOnClickListener(mCallback41);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView2, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView4, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView6, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView8, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtTotalArticles, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtTotalExperiencie, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtTotalGeneral, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtTotalInvites, "normal");
        }
        // This tests the same mask as the computation above, so the visibility value is always one
        // computed in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSave.setVisibility(experiencieViewStatusTwoViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galsalia.tupperwareapac.activity.ExperiencieDetailActivity presenter = mPresenter;



        // A click before setPresenter, or after the presenter has been set to null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.closeExperiencie();
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): experiencie
        flag 2 (0x4L): null
        flag 3 (0x8L): experiencie.status == 2 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): experiencie.status == 2 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
