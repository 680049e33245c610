/*
 * Wires the invalid-app-version dialog's two buttons to the bound presenter and shows or hides the
 * cancel button from isOptional. Each setter stores its value, sets its dirty bit under the lock
 * and requests a rebind. executeBindings later takes the bits and does only the view work they
 * call for. Clicks go through two listeners made once in the constructor, each tagged with a
 * source id that _internalCallbackOnClick switches on. The presenter is read at click time, so a
 * presenter set after the first pass still gets clicks.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds the invalid app version dialog: the two button clicks go to the presenter and
 * isOptional decides whether the cancel button is shown.
 */
public class DialogInvalidAppVersionBindingImpl extends DialogInvalidAppVersionBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only txt_message is found by id. The two buttons and the root are reached through their
        // layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.txt_message, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;

    public DialogInvalidAppVersionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, OK 1, cancel 2 and the message 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogInvalidAppVersionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the cancel button and slot 1 the OK button; the order of these casts must
        // match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, leaving the tags free for other
        // use.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback226 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The last flag alone makes the next pass bind everything.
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
        // Ids 19 and 24 are the presenter and isOptional variables. Any other id is refused with
        // false, so the caller knows nothing was set.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment) variable);
        }
        else if (24 == variableId) {
            // Unboxing a null Boolean here throws NullPointerException.
            setIsOptional((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the presenter changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setIsOptional(boolean IsOptional) {
        this.mIsOptional = IsOptional;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under one lock. A setter that runs during the pass
        // sets fresh bits and gets another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment presenter = mPresenter;
        boolean isOptional = mIsOptional;
        int isOptionalViewVISIBLEViewGONE = 0;

        // 0x6 is the isOptional bit or the full-pass bit. For example, setIsOptional(false) leaves
        // 0x2, so this branch sets GONE. setPresenter alone leaves 0x1, which matches neither
        // branch and changes no view.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isOptional ? View.VISIBLE : View.GONE
                isOptionalViewVISIBLEViewGONE = ((isOptional) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners never change, so they are set only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnOk.setOnClickListener(mCallback225);
            this.btnCancel.setOnClickListener(mCallback226);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnCancel.setVisibility(isOptionalViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variables are read at click time; with no presenter set the click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.onMessageConsumed()
                    presenter.onMessageConsumed();
                }
                break;
            }
            case 2: {
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.onCancel()
                    presenter.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): isOptional
        flag 2 (0x4L): null
    flag mapping end*/
}
