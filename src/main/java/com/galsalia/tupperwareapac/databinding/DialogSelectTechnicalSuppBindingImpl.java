/*
 * Connects the technical-support selection dialog's views to a presenter and routes its three
 * clicks to it. The constructor maps the inflated layout into five slots and passes the views to
 * the parent binding. It then creates three click callbacks, each carrying a fixed source id.
 * invalidateAll sets the flag that makes executeBindings attach those callbacks to the cancel,
 * email and SMS views. A click comes back through _internalCallbackOnClick, which reads the
 * current presenter and calls one of its methods, doing nothing while no presenter is set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class DialogSelectTechnicalSuppBindingImpl extends DialogSelectTechnicalSuppBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve from other layout files.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get their slot from this table, so
        // txt_recommend_title lands in slot 4, the last view passed to the parent constructor.
        sViewsWithIds.put(R.id.txt_recommend_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback forwards to _internalCallbackOnClick with the id given in the constructor:
     * mCallback137 carries 3 (cancel view), mCallback135 carries 1 (email view) and mCallback136
     * carries 2 (SMS view).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    public DialogSelectTechnicalSuppBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from root: slot 0 is the root LinearLayout, slots
        // 1 to 3 the tagged views, slot 4 the id-mapped title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSelectTechnicalSuppBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCancel.setTag(null);
        this.txtRecommendByEmail.setTag(null);
        this.txtRecommendBySms.setTag(null);
        // Tags the root so that a later bind call on the same view can find this binding instead
        // of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback137 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback135 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback136 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks are created, so the first executeBindings has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 0x2, the listener flag, remains; a pending
                // presenter flag is dropped, but no binding code acts on 0x1 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll, the all-ones initial value also reports a
            // pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the presenter's variable id, the same one passed to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.TechnicalSuppSelectionDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.TechnicalSuppSelectionDialogFragment Presenter) {
        // Clicks read mPresenter when they happen, so a new presenter is used for the next click
        // without reattaching listeners.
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
            // Copying and clearing under the lock means a flag set by another thread during this
            // bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.TechnicalSuppSelectionDialogFragment Presenter = mPresenter;
        // Only flag 0x2 attaches listeners: after the first bind, setPresenter leaves dirtyFlags
        // at 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtCancel.setOnClickListener(mCallback137);
            this.txtRecommendByEmail.setOnClickListener(mCallback135);
            this.txtRecommendBySms.setOnClickListener(mCallback136);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id selects the action: 1 (email view) calls supportViaEmail, 2 (SMS view)
        // calls supportViaCall, 3 (cancel view) calls dismiss; unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                com.galsalia.tupperwareapac.fragment.dialog.TechnicalSuppSelectionDialogFragment Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                // The presenter is read once into a local so the check and the call use the same
                // reference; a click before setPresenter is ignored.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.supportViaEmail();
                }
                break;
            }
            case 2: {
                com.galsalia.tupperwareapac.fragment.dialog.TechnicalSuppSelectionDialogFragment Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.supportViaCall();
                }
                break;
            }
            case 3: {
                com.galsalia.tupperwareapac.fragment.dialog.TechnicalSuppSelectionDialogFragment Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.dismiss();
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
