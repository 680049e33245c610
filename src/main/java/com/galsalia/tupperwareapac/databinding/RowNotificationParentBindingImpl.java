/*
 * Binds a Notification and a show-image flag to the notification parent row, writing the title
 * text and the thumbnail's visibility. Each of those two setters stores its value, ORs a bit into
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * then takes and clears the flags and rewrites only the views whose bit, or the full-invalidate
 * bit 0x8, is set. Bit 0x1 stands for the notification and 0x4 for the show-image flag.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class RowNotificationParentBindingImpl extends RowNotificationParentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these four views are found by id. The root, thumbnail and title sit in slots 0, 1
        // and 2, and those are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.lower_selector_view, 3);
        sViewsWithIds.put(R.id.base_view, 4);
        sViewsWithIds.put(R.id.txt_notification_date, 5);
        sViewsWithIds.put(R.id.btn_open_detail, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowNotificationParentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 to 6, which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowNotificationParentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read by slot number, not by parameter order: baseView is slot 4 and the
        // title is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.imageThumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNotificationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks that executeBindings tests, 0x9 and 0xc, so a full
                // invalidate rewrites the title and the thumbnail visibility.
                mDirtyFlags = 0x8L;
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
        // Ids 11, 19 and 6 select the notification, the presenter and showImage. A value of the
        // wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setNotification((com.galsalia.tupperwareapac.model.Notification) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.NotificationsAdapter) variable);
        }
        else if (6 == variableId) {
            setShowImage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable com.galsalia.tupperwareapac.model.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear that property 11 changed before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.NotificationsAdapter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setShowImage(@Nullable java.lang.Boolean ShowImage) {
        this.mShowImage = ShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
            // The flags are copied and cleared under the lock. A setter that runs during the rest
            // of this method sets a fresh bit, and its change is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.model.Notification notification = mNotification;
        java.lang.Boolean showImage = mShowImage;
        java.lang.String notificationTitle = null;
        int showImageViewVISIBLEViewGONE = 0;

        // Example: after only setShowImage, the flags are 0x4. Since 0x4 & 0x9 is 0, the title is
        // skipped, while 0x4 & 0xc is nonzero, so the visibility is set.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null notification leaves the title null, and null is then written to the title
                // view.
                if (notification != null) {
                    // read notification.title
                    notificationTitle = notification.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read ShowImage ? VISIBLE : GONE, null counts as false
                showImageViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(showImage)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.imageThumbnail.setVisibility(showImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotificationTitle, notificationTitle);
        }
    }

}
