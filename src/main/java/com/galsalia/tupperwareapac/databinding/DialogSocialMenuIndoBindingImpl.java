/*
 * Binds the Indonesia social menu dialog and turns each of its ten clickable views into a
 * presenter call. The constructor maps eleven slots and passes them to the parent in its parameter
 * order. It then creates ten click callbacks numbered 1 to 10. invalidateAll sets flag 0x2, which
 * makes executeBindings attach one callback per view. A click enters _internalCallbackOnClick with
 * its number, which calls the matching presenter method if a presenter is set. Both the root and
 * the base layout lead to onClickedOutside, and the presenter is set through setPresenter or
 * setVariable with id 19.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class DialogSocialMenuIndoBindingImpl extends DialogSocialMenuIndoBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The message count view has no binding expression, so it is found by id, placed in slot
        // 10, and gets no click listener.
        sViewsWithIds.put(R.id.txt_messages_count, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Callback fields map to source ids as 44→1 (root), 45→2 (base layout), 46→3 (messages), 47→4
     * (QR code), 48→5 (website), 49→6 (Facebook), 50→7 (Instagram), 51→8 (YouTube), 52→9 (Twitter)
     * and 53→10 (about).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public DialogSocialMenuIndoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root FrameLayout, 1 the base layout, 2 to 9 the buttons, 10 the
        // message count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSocialMenuIndoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order: about is slot 9, Facebook 5, Instagram 6, messages
        // 2, QR code 3, website 4, Twitter 8 and YouTube 7, so each cast index must stay paired
        // with its parameter.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // The message count view is left out here because it was located through sViewsWithIds.
        this.baseLayout.setTag(null);
        this.btnAboutApp.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnInstagram.setTag(null);
        this.btnMessages.setTag(null);
        this.btnQrCode.setTag(null);
        this.btnTupperwareSite.setTag(null);
        this.btnTwitter.setTag(null);
        this.btnYoutube.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 6);
        mCallback47 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 9);
        mCallback53 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 10);
        mCallback50 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 7);
        mCallback51 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 8);
        // Called last so the first bind attaches callbacks that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener flag is set; a pending presenter flag is discarded, which
                // changes nothing because no binding code reads flag 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also reports a pending bind before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the presenter id, matching notifyPropertyChanged below; other ids return false and
        // leave state unchanged.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter) {
        // Clicks read this field when they fire, so the new presenter handles the next click
        // without any listener being reattached.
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a flag raised mid-bind
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter = mPresenter;
        // Runs only when flag 0x2 is set, so a presenter change alone (0x1) attaches nothing; for
        // example, a tap on baseLayout fires mCallback45, which arrives here as id 2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.baseLayout.setOnClickListener(mCallback45);
            this.btnAboutApp.setOnClickListener(mCallback53);
            this.btnFacebook.setOnClickListener(mCallback49);
            this.btnInstagram.setOnClickListener(mCallback50);
            this.btnMessages.setOnClickListener(mCallback46);
            this.btnQrCode.setOnClickListener(mCallback47);
            this.btnTupperwareSite.setOnClickListener(mCallback48);
            this.btnTwitter.setOnClickListener(mCallback52);
            this.btnYoutube.setOnClickListener(mCallback51);
            this.mboundView0.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases are matched by number, not position; an id with no case does nothing.
        switch(sourceId) {
            case 1: {
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                // The presenter is read once into a local, so a click that arrives before
                // setPresenter is ignored.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClickedOutside();
                }
                break;
            }
            // Id 10 comes from the about button.
            case 10: {
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClickedAbout();
                }
                break;
            }
            // Id 2 comes from the base layout and, like id 1 from the root, calls
            // onClickedOutside.
            case 2: {
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClickedOutside();
                }
                break;
            }
            // Id 6 comes from the Facebook button.
            case 6: {
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClickedFacebook();
                }
                break;
            }
            // Id 9 comes from the Twitter button.
            case 9: {
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClickedTwitter();
                }
                break;
            }
            // Id 5 comes from the website button.
            case 5: {
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClickedWebsite();
                }
                break;
            }
            // Id 8 comes from the YouTube button.
            case 8: {
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClickedYoutube();
                }
                break;
            }
            // Id 3 comes from the messages button.
            case 3: {
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClickedMessages();
                }
                break;
            }
            // Id 7 comes from the Instagram button.
            case 7: {
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClickedInstagram();
                }
                break;
            }
            // Id 4 comes from the QR code button.
            case 4: {
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClickedQRCode();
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
