/*
 * Connects the notification detail dialog layout to a NotificationDetailDialog presenter. The
 * constructor maps seven views and builds two click listeners with source ids 1 and 2, and the
 * first full binding pass attaches them to the image view and the action button. A click runs
 * _internalCallbackOnClick, which reads mPresenter at that moment and calls close() for id 1 or
 * clickAction() for id 2. setPresenter therefore only records the presenter, sets dirty bit 0x1
 * and schedules a pass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Sends the close and action clicks to the presenter dialog.
 */
public class DialogDetailNotificationBindingImpl extends DialogDetailNotificationBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get array slots 3 to 6. Slots 0 to 2 are the
        // root, the image and the button, which are found through their binding tags.
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.image_notification, 4);
        sViewsWithIds.put(R.id.body_layout, 5);
        sViewsWithIds.put(R.id.text_detail, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public DialogDetailNotificationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, indexes 0 to 6: the three tagged views plus the four listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDetailNotificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes its views in its own parameter order, so the indexes are not in sequence:
        // body 5, button 2, image 4, detail 6, title 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, and any other id leaves the binding unchanged and
        // returns false. An object of the wrong type for id 19 fails the cast with a
        // ClassCastException.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.NotificationDetailDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.NotificationDetailDialog Presenter) {
        // The presenter is stored before the dirty bit and the notification, so observers and the
        // scheduled pass see the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        com.galsalia.tupperwareapac.fragment.dialog.NotificationDetailDialog presenter = mPresenter;
        // The listeners read the presenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after setPresenter alone the flags are 0x1, 0x1 & 0x2 is 0, and this block
            // is skipped. After invalidateAll the flags are 0x2 and both listeners are set.
            this.buttonAction.setOnClickListener(mCallback16);
            this.mboundView1.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galsalia.tupperwareapac.fragment.dialog.NotificationDetailDialog presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // A source id other than 1 or 2 does nothing, and so does any click while the presenter is
        // null.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.close()
                    presenter.close();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.clickAction()
                    presenter.clickAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
