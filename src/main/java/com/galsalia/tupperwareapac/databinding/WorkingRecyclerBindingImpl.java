/*
 * Drives the working-recycler layout from one Integer state plus paired empty and error texts and
 * images. Each setter stores its value, sets its own bit in mDirtyFlags, notifies listeners and
 * asks for a rebind. executeBindings later reads the bits to update only the views whose inputs
 * changed. The state chooses visibility: 1 shows the progress frame, 2 shows the retry button and
 * picks the error values, and 4 shows the recycler. The presenter receives retry clicks through a
 * callback, and clicks on the empty area through a reusable listener.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsalia.tupperwareapac.bindings.AttributeUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public class WorkingRecyclerBindingImpl extends WorkingRecyclerBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both null, mapBindings finds all nine views by their layout tags instead of by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0, the root FrameLayout, which is not exposed by the superclass.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created once on demand in executeBindings and then reused, with its target replaced through
     * setValue.
     */
    private com.galsalia.tupperwareapac.databinding.WorkingRecyclerBindingImpl.OnClickListenerImpl mPresenterOnPressImageEmptyAndroidViewViewOnClickListener;
    /**
     * Fixed for the life of the binding, so the retry button is wired once and reads the presenter
     * at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public WorkingRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 and the eight superclass views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WorkingRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (RecyclerView) bindings[8]
            );
        this.btnRetry.setTag(null);
        this.imageEmpty.setTag(null);
        this.layoutEmptyView.setTag(null);
        this.layoutWorkingEmpty.setTag(null);
        this.layoutWorkingProgress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag is reset after mapping, so the views carry no binding tags afterwards.
        this.mboundView0.setTag(null);
        this.txtWorkingRecyclerMessage.setTag(null);
        this.txtWorkingRecyclerTitle.setTag(null);
        this.workingRecycler.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which ignores it because only
        // one view uses this callback.
        mCallback167 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies outside the eight setter bits (0x1 to 0x80) and is part of every mask
                // in executeBindings, so a full invalidate recomputes every view.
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
        // Each known id goes to its typed setter, and unknown ids return false; a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setErrorResource((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.view.WorkingRecyclerView) variable);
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
        // Each setter follows the same order: store the field, OR in its own bit under the lock,
        // notify observers, then request a rebind. Bits: errorResource 0x1, presenter 0x2,
        // errorMessage 0x4, emptyMessage 0x8, state 0x10, emptyTitle 0x20, emptyResource 0x40,
        // errorTitle 0x80.
        this.mErrorResource = ErrorResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.view.WorkingRecyclerView Presenter) {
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
            // Swapping the flags out under the lock lets setters that run during this pass
            // schedule a new one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass uses one consistent set of values.
        java.lang.Integer errorResource = mErrorResource;
        com.galsalia.tupperwareapac.view.WorkingRecyclerView presenter = mPresenter;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String emptyMessage = mEmptyMessage;
        java.lang.Integer state = mState;
        java.lang.String emptyTitle = mEmptyTitle;
        java.lang.Integer emptyResource = mEmptyResource;
        java.lang.String errorTitle = mErrorTitle;

        // read presenter::onPressImageEmpty
        OnClickListenerImpl presenterOnPressImageEmptyAndroidViewViewOnClickListener = null;
        // 0x102 is presenter or full invalidate; with a null presenter the local stays null, and
        // the empty view's listener is cleared below.
        if ((dirtyFlags & 0x102L) != 0 && presenter != null) {
            if (mPresenterOnPressImageEmptyAndroidViewViewOnClickListener == null) {
                mPresenterOnPressImageEmptyAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // The single cached listener is retargeted rather than reallocated, so the presenter
            // can be swapped repeatedly without creating new objects.
            presenterOnPressImageEmptyAndroidViewViewOnClickListener = mPresenterOnPressImageEmptyAndroidViewViewOnClickListener.setValue(presenter);
        }

        int stateUnbox = 0;
        boolean stateIsLoading = false;
        boolean loadingProgressGone = false;
        boolean workingRecyclerGone = false;
        boolean retryGone = false;
        boolean stateIsError = false;

        // 0x1fd covers every input except the presenter, since each of them depends on the state
        // value.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // A null state unboxes to 0, which matches none of 1, 2 or 4: the progress frame,
            // retry button and recycler are all hidden, and the empty layout is shown.
            stateUnbox = ViewDataBinding.safeUnbox(state);
            // Only a state change or full invalidate (0x110) recomputes visibility. Example:
            // setErrorMessage alone sets 0x4, which enters the outer block but skips this one, so
            // visibility is left as it was.
            if ((dirtyFlags & 0x110L) != 0) {
                stateIsLoading = stateUnbox == 1;
                loadingProgressGone = stateUnbox != 1;
                workingRecyclerGone = stateUnbox != 4;
                retryGone = stateUnbox != 2;
                if (stateIsLoading) {
                    // 0x400 or 0x200 records which branch was taken; the workingEmptyGone
                    // expression below checks 0x200 before testing for state 4.
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Computed outside the 0x110 check because the text and image choices below need it
            // even when only a text or resource changed.
            stateIsError = stateUnbox == 2;
            if ((dirtyFlags & 0x11cL) != 0) {
                dirtyFlags |= stateIsError ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x151L) != 0) {
                dirtyFlags |= stateIsError ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1b0L) != 0) {
                dirtyFlags |= stateIsError ? 0x10000L : 0x8000L;
            }
        }

        // the empty layout is hidden while loading or when the list has content
        boolean workingEmptyGone = false;
        if ((dirtyFlags & 0x110L) != 0) {
            // Example: state 4 is not loading, so 0x200 is set and the term is true, hiding the
            // layout; state 2 makes both terms false, so it stays visible.
            workingEmptyGone = stateIsLoading || ((dirtyFlags & 0x200L) != 0 && stateUnbox == 4);
        }
        // read state.unbox() == 2 ? errorMessage : emptyMessage
        java.lang.String errorMessageEmptyMessage = null;
        if ((dirtyFlags & 0x11cL) != 0) {
            // Example: after setState(2), flags 0x10 match 0x11c, so the message switches to
            // errorMessage without errorMessage itself having changed.
            errorMessageEmptyMessage = stateIsError ? errorMessage : emptyMessage;
        }
        // read safeUnbox(state.unbox() == 2 ? errorResource : emptyResource)
        int errorResourceEmptyResource = 0;
        if ((dirtyFlags & 0x151L) != 0) {
            // A null resource in the chosen branch unboxes to 0 before reaching
            // AttributeUtils.setImageResource.
            errorResourceEmptyResource = ViewDataBinding.safeUnbox(stateIsError ? errorResource : emptyResource);
        }
        // read state.unbox() == 2 ? errorTitle : emptyTitle
        java.lang.String errorTitleEmptyTitle = null;
        if ((dirtyFlags & 0x1b0L) != 0) {
            errorTitleEmptyTitle = stateIsError ? errorTitle : emptyTitle;
        }

        if ((dirtyFlags & 0x110L) != 0) {
            // All four visibilities are applied together from the same state value.
            AttributeUtils.gone(this.btnRetry, retryGone);
            AttributeUtils.gone(this.layoutWorkingEmpty, workingEmptyGone);
            AttributeUtils.gone(this.layoutWorkingProgress, loadingProgressGone);
            AttributeUtils.gone(this.workingRecycler, workingRecyclerGone);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full invalidate (0x100), because mCallback167 never changes.
            this.btnRetry.setOnClickListener(mCallback167);
        }
        if ((dirtyFlags & 0x151L) != 0) {
            AttributeUtils.setImageResource(this.imageEmpty, errorResourceEmptyResource);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Receives null when no presenter is set, which removes any earlier click handler from
            // the empty view.
            this.layoutEmptyView.setOnClickListener(presenterOnPressImageEmptyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11cL) != 0) {
            TextViewBindingAdapter.setText(this.txtWorkingRecyclerMessage, errorMessageEmptyMessage);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            TextViewBindingAdapter.setText(this.txtWorkingRecyclerTitle, errorTitleEmptyTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.view.WorkingRecyclerView presenter = mPresenter;


        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onReloadClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to the presenter stored by setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WorkingRecyclerView value;
        public OnClickListenerImpl setValue(WorkingRecyclerView value) {
            this.value = value;
            // Returning null for a null presenter lets the caller set a null listener rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whatever presenter the shared instance holds at click time, even if it was
            // retargeted after this listener was attached.
            this.value.onPressImageEmpty(arg0); 
        }
    }
}
