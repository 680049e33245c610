/*
 * Shows a non-cancelable progress dialog that sizes itself to its content, plays an animation and
 * can show a message passed in through fragment arguments. The factory writes the message into the
 * arguments bundle, and onCreateView reads it back, setting typeface and text only when it is
 * non-empty; otherwise the layout's own text stays. The animation is stopped in onPause and
 * restarted in onResume. updateMessage posts text changes to the main thread so callers on other
 * threads can use it, and the host callback set through setCallback is cleared in onDetach.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.databinding.DialogProgressBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class ProgressDialogFragment extends AppCompatDialogFragment {

    /**
     * Bundle key used both by newInstance(String) to store the message and by
     * getFragArgProgressMessage to read it.
     */
    private static final String FRAG_ARG_PROGRESS_MESSAGE = "FRAG_ARG_PROGRESS_MESSAGE";

    private DialogProgressBinding dialogProgressBinding;
    /**
     * Host listener; may be null, and is reset to null in onDetach, so a host must set it again
     * after reattaching.
     */
    private Callback callback;

    /**
     * Without arguments getFragArgProgressMessage returns null, so the message view is left as
     * inflated.
     */
    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    public static ProgressDialogFragment newInstance(String progressMessage) {
        Bundle bundle = new Bundle();
        bundle.putString(FRAG_ARG_PROGRESS_MESSAGE, progressMessage);
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Both the Dialog and the fragment are made non-cancelable, because DialogFragment copies
        // its own cancelable flag onto the dialog after creating it.
        dialog.setCancelable(false);
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because onPause, onResume and updateMessage all reach the animation and
        // text views through it.
        dialogProgressBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_progress, container, false);
        String progressMessage = getFragArgProgressMessage();

        // TextUtils.isEmpty is true for both null and "", so a missing argument and an empty
        // message are handled the same way.
        if (!TextUtils.isEmpty(progressMessage)) {
            dialogProgressBinding.txtProgressMessage.setTypeface(TypefaceUtils.getNormalTypeface(TupperwareApplication.getTupperwareApplication()));
            dialogProgressBinding.txtProgressMessage.setText(progressMessage);
        }
        return dialogProgressBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // WRAP_CONTENT for both sizes shrinks the dialog window to the size of the inflated
            // layout.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancelled();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the animation while the fragment is not in the foreground; onResume starts it
        // again.
        dialogProgressBinding.animationView.cancelAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the progress animation again when the dialog returns to the foreground.
        dialogProgressBinding.animationView.playAnimation();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    private String getFragArgProgressMessage() {
        if (getArguments() != null) {
            // The null default means a bundle without the key also yields null.
            return getArguments().getString(FRAG_ARG_PROGRESS_MESSAGE, null);
        } else {
            return null;
        }
    }

    public void updateMessage(final String message) {
        // The runnable runs later on the main looper, so the binding is read at that time, not
        // when updateMessage is called.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dialogProgressBinding.txtProgressMessage.setText(message);
            }
        });
    }

    public interface Callback {

        void onCancelled();

    }
}
