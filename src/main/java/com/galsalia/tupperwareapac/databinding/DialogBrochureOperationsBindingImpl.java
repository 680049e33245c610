/*
 * Binds the brochure-operations dialog to a BrochureOperationsDialogFragment presenter. It
 * attaches three clickable rows and applies a custom font to three labels. The constructor maps
 * eight slots, keeps private references to the rows and labels, clears their binding tags, creates
 * the listeners and calls invalidateAll. The first executeBindings, driven by bit 0x2, sets the
 * listeners and fonts once. Taps then go through _internalCallbackOnClick, which uses the source
 * id to choose the presenter action and reads mPresenter at that moment.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.AttributeUtils;

public class DialogBrochureOperationsBindingImpl extends DialogBrochureOperationsBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the download image is found by id, in slot 7. Slots 0 to 6 come from the views the
        // layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mgv_brochure_download_operation, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout downloadBrochureLayout;
    @NonNull
    private final android.widget.LinearLayout downloadPdfLayout;
    @NonNull
    private final android.widget.TextView pdfLabel;
    @NonNull
    private final android.widget.LinearLayout shareLayout;
    @NonNull
    private final android.widget.TextView shareLabel;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogBrochureOperationsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7, matching the highest index used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBrochureOperationsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes mgvBrochureDownloadOperation and slot 2 becomes txtBrocureMainAction. The
        // remaining slots are kept in private fields below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Each private view is cast from its slot and has its binding tag cleared. Slot 0 is the
        // root, 1, 3 and 5 are the clickable rows, and 4 and 6 are their labels.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.downloadBrochureLayout = (android.widget.LinearLayout) bindings[1];
        this.downloadBrochureLayout.setTag(null);
        this.downloadPdfLayout = (android.widget.LinearLayout) bindings[3];
        this.downloadPdfLayout.setTag(null);
        this.pdfLabel = (android.widget.TextView) bindings[4];
        this.pdfLabel.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[5];
        this.shareLayout.setTag(null);
        this.shareLabel = (android.widget.TextView) bindings[6];
        this.shareLabel.setTag(null);
        this.txtBrocureMainAction.setTag(null);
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
                // Sets only bit 0x2, so the next pass re-applies both the listeners and the fonts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit that drives no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 19 is the only variable this layout takes. Any other id returns false and leaves the
        // state unchanged.
        boolean variableSet = true;
        // 19 is the binding id of the presenter variable
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.BrochureOperationsDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.BrochureOperationsDialogFragment Presenter) {
        // For example, flags 0 become 0x1 here. The next pass skips the 0x2 block, so neither
        // listeners nor fonts are touched, yet clicks reach the new presenter through mPresenter.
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
        // The flags are taken and reset atomically under the lock, so bits set during this pass
        // survive until the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.BrochureOperationsDialogFragment presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {

            // All six calls sit under bit 0x2, so the fonts are set on the same passes as the
            // listeners and never in response to a presenter change alone.
            this.downloadBrochureLayout.setOnClickListener(mCallback1);
            this.downloadPdfLayout.setOnClickListener(mCallback2);
            AttributeUtils.setCustomFont(this.pdfLabel, "normal");
            this.shareLayout.setOnClickListener(mCallback3);
            AttributeUtils.setCustomFont(this.shareLabel, "normal");
            AttributeUtils.setCustomFont(this.txtBrocureMainAction, "normal");
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 calls onDownloadPDF, 3 calls onShareBrochure and 1 calls onDownloadBrochure. A
        // null presenter makes the tap a no-op.
        switch(sourceId) {
            case 2: {
                com.galsalia.tupperwareapac.fragment.dialog.BrochureOperationsDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDownloadPDF();
                }
                break;
            }
            case 3: {
                com.galsalia.tupperwareapac.fragment.dialog.BrochureOperationsDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onShareBrochure();
                }
                break;
            }
            case 1: {
                com.galsalia.tupperwareapac.fragment.dialog.BrochureOperationsDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDownloadBrochure();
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
