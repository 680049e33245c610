/*
 * Binds the notification child row layout. The constructor finds its two views, the root layout in
 * slot 0 and the message text in slot 1, and passes them to the parent binding class. A
 * notification can be set through variable id 11, but no view is written from it. executeBindings
 * only takes and clears the pending flags that invalidateAll raised.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class RowNotificationChildBindingImpl extends RowNotificationChildBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the message text is found by view id. Slot 0 is taken by the root view.
        sViewsWithIds.put(R.id.txt_notification_message, 1);
    }
    /**
     * All bits are set until the constructor's call to invalidateAll replaces them with 0x2. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public RowNotificationChildBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowNotificationChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag once the view has been located.
        this.llNotificationMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (11 == variableId) {
            setNotification((com.galsalia.tupperwareapac.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It raises no dirty flag and requests no rebind.
     */
    public void setNotification(@Nullable com.galsalia.tupperwareapac.model.Notification Notification) {
        this.mNotification = Notification;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock. Nothing else uses them here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
