/*
 * Locates the login layout's views, wires four buttons to click listeners and forwards each click
 * to the matching presenter method. The constructor maps the view tree into a seven-slot array,
 * stores the buttons, creates the listeners and calls invalidateAll, which schedules
 * executeBindings. That pass applies fonts and listeners only when bit 0x2 is set, while
 * setPresenter just swaps the reference that the click handler reads. The dirty-flag word is
 * shared between threads and guarded by synchronizing on this.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * This class is a link between the login view and its data.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Toolbar and image are found by layout ID and placed in slots 5 and 6; slots 0 to 4 hold
        // the root layout and the four buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: five tagged views plus the two found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mCallback182 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback183 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback181 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass sees every view and listener field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit executeBindings acts on.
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
        // Any other id returns false and leaves the presenter unchanged.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.LoginActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings ignores, so a new presenter changes no
            // view; it takes effect when the click handler reads mPresenter on the next tap.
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
            // Reading and clearing under the lock keeps flags set during the pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.LoginActivity Presenter = mPresenter;
        // Example: after construction the flags are 0x2, so fonts and listeners are applied; a
        // later setPresenter leaves only 0x1, and the pass changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView1, "normal");
            this.mboundView1.setOnClickListener(mCallback181);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView2, "normal");
            this.mboundView2.setOnClickListener(mCallback182);
            this.mboundView3.setOnClickListener(mCallback183);
            this.mboundView4.setOnClickListener(mCallback184);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galsalia.tupperwareapac.activity.LoginActivity Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;

        // Example: a tap on button 3 arrives with sourceId 3 and calls onJoin; with no presenter
        // set, every case does nothing. Presenter is a local copy, so the null check and the call
        // use the same reference even if setPresenter runs in between.
        switch(sourceId) {
            case 1: {
                // presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onLogin();
                }
                break;
            }
            case 2: {
                // presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onViewBrochures();
                }
                break;
            }
            case 3: {
                // presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onJoin();
                }
                break;
            }
            case 4: {
                // presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onFindDistributor();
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
