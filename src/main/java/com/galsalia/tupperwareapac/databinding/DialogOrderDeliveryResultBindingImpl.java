/*
 * Pushes the title, message and total amount strings into the order delivery result dialog's text
 * views and routes the OK button's click to the presenter's close method. Each setter records a
 * bit for its variable in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings takes and clears the bits, then updates each text view whose own bit or the
 * full-rebind bit 0x10 is set. The image view is found by id only and has no binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.OrderDeliveryResultDialogFragment;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class DialogOrderDeliveryResultBindingImpl extends DialogOrderDeliveryResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 comes after the tagged slots 0 to 4, so the image view is found by id rather than
        // by tag.
        sViewsWithIds.put(R.id.mgv_order_delivery_image, 5);
    }
    /**
     * The bits are 0x1 presenter, 0x2 title, 0x4 amount, 0x8 message and 0x10 full rebind. The
     * starting value -1 keeps pending bindings reported until invalidateAll resets it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback187;

    public DialogOrderDeliveryResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: root at 0, title at 1, message at 2, total amount at 3, button
        // at 4 and image at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogOrderDeliveryResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tags used to place the views. The image view was found by id, so it is not
        // touched.
        this.buttonOk.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtOrderDeliveryResultMessage.setTag(null);
        this.txtOrderDeliveryResultTitle.setTag(null);
        this.txtOrderDeliveryResultTotalAmmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback187 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies all four masks in executeBindings, so a full pass sets all
                // the text and the listener.
                mDirtyFlags = 0x10L;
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
        // Ids 19, 46, 61 and 70 select the presenter, title, amount and message setters, matching
        // the id each setter notifies. Any other id returns false.
        if (19 == variableId) {
            setPresenter((OrderDeliveryResultDialogFragment) variable);
        }
        else if (46 == variableId) {
            setTitle((String) variable);
        }
        else if (61 == variableId) {
            setMessageAmmount((String) variable);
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
    public void setPresenter(@Nullable OrderDeliveryResultDialogFragment Presenter) {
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
    public void setMessageAmmount(@Nullable String MessageAmmount) {
        this.mMessageAmmount = MessageAmmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock lets a setter that runs during this
            // pass flag its bit for the next pass, instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDeliveryResultDialogFragment presenter = mPresenter;
        String title = mTitle;
        String messageAmmount = mMessageAmmount;
        String message = mMessage;
        // 0x18 is the message bit 0x8 plus the full bit 0x10. Example: setTitle then
        // setMessageAmmount leave flags 0x6. Then 0x6 & 0x18 is 0, 0x6 & 0x12 is 0x2 and 0x6 &
        // 0x14 is 0x4, so only the title and amount views change.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.txtOrderDeliveryResultMessage, message);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.txtOrderDeliveryResultTitle, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.txtOrderDeliveryResultTotalAmmount, messageAmmount);
        }
        // A presenter change alone never reaches this block, because the click handler reads
        // mPresenter at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonOk.setOnClickListener(mCallback187);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OrderDeliveryResultDialogFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // A tap before a presenter is set does nothing.
        if (presenterJavaLangObjectNull) {

            presenter.close();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here triggers a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): title
        flag 2 (0x4L): messageAmmount
        flag 3 (0x8L): message
        flag 4 (0x10L): null
    flag mapping end*/
}
