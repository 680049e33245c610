/*
 * Concrete binding for the tutorial layout: it wires the Next button to the presenter and keeps
 * the included toolbar binding in step with this one. The static tables map view ids and the
 * included toolbar to slots of the bindings array that mapBindings fills, and the private
 * constructor casts each slot into a superclass field. A change sets bits in mDirtyFlags under the
 * instance lock, and requestRebind leads to executeBindings, which takes the flags, clears them
 * and applies only the dirty parts. A button click arrives as _internalCallbackOnClick, which
 * calls the presenter's onGoNext when a presenter is set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ActivityTutorialExperienceBindingImpl extends ActivityTutorialExperienceBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root, the button, the included toolbar and the five id-mapped
        // views. Slot 0 declares that the root includes default_toolbar at slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {2},
            new int[] {R.layout.default_toolbar});
        // Maps each view id to its fixed slot, matching the casts in the private constructor; for
        // example, txt_page_number goes to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_page_number, 3);
        sViewsWithIds.put(R.id.animation_view, 4);
        sViewsWithIds.put(R.id.view_pager_tutorial, 5);
        sViewsWithIds.put(R.id.view_pager_indicator, 6);
        sViewsWithIds.put(R.id.view_choose_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityTutorialExperienceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 8-element array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialExperienceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, which later
        // reaches onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (me.relex.circleindicator.CircleIndicator) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        // Clearing the tags removes the binding markers these views carried so that mapBindings
        // could find them.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The 1 comes back as sourceId in _internalCallbackOnClick. This one listener instance is
        // reused on every bind.
        mCallback1 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. executeBindings attaches the listener only when 0x4 is set,
                // so it is a full invalidate that wires the button.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own dirty state, so it has to be invalidated separately.
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waiting on this binding
        // also waits for the toolbar.
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the presenter variable id
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.TutorialExperienceActivity) variable);
        }
        else {
            // Any other id is ignored and reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.TutorialExperienceActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Because the click handler reads mPresenter when the click happens, a new presenter
            // is used on the next click without any rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding. Any other id returns false, so no rebind
                // is requested.
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding DefaultToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to any of the toolbar's properties. It sets bit 0x1,
            // and returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.TutorialExperienceActivity presenter = mPresenter;
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on a full invalidate.
            this.btnNext.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's pending bindings straight after this layout's, so both are current
        // together.
        executeBindingsOn(defaultToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.activity.TutorialExperienceActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click before setPresenter, or after the presenter has been set to null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onGoNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
