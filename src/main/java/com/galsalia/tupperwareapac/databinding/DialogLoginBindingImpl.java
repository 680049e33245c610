/*
 * Binds the login dialog layout's three buttons to a LoginDialogFragment presenter. The
 * constructor sorts the inflated views into an eight-slot array, passes them to the superclass
 * fields, and creates one click listener per button with ids 1 to 3. It then marks everything
 * dirty, so the first executeBindings pass attaches the listeners. A click lands in
 * _internalCallbackOnClick, which switches on the listener id and calls the matching presenter
 * method only when a presenter is set. mDirtyFlags is the state shared by the setters and
 * executeBindings, and it is read and written only under the instance lock.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.LoginDialogFragment;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class DialogLoginBindingImpl extends DialogLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. Each number is the view's slot in the
        // bindings array, after the tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.edit_txt_user, 5);
        sViewsWithIds.put(R.id.edit_txt_password, 6);
        sViewsWithIds.put(R.id.layout_dont_have_user, 7);
    }
    /**
     * Bit 0x1 marks a presenter change and bit 0x2 asks for a full rebind. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback133;
    @Nullable
    private final View.OnClickListener mCallback131;
    @Nullable
    private final View.OnClickListener mCallback132;

    public DialogLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the slot count: index 0 is the root layout, 1 to 3 are the buttons, and 4 to 7
        // are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings read to place these views in the array, leaving the
        // tags free for other use.
        this.btnDontHaveUser.setTag(null);
        this.btnForgot.setTag(null);
        this.btnLogin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 3);
        mCallback131 = new OnClickListener(this, 1);
        mCallback132 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because the 0x2 bit alone already makes
                // executeBindings do all of its work.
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
        // 19 is the presenter's variable id, the same id that setPresenter passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (19 == variableId) {
            setPresenter((LoginDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable LoginDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit only schedules a rebind. No view reads the presenter, because each
            // click handler fetches mPresenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs while the
            // views are being updated sets its bit again and gets another pass, so the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginDialogFragment presenter = mPresenter;
        // Listeners are attached only on a full rebind. A presenter change alone (flags 0x1) skips
        // this block, since the listeners already read the current presenter.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDontHaveUser.setOnClickListener(mCallback133);
            this.btnForgot.setOnClickListener(mCallback132);
            this.btnLogin.setOnClickListener(mCallback131);
        }
    }
    // Listener Stub Implementations
    private final void _internalCallbackOnClick0(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginDialogFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // A click before setPresenter runs, or after the presenter is set to null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onLogin();
        }
    }
    private final void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginDialogFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.dontHaveUser();
        }
    }
    private final void _internalCallbackOnClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginDialogFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onForgotPassword();
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // An id outside 1 to 3 matches no case and is ignored.
        switch(sourceId) {
            case 3: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
