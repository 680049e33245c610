/*
 * Fills the message dialog's title and message text views from their variables and routes the OK
 * button's click to the presenter's onMessageConsumed. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the lock, and requests a rebind. executeBindings later takes a snapshot
 * of the bits, clears them, and updates only the views whose inputs changed. Bit 0x8 stands for a
 * full rebind and is the only bit that reattaches the click listener.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.fragment.dialog.MessageDialogFragment;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class DialogMessageBindingImpl extends DialogMessageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is found by id alone; every slot in the bindings array comes from a binding
        // tag.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback82;

    public DialogMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root layout at 0, the title at 1, the message at 2 and the
        // OK button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.btnOk.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMessage.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask in executeBindings, so both text views and the
                // listener are refreshed.
                mDirtyFlags = 0x8L;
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
        // The ids 19, 46 and 70 match the ids that each setter passes to notifyPropertyChanged. An
        // unknown id returns false.
        if (19 == variableId) {
            setPresenter((MessageDialogFragment) variable);
        }
        else if (46 == variableId) {
            setTitle((String) variable);
        }
        else if (70 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MessageDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageDialogFragment presenter = mPresenter;
        String title = mTitle;
        String message = mMessage;
        // Mask 0xc is the message bit 0x4 plus the full-rebind bit 0x8. Example: after only
        // setMessage the flags are 0x4, so this branch runs; since 0x4 & 0xa is 0, the title is
        // left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.txtMessage, message);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
        // The presenter bit has no branch, because the click handler reads mPresenter when the
        // button is pressed.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnOk.setOnClickListener(mCallback82);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MessageDialogFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Without a presenter, a tap on OK does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onMessageConsumed();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): title
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
