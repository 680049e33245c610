/*
 * Shows a non-cancelable dialog that offers either to view products on sale or to go on without
 * them, and reports the choice with the product type. newInstance stores the title, the message,
 * the type and an animation file name chosen from the type; onCreateView binds them all once. The
 * callback comes from setCallback, not from the host context, and onDetach clears it. Type 1 gets
 * its own animation and the only visible title; every other type shares the other animation and
 * has no title.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogPromotionsBinding;

/**
 * Dialog offering to view products on sale or to continue without them.
 * The choice is reported to the {@link Callback} set with {@link #setCallback(Callback)}
 */
public class ProductsOnSaleDialogFragment extends AppCompatDialogFragment {

    private static final String FRAG_ARG_MSG_CODE = "FRAG_ARG_MSG_CODE";
    private static final String FRAG_ARG_TITLE_CODE = "FRAG_ARG_TITLE_CODE";
    private static final String FRAG_ARG_TYPE_PRODUCT = "FRAG_ARG_TYPE_PRODUCT";
    private static final String FRAG_ARG_TYPE_PRODUCT_ANIMATION = "FRAG_ARG_TYPE_PRODUCT_ANIMATION";
    private Callback callback;


    /**
     * A null title or message is left out of the bundle, so getTitle and getMessage fall back to
     * string resources.
     */
    public static ProductsOnSaleDialogFragment newInstance(String title, String msg, int typeProduct) {
        final Bundle bundle = new Bundle(1);
        if (null != msg) {
            bundle.putString(FRAG_ARG_MSG_CODE, msg);
        }
        if (null != title) {
            bundle.putString(FRAG_ARG_TITLE_CODE, title);
        }
        bundle.putInt(FRAG_ARG_TYPE_PRODUCT, typeProduct);

        // Type 1 maps to "present.json"; any other value, including 0, maps to "popup_offer.json".
        if (typeProduct != 1) {
            bundle.putString(FRAG_ARG_TYPE_PRODUCT_ANIMATION, "popup_offer.json");
            Log.d(ProductsOnSaleDialogFragment.class.getName(), "******* Change loti animation");
        } else {
            bundle.putString(FRAG_ARG_TYPE_PRODUCT_ANIMATION, "present.json");
        }


        ProductsOnSaleDialogFragment productsOnSaleDialogFragment = new ProductsOnSaleDialogFragment();
        productsOnSaleDialogFragment.setArguments(bundle);
        return productsOnSaleDialogFragment;
    }


    private String getMessage() {
        // With no message stored, the default message resource is used.
        return getArguments().getString(FRAG_ARG_MSG_CODE, getString(R.string.promotions_available_dialog_message));
    }

    private String getTitle() {
        // Only type 1 shows a title: newInstance("T", "M", 2) still yields an empty title.
        if (getTypeProduct() == 1) {
            return getArguments().getString(FRAG_ARG_TITLE_CODE, getString(R.string.promotions_available_dialog_title));
        } else {
            return "";
        }
    }

    private int getTypeProduct() {
        // Returns 0 when the type is missing, which takes the non-1 branches.
        return getArguments().getInt(FRAG_ARG_TYPE_PRODUCT, 0);
    }


    private String getAnimationValue() {
        // The default matches the animation newInstance picks for any type other than 1.
        return getArguments().getString(FRAG_ARG_TYPE_PRODUCT_ANIMATION, "popup_offer.json");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        // Guards the window here, unlike onStart, which uses it directly.
        if (null != dialog.getWindow())
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        setCancelable(false);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // The binding is local because every value is bound once here and no later method touches
        // the views.
        DialogPromotionsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_promotions,
                container, false);
        binding.setPresenter(this);
        binding.setTitle(getTitle());
        binding.setAnimationValue(getAnimationValue());
        binding.setMessage(getMessage());
        binding.setTypeProduct(getTypeProduct());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    /**
     * Sets the callback notified of the user's choice
     *
     * @param callback callback to set
     */
    public void setCallback(Callback callback) {
        // The field is not saved in the arguments, so after the fragment is re-created or
        // re-attached it is null until this is called again.
        this.callback = callback;
    }

    @Override
    public void onDetach() {

        super.onDetach();
        callback = null;

    }

    /**
     * Handler for cancel button pressed event
     */
    public void onCancel() {
        // Dismisses first and then reports the type, which is still readable from the arguments
        // after dismiss.
        dismiss();
        if (callback != null) {

            callback.sendOrderWithoutPromotions(getTypeProduct());
        }
    }

    /**
     * Handler for view products button pressed event
     */
    public void onViewProducts() {
        dismiss();
        if (callback != null) {
            callback.seePromotions(getTypeProduct());
        }
    }

    public interface Callback {
        void seePromotions(int typeProduct);

        void sendOrderWithoutPromotions(int typeProduct);
    }

}
