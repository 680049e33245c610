/*
 * Shows a dialog with two support choices, email or call, and forwards the user's pick to a
 * Callback before closing. The callback comes from the host context in onAttach when the host
 * implements Callback, or from setCallback. onDetach clears it.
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
import com.galsalia.tupperwareapac.databinding.DialogSelectTechnicalSuppBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class TechnicalSuppSelectionDialogFragment extends AppCompatDialogFragment {

    private static final String LOG_TAG = TechnicalSuppSelectionDialogFragment.class.getSimpleName();

    public static TechnicalSuppSelectionDialogFragment newInstance() {
        return new TechnicalSuppSelectionDialogFragment();
    }

    private DialogSelectTechnicalSuppBinding binding;

    /**
     * This may stay null, in which case both actions just dismiss the dialog.
     */
    private Callback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement Callback leaves the field unchanged, so a listener
            // given earlier through setCallback survives attach.
            callback = (Callback) context;
        } catch (ClassCastException ex) {
            // Do nothing
        }
    }

    /**
     * onDetach clears this value, so it only lasts while the fragment stays attached.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(getContext(), R.style.NoTitleDialog);
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(true);
        // The dialog is cancelable, so back or an outside tap closes it without calling either
        // callback method.
        setCancelable(true);
        return d;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_technical_supp, container, false);
        // Passing the fragment as presenter gives the layout's bindings access to its public
        // action methods.
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context context = getContext();
        binding.txtRecommendTitle.setTypeface(TypefaceUtils.getNormalTypeface(context));
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(context);
        binding.txtRecommendByEmail.setTypeface(lightTypeface);
        binding.txtRecommendBySms.setTypeface(lightTypeface);
        binding.txtCancel.setTypeface(lightTypeface);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window takes the full width, with its height fitted to the content.
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * The callback runs before dismiss, so the host reacts while the dialog is still showing.
     */
    public void supportViaEmail() {
        if (callback != null) {
            callback.supportViaEmail();
        }
        dismiss();
    }

    public void supportViaCall() {
        if (callback != null) {
            callback.supportViaCall();
        }
        dismiss();
    }

    public interface Callback {

        void supportViaEmail();

        void supportViaCall();

    }

}
