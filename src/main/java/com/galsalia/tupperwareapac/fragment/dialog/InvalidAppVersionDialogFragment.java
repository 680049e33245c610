/*
 * Shows a non-cancelable message saying the app version is not valid, with the update either
 * optional or mandatory as set in newInstance. The message and the optional flag are read back
 * from the arguments each time they are needed instead of being kept in fields. The OK action
 * calls onInvalidAppVersionConsumed for an optional update or gotoMarket for a mandatory one, and
 * the cancel action calls onValidVersionUpdateOptional. Both go to a Callback taken from the host
 * context in onAttach.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogInvalidAppVersionBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class InvalidAppVersionDialogFragment extends AppCompatDialogFragment {

    private static final String ARG_MESSAJE = "ARG_MESSAJE";
    private static final String ARG_OPTIONAL = "ARG_OPTIONAL";

    private DialogInvalidAppVersionBinding binding;


    private Callback callback;

    public InvalidAppVersionDialogFragment() {
    }

    /**
     * A null message is allowed; getMessage then falls back to its default so the TextView never
     * receives null.
     */
    public static InvalidAppVersionDialogFragment newInstance(@Nullable String mensaghe, boolean optional) {
        InvalidAppVersionDialogFragment fragment = new InvalidAppVersionDialogFragment();
        Bundle args = new Bundle(2);
        args.putString(ARG_MESSAJE, mensaghe);
        args.putBoolean(ARG_OPTIONAL, optional);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement Callback is accepted; the ClassCastException is
            // ignored, callback stays null and the buttons only dismiss the dialog.
            callback = (Callback) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Cancelable is off, so the dialog closes only through onMessageConsumed or onCancel.
        dialog.setCancelable(false);
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_invalid_app_version, container, false);
        binding.setPresenter(this);
        // Passes the optional flag to the layout through data binding.
        binding.setIsOptional(updateOptional());
        binding.txtMessage.setText(getMessage());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtMessage.setTypeface(typeface);
        binding.btnOk.setTypeface(typeface);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null) {
            // Full width and content height, unlike the wrap-content sizing of the other dialogs.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void onMessageConsumed() {
        if(callback != null) {
            // In the optional case the flag passed on is the value just tested, so
            // onInvalidAppVersionConsumed receives true; a mandatory update calls gotoMarket
            // instead.
            if(updateOptional()) {
                callback.onInvalidAppVersionConsumed(updateOptional());
            } else {
                callback.gotoMarket();
            }
        }
        dismiss();
    }

    public void onCancel() {
        dismiss();
        if(callback != null) {
            callback.onValidVersionUpdateOptional();
        }
    }

    @NonNull
    private String getMessage() {
        return getArguments().getString(ARG_MESSAJE, "");
    }

    private boolean updateOptional() {
        // When the flag is missing from the arguments the update is treated as optional.
        return getArguments().getBoolean(ARG_OPTIONAL, true);
    }

    public interface Callback {

        void onInvalidAppVersionConsumed(boolean optional);

        void onValidVersionUpdateOptional();

        void gotoMarket();
    }
}
