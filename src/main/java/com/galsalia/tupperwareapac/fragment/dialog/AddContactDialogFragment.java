/*
 * Offers three choices: add a contact, import one or cancel. The callback comes only from
 * setCallback; no context cast is made on attach. Each action dismisses the dialog first and then
 * forwards to the callback if one is set. The window wraps its content and uses a single light
 * typeface.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogAddContactBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Dialog that lets the user choose how to add a contact
 */
public class AddContactDialogFragment extends AppCompatDialogFragment {

    public static AddContactDialogFragment newInstance() {
        return new AddContactDialogFragment();
    }

    private DialogAddContactBinding binding;

    /**
     * With no callback set, add and import only dismiss the dialog.
     */
    private Callback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built the same way as the about dialog: no title, and cancelable from both the dialog
        // and the fragment.
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        setCancelable(true);
        return dialog;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_contact, container, false);
        // The layout's buttons call onCancel, onAddCustomer and onImportCustomer on this
        // presenter.
        binding.setPresenter(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());

        binding.txtTitle.setTypeface(lightTypeface);
        binding.btnAddOption.setTypeface(lightTypeface);
        binding.btnImportOption.setTypeface(lightTypeface);
        binding.btnCancel.setTypeface(lightTypeface);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = WindowManager.LayoutParams.WRAP_CONTENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A recreated dialog forwards nothing until setCallback is called on it again.
        callback = null;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void onCancel() {
        dismiss();
    }

    public void onAddCustomer() {
        // Dismissal is requested before forwarding, so the callback runs while this dialog is
        // already closing.
        dismiss();
        if (callback != null) {
            callback.onAddContact();
        }
    }

    public void onImportCustomer() {
        dismiss();
        if (callback != null) {
            callback.onImportContact();
        }
    }

    /**
     * Simple callback interface that allows the host context to perform actions on the selected
     * option
     */
    public interface Callback {
        /**
         * Called after the dialog has been dismissed, with one method for each option.
         */
        void onAddContact();
        void onImportContact();
    }
}
