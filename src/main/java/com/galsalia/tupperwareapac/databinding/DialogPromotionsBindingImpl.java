/*
 * Implements the promotions dialog binding. Setters for title, message, product type and presenter
 * store the value, set a dirty bit and request a rebind. executeBindings later pushes changed
 * values into the views. The constructor maps eight views, keeps the root, an ImageView and two
 * Lottie animation views privately, builds two click callbacks and forces a full first pass with
 * invalidateAll. That pass applies fonts and listeners, and it hides the image when
 * FlavorUtil.isMexicoFlavor() is true; later passes update only what the set bits cover. Clicks go
 * by callback id to the presenter's onCancel or onViewProducts.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.bindings.AttributeUtils;

public class DialogPromotionsBindingImpl extends DialogPromotionsBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is used. All eight slots come from mapBindings with a null id table.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public DialogPromotionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all. Slots 0 to 3 are the private views below, and slots 4 to 7 are the
        // superclass's title, message, cancel and view-products fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogPromotionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.btnCancel.setTag(null);
        this.btnViewProducts.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtPromotionsAvailableMessage.setTag(null);
        this.txtPromotionsAvailableTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit. Every block in executeBindings tests a mask that
            // includes it, so one pass refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.ProductsOnSaleDialogFragment) variable);
        } else if (75 == variableId) {
            setAnimationValue((String) variable);
        } else if (70 == variableId) {
            setMessage((String) variable);
        } else if (27 == variableId) {
            setTypeProduct((Integer) variable);
        } else if (46 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.ProductsOnSaleDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setAnimationValue(@Nullable String AnimationValue) {
        this.mAnimationValue = AnimationValue;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setTypeProduct(@Nullable Integer TypeProduct) {
        this.mTypeProduct = TypeProduct;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before the fields are read. A setter racing
        // with this pass sets new bits that the next pass picks up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.ProductsOnSaleDialogFragment presenter = mPresenter;
        java.lang.String message = mMessage;
        java.lang.Integer typeProduct = mTypeProduct;
        java.lang.String title = mTitle;
        boolean typeProductOne = false;
        boolean typeProductTwo = false;
        int typeProductOneViewVISIBLEViewGONE = 0;
        int typeProductTwoViewVISIBLEViewGONE = 0;
        boolean titleEmpty = false;
        int titleEmptyViewGONEViewVISIBLE = 0;
        boolean isMexicoFlavor = false;

        // Runs on a product type change or a full pass. safeUnbox turns null into 0, so null and
        // any value other than 1 or 2 leave both animations GONE. A value of 1 shows mboundView3
        // only, and 2 shows mboundView2 only.
        if ((dirtyFlags & 0x28L) != 0) {
            int typeProductUnboxed = ViewDataBinding.safeUnbox(typeProduct);

            // read typeProduct == 1
            typeProductOne = typeProductUnboxed == 1;
            // read typeProduct == 2
            typeProductTwo = typeProductUnboxed == 2;
            // The bits ORed here record the branch taken in the local copy only. The later view
            // updates test just 0x20, 0x24, 0x28 and 0x30.
            if ((dirtyFlags & 0x28L) != 0) {
                if (typeProductOne) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (typeProductTwo) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            typeProductOneViewVISIBLEViewGONE = typeProductOne ? android.view.View.VISIBLE : android.view.View.GONE;
            typeProductTwoViewVISIBLEViewGONE = typeProductTwo ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The title is hidden only when it equals the empty string exactly. "" gives GONE, while
        // null gives VISIBLE because "".equals(null) is false.
        if ((dirtyFlags & 0x30L) != 0) {

            // content comparison with the empty string
            titleEmpty = "".equals(title);
            if ((dirtyFlags & 0x30L) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            titleEmptyViewGONEViewVISIBLE = titleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The flavor check runs only on a full pass, so the image's visibility stays fixed until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {
            isMexicoFlavor = com.galsalia.tupperwareapac.utils.FlavorUtil.isMexicoFlavor();
            if (isMexicoFlavor) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            AttributeUtils.setCustomFont(this.btnCancel, "light");
            this.btnCancel.setOnClickListener(mCallback110);
            AttributeUtils.setCustomFont(this.btnViewProducts, "light");
            this.btnViewProducts.setOnClickListener(mCallback111);
            // The image is GONE in the Mexico flavor and VISIBLE otherwise.
            this.mboundView1.setVisibility(isMexicoFlavor ? android.view.View.GONE : android.view.View.VISIBLE);
            AttributeUtils.setCustomFont(this.txtPromotionsAvailableMessage, "normal");
            AttributeUtils.setCustomFont(this.txtPromotionsAvailableTitle, "medium");
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Watch the index order: mboundView2 follows product type 2 and mboundView3 follows
            // product type 1.
            this.mboundView2.setVisibility(typeProductTwoViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(typeProductOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs on a message change or a full pass. The message is passed to
            // TextViewBindingAdapter.setText as stored, including null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPromotionsAvailableMessage, message);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPromotionsAvailableTitle, title);
            this.txtPromotionsAvailableTitle.setVisibility(titleEmptyViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galsalia.tupperwareapac.fragment.dialog.ProductsOnSaleDialogFragment presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    presenter.onCancel();
                    break;
                }
                case 2: {
                    presenter.onViewProducts();
                    break;
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): animationValue
        flag 2 (0x4L): message
        flag 3 (0x8L): typeProduct
        flag 4 (0x10L): title
        flag 5 (0x20L): null
        flag 6 (0x40L): FlavorUtil.isMexicoFlavor() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): FlavorUtil.isMexicoFlavor() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): "".equals(title) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): "".equals(title) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): typeProduct == 2 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): typeProduct == 2 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): typeProduct == 1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): typeProduct == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
