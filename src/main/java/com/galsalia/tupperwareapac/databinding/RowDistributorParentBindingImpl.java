/*
 * Shows one display name for a distributor row: the ship name when the distributor has one, and
 * the plain name otherwise. setDistributor marks the row dirty and schedules a rebind.
 * executeBindings then records the choice in two local bits and writes the name view. The
 * presenter is only stored, since no view in this row reads it, and the other three mapped views
 * are kept by the base class but never written here.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class RowDistributorParentBindingImpl extends RowDistributorParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 2 to 4 of the five-slot array; slots 0 and 1 hold the root layout and
        // the name text view.
        sViewsWithIds.put(R.id.lower_selector_view, 2);
        sViewsWithIds.put(R.id.base_view, 3);
        sViewsWithIds.put(R.id.btn_open_detail, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x2L distributor, 0x4L full rebind,
    // 0x8L / 0x10L whether the ship name or the name is shown
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowDistributorParentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowDistributorParentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDistributorName.setTag(null);
        setRootTag(root);
        // Called after all view fields are set, it reduces the all-ones initial flags to the
        // full-rebind bit.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 sets the presenter and id 71 the distributor, the same ids the distributor child
        // row accepts; any other id returns false.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.NotificationsAdapter) variable);
        }
        else if (71 == variableId) {
            setDistributor((com.galsalia.tupperwareapac.model.Distributor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.NotificationsAdapter Presenter) {
        // Unlike setDistributor, this sets no dirty bit, sends no notification and requests no
        // rebind, so a new presenter alone starts no binding pass.
        this.mPresenter = Presenter;
    }
    public void setDistributor(@Nullable com.galsalia.tupperwareapac.model.Distributor Distributor) {
        this.mDistributor = Distributor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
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
        // distributor.dbShipName
        java.lang.String distributorDbShipName = null;
        com.galsalia.tupperwareapac.model.Distributor distributor = mDistributor;
        // distributor.dbShipName == null
        boolean distributorDbShipNameJavaLangObjectNull = false;
        java.lang.String displayName = null;
        // distributor.name
        java.lang.String distributorName = null;

        // Under mask 0x6 (distributor or full rebind) the ship name is read first. A null
        // distributor leaves it null, which counts as having no ship name.
        if ((dirtyFlags & 0x6L) != 0) {
            if (distributor != null) {
                // read distributor.dbShipName
                distributorDbShipName = distributor.getDbShipName();
            }

            distributorDbShipNameJavaLangObjectNull = (distributorDbShipName) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (distributorDbShipNameJavaLangObjectNull) {
                    // Bits 0x10 and 0x8 are set only on the local copy, to steer the rest of this
                    // pass. They never reach mDirtyFlags, so hasPendingBindings is unaffected.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // the name is only read when there is no ship name
        if ((dirtyFlags & 0x10L) != 0) {
            // With a null distributor the 0x10 branch still runs, but the name stays null, so the
            // view is cleared.
            if (distributor != null) {
                // read distributor.name
                distributorName = distributor.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: if the ship name is null and the name is "A", flag 0x10 is set, the name is
            // read and "A" is shown. If the ship name is "B", 0x8 is set instead, the name is
            // never read and "B" is shown.
            displayName = (distributorDbShipNameJavaLangObjectNull ? distributorName
                     : distributorDbShipName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only txtDistributorName is written; it is the base class field set from slot 1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorName, displayName);
        }
    }
}
