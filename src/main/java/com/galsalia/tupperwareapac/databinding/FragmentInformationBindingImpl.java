/*
 * Connects the six option TextViews of the information layout to an InformationFragment presenter.
 * The constructor finds the views and creates six click listeners; each is a callback
 * OnClickListener holding this binding and a source id from 1 to 6. setPresenter, or setVariable
 * with id 19, stores the presenter, raises bit 0x1L and requests a rebind. executeBindings
 * attaches the listeners only when bit 0x2L, set by invalidateAll, is present. On a click,
 * _internalCallbackOnClick switches on the source id and calls the matching presenter method,
 * doing nothing while the presenter is null.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Sends the clicks on the six option texts to the presenter.
 */
public class FragmentInformationBindingImpl extends FragmentInformationBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view_support_fragment is listed, at slot 7. mapBindings places the six texts in
        // slots 1 to 6 without this table, giving eight slots with the root.
        sViewsWithIds.put(R.id.view_support_fragment, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public FragmentInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. The first argument
        // is slot 6 and the fifth is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAboutApp.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtRecommendApp.setTag(null);
        this.txtTechnicalSupport.setTag(null);
        this.txtViewTutorial.setTag(null);
        this.txtWriteAReview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback69 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback70 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mCallback71 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        mCallback72 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 6);
        // Runs after the listeners exist, because the pass it requests sets them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2L, the bit executeBindings checks before attaching the six
                // listeners.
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
        // 19 is the presenter's variable id, the same id setPresenter passes to
        // notifyPropertyChanged. Any other id returns false. A value of another type makes the
        // cast throw ClassCastException; null passes through.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.InformationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.InformationFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1L is not tested in executeBindings, so a new presenter does not re-attach
            // listeners. The existing listeners pick it up on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 19 changed, then asks for a rebind
        // pass.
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
            // The flags are read and zeroed together under the lock. A setPresenter that runs
            // during this pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.InformationFragment presenter = mPresenter;
        // The listeners read the presenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each text gets the listener whose source id selects its method. mCallback72 (id 6)
            // calls openAboutDialog and mCallback71 (id 5) calls openPrivacyPolicy.
            this.txtAboutApp.setOnClickListener(mCallback72);
            this.txtPrivacyPolicy.setOnClickListener(mCallback71);
            this.txtRecommendApp.setOnClickListener(mCallback69);
            this.txtTechnicalSupport.setOnClickListener(mCallback68);
            this.txtViewTutorial.setOnClickListener(mCallback67);
            this.txtWriteAReview.setOnClickListener(mCallback70);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galsalia.tupperwareapac.fragment.InformationFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // The presenter is read once into a local and checked in each case, so a null presenter
        // makes any click a no-op. Ids outside 1 to 6 match no case.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.viewTutorial()
                    presenter.viewTutorial();
                }
                break;
            }
            // Source 2 comes from mCallback68, set on txtTechnicalSupport, and leads to
            // onReportProblem.
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.onReportProblem()
                    presenter.onReportProblem();
                }
                break;
            }
            // Source 3 comes from mCallback69 on txtRecommendApp.
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.onRecommendApp()
                    presenter.onRecommendApp();
                }
                break;
            }
            // Source 4 comes from mCallback70 on txtWriteAReview.
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.onWriteAReview()
                    presenter.onWriteAReview();
                }
                break;
            }
            case 5: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.openPrivacyPolicy()
                    presenter.openPrivacyPolicy();
                }
                break;
            }
            case 6: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.openAboutDialog()
                    presenter.openAboutDialog();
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
