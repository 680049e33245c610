/*
 * Shows a non-cancelable dialog while an order is submitted through SendOrderTask, and passes the
 * task's outcome on to a Callback that the host sets. onActivityCreated builds the task, with or
 * without the promotion order requests from the arguments. It then either starts the task at once
 * or, for Mexico-flavor employee sessions, first runs ValidateOrderAmountLoader. An allowed amount
 * starts the task, while a denied or failed check opens a child OrderDeliveryResultDialogFragment
 * instead. If a dismissal throws, shouldCloseDialog is set so that onResume dismisses later.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.databinding.DialogSendOrderBinding;
import com.galsalia.tupperwareapac.loaders.ValidateOrderAmountLoader;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.model.response.ValidateOrderAmountResponse;
import com.galsalia.tupperwareapac.model.response.mxorder.RespuestaPedidoDll;
import com.galsalia.tupperwareapac.task.SendOrderTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.util.ArrayList;

public class SendOrderDialogFragment extends AppCompatDialogFragment implements
        SendOrderTask.TaskCallback,
        LoaderManager.LoaderCallbacks<ValidateOrderAmountResponse>,
        ValidateOrderAmountLoader.orderAmountResponse,
        OrderDeliveryResultDialogFragment.Callback{

    private static final String FRAG_ARG_PROMOTION_PRODUCTS = "FRAG_ARG_PROMOTION_PRODUCTS";
    /**
     * Loader id checked in onCreateLoader; any other id gets a loader that never produces the
     * amount check.
     */
    private static final int ORDER_AMOUNT_LOADER = 1;
    private static final String FRAG_TAG_SEND_ORDER_RESULT = "FRAG_TAG_SEND_ORDER_RESULT";

    private Callback callback;
    private SendOrderTask sendOrderTask;

    private DialogSendOrderBinding dialogSendOrderBinding;
    /**
     * Set when a dismiss throws and read in onResume to try again; a dismissSafely call that
     * completes without throwing clears it.
     */
    private boolean shouldCloseDialog = false;

    public SendOrderDialogFragment() {
        // Required empty public constructor
    }

    public static SendOrderDialogFragment newInstance() {
        return new SendOrderDialogFragment();
    }

    /**
     * Keeps the list in the arguments bundle so it is still there if the fragment is recreated;
     * onActivityCreated then chooses the SendOrderTask constructor that takes the list.
     */
    public static SendOrderDialogFragment newInstance(ArrayList<OrderRequest> promotionOrderRequests) {
        final Bundle fragArgs = new Bundle();
        fragArgs.putParcelableArrayList(FRAG_ARG_PROMOTION_PRODUCTS, promotionOrderRequests);
        final SendOrderDialogFragment fragment = new SendOrderDialogFragment();
        fragment.setArguments(fragArgs);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Both the Dialog and the fragment are made non-cancelable, so back presses and outside
        // touches cannot close the dialog while an order is in flight.
        dialog.setCancelable(false);
        this.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        dialogSendOrderBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_send_order, container, false);
        return dialogSendOrderBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Null either when no arguments were set (plain newInstance) or when the key holds no
        // list; both cases use the constructor without promotions.
        final ArrayList<OrderRequest> promotionOrderRequests = getFragArgPromotionOrderRequests();
        if (promotionOrderRequests == null) {
            sendOrderTask = new SendOrderTask(getContext(), this);
        } else {
            sendOrderTask = new SendOrderTask(getContext(), promotionOrderRequests, this);
        }
        // In this branch the task is built but not started; only orderAmountAllowed executes it,
        // and a denied or failed check never sends the order.
        if (FlavorUtil.isMexicoFlavor()
                && CurrentSessionHelper.getInstance(getContext()).getUserInformation().isEmployee()) {
            getLoaderManager().initLoader(ORDER_AMOUNT_LOADER, null, this);
        } else {
            // The thread-pool executor runs the task in parallel instead of queuing it behind
            // other AsyncTasks on the default serial executor.
            sendOrderTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Completes a dismissal that failed earlier, for example one attempted while the fragment
        // could not commit.
        if (shouldCloseDialog) {
            dismiss();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference means task results that arrive after detach are not forwarded;
        // every forwarding method null-checks it.
        callback = null;
    }

    private ArrayList<OrderRequest> getFragArgPromotionOrderRequests() {
        if (getArguments() == null) {
            return null;
        }
        return getArguments().getParcelableArrayList(FRAG_ARG_PROMOTION_PRODUCTS);
    }

    @Override
    public void onInvalidAppVersion(String downloadUrl) {
        if (callback != null) {
            callback.onInvalidAppVersion(downloadUrl);
        }
        // A failing dismiss sets shouldCloseDialog, so onResume retries it, as in dismissSafely.
        try {
            dismiss();
        } catch (Exception e){
            e.printStackTrace();
            shouldCloseDialog = true;
        }
    }

    @Override
    public void onSuccessSendingOrder(final String showCaseMessage, final String file1) {
        if (callback != null) {
            callback.onSuccessSendingOrder(showCaseMessage, file1);
        }
        dismissSafely(false);
    }

    @Override
    public void onErrorSendingOrder(final String errorMessage, int exception, final RespuestaPedidoDll respuestaPedidoDll) {
        if (callback != null) {
            callback.onErrorSendingOrder(errorMessage, exception, respuestaPedidoDll);
        }

        // Codes of 400 and above close the dialog without the pending-order notice; lower codes
        // close it with the notice. For example, 500 leads to dismissSafely(true) and 0 leads to
        // dismissSafely(false).
        if (exception >= 400) {
            dismissSafely(true);
        } else {
            dismissSafely(false);
        }
    }

    /**
     * The flag is cleared only after dismiss returns. An exception from any step, including the
     * pending-order notice, sets shouldCloseDialog again so that onResume retries.
     */
    private void dismissSafely(boolean shouldStopRetrying){
        try {
            dismiss();
            shouldCloseDialog = false;
            // Notify the application about the pending order unless retrying should stop
            if (!shouldStopRetrying) {
                // Gets the session and the application from the application object rather than
                // from the fragment's context.
                CurrentSessionHelper currentSessionHelper =
                        CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
                TupperwareApplication
                        .getTupperwareApplication()
                        .sendOrderPending(currentSessionHelper.getTupperCode(), false);
            }
        } catch (Exception e){
            shouldCloseDialog = true;
        }

    }

    @Override
    public Loader<ValidateOrderAmountResponse> onCreateLoader(int id, Bundle args) {
        // Only ORDER_AMOUNT_LOADER builds a real loader, and it receives this fragment as its
        // orderAmountResponse listener.
        switch (id) {
            case ORDER_AMOUNT_LOADER:
                return new ValidateOrderAmountLoader(getContext(), this);
        }
        return new Loader<>(getContext());
    }

    /**
     * The amount result arrives through the orderAmountAllowed, orderAmountDenied and
     * orderAmountError callbacks, not through loader data.
     */
    @Override
    public void onLoadFinished(Loader<ValidateOrderAmountResponse> loader, ValidateOrderAmountResponse data) {
        // ignore this
    }

    @Override
    public void onLoaderReset(Loader<ValidateOrderAmountResponse> loader) {
        // ignore this
    }

    @Override
    public void orderAmountAllowed() {
        sendOrderTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void orderAmountDenied(String deniedMessage) {
        // The send dialog stays open beneath the result dialog until that child calls onClose.
        showDeliveryResultDialog(false, deniedMessage);
    }

    @Override
    public void orderAmountError(String errorMessage) {
        showDeliveryResultDialog(false, errorMessage);
    }

    public void showDeliveryResultDialog(boolean isAllowed, String resultMessage) {
        // Added to the child fragment manager with this fragment as its callback, so closing it
        // reaches onClose.
        OrderDeliveryResultDialogFragment.newInstanceWithCallback(
                isAllowed, resultMessage, this)
                .show(getChildFragmentManager(), FRAG_TAG_SEND_ORDER_RESULT);
    }

    @Override
    public void onClose() {
        // Closing after a denied or failed amount check skips the pending-order notice, because no
        // order was sent.
        dismissSafely(true);
    }

    /**
     * Set only through setCallback, not on attach, so the host has to set it again after the
     * fragment is recreated.
     */
    public interface Callback{
        void onInvalidAppVersion(String downloadUrl);

        void onErrorSendingOrder(String errorMessage, int exception, RespuestaPedidoDll respuestaPedidoDll);

        void onSuccessSendingOrder(String showCaseFragmentTitle, String orderId);
    }
}
