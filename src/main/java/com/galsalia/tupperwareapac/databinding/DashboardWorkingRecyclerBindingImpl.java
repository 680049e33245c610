/*
 * Binds the dashboard working list by recording each changed value as a bit in a mask and, on the
 * next pass, updating only the views that depend on it. Each setter stores its value, sets its
 * bit, notifies observers and requests a rebind. executeBindings then takes and clears the mask
 * and derives visibility, texts and image from the state number. State 1 shows the progress
 * layout, and 4 shows the list. State 2 shows the empty layout filled with the error title,
 * message and image plus the retry button. Any other value, null included, shows the empty layout
 * with the empty texts.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.bindings.AttributeUtils;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;
import com.galsalia.tupperwareapac.view.DashboardWorkingRecyclerView;

public class DashboardWorkingRecyclerBindingImpl extends DashboardWorkingRecyclerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null: there are no included layouts and no views are mapped by id, so all eight
     * slots are filled from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The single click listener is built once in the constructor and attached to the retry button
     * on a full rebind. It routes clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback169;

    public DashboardWorkingRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the bound views into an eight-slot array whose indices the private constructor
        // relies on. Slot 0 is the root frame, 1 the progress layout, 2 the empty layout, 3 the
        // image, 4 the title, 5 the message, 6 the retry button and 7 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DashboardWorkingRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[7]
            );
        // Clears the tags that were used to locate the views, so they no longer carry binding
        // markers.
        this.btnRetry.setTag(null);
        this.layoutWorkingEmpty.setTag(null);
        this.layoutWorkingProgress.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mgvImage.setTag(null);
        this.txtWorkingRecyclerMessage.setTag(null);
        this.txtWorkingRecyclerTitle.setTag(null);
        this.workingRecycler.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback169 = new OnClickListener(this, 1);
        // Until this call, the field initializer leaves every bit set. invalidateAll narrows that
        // to the full-rebind bit, so the first pass sets visibility, texts, image and the retry
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone matches every test mask in
                // executeBindings.
                mDirtyFlags = 0x100L;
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
        if (45 == variableId) {
            setErrorResource((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setPresenter((DashboardWorkingRecyclerView) variable);
        }
        else if (65 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setEmptyMessage((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setEmptyTitle((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setEmptyResource((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setErrorTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorResource(@Nullable java.lang.Integer ErrorResource) {
        this.mErrorResource = ErrorResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable DashboardWorkingRecyclerView Presenter) {
        // Bit 0x2 appears in no test mask, so a new presenter changes no view. The click handler
        // reads mPresenter at click time instead.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setEmptyMessage(@Nullable java.lang.String EmptyMessage) {
        this.mEmptyMessage = EmptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable java.lang.Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setEmptyTitle(@Nullable java.lang.String EmptyTitle) {
        this.mEmptyTitle = EmptyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setEmptyResource(@Nullable java.lang.Integer EmptyResource) {
        this.mEmptyResource = EmptyResource;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setErrorTitle(@Nullable java.lang.String ErrorTitle) {
        this.mErrorTitle = ErrorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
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
            // Copies and clears the mask in one locked step. A setter that runs during this pass
            // therefore sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every view in this pass sees the same values.
        java.lang.Integer errorResource = mErrorResource;
        DashboardWorkingRecyclerView presenter = mPresenter;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String emptyMessage = mEmptyMessage;
        java.lang.Integer state = mState;
        java.lang.String emptyTitle = mEmptyTitle;
        java.lang.Integer emptyResource = mEmptyResource;
        java.lang.String errorTitle = mErrorTitle;
        int safeUnboxState = 0;
        boolean stateLoading = false;
        boolean stateError = false;
        boolean retryGone = false;
        boolean progressGone = false;
        boolean recyclerGone = false;
        boolean emptyGone = false;
        java.lang.String txtWorkingRecyclerMessageText = null;
        int mgvImageResource = 0;
        java.lang.String txtWorkingRecyclerTitleText = null;

        // 0x1fd is every variable bit except the presenter's, so any change other than a new
        // presenter needs the state read.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // read state
            safeUnboxState = ViewDataBinding.safeUnbox(state);
            // Only a state change or a full rebind recomputes visibility. For example, state 4
            // gives progressGone true, recyclerGone false and retryGone true, and sets bit 0x200
            // because it is not loading.
            if ((dirtyFlags & 0x110L) != 0) {
                stateLoading = safeUnboxState == 1;
                progressGone = safeUnboxState != 1;
                recyclerGone = safeUnboxState != 4;
                retryGone = safeUnboxState != 2;
                if (stateLoading) {
                    // Bits 0x200 and 0x400 exist only in this local copy. They record which side
                    // of the loading test was taken, for use in emptyGone below.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Computed outside the 0x110 test because the text and image branches below need it
            // even when only a message, title or resource changed.
            stateError = safeUnboxState == 2;
            if ((dirtyFlags & 0x11cL) != 0) {
                // Bits from 0x800 upward likewise record the branch chosen for each output and are
                // never stored back into mDirtyFlags.
                dirtyFlags |= stateError ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x151L) != 0) {
                dirtyFlags |= stateError ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1b0L) != 0) {
                dirtyFlags |= stateError ? 0x10000L : 0x8000L;
            }
        }

        // the empty layout is hidden while loading or when state is 4
        if ((dirtyFlags & 0x110L) != 0) {
            emptyGone = stateLoading || ((dirtyFlags & 0x200L) != 0 && safeUnboxState == 4);
        }
        if ((dirtyFlags & 0x11cL) != 0) {
            // For example, with state 2 and errorMessage "Failed" the message view shows "Failed".
            // With state 4 it shows emptyMessage, even though the list is the visible part then.
            txtWorkingRecyclerMessageText = stateError ? errorMessage : emptyMessage;
        }
        if ((dirtyFlags & 0x151L) != 0) {
            // A null resource on the chosen side unboxes to 0 before it is passed to
            // setImageResource.
            mgvImageResource = ViewDataBinding.safeUnbox(stateError ? errorResource : emptyResource);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            txtWorkingRecyclerTitleText = stateError ? errorTitle : emptyTitle;
        }

        // Each view is written only under the same mask that computed its value. A view whose
        // inputs did not change keeps its current value instead of being reset to the default
        // locals above.
        if ((dirtyFlags & 0x110L) != 0) {
            AttributeUtils.gone(this.btnRetry, retryGone);
            AttributeUtils.gone(this.layoutWorkingEmpty, emptyGone);
            AttributeUtils.gone(this.layoutWorkingProgress, progressGone);
            AttributeUtils.gone(this.workingRecycler, recyclerGone);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.btnRetry.setOnClickListener(mCallback169);
        }
        if ((dirtyFlags & 0x151L) != 0) {
            AttributeUtils.setImageResource(this.mgvImage, mgvImageResource);
        }
        if ((dirtyFlags & 0x11cL) != 0) {
            TextViewBindingAdapter.setText(this.txtWorkingRecyclerMessage, txtWorkingRecyclerMessageText);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            TextViewBindingAdapter.setText(this.txtWorkingRecyclerTitle, txtWorkingRecyclerTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DashboardWorkingRecyclerView presenter = mPresenter;
        // Because the presenter is read when the click happens, a click before setPresenter, or
        // after it is set to null, does nothing. sourceId is not checked because this binding has
        // only one callback.
        boolean PresenterNonNull0 = presenter != null;
        if (PresenterNonNull0) {
            presenter.onReloadClicked();
        }
    }
    // dirty flag: bits 0x1-0x80 track the bound variables, 0x100 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
