/*
 * Implements the evidence-event binding with dirty bits. Setters record which variable changed in
 * mDirtyFlags under the object's lock and ask for a rebind, and executeBindings later takes and
 * clears those bits in one step. The views only get click listeners, and only on the pass flagged
 * by 0x4. Tapping the image goes through callback id 1 to the presenter's zoomImage, and tapping
 * the button goes through id 2 to changeImage. The presenter is looked up at click time, so a new
 * presenter needs no new listener, and a null presenter turns taps into no-ops.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galsalia.tupperwareapac.fragment.EvidenceEventFragment;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ItemEvidenceEventFragmentBindingImpl extends ItemEvidenceEventFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback58;
    @Nullable
    private final View.OnClickListener mCallback59;

    public ItemEvidenceEventFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root RelativeLayout, 1 is the image and 2 is the
        // change button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEvidenceEventFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ImageView) bindings[1]
            );
        this.btnChange.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        mCallback59 = new OnClickListener(this, 2);
        // Replaces the all-ones starting flag value with only the 0x4 bit, so the first
        // executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so any pending bits are replaced by the single bit that
                // triggers the first-time pass.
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
        // Any id not handled here returns false, so a caller can tell that the variable does not
        // belong to this layout.
        if (17 == variableId) {
            setImage((String) variable);
        }
        else if (19 == variableId) {
            setPresenter((EvidenceEventFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        // Only stores the string: no bit is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mImage = Image;
    }
    @Override
    public void setPresenter(@Nullable EvidenceEventFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets under the same lock, so a setter running during the pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvidenceEventFragment presenter = mPresenter;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after setPresenter alone, dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so the
            // listeners are not attached again.
            this.btnChange.setOnClickListener(mCallback59);
            this.image.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                EvidenceEventFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.zoomImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                EvidenceEventFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.changeImage();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so there is
        // nothing to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
