/*
 * Concrete binding for the validations dialog. It maps the inflated views into slots, keeps a
 * dirty-flag word that records what must be rebound, and on a full binding pass attaches the OK
 * button's click listener. Bit 0x1 marks a presenter change and bit 0x2 a full rebind.
 * setPresenter and invalidateAll set these bits and request a rebind, and executeBindings takes
 * and clears them under the object lock. The one click callback comes back through
 * _internalCallbackOnClick with source id 1, which calls okButton on whatever presenter is set at
 * that moment.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds the validations dialog: the OK click goes to the presenter.
 */
public class DialogValidatesOrderMxBindingImpl extends DialogValidatesOrderMxBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 5 are reached by id. The constructor's casts show that slot 0 holds the
        // root LinearLayout and slot 1 the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_dialog_header, 4);
        sViewsWithIds.put(R.id.validations_recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback239;

    public DialogValidatesOrderMxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogValidatesOrderMxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the header text is
        // slot 4 and the title slot 3.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones value from the field initializer with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The last flag alone makes the next pass bind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether presenter or full, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 19 matches the one setPresenter reports through notifyPropertyChanged. Any other
        // id returns false and stores nothing, and a value of the wrong class throws
        // ClassCastException at the cast.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.ValidationsOrderDialogFragmentMX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.ValidationsOrderDialogFragmentMX Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks only the presenter bit. executeBindings checks only 0x2, so the pass this
            // triggers changes no view; the click handler reads mPresenter directly.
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
            // Reading and zeroing together under the lock means a setter that runs during the pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.ValidationsOrderDialogFragmentMX presenter = mPresenter;
        // Listeners never change, so they are set only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback239);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variables are read at click time; with no presenter set the click does nothing.
        // presenter
        com.galsalia.tupperwareapac.fragment.dialog.ValidationsOrderDialogFragmentMX presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            // presenter.okButton()
            presenter.okButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
