package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.databinding.DialogBrochureOperationsBinding;

/**
 * This fragment will allow user to pick an action on a shown brochure, options can be:
 * <ul>
 * <li>Download the brochure - if it is not present on the device.</li>
 * <li>Open the brochure if it is already downloaded.</li>
 * <li>Share it.</li>
 * <li>Download the brochure PDF version.</li>
 * </ul>
 */

public class BrochureOperationsDialogFragment extends AppCompatDialogFragment {

    private static final String FRAG_ARG_BROCHURE = "FRAG_ARG_BROCHURE";

    private DialogBrochureOperationsBinding dialogBrochureOperationsBinding;
    private Callback callback;

    /**
     * The brochure is stored in the arguments so it survives fragment re-creation. Every action
     * reads it back through getFragArgBrochure.
     */
    public static BrochureOperationsDialogFragment newInstance(Brochure brochure) {

        Bundle fragArgs = new Bundle(1);
        fragArgs.putParcelable(FRAG_ARG_BROCHURE, brochure);
        BrochureOperationsDialogFragment fragment = new BrochureOperationsDialogFragment();
        fragment.setArguments(fragArgs);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        // Must be requested before the window gets its content from onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        this.setCancelable(true);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogBrochureOperationsBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_brochure_operations, container, false);
        dialogBrochureOperationsBinding.setPresenter(this);

        // The main action changes from download to open. onDownloadBrochure repeats the same
        // isDownloaded check when tapped.
        if (getFragArgBrochure().isDownloaded()) {
            dialogBrochureOperationsBinding.txtBrocureMainAction.setText(R.string.open_brochure);
            dialogBrochureOperationsBinding.mgvBrochureDownloadOperation.setImageResource(R.drawable.foll_ver);
        }

        return dialogBrochureOperationsBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart, once the dialog window exists, so the full width is applied after
            // the dialog has been set up.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The callback lives only in a field, not in the arguments. After re-creation setCallback
        // must be called again, or taps do nothing.
        callback = null;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * @see Callback#onOpenBrochure(Brochure)
     * @see Callback#onDownloadBrochure(Brochure)
     */
    public void onDownloadBrochure() {

        // The dialog is dismissed even without a callback, so the tap is silently dropped.
        if (callback != null) {

            if (getFragArgBrochure().isDownloaded()) {
                callback.onOpenBrochure(getFragArgBrochure());
            } else {
                callback.onDownloadBrochure(getFragArgBrochure());
            }
        }
        this.dismiss();
    }

    /**
     * @see Callback#onDownloadPDF(Brochure)
     */
    public void onDownloadPDF() {

        if (callback != null) {
            callback.onDownloadPDF(getFragArgBrochure());
        }
        this.dismiss();
    }

    /**
     * @see Callback#onShareBrochure(Brochure)
     */
    public void onShareBrochure() {

        if (callback != null) {
            callback.onShareBrochure(getFragArgBrochure());
        }
        this.dismiss();
    }

    /**
     * When you try to create a newInstance of this fragment using the factory method you need to
     * send a Tupperware {@link Brochure} to be able to manipulate it.
     *
     * @see #newInstance(Brochure)
     * @see Bundle#getParcelable(String)
     * @see Brochure
     */
    private Brochure getFragArgBrochure() {

        // Throws rather than returning null. It runs on every action and on view creation, so a
        // missing brochure fails when the view is built.
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an brochure");
        }

        Brochure brochure = getArguments().getParcelable(FRAG_ARG_BROCHURE);
        if (brochure == null) {
            throw new IllegalStateException("You need to provide an brochure");
        }

        return brochure;
    }

    /**
     * Use this interface to delegate different kind of interactions on this dialog.
     */
    public interface Callback {

        /**
         * @param brochure the pdf version of this brochure will be downloaded.
         */
        void onDownloadPDF(Brochure brochure);

        /**
         * @param brochure the brochure will be shared.
         */
        void onShareBrochure(Brochure brochure);

        /**
         * @param brochure the brochure is not on the device yet and its content will be downloaded.
         */
        void onDownloadBrochure(Brochure brochure);

        /**
         * @param brochure the brochure is already on the user device and will be opened.
         */
        void onOpenBrochure(Brochure brochure);
    }
}
