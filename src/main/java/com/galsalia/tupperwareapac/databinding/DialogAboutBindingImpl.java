/*
 * Binds the about dialog's layout to an AboutDialogFragment presenter by attaching three click
 * listeners that forward taps to it. The constructor maps the view tree into a ten-slot array and
 * passes the id-bearing views to the superclass. It then calls invalidateAll, so the first
 * executeBindings attaches the listeners. Each listener carries a source id of 1, 2 or 3, and
 * _internalCallbackOnClick switches on that id. Because the presenter is read from mPresenter at
 * click time, a presenter set or replaced later takes effect without the views being bound again.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class DialogAboutBindingImpl extends DialogAboutBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array: slots 4 to 9 are found by id. Slots
        // 0 to 3 come from views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mgv_about_app_name, 4);
        sViewsWithIds.put(R.id.txt_about_last_update, 5);
        sViewsWithIds.put(R.id.txt_about_last_update_date, 6);
        sViewsWithIds.put(R.id.txt_about_app_version, 7);
        sViewsWithIds.put(R.id.txt_about_recommend, 8);
        sViewsWithIds.put(R.id.txt_about_developed_tag, 9);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogAboutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 10 slots, which must be larger than the
        // highest slot used here, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAboutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes which slot feeds which superclass field in constructor-parameter order.
        // A wrong index either throws ClassCastException or hands the field a different view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The binding tags are needed only to locate views during mapBindings. Clearing them here
        // leaves each view's tag free.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtAboutMail.setTag(null);
        this.txtAboutUrl.setTag(null);
        // setRootTag stores this binding on the root view, so a later DataBindingUtil lookup on
        // that view finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 19 is the binding id of the presenter variable
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment Presenter) {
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
        // The flags are copied and cleared under the lock, so a setPresenter call made during this
        // pass sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment presenter = mPresenter;
        // Listeners are attached only when bit 0x2 is set, that is, after the constructor's
        // invalidateAll or a later one.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.txtAboutMail.setOnClickListener(mCallback3);
            this.txtAboutUrl.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mboundView1 and calls checkForUpdates, 2 from txtAboutUrl calls
        // onVisitProximate, and 3 from txtAboutMail calls onContactProximate. With a null
        // presenter the tap does nothing.
        switch(sourceId) {
            case 2: {
                com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onVisitProximate();
                }
                break;
            }
            case 3: {
                com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onContactProximate();
                }
                break;
            }
            case 1: {
                com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.checkForUpdates();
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
