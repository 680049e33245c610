/*
 * Fills a unit row with the unit's name and manager in two TextViews, and sends a click on the
 * inner unitLayout to the presenter along with the current unit. setPresenter and setUnit store
 * their values and set bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings clears the
 * bits under the lock. It refreshes the texts only for 0x2 or 0x4 and attaches the listener only
 * for 0x4. No branch tests 0x1, because the presenter is read only when a click happens.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.adapters.RestOfUnitsAdapter;
import com.galsalia.tupperwareapac.dao.UnitReference;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ItemExternalUnitBindingImpl extends ItemExternalUnitBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final LinearLayout unitLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * Slot 0 is frameRoot, 1 is unitLayout, 2 is txtUnitName and 3 is txtUnitOwner. The private
     * constructor relies on that order.
     */
    public ItemExternalUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExternalUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.unitLayout = (LinearLayout) bindings[1];
        this.unitLayout.setTag(null);
        this.txtUnitName.setTag(null);
        this.txtUnitOwner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which both masks in executeBindings include, so the next pass attaches the
     * listener and refreshes both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 19 selects the presenter and 29 the unit. Any other id returns false and leaves the state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setPresenter((RestOfUnitsAdapter) variable);
        }
        else if (29 == variableId) {
            setUnit((UnitReference) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no executeBindings branch tests, so changing only the presenter redraws
     * nothing. Clicks still see the new value because they read the field directly.
     */
    @Override
    public void setPresenter(@Nullable RestOfUnitsAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUnit(@Nullable UnitReference Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestOfUnitsAdapter presenter = mPresenter;
        UnitReference unit = mUnit;
        String unitName = null;
        String unitUnitManager = null;

        // Runs on a unit change or full invalidation. A null unit leaves both strings null, so
        // both texts are cleared.
        if ((dirtyFlags & 0x6L) != 0) {


                if (unit != null) {
                    // read unit.unitManager
                    unitUnitManager = unit.getUnitManager();
                    // read unit.name
                    unitName = unit.getName();
                }
        }
        // The listener is attached once, on full invalidation only, and stays valid because it
        // reads state at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.unitLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.txtUnitName, unitName);
            TextViewBindingAdapter.setText(this.txtUnitOwner, unitUnitManager);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter
        RestOfUnitsAdapter presenter = mPresenter;
        // unit
        UnitReference unit = mUnit;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter and unit are read at click time. A null presenter drops the click, and a
        // null unit is passed on as is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onUnitClicked(unit);
        }
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): unit
        flag 2 (0x4L): null
    flag mapping end*/
}
