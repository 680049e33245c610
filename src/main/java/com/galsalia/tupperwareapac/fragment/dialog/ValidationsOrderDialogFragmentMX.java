/*
 * Shows a full-screen, non-cancelable dialog listing the validation results of an order response.
 * newInstance copies the response's validation list and result message into the arguments.
 * onCreateView reads the list back through getItems and hands it to a ValidationsOrderAdapter.
 * onActivityCreated then attaches the layout manager, the fonts and the toolbar's close action.
 * The dialog closes only through the toolbar navigation or okButton.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ValidationsOrderAdapter;
import com.galsalia.tupperwareapac.databinding.DialogValidatesOrderMxBinding;
import com.galsalia.tupperwareapac.model.response.mxorder.RespuestaPedidoDll;
import com.galsalia.tupperwareapac.model.response.mxorder.RespuestaPedidoDllValidaciones;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class ValidationsOrderDialogFragmentMX extends AppCompatDialogFragment {


    private static final String ARG_VALIDATIONS = "ARG_VALIDATIONS";
    private static final String ARG_LIST_VALIDATIONS = "ARG_LIST_VALIDATIONS";


    /**
     * A null response leaves the bundle empty, which gives an empty list in getItems and the
     * default string in getTitle. The list is copied into a new ArrayList because
     * putParcelableArrayList accepts only that type.
     */
    public static ValidationsOrderDialogFragmentMX newInstance(RespuestaPedidoDll respuestaPedidoDll) {
        Bundle args = new Bundle(2);
        if (respuestaPedidoDll != null) {
            args.putParcelableArrayList(ARG_LIST_VALIDATIONS, new ArrayList<Parcelable>(respuestaPedidoDll.getListResultadoValidacion()));
            args.putString(ARG_VALIDATIONS, respuestaPedidoDll.getMensajeResultado());
        }
        ValidationsOrderDialogFragmentMX fragment = new ValidationsOrderDialogFragmentMX();
        fragment.setArguments(args);
        return fragment;
    }

    public ValidationsOrderDialogFragmentMX() {
        // Required empty public constructor
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(getContext(), R.style.PromotionDialog);
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(false);
        setCancelable(false);
        return d;
    }

    /**
     * This throws only when no arguments bundle is set, which newInstance always avoids. A missing
     * list key yields an empty list rather than null.
     */
    private List<RespuestaPedidoDllValidaciones> getItems() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an item count");
        }

        ArrayList<RespuestaPedidoDllValidaciones> items = getArguments().getParcelableArrayList(ARG_LIST_VALIDATIONS);

        return items == null ? new ArrayList<RespuestaPedidoDllValidaciones>() : items;
    }


    /**
     * Falls back to validations_error_order when the message key is absent or holds null, for
     * example when getMensajeResultado returned null.
     */
    private String getTitle() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an item count");
        }

        return getArguments().getString(ARG_VALIDATIONS, getString(R.string.validations_error_order));
    }

    private DialogValidatesOrderMxBinding dialogValidatesOrderMxBinding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog style is reused as the window animation. It is set here because the window
        // exists only after onCreateDialog.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PromotionDialog;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The adapter was already set in onCreateView. The layout manager is added here, before
        // the first layout pass.
        dialogValidatesOrderMxBinding.validationsRecyclerView.setLayoutManager(linearLayoutManager);
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
        dialogValidatesOrderMxBinding.txtDialogHeader.setTypeface(lightTypeface);
        dialogValidatesOrderMxBinding.txtTitle.setTypeface(lightTypeface);

        dialogValidatesOrderMxBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Setting both dimensions to MATCH_PARENT makes the dialog fill the screen.
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogValidatesOrderMxBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_validates_order_mx,
                container,
                false);
        dialogValidatesOrderMxBinding.setPresenter(this);
        // The adapter receives getItems' result directly, so a response without validations shows
        // an empty list.
        final List<RespuestaPedidoDllValidaciones> items = getItems();
        if (items != null) {
            ValidationsOrderAdapter adapter = new ValidationsOrderAdapter(items, getActivity());
            dialogValidatesOrderMxBinding.validationsRecyclerView.setAdapter(adapter);
        }
        return dialogValidatesOrderMxBinding.getRoot();
    }

    /**
     * Has the same effect as the toolbar's navigation click: it closes the dialog.
     */
    public void okButton() {
        dismiss();
    }
}
