/*
 * Binds the event recruits fragment layout. The constructor resolves nine view slots once, and one
 * click listener on the finish button forwards taps to the presenter's saveActivity. A presenter
 * arrives through setPresenter or setVariable with id 19. It is read only when a click happens, so
 * changing it sets a dirty bit but leaves the views alone. The dirty-flag word is the shared state
 * and is read and written under the instance lock. The constructor's invalidateAll queues the
 * first pass, which attaches the listener.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentEventRecruitsBindingImpl extends FragmentEventRecruitsBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids that have no binding expression to their slots in the bindings array. Slots
     * 0 and 1 are the root and the tagged finish button, so these take 2 through 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.recruits_recycler, 5);
        sViewsWithIds.put(R.id.empty_relative, 6);
        sViewsWithIds.put(R.id.empty_icon, 7);
        sViewsWithIds.put(R.id.empty_txt, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;

    public FragmentEventRecruitsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8. The count must cover every index used in sViewsWithIds and
        // in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEventRecruitsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to locate these views so they act untagged afterwards. setRootTag
        // then records this binding on the root view.
        this.btnFinish.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // The listener carries source id 1 and calls back into _internalCallbackOnClick.
        // invalidateAll then sets flag 0x2 so the first executeBindings pass attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the flag for bindings that depend on no variable. No view reads
                // the presenter, so its bit is not needed for a full rebind.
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
        // Id 19 is the only variable id this binding takes. Any other id leaves state untouched
        // and returns false, so callers can tell it was not accepted.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.digitalDiary.EventRecruitsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.digitalDiary.EventRecruitsFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true, but executeBindings tests only 0x2, so the
            // pass it triggers changes no view. The new presenter is used at the next click.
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
        // Copy and clear under the lock, so a setter running while views update sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.digitalDiary.EventRecruitsFragment Presenter = mPresenter;
        // Example: after construction the flags are 0x2, so the listener is attached. After only
        // setPresenter they are 0x1 and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnFinish.setOnClickListener(mCallback168);
        }
    }


    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        boolean BooleanPresenterNotNull = false;

        // The presenter is read at click time, and while it is null the tap is ignored. sourceId
        // is not checked because only listener id 1 exists.
        com.galsalia.tupperwareapac.fragment.digitalDiary.EventRecruitsFragment Presenter = mPresenter;
        // Presenter != null
        BooleanPresenterNotNull = (Presenter) != (null);
        // Presenter != null
        if (BooleanPresenterNotNull) {





            Presenter.saveActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
