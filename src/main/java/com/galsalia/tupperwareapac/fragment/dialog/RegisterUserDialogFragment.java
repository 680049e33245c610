/*
 * Presents three choices, scan, form entry or cancel, in a full-width titleless dialog. onAttach
 * casts the host activity to Callback and fails fast otherwise; the layout binding calls the three
 * onClick methods on this presenter, each of which closes the dialog and then reports the choice,
 * and onDetach drops the callback.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Activity;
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
import com.galsalia.tupperwareapac.databinding.DialogRegistrerUserBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * First step of the app account registration: scan the passport QR, fill in the form, or cancel.
 * The host activity must implement Callback.
 */
public class RegisterUserDialogFragment extends AppCompatDialogFragment {

    private DialogRegistrerUserBinding binding;
    private Callback callback;

    /**
     * A public no-argument constructor lets the fragment manager recreate the dialog after a
     * configuration change.
     */
    public RegisterUserDialogFragment() {
        // Required empty public constructor
    }

    public static RegisterUserDialogFragment newInstance() {
        return new RegisterUserDialogFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Throws ClassCastException naming the host's class if it doesn't implement Callback,
            // so the problem shows on attach rather than at the first click.
            this.callback = (Callback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Parent activity " + activity.getClass().getSimpleName()
                    + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only NO_TITLE is requested; cancelability stays at the Dialog default, and closing by
        // back or outside touch doesn't go through onClickCancel.
        final Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_registrer_user, container, false);
        binding.setPresenter(this);
        binding.txtTitle.setTypeface(TypefaceUtils.getNormalTypeface(getContext()));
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

    public void onClickScannerPassport() {
        // Dismisses before notifying; the null check covers a click that arrives after onDetach.
        dismiss();
        if (callback != null) {
            callback.onClickScannerPassport();
        }
    }

    public void onClickRegistrerFormData() {
        dismiss();
        if (callback != null) {
            callback.onClickRegistrerFormData();
        }
    }

    public void onClickCancel() {
        dismiss();
        if (callback != null) {
            callback.onClickCancel();
        }
    }

    /**
     * The three choices the host activity must handle.
     */
    public interface Callback {
        void onClickScannerPassport();
        void onClickRegistrerFormData();
        void onClickCancel();
    }
}
