/*
 * Shows a non-cancelable dialog with a required message and an optional title, both read from the
 * fragment arguments. Its single button dismisses the dialog and then notifies the host if the
 * host implements Callback. The newInstance factories write the arguments; onActivityCreated reads
 * them and pushes them into the binding.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogMessageBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Use this class for an simple generic message with the option of consuming it
 * Fragment callback must implement {@link Callback}
 */
public class MessageDialogFragment extends AppCompatDialogFragment {

	private static final String FRAG_ARG_TITLE = "FRAG_ARG_TITLE";
	private static final String FRAG_ARG_MESSAGE = "FRAG_ARG_MESSAGE";

	private DialogMessageBinding binding;
	private Callback callback;


	public static MessageDialogFragment newInstance(final String title, final String message) {
		// The capacity only sizes the bundle; it does not limit the number of keys.
		final Bundle bundle = new Bundle(2);
		bundle.putString(FRAG_ARG_TITLE, title);
		bundle.putString(FRAG_ARG_MESSAGE, message);
		MessageDialogFragment dialogFragment = new MessageDialogFragment();
		dialogFragment.setArguments(bundle);
		return dialogFragment;
	}

	/**
	 * Stores no title, so getFragArgTitle returns null and the title block in onActivityCreated is
	 * skipped.
	 */
	public static MessageDialogFragment newInstance(final String message) {
		final Bundle bundle = new Bundle(1);
		bundle.putString(FRAG_ARG_MESSAGE, message);
		MessageDialogFragment dialogFragment = new MessageDialogFragment();
		dialogFragment.setArguments(bundle);
		return dialogFragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			// A host that does not implement Callback leaves the field null instead of failing.
			callback = (Callback) context;
		}
		catch (ClassCastException e) {
			// do nothing, make this an optional callback
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		// The user must press the button; back presses and outside touches do not close the
		// dialog.
		setCancelable(false);
		return dialog;
	}


	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater,
							 @Nullable final ViewGroup container,
							 @Nullable final Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_message,
				container, false);
		binding.setPresenter(this);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		final Typeface typefaceLight = TypefaceUtils.getLightTypeface(getContext());
		// The title view is shown and styled only for a non-empty title.
		if (!TextUtils.isEmpty(getFragArgTitle())) {
			binding.txtTitle.setVisibility(View.VISIBLE);
			binding.txtTitle.setTypeface(typefaceLight);
			binding.setTitle(getFragArgTitle());
		}
		binding.txtMessage.setTypeface(typefaceLight);
		// getFragArgMessage throws IllegalStateException when the message is missing or empty, so
		// a dialog built without one fails here.
		binding.setMessage(getFragArgMessage());
		binding.btnOk.setTypeface(typefaceLight);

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

	@Override
	public void onDetach() {
		super.onDetach();
		callback = null;
	}

	/**
	 * Handler for consuming message
	 */
	public void onMessageConsumed() {
		// The dialog is dismissed before the host is told, so the host can show a new dialog from
		// the callback.
		dismiss();
		if (callback != null ) {
			callback.onMessageConsumed();
		}
	}

	/**
	 * Throws only when there are no arguments at all; a missing title key yields null.
	 */
	private String getFragArgTitle() {
		if (getArguments() == null) {
			throw new IllegalStateException("You need to provide a title to the " +
					MessageDialogFragment.class.getSimpleName());
		}
		return getArguments().getString(FRAG_ARG_TITLE, null);
	}

	private String getFragArgMessage() {
		if (getArguments() == null) {
			throw new IllegalStateException("You need to provide a message to the " +
					MessageDialogFragment.class.getSimpleName());
		}
		String message = getArguments().getString(FRAG_ARG_MESSAGE, null);
		// An empty string counts as missing, the same as null.
		if (TextUtils.isEmpty(message)) {
			throw new IllegalStateException("You need to provide a message to the " +
					MessageDialogFragment.class.getSimpleName());
		}
		return message;
	}

	public interface Callback {
		void onMessageConsumed();
	}

}
