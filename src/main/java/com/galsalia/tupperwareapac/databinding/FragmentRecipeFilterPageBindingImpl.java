/*
 * Binds a filter-page layout: the filter name goes into txtFilterName, and a click on the root
 * FrameLayout is forwarded to the presenter's onClick. Each setter sets its own dirty bit
 * (presenter 0x1, name 0x2) and requests a rebind, and invalidateAll sets the full bit 0x4.
 * executeBindings takes and clears the bits under the lock. It updates the text when the name bit
 * or the full bit is set, and installs the click listener only on a full pass. The listener calls
 * back into this binding, so each click uses the current presenter, not the one present when the
 * listener was installed.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment;

public class FragmentRecipeFilterPageBindingImpl extends FragmentRecipeFilterPageBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view has no expression. It takes slot 2, after the root at 0 and the name
        // text at 1.
        sViewsWithIds.put(R.id.mgv_filter_for_page, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback170;

    public FragmentRecipeFilterPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeFilterPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFilterName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback170 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full bit 0x4 falls inside both masks in executeBindings: 0x6 for the text and
                // 0x4 for the listener.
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
        // Ids 19 and 20 match the notifyPropertyChanged calls in the two setters. Any other id
        // returns false, and a value of the wrong type fails the cast.
        if (19 == variableId) {
            setPresenter((RecipeFilterPageFragment) variable);
        }
        else if (20 == variableId) {
            setFilerName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RecipeFilterPageFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A presenter change alone updates no view, because 0x1 lies outside both masks in
            // executeBindings. The click path reads mPresenter at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFilerName(@Nullable String FilerName) {
        this.mFilerName = FilerName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment presenter = mPresenter;
        String filerName = mFilerName;

        // 0x6 is the name bit 0x2 plus the full bit 0x4. For example, flags of 0x2 after
        // setFilerName update the text, and flags of 0x1 leave it alone.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtFilterName, filerName);
        }

        // The listener is set only on full passes, such as the one the constructor triggers.
        // Afterwards it stays in place across name-only rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback170);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment presenter = mPresenter;



        // A click before setPresenter, or after the presenter is set to null, is dropped without
        // error.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
