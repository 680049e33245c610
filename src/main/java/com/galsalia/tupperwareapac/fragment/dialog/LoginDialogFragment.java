/*
 * Shows a cancelable login form in a dialog and hands the entered user and password to the hosting
 * context, which must implement Callback or onAttach throws. The binding's presenter is this
 * fragment, so the layout's buttons reach onLogin, onForgotPassword and dontHaveUser. The callback
 * is set in onAttach and cleared in onDetach, so every handler checks it for null. FlavorUtil
 * decides whether the user field takes only digits or the "don't have user" section is shown.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogLoginBinding;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class LoginDialogFragment extends AppCompatDialogFragment {

	/**
	 * Assigned in onCreateView; onActivityCreated and isFormValid read it, so they only work once
	 * the view exists.
	 */
	private DialogLoginBinding binding;
	private Callback callback;

	public static LoginDialogFragment newInstance() {
		return new LoginDialogFragment();
	}


	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
		// requestFeature must be called before the dialog's content is set, which DialogFragment
		// does later with the view from onCreateView.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		// DialogFragment applies its own cancelable flag to the dialog it manages, so the fragment
		// flag is set as well as the dialog's.
		setCancelable(true);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_login, container, false);
		binding.setPresenter(this);
		// The Indian flavor leaves the sign-up section at its layout visibility and restricts the
		// user field to numeric input; every other flavor shows that section.
		if (!FlavorUtil.isIndianFlavor()) {
			binding.layoutDontHaveUser.setVisibility(View.VISIBLE);
		}
		else {
			binding.editTxtUser.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TypefaceUtils.getMediumTypeface(getContext());
		final Typeface typefaceLight = TypefaceUtils.getLightTypeface(getContext());
		binding.txtTitle.setTypeface(typefaceLight);
		binding.editTxtPassword.setTypeface(typefaceLight);
		binding.editTxtUser.setTypeface(typefaceLight);
		binding.btnLogin.setTypeface(typefaceLight);
		binding.btnForgot.setTypeface(typefaceLight);
		binding.btnDontHaveUser.setTypeface(typefaceLight);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			// Fails fast when the host does not implement Callback, with a message naming the host
			// class.
			callback = (Callback) context;
		}
		catch (ClassCastException e) {
			throw new ClassCastException("Calling context: " +
					context.getClass().getSimpleName() + " must implement " +
					Callback.class.getSimpleName());
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		callback = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			// Runs in onStart because the dialog's window exists by then; it stretches the dialog
			// to full width while the height follows its content.
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	/**
	 * Handler for forgot password event
	 */
	public void onForgotPassword() {
		if (callback != null) {
			callback.onForgotPassword();
		}
		// Dismisses even when no callback is attached.
		dismiss();
	}


	/**
	 * Handler for login event
	 */
	public void onLogin() {
		// A valid form with no callback does nothing and leaves the dialog open; an invalid form
		// only shows a toast on top of the field errors.
		if (isFormValid()) {
			if (callback != null) {
				String user = FormUtils.getText(binding.editTxtUser);
				String password = FormUtils.getText(binding.editTxtPassword);
				// This dialog always reports the login as a customer login.
				callback.onLoginAttempt(user, password, true);
				dismiss();
			}
		}
		else {
			Toast.makeText(getContext(), R.string.invalid_form_data, Toast.LENGTH_SHORT).show();
		}


	}

	/**
	 * Unlike the other handlers, this one leaves the dialog open.
	 */
	public void dontHaveUser() {
		if (callback != null ) {
			callback.onDontHaveUser();
		}
	}

	/**
	 * Clears old errors, then checks both fields so both can show an error at once. With user
	 * empty and password "x", only the user field gets an error and focus, and the method returns
	 * false. When both are empty, the password field takes the focus because it is assigned last.
	 */
	private boolean isFormValid() {
		boolean validationFailed = false;
		EditText firstField = null;
		EditText editTxtUser = binding.editTxtUser;
		EditText editTxtPassword = binding.editTxtPassword;

		editTxtUser.setError(null);
		editTxtPassword.setError(null);
		String userText = FormUtils.getText(editTxtUser);
		String passwordText = FormUtils.getText(editTxtPassword);

		if (TextUtils.isEmpty(userText)) {
			editTxtUser.setError(getString(R.string.error_field_required));
			firstField = editTxtUser;
			validationFailed = true;
		}
		if (TextUtils.isEmpty(passwordText)) {
			editTxtPassword.setError(getString(R.string.error_field_required));
			firstField = editTxtPassword;
			validationFailed = true;
		}

		if (validationFailed) {
			firstField.requestFocus();
		}

		return !validationFailed;
	}

	public interface Callback {
		void onLoginAttempt(String user, String password, boolean isCustomer);
		void onDontHaveUser();
		void onForgotPassword();
	}
}
