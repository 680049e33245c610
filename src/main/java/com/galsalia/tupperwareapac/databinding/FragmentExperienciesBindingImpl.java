/*
 * Wires the experiences layout. The constructor resolves four view slots. The first pass attaches
 * a click listener to the floating add button and applies the custom font to the week header, and
 * taps are forwarded to the presenter's onClickCreate. The presenter is set through setPresenter
 * or variable id 19 and read only at click time. Pending work lives in one dirty-flag word,
 * guarded by the instance lock and cleared at the start of each executeBindings pass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentExperienciesBindingImpl extends FragmentExperienciesBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the recycler has an id without an expression, so it alone is found this way, at
        // slot 3. Slots 1 and 2 are the tagged header text and add button, and slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_experiencies, 3);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public FragmentExperienciesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3: the root plus one per view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExperienciesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags so the views carry no binding tags afterwards.
        this.btnFloatAdd.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtWeekHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass. Without it the button would have no listener and the header no
        // font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 covers the variable-independent bindings, the listener and the font, which
                // is all executeBindings applies.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.ExperienciesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.ExperienciesFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The 0x1 bit is never tested in executeBindings, so a new presenter triggers a pass
            // that changes nothing. The click handler picks the presenter up when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A change made while views update sets a new bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.ExperienciesFragment Presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnFloatAdd.setOnClickListener(mCallback96);
            // The literal "normal" is handed to AttributeUtils.setCustomFont as the style for the
            // week header.
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtWeekHeader, "normal");
        }
    }


    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        boolean BooleanPresenterNotNull = false;

        // With a null presenter the tap does nothing. sourceId is ignored because only listener id
        // 1 exists.
        com.galsalia.tupperwareapac.fragment.ExperienciesFragment Presenter = mPresenter;
        // Presenter != null
        BooleanPresenterNotNull = (Presenter) != (null);
        // Presenter != null
        if (BooleanPresenterNotNull) {





            Presenter.onClickCreate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
