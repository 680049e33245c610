/*
 * Shows the non-cancelable result of sending an order, choosing the title, message and image by a
 * success flag and optionally showing a total amount. The factories pack the flag, the order code
 * and the amounts into the fragment arguments; onActivityCreated reads them back and fills the
 * binding. close dismisses the dialog and then notifies the static callback, which the two
 * factories either set or clear. When the service amount is positive it is shown instead of the
 * order total.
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

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogOrderDeliveryResultBinding;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Shows the result of an order delivery.
 * An optional {@link OrderDeliveryResultDialogFragment.Callback} is notified when the dialog is closed
 */
public class OrderDeliveryResultDialogFragment extends AppCompatDialogFragment {

	private static final String FRAG_ARG_RESULT_ORDER_CODE = "FRAG_ARG_RESULT_ORDER_CODE";
	private static final String FRAG_ARG_DELIVERY_SUCCESS = "FRAG_ARG_DELIVERY_SUCCESS";
	private static final String FRAG_ARG_RESULT_TOTAL_AMMOUNT = "FRAG_ARG_RESULT_TOTAL_AMMOUNT";
	private static final String FRAG_ARG_RESULT_TOTAL_AMMOUNT_SERVICE = "FRAG_ARG_RESULT_TOTAL_AMMOUNT_SERVICE";

	/**
	 * Static field: the callback is shared by every instance, and the latest
	 * newInstanceWithCallback call replaces it, while newInstance clears it.
	 */
	private static Callback callBack;

	private DialogOrderDeliveryResultBinding binding;


	/**
	 * ammountService arrives as text: "12.5" is stored as 12.5, while text that does not parse, or
	 * null, goes to the catch and is stored as 0.
	 */
	public static OrderDeliveryResultDialogFragment newInstance(final boolean isSuccess, final String orderCode,
																double totalAmmount, String ammountService) {
		final Bundle bundle = new Bundle(3);
		bundle.putBoolean(FRAG_ARG_DELIVERY_SUCCESS, isSuccess);
		orderCode.replace("\n", System.getProperty("line.separator"));
		bundle.putString(FRAG_ARG_RESULT_ORDER_CODE, orderCode);
		bundle.putDouble(FRAG_ARG_RESULT_TOTAL_AMMOUNT, totalAmmount);
		try {
			bundle.putDouble(FRAG_ARG_RESULT_TOTAL_AMMOUNT_SERVICE, Double.parseDouble(ammountService));
		} catch (Exception ex) {
			bundle.putDouble(FRAG_ARG_RESULT_TOTAL_AMMOUNT_SERVICE, 0);
		}
		callBack = null;
		OrderDeliveryResultDialogFragment orderDeliveryResultDialogFragment = new OrderDeliveryResultDialogFragment();
		orderDeliveryResultDialogFragment.setArguments(bundle);
		return orderDeliveryResultDialogFragment;
	}

	/**
	 * Stores no amounts, so getFragArgSTotalAmmount returns 0 and the amount view stays hidden for
	 * dialogs built here.
	 */
	public static OrderDeliveryResultDialogFragment newInstanceWithCallback(final boolean isSuccess,
																			final String orderCode,
																			Callback call) {

		final Bundle bundle = new Bundle(2);
		bundle.putBoolean(FRAG_ARG_DELIVERY_SUCCESS, isSuccess);
		orderCode.replace("\n", System.getProperty("line.separator"));
		bundle.putString(FRAG_ARG_RESULT_ORDER_CODE, orderCode);
		callBack = call;
		OrderDeliveryResultDialogFragment orderDeliveryResultDialogFragment = new OrderDeliveryResultDialogFragment();
		orderDeliveryResultDialogFragment.setArguments(bundle);
		return orderDeliveryResultDialogFragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		// Cannot be dismissed by back or an outside touch; only the close handler ends it.
		setCancelable(false);
		return dialog;
	}


	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater,
							 @Nullable final ViewGroup container,
							 @Nullable final Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_order_delivery_result,
				container, false);
		binding.setPresenter(this);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);


		final boolean isSuccess = getFragArgSuccessStatus();
		final String orderCode = getFragArgOrderCode();
		final double totalAmmount = getFragArgSTotalAmmount();
		final Typeface typefaceMedium = TypefaceUtils.getMediumTypeface(getContext());
		final Typeface typefaceLight = TypefaceUtils.getLightTypeface(getContext());
		binding.txtOrderDeliveryResultTitle.setTypeface(typefaceMedium);
		binding.txtOrderDeliveryResultMessage.setTypeface(typefaceLight);
		binding.buttonOk.setTypeface(typefaceLight);
		binding.setTitle(isSuccess ? getString(R.string.order_sent_title)
				: getString(R.string.order_sent_error_title));
		// On success the order code is put into a formatted string; on failure the order code
		// argument is shown as the message exactly as given.
		binding.setMessage(isSuccess ? getString(R.string.order_sent_tag_code, orderCode) : getFragArgOrderCode());
		// The amount is shown only for a successful delivery with an amount above zero.
		binding.txtOrderDeliveryResultTotalAmmount.setVisibility(isSuccess && totalAmmount > 0 ? View.VISIBLE : View.GONE);
		// Only non-employee sessions get the amount text; for employees it is never set.
		boolean isEmployee = CurrentSessionHelper.getInstance(getContext())
				.getUserInformation().isEmployee();
		if(!isEmployee){
			binding.setMessageAmmount(getString(R.string.order_succesfull_total_ammount, MoneyFormatter.displayLocalizedPrice(totalAmmount, getContext())));
		}

		binding.mgvOrderDeliveryImage.setImageResource(isSuccess ? R.drawable.order_success
				: R.drawable.order_fail);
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


	public void close() {
		dismiss();
		// Dismisses first, then notifies whichever callback the latest factory call left in the
		// static field.
		if (callBack != null) {
			callBack.onClose();
		}
	}

	private boolean getFragArgSuccessStatus() {
		if (getArguments() == null) {
			throw new IllegalStateException("You need to provide a success status");
		}
		return getArguments().getBoolean(FRAG_ARG_DELIVERY_SUCCESS, false);
	}

	private double getFragArgSTotalAmmount() {
		if (getArguments() == null) {
			throw new IllegalStateException("You need to provide a success status");
		}


		// getDouble returns 0.0 for a missing key. With service 30 and total 100 this returns 30;
		// with service 0 and total 100 it returns 100.
		if(getArguments().getDouble(FRAG_ARG_RESULT_TOTAL_AMMOUNT_SERVICE) > 0){
			return getArguments().getDouble(FRAG_ARG_RESULT_TOTAL_AMMOUNT_SERVICE, 0);
		} else {
			return getArguments().getDouble(FRAG_ARG_RESULT_TOTAL_AMMOUNT, 0);
		}


	}

	/**
	 * Returns null when the code key is absent.
	 */
	private String getFragArgOrderCode() {
		if (getArguments() == null) {
			throw new IllegalStateException("You need to provide an order code");
		}
		return getArguments().getString(FRAG_ARG_RESULT_ORDER_CODE);
	}

	private String getFragArgTotalAmountServiceCode() {
		if (getArguments() == null) {
			throw new IllegalStateException("You need to provide an order code");
		}
		return getArguments().getString(FRAG_ARG_RESULT_TOTAL_AMMOUNT_SERVICE);
	}




	public interface Callback {
		void onClose();
	}

}
