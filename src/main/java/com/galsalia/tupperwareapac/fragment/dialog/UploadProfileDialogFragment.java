/*
 * Shows a dialog that lets the user choose a photo source and reports the choice to the host
 * through Callback. onAttach picks up the callback from the host context, and onDetach clears it.
 * Each choice dismisses the dialog before notifying the host.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogUploadProfileBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class UploadProfileDialogFragment extends AppCompatDialogFragment {

    private static final String LOG_TAG = UploadProfileDialogFragment.class.getSimpleName();

    public static UploadProfileDialogFragment newInstance() {
        return new UploadProfileDialogFragment();
    }

    private DialogUploadProfileBinding binding;

    /**
     * This is set only from the host context in onAttach, with no setter. A host that does not
     * implement Callback receives no result.
     */
    private Callback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(getContext(), R.style.NoTitleDialog);
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(true);
        // The dialog is cancelable, so back or an outside tap closes it without any callback.
        setCancelable(true);
        return d;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_upload_profile, container, false);
        // Passing the fragment as presenter gives the layout's bindings access to its public
        // action methods.
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtTitle.setTypeface(lightTypeface);
        binding.btn1.setTypeface(lightTypeface);
        binding.btn2.setTypeface(lightTypeface);
        binding.btnCancel.setTypeface(lightTypeface);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (Callback) context;
        } catch (ClassCastException ex) {
            // Do nothing...
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * This is a separate no-argument method, not DialogFragment's onCancel(DialogInterface). It
     * only closes the dialog and notifies nobody.
     */
    public void onCancel() {
        dismiss();
    }

    public void onPickFromCamera() {
        // Dismissing first means the dialog is already closing when the host starts its own
        // action.
        dismiss();
        if (callback != null) {
            callback.onTakePicture();
        }
    }

    public void onPickFromGallery() {
        dismiss();
        if (callback != null) {
            callback.onSelectPicture();
        }
    }

    public interface Callback {

        void onTakePicture();

        void onSelectPicture();

    }

}
