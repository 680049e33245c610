/*
 * Shows one notification's title, HTML body, optional image and optional link button. newInstance
 * copies those values from a Notification into the fragment arguments, and onCreateView reads them
 * through the private getters. The body is rendered with Html.fromHtml and the image is loaded
 * with Glide. The button appears only when the action value looks like a web URL, and clickAction
 * opens it with ACTION_VIEW. The dialog is cancelable and uses its own window animation style.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogDetailNotificationBinding;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class NotificationDetailDialog extends AppCompatDialogFragment {

	DialogDetailNotificationBinding binding;

	private static final int NOTIFICATION_CUSTOM_HTML = 2;

	public static NotificationDetailDialog newInstance(Notification notification) {
		Bundle arguments = new Bundle(3);
		arguments.putString("title", notification.getTitle());
		arguments.putString("message", notification.getMensajeHtml());
		arguments.putString("urlImage", notification.getUrlImage());
		arguments.putString("valueAction", notification.getValueAction());
		NotificationDetailDialog fragment = new NotificationDetailDialog();
		fragment.setArguments(arguments);
		return fragment;
	}

	/**
	 * Bundle.getString with a default returns the default for a missing key or a stored null, so
	 * these getters return "" rather than null.
	 */
	private String getMessage() {
		return getArguments().getString("message", "");
	}

	private String getTitle() {
		return getArguments().getString("title", "");
	}

	private String getUrlImage() {
		return getArguments().getString("urlImage", "");
	}

	private String getValueAction() {
		return getArguments().getString("valueAction", "");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Changes the window attributes before the dialog is shown, so the animation style applies
		// when it opens and closes.
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
		dialog.setCancelable(true);
		setCancelable(true);
		return dialog;

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_detail_notification,
				container, true);
		binding.setPresenter(this);
		// Turns the HTML message into styled text; an empty message gives empty text.
		Spanned spanned = Html.fromHtml(getMessage());
		binding.textTitle.setText(getTitle());
		binding.textDetail.setText(spanned);
		// Only a non-empty URL triggers a Glide load; otherwise the image view keeps its layout
		// state.
		if (!TextUtils.isEmpty(getUrlImage())) {
			Glide.with(getContext())
					.load(getUrlImage())
					.centerCrop()
					.into(binding.imageNotification);
		}

		// Patterns.WEB_URL also matches a bare host without a scheme, which is why clickAction
		// adds one when it is missing.
		if (getValueAction() != null && Patterns.WEB_URL.matcher(getValueAction()).matches()) {
			binding.buttonAction.setVisibility(View.VISIBLE);
		} else {
			binding.buttonAction.setVisibility(View.GONE);
		}
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Typeface mediumTypeface = TypefaceUtils.getMediumTypeface(getContext());
		Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
		binding.textDetail.setTypeface(lightTypeface);
		binding.textTitle.setTypeface(mediumTypeface);
	}

	public void close() {
		dismiss();
	}

	public void clickAction() {
		Uri uri = Uri.parse(getValueAction());
		if (uri.getScheme() == null) {
			uri = Uri.parse("http://" + getValueAction());
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		getContext().startActivity(intent);
	}
}
