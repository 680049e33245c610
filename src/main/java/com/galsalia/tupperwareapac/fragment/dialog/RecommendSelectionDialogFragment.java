/*
 * Offers email or SMS recommendation in a full-width, titleless, cancelable dialog. The layout
 * binding can call recommendViaEmail or recommendViaSMS on this presenter; each forwards to the
 * current Callback, if any, and then dismisses. The callback comes from the host activity in
 * onAttach or from setCallback, and onDetach clears it.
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
import com.galsalia.tupperwareapac.databinding.DialogRecommendAppBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Cancelable dialog to recommend the app by email or by SMS, forwarding the choice to a Callback.
 */
public class RecommendSelectionDialogFragment extends AppCompatDialogFragment {

    public static RecommendSelectionDialogFragment newInstance() {
        return new RecommendSelectionDialogFragment();
    }

    private DialogRecommendAppBinding binding;

    /**
     * Only one listener is held, so whichever of onAttach's cast and setCallback runs last wins.
     */
    private Callback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host activity implementing Callback replaces the one given through setCallback.
            callback = (Callback) context;
        } catch (ClassCastException ex) {
            // Do nothing
        }
    }

    /**
     * For listeners other than the host activity, such as InformationFragment.
     */
    public void setCallback(Callback callback) {
        // A callback set here lives only in this fragment instance, so a recreated dialog no
        // longer has it; onDetach also clears it.
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(getContext(), R.style.NoTitleDialog);
        // Must come before the fragment's view becomes the dialog content.
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(true);
        setCancelable(true);
        return d;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_recommend_app, container, false);
        // Gives the layout this fragment as presenter, the object its bindings can call
        // recommendViaEmail and recommendViaSMS on.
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
        // getDialog is null when the fragment is embedded instead of shown as a dialog.
        if (dialog != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps the dialog from holding a detached host and turns later
        // clicks into a plain dismiss.
        callback = null;
    }

    /**
     * With no callback the choice is ignored, but the dialog still closes.
     */
    public void recommendViaEmail() {
        if (callback != null) {
            callback.recommendViaEmail();
        }
        dismiss();
    }

    public void recommendViaSMS() {
        if (callback != null) {
            callback.recommendViaSMS();
        }
        dismiss();
    }

    /**
     * Implemented by a host activity or passed in through setCallback; each method runs before the
     * dialog is dismissed.
     */
    public interface Callback {

        void recommendViaEmail();

        void recommendViaSMS();

    }

}
