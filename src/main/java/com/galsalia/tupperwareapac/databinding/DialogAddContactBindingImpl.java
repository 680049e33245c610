/*
 * Connects the add-contact dialog's three buttons to an AddContactDialogFragment presenter through
 * click listeners that each carry a source id. The constructor maps five view slots, clears the
 * binding tags and creates the listeners, then calls invalidateAll so the first binding pass
 * attaches them. Clicks land in _internalCallbackOnClick, which picks the presenter action by
 * source id and skips it when no presenter is set. Setting the presenter marks a flag bit that
 * attaches nothing, because the callbacks read mPresenter when they run.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class DialogAddContactBindingImpl extends DialogAddContactBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only txt_title is found by id, landing in slot 4. The buttons in slots 1 to 3 and the
        // root in slot 0 come from binding tags.
        sViewsWithIds.put(R.id.txt_title, 4);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogAddContactBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4. Raising the highest index used without raising this
        // count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAddContactBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field order must match the superclass constructor: slot 1 goes to
        // btnAddOption, 3 to btnCancel, 2 to btnImportOption and 4 to txtTitle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used for lookup. The title has no binding expression and keeps whatever
        // tag it had.
        this.btnAddOption.setTag(null);
        this.btnCancel.setTag(null);
        this.btnImportOption.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x2 alone, which is the bit that makes executeBindings set
                // all three listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains. Bit 0x1 from setPresenter counts even though it leads to
            // no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 19 is accepted. A value of the wrong type at that id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 19 is the binding id of the presenter variable
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.AddContactDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.AddContactDialogFragment Presenter) {
        // After the first pass the flags are 0. This call makes them 0x1, and the next pass finds
        // 0x1 & 0x2 == 0, so the listeners stay as they are. The new presenter is still reached on
        // the next click.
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
        // The snapshot-and-clear under the lock keeps bits set by concurrent setPresenter calls
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.AddContactDialogFragment presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {

            // Listener assignment mirrors the source ids: mCallback1 on add, mCallback3 on cancel
            // and mCallback2 on import.
            this.btnAddOption.setOnClickListener(mCallback1);
            this.btnCancel.setOnClickListener(mCallback3);
            this.btnImportOption.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 3 calls onCancel, 1 calls onAddCustomer and 2 calls onImportCustomer. Each case
        // reads mPresenter afresh and does nothing when it is null.
        switch(sourceId) {
            case 3: {
                com.galsalia.tupperwareapac.fragment.dialog.AddContactDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCancel();
                }
                break;
            }
            case 1: {
                com.galsalia.tupperwareapac.fragment.dialog.AddContactDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onAddCustomer();
                }
                break;
            }
            case 2: {
                com.galsalia.tupperwareapac.fragment.dialog.AddContactDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onImportCustomer();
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
