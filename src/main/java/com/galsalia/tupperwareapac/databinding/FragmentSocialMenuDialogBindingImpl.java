/*
 * Binds the social menu dialog layout to a SocialMenuDialogFragment presenter by wiring click
 * listeners on the root frame, baseLayout and ten buttons. Each listener is a callback
 * OnClickListener that carries a fixed integer id and points back at this binding. Every tap
 * therefore arrives in _internalCallbackOnClick, which switches on the id and calls the matching
 * presenter method. The dirty-flag long is the shared state: invalidateAll sets bit 0x2, which
 * makes the next executeBindings attach the listeners, and setPresenter sets bit 0x1. Listeners
 * look up the presenter at tap time, so it may be set before or after they are attached, and taps
 * made while it is null do nothing.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Implementing the callback Listener interface lets one binding object be the target of all twelve
 * click listeners, which are told apart only by the id each was created with.
 */
public class FragmentSocialMenuDialogBindingImpl extends com.galsalia.tupperwareapac.databinding.FragmentSocialMenuDialogBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by resource id rather than by a binding expression; each value is the slot in
     * the bindings array that mapBindings fills for that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_messages_count goes to slot 12, the last of the 13 slots requested in the public
        // constructor; it gets no listener, and the constructor leaves its tag as it is.
        sViewsWithIds.put(R.id.txt_messages_count, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    /**
     * mapBindings walks root and returns a 13-slot view array, which the private constructor
     * unpacks; slot 0 is a FrameLayout kept as mboundView0.
     */
    public FragmentSocialMenuDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSocialMenuDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. Each cast fixes the view type expected in its
        // slot, so a layout change that puts another view type in a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.btnAboutApp.setTag(null);
        this.btnBrochures.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnInstagram.setTag(null);
        this.btnMessages.setTag(null);
        this.btnPinterest.setTag(null);
        this.btnQrCode.setTag(null);
        this.btnTupperwareSite.setTag(null);
        this.btnTwitter.setTag(null);
        this.btnYoutube.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.baseLayout.setTag(null);
        // setRootTag records this binding on root, which is how the library finds it again from
        // the view, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback158 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        // Each listener carries the id that _internalCallbackOnClick switches on, and the id is
        // the field's number minus 153. For example, mCallback158 carries 5, and once it is
        // attached to btnQrCode a tap routes to onClickedQRCode.
        mCallback156 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback164 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 11);
        mCallback154 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback162 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 9);
        mCallback160 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 7);
        mCallback159 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 6);
        mCallback157 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mCallback155 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback165 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 12);
        mCallback163 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 10);
        mCallback161 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 8);
        // Comes after every listener field is assigned, so whichever pass the requested rebind
        // triggers finds all twelve ready to attach.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending 0x1 from setPresenter is dropped. Nothing is lost,
     * because executeBindings acts only on 0x2, and 0x2 is what makes it reattach every listener.
     * The write happens under the binding's own lock, the same one executeBindings and
     * hasPendingBindings use.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until an executeBindings pass has cleared every flag, and true again
     * after any setPresenter or invalidateAll; the lock makes a flag written on another thread
     * visible here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 19 is accepted, and a value that is not a SocialMenuDialogFragment throws
     * ClassCastException at the cast. Null passes the cast and clears the presenter. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the "presenter" variable
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter before marking flag 0x1, then signals property 19 and requests a
     * rebind. Click handlers read mPresenter at tap time, so a new or null presenter takes effect
     * on the next tap even though the listeners are not reattached.
     */
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Always false, because this binding observes no fields and so has no change that should
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setPresenter or invalidateAll that
        // lands while this pass runs sets bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment presenter = mPresenter;
        // Only bit 0x2 attaches listeners. Example: the constructor leaves 0x2, so the first pass
        // sets all twelve listeners; a later setPresenter leaves only 0x1, and that pass touches
        // no view.
        if ((dirtyFlags & 0x2L) != 0) {

            // baseLayout and mboundView0 both route to onClickedOutside, through ids 2 and 1; each
            // of the ten buttons routes to its own presenter method.
            this.baseLayout.setOnClickListener(mCallback155);
            this.btnAboutApp.setOnClickListener(mCallback165);
            this.btnBrochures.setOnClickListener(mCallback156);
            this.btnFacebook.setOnClickListener(mCallback160);
            this.btnInstagram.setOnClickListener(mCallback161);
            this.btnMessages.setOnClickListener(mCallback157);
            this.btnPinterest.setOnClickListener(mCallback164);
            this.btnQrCode.setOnClickListener(mCallback158);
            this.btnTupperwareSite.setOnClickListener(mCallback159);
            this.btnTwitter.setOnClickListener(mCallback163);
            this.btnYoutube.setOnClickListener(mCallback162);
            this.mboundView0.setOnClickListener(mCallback154);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch target for every listener above; an id outside 1 to 12 matches no case and does
        // nothing. Each case copies mPresenter into a local once, so the null check and the call
        // see the same object even if setPresenter runs on another thread in between. With no
        // presenter set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickedOutside();
                }
                break;
            }
            // baseLayout taps call onClickedOutside exactly as taps on the root frame in case 1
            // do.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickedOutside();
                }
                break;
            }
            // Id 3 is btnBrochures' listener, and its handler is onClickedProductPortfolio.
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickedProductPortfolio();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickedMessages();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickedQRCode();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickedWebsite();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickedFacebook();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickedInstagram();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickedYoutube();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickedTwitter();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickedPinterest();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 12 is btnAboutApp's listener.
                    presenter.onClickedAbout();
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
