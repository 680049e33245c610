/*
 * Connects dialog_edit_image to an EditImageDialogFragment presenter. The constructor maps five
 * views and builds three click listeners with source ids 1 to 3, and the first full pass attaches
 * them to btn1, btn2 and btnCancel. A click runs _internalCallbackOnClick, which reads mPresenter
 * at that moment and calls onClickButton1(), onClickButton2() or onCancel(). setPresenter
 * therefore only stores the presenter, sets dirty bit 0x1 and schedules a pass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds the edit image dialog: the three button clicks go to the presenter.
 */
public class DialogEditImageBindingImpl extends DialogEditImageBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, into slot 4. Slot 0 is the root and slots 1 to 3 are the
        // buttons, found by their binding tags.
        sViewsWithIds.put(R.id.txt_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;

    public DialogEditImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEditImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the base parameter order matches the indexes: 1, 2, 3, then the title at 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the three buttons and the root are cleared once mapBindings has found them.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btnCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback229 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback230 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback231 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The last flag alone makes the next pass bind everything.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules the pass instead of running it, so several changes can be
        // applied in one pass.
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
        // Only variable id 19 is accepted, and any other id returns false. An object of another
        // type for id 19 fails the cast with a ClassCastException.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment Presenter) {
        // The presenter is stored before the dirty bit and notifyPropertyChanged(19), so observers
        // and the scheduled pass see the new presenter.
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
        com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment presenter = mPresenter;
        // Listeners never change, so they are set only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after setPresenter alone the flags are 0x1, 0x1 & 0x2 is 0, and no listener
            // is set again. After invalidateAll the flags are 0x2 and all three are set.
            this.btn1.setOnClickListener(mCallback229);
            this.btn2.setOnClickListener(mCallback230);
            this.btnCancel.setOnClickListener(mCallback231);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variables are read at click time; with no presenter set the click does nothing.
        switch(sourceId) {
            // Each case reads mPresenter itself, so a presenter replaced after binding receives
            // the next click.
            case 1: {
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.onClickButton1()
                    presenter.onClickButton1();
                }
                break;
            }
            case 2: {
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.onClickButton2()
                    presenter.onClickButton2();
                }
                break;
            }
            // The cancel button, id 3, calls onCancel(). An id outside 1 to 3 matches no case and
            // does nothing.
            case 3: {
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment presenter = mPresenter;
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
        flag 1 (0x2L): null
    flag mapping end*/
}
