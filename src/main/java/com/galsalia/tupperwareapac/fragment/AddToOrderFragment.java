/*
 * Drives the order screen: a pager of product tabs with a footer of running totals, plus the
 * flavor-specific flow that sends the order. Totals are recomputed off the UI thread by
 * UpdateTotalsTask whenever ACTION_UPDATE_TOTALS is broadcast locally, and the results land in
 * fields that later steps read (achievementCost, orderTotal, totalAdminExpenses, totalOfItems).
 * Sending starts in orderItems: the Indian flavor fetches promotions and then opens
 * SendOrderDialogFragment, the Mexican flavor goes through an open-experience check, a
 * pending-order check, a promotion download and a validation task first, and other flavors open
 * the dialog directly. Worker tasks and dialogs report back through the callback interfaces
 * implemented here, and the clickEvent and wasPendingSendOrder flags carry state between those
 * callbacks.
 */
package com.galsalia.tupperwareapac.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.CreateExperiencieActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.TutorialExperienceActivity;
import com.galsalia.tupperwareapac.adapters.pager.AddToOrderPagerAdapter;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.ExperiencieCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.ExperiencieDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.dao.impl.PromotionArticleDAO;
import com.galsalia.tupperwareapac.databinding.FragmentAddToOrderBinding;
import com.galsalia.tupperwareapac.dialogs.CustomDialog;
import com.galsalia.tupperwareapac.dto.GlobalAmount;
import com.galsalia.tupperwareapac.fragment.dialog.OrderDeliveryResultDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProductsOnSaleDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragmentMX;
import com.galsalia.tupperwareapac.fragment.dialog.SendOrderDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ValidationsOrderDialogFragmentMX;
import com.galsalia.tupperwareapac.fragment.worker.PopupOfferWorkerFragment;
import com.galsalia.tupperwareapac.fragment.worker.PromotionFetchWorkerFragment;
import com.galsalia.tupperwareapac.loaders.payload.OrderTotalsPayload;
import com.galsalia.tupperwareapac.model.PromotionProduct;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.model.response.CheckTransResponse;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.model.response.ValidateRBResponse;
import com.galsalia.tupperwareapac.model.response.mxorder.RespuestaPedidoDll;
import com.galsalia.tupperwareapac.task.CheckTransTask;
import com.galsalia.tupperwareapac.task.FetchPromotionsTask;
import com.galsalia.tupperwareapac.task.PopupOfferTask;
import com.galsalia.tupperwareapac.task.ValidateRBTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to contain the part of the order process where the user adds products and sends the order.
 */
public class AddToOrderFragment extends Fragment implements
        PromotionDialogFragment.Callback, FetchPromotionsTask.TaskCallback, SendOrderDialogFragment.Callback,
        ValidateRBTask.Callback, ProductsOnSaleDialogFragment.Callback,
        PromotionDialogFragmentMX.Callback, PopupOfferTask.Callback {

    /**
     * Local broadcast action that makes totalUpdateReceiver start a new UpdateTotalsTask; onResume
     * also sends it once itself so the footer is refreshed every time the screen comes back.
     */
    public static final String ACTION_UPDATE_TOTALS = "ACTION_UPDATE_TOTALS";
    /**
     * Child-fragment tags: each lookup by tag either reuses the fragment already attached or skips
     * creating a second copy of the same dialog or worker.
     */
    private static final String FRAG_TAG_PROMOTIONS_DOWNLOAD = "FRAG_TAG_PROMOTIONS_DOWNLOAD";
    private static final String FRAG_TAG_SEND_ORDER_WORKER = "FRAG_TAG_SEND_ORDER_WORKER";
    private static final String FRAG_TAG_PROMOTIONS_FETCH_DOWNLOAD = "FRAG_TAG_PROMOTIONS_FETCH_DOWNLOAD";
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
    private static final String FRAG_TAG_PROMOTION_DISPLAY = "FRAG_TAG_PROMOTION_DISPLAY";
    private static final String FRAG_TAG_SEND_ORDER_RESULT = "FRAG_TAG_SEND_ORDER_RESULT";
    private static final String FRAG_TAG_VALIDATIONS_ORDER = "FRAG_TAG_VALIDATIONS_ORDER";
    private static final String FRAG_TAG_PROMOTIONS_DIALOG = "FRAG_TAG_PROMOTIONS_DIALOG";

    /**
     * Request code passed to startActivityForResult for the fast-experience creation screen and
     * matched again in onActivityResult.
     */
    private static final int CREATE_EXP_FRAG = 3287;
    private static final String LOG_TAG = "AddToOrderFragment";
    public static final int ACTIVITY_RESULT_PRODUCTS_ADDED = 12;
    public static final int ACTIVITY_REQUEST_ADD_TO_CART = 11;

    /**
     * Last created instance of this fragment.
     */
    private static AddToOrderFragment instance;
    /**
     * Set in onCreateView; onActivityCreated, showFooter and UpdateTotalsTask.onPostExecute all
     * write to its views, so they rely on the view having been created.
     */
    private FragmentAddToOrderBinding fragmentAddToOrderBinding;
    /**
     * Listener for the computed GlobalAmount; while null, onPostExecute simply skips the
     * notification.
     */
    private GlobalAmountCallback globalCallback;
    /**
     * The hosting activity, cast in onAttach and cleared in onDetach, which is why openCart and
     * onInvalidAppVersion null-check it before forwarding.
     */
    private Callback callback;
    /**
     * Copied from the latest UpdateTotalsTask result and added to orderTotal when the result
     * dialog shows the order cost.
     */
    private double totalAdminExpenses;

    /**
     * Latest achievement total; fetchPromotions sends it to the promotion worker and
     * onAvailablePromotions passes it to the promotion dialog, so both use whatever the last
     * totals run produced.
     */
    private double achievementCost;
    private double orderTotal;

    /**
     * These three hold a result dialog that could not be shown because the fragment state was
     * already saved; onResume shows it again when shouldShowResult is true.
     */
    private boolean shouldShowResult;
    private boolean wasResultSuccessful;
    private String resultMessage;

    /**
     * Item count from the last totals run, handed to PromotionDialogFragment.
     */
    private int totalOfItems;
    /**
     * Set when the user confirms sending; while true, validateResponse, noProductPromotions and
     * sendOrderWithoutPromotions continue towards startSendOrder instead of closing the
     * experience, and startSendOrder clears it.
     */
    private boolean wasPendingSendOrder;

    /**
     * Guard against repeated taps on the send and fast-experience actions; each path that finishes
     * or hands off the flow sets it back to false, otherwise the actions would stay disabled.
     */
    boolean clickEvent = false;
    /**
     * Current pager position; position 2 keeps the totals footer hidden even when the cart has
     * articles.
     */
    private int TAB_SELECTED = 0;
    /**
     * Article count from the last totals run, read by the page listener to decide whether the
     * footer may reappear.
     */
    private int totalArticles = 0;
    /**
     * Filled by showDialogPromotions and read later by seePromotions, so the list shown is the one
     * from the most recent promotion response.
     */
    private List<PromotionProduct> promotionProductArrayList = new ArrayList<>();
    /**
     * Items chosen in the promotion dialog that are waiting to be validated and sent; cleared
     * after a successful or failed send, an invalid app version, or a positive transaction folio.
     */
    private List<OrderDetail> orderDetailListTmp = new ArrayList<>();

    /**
     * Create a new instance of this fragment and keep it as the active one.
     */
    public static AddToOrderFragment newInstance() {
        // Overwrites the shared static reference each time, so getActiveInstance returns the most
        // recently created fragment.
        instance = new AddToOrderFragment();
        return instance;
    }

    /**
     * Get the current/active instance of this fragment.
     */
    public static AddToOrderFragment getActiveInstance() {
        // When no instance has been created yet, a fresh one is built and kept, so the caller
        // never receives null.
        if (instance == null) {
            instance = new AddToOrderFragment();
        }

        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement Callback; a host that does not fails here at attach
            // time with a message naming its class.
            this.callback = (Callback) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException("Calling context: " + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Indicate that this fragment should inflate its own options menu.
        setHasOptionsMenu(true);
    }

    public UpdateTotalsTask getNewUpdateTotalsTaskInstance() {
        return new UpdateTotalsTask(getContext());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Only the Mexican flavor shows the fast-experience action; its icon is the "off" drawable
        // when no fast experience id is stored (-1) and the "on" drawable otherwise, and employees
        // never see it.
        if (FlavorUtil.isMexicoFlavor()) {
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
            TupperwareApplication tupperwareApplication = TupperwareApplication.getTupperwareApplication();
            long idFast = tupperwareApplication.getidExperiencieFast(sessionHelper.getUserName());
            if (idFast == -1) {
                menu.findItem(R.id.action_experiencie_fast_en).setIcon(getActivity().getResources().getDrawable(R.drawable.exp_rapida_off));
            } else {
                menu.findItem(R.id.action_experiencie_fast_en).setIcon(getActivity().getResources().getDrawable(R.drawable.exp_rapida_on));
            }
            if (sessionHelper.getUserInformation().isEmployee()) {
                menu.findItem(R.id.action_experiencie_fast_en).setVisible(false);
            } else {
                menu.findItem(R.id.action_experiencie_fast_en).setVisible(true);
            }
        } else {
            menu.findItem(R.id.action_experiencie_fast_en).setVisible(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.add_order, menu);
    }

    public void openCart() {
        if (callback != null) {
            callback.onOpenCart();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
        // Read once per click: while an order send is pending for this code, both menu actions
        // show the same toast instead of acting.
        boolean wasOrderSentPending = TupperwareApplication.getTupperwareApplication()
                .checkOrderSendPending(sessionHelper.getTupperCode());
        switch (item.getItemId()) {
            case R.id.action_search_article:
                if (!wasOrderSentPending) {
                    openCart();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.unique_order_validation), Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.action_experiencie_fast_en:
                if (!wasOrderSentPending) {
                    // The fast-experience path runs only when clickEvent is false; it is reset
                    // after CreateExperiencieActivity returns (onActivityResult), after validateRB
                    // starts its task, or at the end of closeExperience.
                    if (!clickEvent) {
                        clickEvent = true;
                        // A stored id of -1 means no fast experience exists, so one is created;
                        // otherwise an existing one is validated online through validateRB(false,
                        // null), whose response closes it.
                        if (TupperwareApplication.getTupperwareApplication().getidExperiencieFast(sessionHelper.getUserName()) == -1) {
                            Intent intent = new Intent(getActivity(), CreateExperiencieActivity.class);
                            intent.putExtra("Type", "Fast");
                            startActivityForResult(intent, CREATE_EXP_FRAG);
                        } else {
                            if (ConnectivityUtils.canDownload(getContext())) {
                                validateRB(false, null);
                            } else {
                                //Sin conexion se cierra la experiencia directamente
                                closeExperience();
                            }
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.unique_order_validation), Toast.LENGTH_SHORT).show();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a progress dialog and starts ValidateRBTask for the current fast-experience id; the
     * task answers through validateResponse, validateError, validateNotServer or
     * validateErrorSession, each of which dismisses that dialog by tag.
     */
    private synchronized void validateRB(boolean isPresent, List<OrderDetail> orderDetailList) {
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
        //Mostrar progress dialog mientras se valida
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fm.findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        // Reuses an already attached progress dialog, otherwise builds one whose text depends on
        // isPresent: the base-present message when validating before a send, the closing message
        // when only closing the experience.
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance(isPresent ?
                    getString(R.string.validations_base_present) : getString(R.string.experiencie_close_progress));
        }
        progressDialogFragment.show(transaction, FRAG_TAG_PROGRESS_DIALOG);
        //Validar la lista de orderdetails y obtener las promociones si hay
        new ValidateRBTask(getContext(), this,
                TupperwareApplication.getTupperwareApplication().getidExperiencieFast(sessionHelper.getUserName()),
                isPresent, orderDetailList).execute();
        // Cleared right after the task is launched rather than when it answers, so the action can
        // be tapped again while validation is still running.
        clickEvent = false;
    }

    @Override
    public void validateError(final String mensaje) {
        // A null message is ignored and the progress dialog is left as it is; the work is posted
        // to the UI thread because the callback may arrive from another thread, and any exception
        // while posting is only printed.
        if(mensaje != null) {
            try {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        closeProgressDialog(FRAG_TAG_PROGRESS_DIALOG);

                        CustomDialog customDialog = new CustomDialog(getActivity());
                        customDialog.setMensaje(mensaje);
                        customDialog.setIsConfirm(false);
                        customDialog.show();

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void validateNotServer(){
        try {
            // Unlike validateError, the progress dialog is closed before posting, and the generic
            // error text is shown instead of a server message.
            closeProgressDialog(FRAG_TAG_PROGRESS_DIALOG);
            getActivity().runOnUiThread(new Runnable() {
                public void run() {

                    CustomDialog customDialog = new CustomDialog(getActivity());
                    customDialog.setMensaje(getString(R.string.error_gral));
                    customDialog.setIsConfirm(false);
                    customDialog.show();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void validateErrorSession(String mensaje) {
        // A session error closes the progress dialog and ends the session through the host, which
        // must be a HomeActivity or the cast throws ClassCastException.
        closeProgressDialog(FRAG_TAG_PROGRESS_DIALOG);
        ((HomeActivity) getActivity()).closeSessionCurrent();
    }

    @Override
    public void validateResponse(ValidateRBResponse validateRBResponse, long idExp, boolean isPresent) {
        closeProgressDialog(FRAG_TAG_PROGRESS_DIALOG);

        // A non-empty article list means the server offered products, so the summary dialog opens
        // with type 2; otherwise a confirmed send continues with the stored selection, or, with no
        // send pending, an existing fast experience (id not -1) is closed.
        if (validateRBResponse.getArticleList() != null && !validateRBResponse.getArticleList().isEmpty()) {
            //ir a la clase de promociones para poder ver las promociones
            showDialogPromotions(validateRBResponse.getMessage(), 2, validateRBResponse.getArticleList());
        } else {
            if (wasPendingSendOrder) {
                startSendOrder(null, orderDetailListTmp);
            }else {
                if (idExp != -1) closeExperience();
            }
        }
    }

    /**
     * Closes the current fast experience in the database, then re-reads it: if none remains the
     * congratulations dialog is shown and the stored id becomes -1, otherwise the stored id is
     * updated to the experience still found.
     */
    public synchronized void closeExperience() {

        try{

            DatabaseHelper helper = DatabaseHelper.getInstance(getContext());
            ExperiencieDAO dao = helper.getExperiencieDAO();
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());

            // The id passed here comes from the application's per-user store, so it must be read
            // before that store is reset further down.
            dao.closeExperience(sessionHelper.getUserName(),
                    TupperwareApplication.getTupperwareApplication().getidExperiencieFast(sessionHelper.getUserName()));

            try {
                Experiencie experiencie = helper.getExperiencieDAO().getExperiencieFast(sessionHelper.getUserName());
                if(experiencie == null) {
                    // The finally block resets the stored id to -1 even when posting the dialog
                    // fails, so the menu and later flows treat the experience as closed.
                    try {

                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {

                                CustomDialog customDialog = new CustomDialog(getActivity());
                                customDialog.setDrawable(getResources().getDrawable(R.drawable.abeja));
                                customDialog.setTitulo(getString(R.string.congratulations));
                                customDialog.setMensaje(getString(R.string.add_experience_correct));
                                customDialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        customDialog.dismiss();
                                    }
                                });
                                customDialog.show();
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        TupperwareApplication tupperwareApplication = TupperwareApplication.getTupperwareApplication();
                        tupperwareApplication.setidExperiencieFast(sessionHelper.getUserName(),-1);
                    }
                } else {
                    TupperwareApplication.getTupperwareApplication().setidExperiencieFast(sessionHelper.getUserName(),experiencie.get_id());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs whether or not the lookup succeeded: the menu is rebuilt so
                // onPrepareOptionsMenu picks the matching icon, and ACTION_UPDATE_ARTICLES tells
                // listeners to reload their article lists.
                getActivity().supportInvalidateOptionsMenu();
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("ACTION_UPDATE_ARTICLES"));
            }

        }catch(Exception e){
            e.printStackTrace();
            // Any failure in the close itself only reports an error toast; clickEvent is still
            // reset by the finally block so the action stays usable.
            Toast.makeText(getContext(),getString(R.string.close_experiencie_error),Toast.LENGTH_SHORT).show();
        }finally {
            clickEvent = false;
        }
    }

    /**
     * Stores the promotion list for seePromotions and opens ProductsOnSaleDialogFragment with the
     * server text and the type (1 for the pre-send offer, 2 for the base-present check), which
     * later calls seePromotions or sendOrderWithoutPromotions with that type.
     */
    private void showDialogPromotions(String result, int tipo, List<PromotionProduct> list) {
        FragmentManager fragmentManager = getChildFragmentManager();

        // Clears and refills the same list instead of replacing it, so the instance stays shared
        // with dialogs created afterwards.
        if (promotionProductArrayList == null) {
            promotionProductArrayList = new ArrayList<>();
        }

        promotionProductArrayList.clear();
        promotionProductArrayList.addAll(list);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        ProductsOnSaleDialogFragment productsOnSaleDialogFragment = ProductsOnSaleDialogFragment.newInstance(null, result, tipo);
        productsOnSaleDialogFragment.setCallback(this);
        productsOnSaleDialogFragment.show(fragmentTransaction, FRAG_TAG_PROMOTIONS_DIALOG);
    }

    /**
     * Shows the list of promotion products received for the given type.
     */
    @Override
    public void seePromotions(int tipo) {
        // Only one promotion dialog is shown per tag; if one is already attached, nothing new is
        // created.
        PromotionDialogFragmentMX promotionDialogFragmentMX = (PromotionDialogFragmentMX) getChildFragmentManager()
                .findFragmentByTag(FRAG_TAG_PROMOTION_DISPLAY);
        if (promotionDialogFragmentMX == null) {
            // Type 1 maps to the unique-offer dialog and its title; any other type maps to the
            // base-present dialog; the fifth argument is true only for the base-present case when
            // no send is pending.
            String accebleMessage = (tipo == 1)? getString(R.string.promotions_available_dialog_title):
                    getString(R.string.title_present_experience);
            promotionDialogFragmentMX = PromotionDialogFragmentMX.newInstance(promotionProductArrayList, accebleMessage,(tipo == 1)? PromotionDialogFragmentMX.TYPE_UNIQUE_OFFER : PromotionDialogFragmentMX.TYPE_BASE_PRESENT, 0,
                    (tipo != 1 && !wasPendingSendOrder), orderDetailListTmp, true,"");
            promotionDialogFragmentMX.setCallback(AddToOrderFragment.this);
            promotionDialogFragmentMX.show(getChildFragmentManager(), FRAG_TAG_PROMOTION_DISPLAY);
        }
    }

    @Override
    public void sendOrderWithoutPromotions(int type) {
        // With a send pending, type 1 (offer declined) moves on to the base-present validation,
        // and any other type sends the stored selection; with no send pending, declining only
        // closes the fast experience.
        if(wasPendingSendOrder) {
            if(type == 1){
                validateRB(true,null);
            }else{
                startSendOrder(null, orderDetailListTmp);
            }
        }else{
            closeExperience();
        }
    }

    @Override
    public void onSelectedOrderDetailItems(ArrayList<OrderDetail> orderDetailArrayList, int type, List<OrderDetail> orderDetailList) {
        try{
            // A null selection does nothing; both branches below only handle a non-null list.
            if (orderDetailArrayList != null) {
                //Guardar informacion de la lista recibida, guardarla como experiencia normal
                if(type == PromotionDialogFragmentMX.TYPE_BASE_PRESENT){
                    DatabaseHelper helper = DatabaseHelper.getInstance(getContext());
                    OrderDetailDAO orderDetailDAO = helper.getOrderDetailDAO();
                    ArticlesByCustomerDAO articlesByCustomerDAO = helper.getCustomerArticlesDAO();
                    CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
                    // If no fast-experience customer is found, getLocalId below throws and the
                    // outer catch shows the generic error toast, after any earlier items in the
                    // loop were already saved.
                    Customer customer = helper.getCustomerDAO().getCustomerExpFast(sessionHelper.getUserName());
                    for (OrderDetail od: orderDetailArrayList) {
                        od.setSync(false);
                        od.setIdExperiencie((int) TupperwareApplication.getTupperwareApplication().getidExperiencieFast(sessionHelper.getUserName()));
                        od.setRegalob(true);
                        od.setUser(sessionHelper.getUserName());
                        od.setActive(true);
                        orderDetailDAO.insertOrUpdate(od, sessionHelper.getUserName());


                        ArticlesByCustomer articlesByCustomer = new ArticlesByCustomer();
                        articlesByCustomer.setUser(sessionHelper.getUserName());
                        articlesByCustomer.setCveProducto(od.getArticleCode());
                        articlesByCustomer.setIdCliente(customer.getLocalId());
                        articlesByCustomer.setCantidad(od.getQuantity());
                        articlesByCustomer.setAnoFiscal(sessionHelper.getYear());
                        articlesByCustomer.setSemana(sessionHelper.getWeek());
                        //Se asigna el id de la experiencia.
                        articlesByCustomer.setIdExperiencie((int) TupperwareApplication.getTupperwareApplication().getidExperiencieFast(sessionHelper.getUserName()));

                        //Se inserta y actualiza el objeto ArticlesByCustomer.
                        articlesByCustomerDAO.insertOrUpdate(articlesByCustomer);
                    }
                    // With a fast experience id still stored, the experience is closed; with none
                    // (-1), the list given by the dialog is sent and article listeners are told to
                    // refresh.
                    if(TupperwareApplication.getTupperwareApplication().getidExperiencieFast(sessionHelper.getUserName()) != -1) {
                        closeExperience();
                    } else {
                        startSendOrder(null, orderDetailList);
                        try {
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("ACTION_UPDATE_ARTICLES"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else if(type == 1){
                    //Validar la lista seleccionada antes de enviar el pedido
                    orderDetailListTmp.clear();
                    if(orderDetailArrayList != null)
                        orderDetailListTmp.addAll(orderDetailArrayList);
                    validateRB(true, orderDetailListTmp);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
            Toast.makeText(getContext(), getString(R.string.error_gral), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CREATE_EXP_FRAG) {
            // clickEvent is reset for any result, including a cancelled one; the menu is only
            // rebuilt and the tutorial opened when the returned intent carries show_tutorial set
            // to true.
            clickEvent = false;
            if((data != null) && data.getBooleanExtra("show_tutorial",false)) {
                getActivity().supportInvalidateOptionsMenu();
                startActivity(new Intent(getContext(), TutorialExperienceActivity.class));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fragmentAddToOrderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_to_order, container, false);
        // The layout's bindings can call methods of this fragment through the presenter variable.
        fragmentAddToOrderBinding.setPresenter(this);
        // Paging is turned off on the pager, so the tab layout wired up in onActivityCreated
        // changes pages.
        fragmentAddToOrderBinding.viewpager.setPagingEnabled(false);
        return fragmentAddToOrderBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsUtil.sendScreen(getActivity(), "Agregar pedido");
        //Register a broadcast receiver to react to the cart total changes.
        IntentFilter intentFilter = new IntentFilter(ACTION_UPDATE_TOTALS);
        // Registered here and unregistered in onPause, so totals are only recomputed while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(totalUpdateReceiver, intentFilter);

        // Shows a result dialog that showOrderResultDialog could not show earlier because the
        // state had been saved.
        if (shouldShowResult) {
            showOrderResultDialog(wasResultSuccessful, resultMessage, "");
        }

        try {
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(ACTION_UPDATE_TOTALS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Create the ViewPager adapter.
        AddToOrderPagerAdapter pagerAdapter = new AddToOrderPagerAdapter(getChildFragmentManager(), getContext());
        fragmentAddToOrderBinding.viewpager.setAdapter(pagerAdapter);

        //Post a runnable to init the tab layout.
        fragmentAddToOrderBinding.tabLayout.post(new Runnable() {

            @Override
            public void run() {
                fragmentAddToOrderBinding.tabLayout.setupWithViewPager(fragmentAddToOrderBinding.viewpager);
            }
        });

        //Set the dynamic TextViews.
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
        // The header shows the session week and year as text in the tag_week format string.
        fragmentAddToOrderBinding.txtOrderHeader.setText(getString(R.string.tag_week, Integer.toString(sessionHelper.getWeek()),
                Integer.toString(sessionHelper.getYear())));

        //Set the Light typefaces.
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
        fragmentAddToOrderBinding.txtOrderHeader.setTypeface(lightTypeface);
        fragmentAddToOrderBinding.txtTotalOrderCost.setTypeface(lightTypeface);
        fragmentAddToOrderBinding.txtTotalAchievement.setTypeface(lightTypeface);
        fragmentAddToOrderBinding.txtTotalArticles.setTypeface(lightTypeface);
        fragmentAddToOrderBinding.txtTagTotalArticles.setTypeface(lightTypeface);
        fragmentAddToOrderBinding.txtTagTotalOrderPoints.
                setTypeface(lightTypeface);
        fragmentAddToOrderBinding.txtTagTotalOrderCost.setTypeface(lightTypeface);
        fragmentAddToOrderBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TAB_SELECTED = position;
                // Tab 2 always hides the footer; any other tab shows it again only when the last
                // totals run counted at least one article.
                if(position == 2) {
                    showFooter(false);
                }else{
                    if(totalArticles > 0){
                        showFooter(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; without it the receiver would keep starting
        // totals tasks for a paused fragment.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(totalUpdateReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * Order process.
     */
    public synchronized void orderItems() {

        // Ignored while another tap is being handled; every branch below resets clickEvent, either
        // directly or in the method it hands off to.
        if (!clickEvent) {
            clickEvent = true;
            if (FlavorUtil.isIndianFlavor()) {
                fetchPromotions();
            } else if (FlavorUtil.isMexicoFlavor()) {

                // Mexican flavor: sending is refused while any of the user's experiences has
                // status 1, and when the experience DAO cannot be obtained the code assumes such
                // an experience exists and refuses as well.
                DatabaseHelper helper = DatabaseHelper.getInstance(getContext());
                CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());

                ExperiencieDAO dao = null;
                try {
                    dao = helper.getExperiencieDAO();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //Sin acceso a las experiencias se trata como si hubiera una abierta
                boolean contieneRegalo = true;
                if (dao != null) {
                    contieneRegalo = false;
                    List<Experiencie> experiencieList = dao.getList(sessionHelper.getUserName());
                    if (experiencieList != null) {
                        for (Experiencie e : experiencieList) {
                            if (e.getStatus() == 1) {
                                contieneRegalo = true;
                                break;
                            }
                        }
                    }
                }

                if (contieneRegalo) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(getString(R.string.experiencie_open_error_title));
                    builder.setMessage(getString(R.string.experiencie_open_error));
                    builder.setPositiveButton("OK", null);
                    builder.show();
                    clickEvent = false;
                } else {

                    // Sending needs a connection; after confirmation, wasPendingSendOrder is set
                    // so later callbacks keep going to startSendOrder, then checkUniqueOrder
                    // starts the chain.
                    if (ConnectivityUtils.canDownload(getActivity())) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage(getString(R.string.confirm_send_order));
                        builder.setPositiveButton(getString(R.string.send), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                clickEvent = false;
                                wasPendingSendOrder = true;
                                checkUniqueOrder();
                            }
                        });

                        builder.setNegativeButton(getString(R.string.cancel), null);
                        builder.show();

                    } else {
                        Toast.makeText(getActivity(), getString(R.string.error_no_internet_connection), Toast.LENGTH_SHORT).show();
                    }

                    // Reset as soon as the confirm dialog or toast is shown, so the send button is
                    // usable again while the dialog is open.
                    clickEvent = false;

                }

            } else {
                // Flavors other than the Indian and Mexican ones open the send dialog straight
                // away with no promotion step.
                startSendOrder(null, null);
            }
        }
    }

    /**
     * Decides whether a previous send for this code is still unresolved: with a pending flag and a
     * stored transaction greater than 0, CheckTransTask asks for the folio; a pending flag without
     * a transaction, or no pending flag for non-employees, goes straight to the promotion
     * download.
     */
    private void checkUniqueOrder() {
        final CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());
        boolean orderPending = TupperwareApplication.getTupperwareApplication().checkOrderSendPending(currentSessionHelper.getTupperCode());
        if(orderPending) {
            if(TupperwareApplication.getTupperwareApplication().getOrderTrans(currentSessionHelper.getTupperCode()) > 0) {
                CheckTransTask checkTransTask = new CheckTransTask(new CheckTransTask.Callback() {
                    @Override
                    public void onResponseCheckTrans(CheckTransResponse response) {
                        // Folio handling: a value above 0 means the earlier order was accepted, so
                        // the user's local order data is wiped and success is shown with that
                        // folio; -1 shows the processing message and keeps the pending flag; any
                        // other value clears the flag and continues with promotions.
                        if(response != null && response.getFolio() != null) {
                            if (Integer.parseInt(response.getFolio()) > 0) {
                                try {
                                    DatabaseHelper helper = DatabaseHelper.getInstance(getContext());
                                    ArticlesByCustomerDAO articlesByCustomerDAO = helper.getCustomerArticlesDAO();
                                    OrderDetailDAO orderDetailDAO= helper.getOrderDetailDAO();
                                    ExperiencieDAO experiencieDAO = helper.getExperiencieDAO();
                                    ExperiencieCustomerDAO experiencieCustomerDAO = helper.getExperiencieCustomerDAO();
                                    CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
                                    String user = sessionHelper.getUserName();

                                    // Removes the user's customer articles, order details,
                                    // experiences and experience customers so the accepted order
                                    // is not sent again, then clears the stored transaction and
                                    // pending flag.
                                    articlesByCustomerDAO.cleanToUser(user);
                                    orderDetailDAO.deleteAllFromUser(user);
                                    experiencieDAO.cleanToUser(user);
                                    experiencieCustomerDAO.cleanUser(user);

                                    TupperwareApplication.getTupperwareApplication().setOrderTrans(sessionHelper.getTupperCode(), 0);
                                    TupperwareApplication.getTupperwareApplication().sendOrderPending(sessionHelper.getTupperCode(), false);

                                    try {
                                        // ACTION_UPDATE_ARTICLES is sent now and once more after
                                        // one second, and a totals task recomputes the footer from
                                        // the emptied tables.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("ACTION_UPDATE_ARTICLES"));
                                            }
                                        }, 1000);
                                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("ACTION_UPDATE_ARTICLES"));
                                        if(orderDetailListTmp != null)
                                            orderDetailListTmp.clear();

                                        new AddToOrderFragment.UpdateTotalsTask(getContext()).execute();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                showOrderResultDialog(true, response.getFolio(), "");

                            } else if (Integer.parseInt(response.getFolio()) == -1) {
                                showOrderResultDialog(false, getString(R.string.order_procesing), "");
                                TupperwareApplication.getTupperwareApplication().sendOrderPending(currentSessionHelper.getTupperCode(), true);
                            } else {
                                TupperwareApplication.getTupperwareApplication().sendOrderPending(currentSessionHelper.getTupperCode(), false);
                                downloadProductPromotions();
                            }
                        }
                    }
                });
                checkTransTask.execute();
            }else{
                downloadProductPromotions();
            }
        }else {
            // Mexican employees skip the promotion step and send the stored selection directly.
            if (FlavorUtil.isMexicoFlavor() && CurrentSessionHelper.getInstance(getContext()).getUserInformation().isEmployee()) {
                startSendOrder(null, orderDetailListTmp);
            }else{
                downloadProductPromotions();
            }
        }
    }

    /**
     * Attaches (or reuses) the popup-offer worker for the current fast-experience id and shows the
     * loading dialog in the same transaction, which show commits; the worker then answers through
     * onProductPromotions or noProductPromotions.
     */
    private void downloadProductPromotions() {
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
        // Check if the promotions worker fragment is already attached to the FragmentManager
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        PopupOfferWorkerFragment promotionsWorkerFragment = (PopupOfferWorkerFragment) fm.findFragmentByTag(FRAG_TAG_PROMOTIONS_DOWNLOAD);
        if (promotionsWorkerFragment == null) {
            promotionsWorkerFragment = PopupOfferWorkerFragment.newInstance(TupperwareApplication.getTupperwareApplication().getidExperiencieFast(sessionHelper.getUserName()), true);
            promotionsWorkerFragment.setTaskCallback(AddToOrderFragment.this);
            transaction.add(promotionsWorkerFragment, FRAG_TAG_PROMOTIONS_DOWNLOAD);
        } else {
            // The callback is set again on a reused worker so its answer reaches this fragment
            // instance.
            promotionsWorkerFragment.setTaskCallback(AddToOrderFragment.this);
        }

        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fm.findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance(getString(R.string.loading_promotions));
        }

        progressDialogFragment.show(transaction, FRAG_TAG_PROGRESS_DIALOG);

        //Validate promotions before sending the order.
        promotionsWorkerFragment.validatePromotionAvailability();
    }

    @Override
    public void onProductPromotions(boolean isAvailable, List<PromotionProduct> promotionProductList, String result) {

        // The progress dialog from downloadProductPromotions is closed first for both outcomes.
        closeProgressDialog(FRAG_TAG_PROGRESS_DIALOG);

        // An available offer opens the summary dialog with type 1; otherwise the promotion dialog
        // opens directly with the received list and text, an empty detail list and both flags
        // false.
        if (isAvailable) {
            //ir a la clase de promociones para poder ver las promociones
            showDialogPromotions(result, 1, promotionProductList);
        } else {
            PromotionDialogFragmentMX promotionDialogFragmentMX = (PromotionDialogFragmentMX) getChildFragmentManager()
                    .findFragmentByTag(FRAG_TAG_PROMOTION_DISPLAY);

            if (promotionDialogFragmentMX == null) {
                String accebleMessage = getString(R.string.promotions_available_dialog_title);
                promotionDialogFragmentMX = PromotionDialogFragmentMX.newInstance(promotionProductList, accebleMessage, PromotionDialogFragmentMX.TYPE_UNIQUE_OFFER, 0,
                        false, new ArrayList<OrderDetail>(), false, result);
                promotionDialogFragmentMX.setCallback(AddToOrderFragment.this);
                promotionDialogFragmentMX.show(getChildFragmentManager(), FRAG_TAG_PROMOTION_DISPLAY);
            }
        }
    }

    @Override
    public void noProductPromotions() {
        closeProgressDialog(FRAG_TAG_PROGRESS_DIALOG);
        // Without offers, a confirmed send proceeds to the base-present validation with no
        // selection; if no send is pending, only the progress dialog is closed.
        if(wasPendingSendOrder)
            validateRB(true, null);
    }

    /**
     * Fetch the available promotions for the current User based on the achievement cost.
     */
    private void fetchPromotions() {

        // Check if the worker fragment is already attached to the FragmentManager
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        PromotionFetchWorkerFragment promotionsWorkerFragment = (PromotionFetchWorkerFragment) fm.findFragmentByTag(FRAG_TAG_PROMOTIONS_FETCH_DOWNLOAD);
        if (promotionsWorkerFragment == null) {
            promotionsWorkerFragment = PromotionFetchWorkerFragment.newInstance();
            promotionsWorkerFragment.setTaskCallback(AddToOrderFragment.this);
            transaction.add(promotionsWorkerFragment, FRAG_TAG_PROMOTIONS_FETCH_DOWNLOAD);
        } else {
            promotionsWorkerFragment.setTaskCallback(AddToOrderFragment.this);
        }

        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fm.findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance(getString(R.string.loading_promotions));
        }

        progressDialogFragment.show(transaction, FRAG_TAG_PROGRESS_DIALOG);

        //Validate promotions before sending the order.
        promotionsWorkerFragment.validatePromotionAvailability(achievementCost);
        // Reset once the request is started, before the worker answers.
        clickEvent = false;
    }

    @Override
    public void onAvailablePromotions() {

        closeProgressDialog(FRAG_TAG_PROGRESS_DIALOG);

        PromotionDialogFragment dialogAvailablePromotions = (PromotionDialogFragment) getChildFragmentManager()
                .findFragmentByTag(FRAG_TAG_PROMOTION_DISPLAY);

        if (dialogAvailablePromotions == null) {
            // The dialog receives the item count, achievement cost and order total from the latest
            // totals run, so stale totals reach it if no run has completed since the cart changed.
            dialogAvailablePromotions = PromotionDialogFragment.newInstance(totalOfItems, achievementCost, orderTotal);
            dialogAvailablePromotions.setCallback(AddToOrderFragment.this);
            dialogAvailablePromotions.show(getChildFragmentManager(), FRAG_TAG_PROMOTION_DISPLAY);
        }
    }

    @Override
    public void onNoPromotions() {
        closeProgressDialog(FRAG_TAG_PROGRESS_DIALOG);
        // With no promotions, or when the user cancels the selection, the order is sent with no
        // extra products.
        startSendOrder(null, null);
    }

    @Override
    public void onCancelPromotionSelection() {
        startSendOrder(null, null);
    }

    @Override
    public void onSelectedPromotionItems(ArrayList<OrderRequest> selectedProductsFromPosition) {
        // The chosen promotion products are sent as extra request lines with no order details.
        startSendOrder(selectedProductsFromPosition, null);
    }

    /**
     * Builds one OrderRequest per order detail, falling back to the promotion catalogue when the
     * article code is not a regular article, then appends any selected promotion requests and
     * opens SendOrderDialogFragment with the combined list.
     */
    private void startSendOrder(ArrayList<OrderRequest> selectedProductsFromPosition, List<OrderDetail> orderDetailList) {

        SendOrderDialogFragment fragmentSendOrder = (SendOrderDialogFragment) getChildFragmentManager()
                .findFragmentByTag(FRAG_TAG_SEND_ORDER_WORKER);

        List<OrderRequest> orderRequestList = new ArrayList<>();
        try{

            DatabaseHelper helper = DatabaseHelper.getInstance(getContext());
            ArticleDAO articleDAO = helper.getArticlesDAO();
            PromotionArticleDAO promotionArticleDAO= helper.getPromotionArticlesDAO();

            if(orderDetailList != null){
                for(OrderDetail orderDetail : orderDetailList){
                    OrderRequest orderRequest = new OrderRequest();

                    // When neither catalogue has the code, article stays null and is still passed
                    // to writeToOrderDetail.
                    Article article = articleDAO.findByCode(orderDetail.getArticleCode());
                    if(article == null){
                        PromotionArticle promotionArticle = promotionArticleDAO.findByCode(orderDetail.getArticleCode());
                        if(promotionArticle != null)
                            article = promotionArticle.toArticle();
                    }

                    orderRequest.writeToOrderDetail(orderDetail,article);
                    orderRequestList.add(orderRequest);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if (selectedProductsFromPosition != null) {
            orderRequestList.addAll(selectedProductsFromPosition);
        }

        // If a send dialog is already attached, the list built above is dropped and the existing
        // dialog is left as it is.
        if (fragmentSendOrder == null) {
            // With neither details nor selected products the dialog is created without a request list.
            fragmentSendOrder = (orderDetailList == null && selectedProductsFromPosition == null)? SendOrderDialogFragment.newInstance() :
                    SendOrderDialogFragment.newInstance(new ArrayList<OrderRequest>(orderRequestList));
            fragmentSendOrder.setCallback(AddToOrderFragment.this);
            fragmentSendOrder.show(getChildFragmentManager(), FRAG_TAG_SEND_ORDER_WORKER);
        }
        // Both flags are cleared even when no new dialog was opened, so later validation answers
        // no longer route into a send.
        clickEvent = false;
        wasPendingSendOrder = false;
    }

    /**
     * Closes the progress dialog.
     *
     * @param tag {@link String} tag of the Progress Dialog fragment to be dismissed.
     */
    private void closeProgressDialog(String tag) throws IllegalStateException {
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(tag);
        if (progressDialogFragment != null) {
            // dismissAllowingStateLoss lets this run from callbacks that arrive after the fragment
            // state was saved, where a plain dismiss would throw.
            progressDialogFragment.dismissAllowingStateLoss();
        }
    }

    private void showOrderResultDialog(boolean showResult, String result, String url) {
        // The shown cost is the order total plus administrative expenses (for example 1000 + 50 =
        // 1050), or 0 for Mexican employees.
        double orderTotalCost = orderTotal + totalAdminExpenses;
        if (FlavorUtil.isMexicoFlavor() && CurrentSessionHelper.getInstance(getContext()).getUserInformation().isEmployee()) {
            orderTotalCost = 0;
        }
        try {
            OrderDeliveryResultDialogFragment dialogFragmentOrderResult = (OrderDeliveryResultDialogFragment)
                    getChildFragmentManager()
                            .findFragmentByTag(FRAG_TAG_SEND_ORDER_RESULT);
            // The result dialog is shown only if none is attached under its tag.
            if (dialogFragmentOrderResult == null) {
                dialogFragmentOrderResult = OrderDeliveryResultDialogFragment.newInstance(showResult, result,
                        orderTotalCost, url);
                dialogFragmentOrderResult.show(getChildFragmentManager(), FRAG_TAG_SEND_ORDER_RESULT);
            }

            //Reset the variables.
            shouldShowResult = false;
            wasResultSuccessful = false;
            resultMessage = result;
        } catch (IllegalStateException ex) {
            shouldShowResult = true;
            wasResultSuccessful = showResult;
            resultMessage = result;
        }
    }

    /**
     * Broadcast receiver to update the amount of items in the cart
     * and the cart totals.
     */
    private BroadcastReceiver totalUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Update the totals
            if (getContext() != null && isAdded()) {
                UpdateTotalsTask updateTotalsTask = new UpdateTotalsTask(getContext());
                updateTotalsTask.execute();
            }
        }
    };

    /**
     * The interface callback to notify the updated order amounts.
     */
    public interface GlobalAmountCallback {
        void onUpdateAmounts(GlobalAmount globalAmount);
    }

    /**
     * Stores the listener and immediately runs a totals task so the new listener receives current
     * amounts without waiting for a broadcast.
     */
    public void setActualOrderDetailTabFragmentCallBack(GlobalAmountCallback globalAmountCallback) {
        this.globalCallback = globalAmountCallback;
        UpdateTotalsTask updateTotalsTask = new UpdateTotalsTask(getContext());
        updateTotalsTask.execute();
    }

    private void showFooter(boolean show){
        // Fades the footer to full or zero opacity over the platform's short animation time; the
        // visibility changes only when the fade ends, so a hidden footer becomes GONE and stops
        // taking space.
        int animateTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        fragmentAddToOrderBinding.layoutOrderActions.animate().setDuration(animateTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fragmentAddToOrderBinding.layoutOrderActions.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Handle the invalid version mapping.
     *
     * @param minVersion the minimum version running on the server side.
     */
    @Override
    public void onInvalidAppVersion(String minVersion) {
        // Forwards the minimum version to the host when it is attached and drops the pending
        // selection so it is not sent later.
        if (callback != null) {
            callback.onInvalidAppVersion(minVersion);
        }
        if (orderDetailListTmp != null) {
            orderDetailListTmp.clear();
        }
    }

    @Override
    public void onSuccessSendingOrder(String message, String url) {
        // After a successful send, article listeners reload, the pending selection is dropped,
        // totals are recomputed and the result dialog shows the message and url.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("ACTION_UPDATE_ARTICLES"));
        if(orderDetailListTmp != null)
            orderDetailListTmp.clear();

        new UpdateTotalsTask(getContext()).execute();

        showOrderResultDialog(true, message, url);
    }

    @Override
    public void onErrorSendingOrder(String message, int code, RespuestaPedidoDll respuestaPedidoDll) {
        if(orderDetailListTmp != null)
            orderDetailListTmp.clear();
        try{
            // Mexican flavor: code -1 ends the session through HomeActivity; a response with
            // validation results opens the validations dialog (once per tag); anything else shows
            // a failed result with the message, as all other flavors do.
            if(FlavorUtil.isMexicoFlavor()) {
                if(code == -1) {
                    ((HomeActivity) getActivity()).closeSessionCurrent();
                }else {
                    if (respuestaPedidoDll != null) {
                        if (respuestaPedidoDll.getListResultadoValidacion() != null && !respuestaPedidoDll.getListResultadoValidacion().isEmpty()) {
                            ValidationsOrderDialogFragmentMX validationsOrderDialogFragmentMX = (ValidationsOrderDialogFragmentMX)
                                    getChildFragmentManager().findFragmentByTag(FRAG_TAG_VALIDATIONS_ORDER);
                            if (validationsOrderDialogFragmentMX == null) {
                                validationsOrderDialogFragmentMX = ValidationsOrderDialogFragmentMX.newInstance(respuestaPedidoDll);
                                validationsOrderDialogFragmentMX.show(getChildFragmentManager(), FRAG_TAG_VALIDATIONS_ORDER);
                            }
                        } else {
                            showOrderResultDialog(false, message, "");
                        }
                    } else {
                        showOrderResultDialog(false, message, "");
                    }
                }
            }else{
                showOrderResultDialog(false, message, "");
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The callback to interact from the main Activity UI.
     */
    public interface Callback {
        void onInvalidAppVersion(String minVersion);
        void onOpenCart();
    }

    /**
     * Recomputes cart totals from the database in the background and writes them to the footer and
     * the fragment's total fields in onPostExecute; it is an inner class so it can reach those
     * fields, and like any AsyncTask each instance can execute only once, so callers create a new
     * one per update.
     */
    public class UpdateTotalsTask extends AsyncTask<Void, Void, OrderTotalsPayload> {

        private final String TASK_LOG_TAG = UpdateTotalsTask.class.getSimpleName();
        private Context taskContext;
        /**
         * Per-group quantity counters that persist across articles within one run; the
         * GlobalAmount setters receive these running sums.
         */
        private int tipCounter = 0;
        private int styleCounter = 0;
        private int otherCounter = 0;

        /**
         * Create the {@link UpdateTotalsTask} so the cart product
         * amounts can be updated accordingly.
         *
         * @param context App context.
         */
        public UpdateTotalsTask(Context context) {
            // Only the application context is kept, so the background work does not hold on to the
            // activity.
            this.taskContext = context.getApplicationContext();
        }

        @Override
        protected OrderTotalsPayload doInBackground(Void... params) {

            try {
                DatabaseHelper helper = DatabaseHelper.getInstance(taskContext);
                OrderDetailDAO orderDAO = helper.getOrderDetailDAO();
                ArticleDAO articleDAO = helper.getArticlesDAO();
                CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(taskContext);

                //Obtener la lista de productos del pedido...
                List<OrderDetail> orderDetailList = null;
                if (FlavorUtil.isMexicoFlavor()) {
                    // Mexican sessions read order details through the three-argument query, other
                    // flavors through the user-only query.
                    orderDetailList = orderDAO.getList(sessionHelper.getUserName(), -1, false);
                } else {
                    orderDetailList = orderDAO.getList(sessionHelper.getUserName());
                }

                //Si la lista tiene elementos...
                if (orderDetailList != null && !orderDetailList.isEmpty()) {

                    /**
                     *  Variables utilizadas independientemente para el pais
                     */
                    int totalOfArticles = 0;
                    double totalCost = 0;
                    double totalAchievementCost = 0;
                    double totalEmployeeCost = 0;
                    double totalTtipCost = 0;
                    GlobalAmount globalAmount = new GlobalAmount();
                    UserInformation userInformation = sessionHelper.getUserInformation();

                    /**
                     *  Variables para calculos de ttip
                     */
                    float multiplicatorIVA = (userInformation.getValorIVA() == null) ?
                            0 : Float.parseFloat(userInformation.getValorIVA());
                    double totalByStyleValue = 0;
                    //obtener articulo por articulo
                    for (OrderDetail orderDetail : orderDetailList) {
                        //obtener el articulo de base de datos
                        Article article = articleDAO.findByCode(orderDetail.getArticleCode());

                        // Details whose article code is not found are skipped entirely: they add
                        // neither quantity nor cost.
                        if (article != null) {
                            totalOfArticles += orderDetail.getQuantity();
                            // Indian flavor: cost uses the minor price, and an article with a
                            // combo code also adds the combo's Ci price and counts its quantity a
                            // second time, e.g. 2 units at 100 with a combo at 30 add 260 to cost
                            // and 4 to the article count.
                            if (FlavorUtil.isIndianFlavor()) {
                                totalCost = totalCost + (orderDetail.getQuantity() * article.getMinorPrice());
                                if (!TextUtils.isEmpty(article.getCombo1Detail())) {
                                    Article combo = articleDAO.findByCodeAndInstrument(article.getCombo1Detail(),
                                            article.getComboPaymentInstrument());
                                    if (combo != null) {
                                        totalCost += (orderDetail.getQuantity() *
                                                combo.getPrecioCi());
                                        totalOfArticles += orderDetail.getQuantity();
                                    }
                                }
                            } else if (FlavorUtil.isMexicoFlavor()) {

                                // Mexican non-employee: the unit price is the Ci price, raised by
                                // the rate when getGravado() is "1"; e.g. price 100, rate "0.16",
                                // quantity 2 adds 232 to the cost.
                                if (!sessionHelper.getUserInformation().isEmployee()) {

                                    double precio_temp = (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                            article.getPrecioCi() * (multiplicatorIVA + 1) : article.getPrecioCi());

                                    totalCost += orderDetail.getQuantity() * precio_temp;

                                    // Articles whose getComisionable() is "1" also add to
                                    // totalTtipCost (Ci price with the rate, whatever getGravado()
                                    // says) and to totalByStyleValue, which uses the retail price
                                    // with the rate for Macx users and the plain Ci price
                                    // otherwise; both feed getAdminExpenses below.
                                    if (String.valueOf(article.getComisionable()).trim().equalsIgnoreCase("1"))
                                        totalTtipCost += orderDetail.getQuantity() * article.getPrecioCi() * (multiplicatorIVA + 1);

                                    if (userInformation.isMacx()) {
                                        if (String.valueOf(article.getComisionable()).trim().equalsIgnoreCase("1"))
                                            totalByStyleValue += orderDetail.getQuantity() * article.getPrecioRetail() * (multiplicatorIVA + 1);
                                    } else {
                                        if (String.valueOf(article.getComisionable()).trim().equalsIgnoreCase("1"))
                                            totalByStyleValue += orderDetail.getQuantity() * article.getPrecioCi();
                                    }
                                } else {

                                    // Mexican employees pay the distributor price, with the same
                                    // rate rule as above.
                                    double precio_temp_dist = (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                            article.getPrecioDist() * (multiplicatorIVA + 1) : article.getPrecioDist());

                                    totalCost += orderDetail.getQuantity() * precio_temp_dist;

                                }

                            } else {
                                // Any other flavor uses the consultant price with no rate.
                                totalCost += (orderDetail.getQuantity() * article.getConsultantPrice());
                            }


                            // Achievement totals follow a separate rule per flavor: Indian
                            // articles count only when valid for achievement price, Mexican
                            // employees count every article at the distributor price, and Mexican
                            // non-employees count only commissionable articles at the retail
                            // price.
                            if (FlavorUtil.isIndianFlavor()) {
                                if (article.isArticleValidForAchievementPrice())
                                    totalAchievementCost += orderDetail.getQuantity() * article.getMinorPrice();
                            } else if (FlavorUtil.isMexicoFlavor()) {
                                if (sessionHelper.getUserInformation().isEmployee()) {
                                    totalAchievementCost += orderDetail.getQuantity() * article.getPrecioDist();
                                } else {
                                    if (String.valueOf(article.getComisionable()).trim().equalsIgnoreCase("1")) {
                                        // This branch applies getFixedIva rather than the rate
                                        // parsed from getValorIVA.
                                        double precio_temp = (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                                article.getPrecioRetail() * (userInformation.getFixedIva() + 1) : article.getPrecioRetail());
                                        totalAchievementCost += orderDetail.getQuantity() * precio_temp;
                                    }
                                }
                            } else {
                                totalAchievementCost += (orderDetail.getQuantity() * article.getMinorPrice());
                            }

                            // Mexican employees sum the Ci price (with the rate when getGravado()
                            // is "1") into the employee total and use the employee group
                            // breakdown; every other session uses the sales-force breakdown.
                            if (FlavorUtil.isMexicoFlavor() && sessionHelper.getUserInformation().isEmployee()) {
                                totalEmployeeCost += (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                        article.getPrecioCi() * (multiplicatorIVA + 1) : article.getPrecioCi()) * orderDetail.getQuantity();
                                setGlobalValues(globalAmount, article, orderDetail, multiplicatorIVA, totalCost);
                            } else {
                                // Uses the rate computed above; malformed valorIVA text already
                                // throws there, and doInBackground catches only SQLException.
                                setGlobalValuesSalesForce(globalAmount, article, orderDetail,
                                        multiplicatorIVA, totalCost);
                            }
                        }
                    }
                    // Guardando los datos globales sumatoria y administración;
                    if (FlavorUtil.isMexicoFlavor() && sessionHelper.getUserInformation().isEmployee()) {
                        globalAmount.setEmployeeBonus(sessionHelper.getUserInformation().getEmployeeBonus());
                        globalAmount.setStylesValue(sessionHelper.getUserInformation().getStyleValue());
                    } else if (FlavorUtil.isMexicoFlavor()) {
                        globalAmount.setTotalAdminExpenses(userInformation.getAdminExpenses(totalByStyleValue, totalTtipCost));
                    }
                    // An empty or null detail list returns an all-zero payload rather than null,
                    // so the footer is still updated and hidden.
                    return new OrderTotalsPayload(totalOfArticles, totalCost,
                            totalAchievementCost, totalEmployeeCost, globalAmount);
                } else {
                    return new OrderTotalsPayload(0,
                            0, 0, 0, new GlobalAmount());
                }

            } catch (SQLException e) {
                // Returning null makes onPostExecute skip every update except hiding the footer
                // for the Mexican flavor.
                return null;
            }
        }

        /**
         * Adds one article to its group in the GlobalAmount by reading the group's current totals
         * and writing them back with this line added: the total uses the retail price and the
         * employee total the Ci price, each raised by the rate when getGravado() is "1".
         */
        private void setGlobalValuesSalesForce(GlobalAmount globalAmount, Article article, OrderDetail orderDetail,
                                               float multiplicatorIva, double finalCost) {
            // Only the "tupperware", "estilos" and "apoyo_venta" groups are counted; an article
            // with any other group type leaves the amounts unchanged.
            switch (article.getGroupType()) {
                case "tupperware":
                    tipCounter += orderDetail.getQuantity();

                    // Example: retail 50, rate 0.16, taxed, quantity 3 adds 174 to the tip total.
                    double tupperTotal = globalAmount.getTipTotal() +
                            (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                    article.getPrecioRetail() * (multiplicatorIva + 1) : article.getPrecioRetail()) *
                                    orderDetail.getQuantity();
                    double tupperEmployeeTotal = globalAmount.getTipEmployeeTotal() +
                            (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                    article.getPrecioCi() * (multiplicatorIva + 1) : article.getPrecioCi()) *
                                    orderDetail.getQuantity();

                    globalAmount.setTipQuantity(tipCounter);
                    globalAmount.setTipTotal(tupperTotal);
                    globalAmount.setTipEmployeeTotal(tupperEmployeeTotal);
                    break;
                case "estilos":
                    styleCounter += orderDetail.getQuantity();

                    double styleTotal = globalAmount.getStyleTotal() +
                            (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                    article.getPrecioRetail() * (multiplicatorIva + 1) : article.getPrecioRetail()) *
                                    orderDetail.getQuantity();
                    double stylesEmployeeTotal = globalAmount.getStyleEmployeeTotal() +
                            (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                    article.getPrecioCi() * (multiplicatorIva + 1) : article.getPrecioCi()) *
                                    orderDetail.getQuantity();

                    globalAmount.setStyleQuantity(styleCounter);
                    globalAmount.setStyleTotal(styleTotal);
                    globalAmount.setStyleEmployeeTotal(stylesEmployeeTotal);
                    break;
                case "apoyo_venta":
                    otherCounter += orderDetail.getQuantity();
                    double otherTotal = globalAmount.getOtherTotal() +
                            (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                    article.getPrecioRetail() * (multiplicatorIva + 1) : article.getPrecioRetail()) *
                                    orderDetail.getQuantity();
                    double otherEmployeeTotal = globalAmount.getOtherEmployeeTotal() +
                            (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                    article.getPrecioCi() * (multiplicatorIva + 1) : article.getPrecioCi()) *
                                    orderDetail.getQuantity();

                    globalAmount.setOtherQuantity(otherCounter);
                    globalAmount.setOtherTotal(otherTotal);
                    globalAmount.setOtherEmployeeTotal(otherEmployeeTotal);
                    break;
            }
        }

        /**
         * Employee breakdown for the "tuppertip", "estilos" and "otros" groups; any other group
         * type is left out.
         */
        private void setGlobalValues(GlobalAmount globalAmount, Article article, OrderDetail orderDetail,
                                     float multiplicatorIva, double finalCost) {
            switch (article.getGroupType()) {
                case "tuppertip":
                    tipCounter += orderDetail.getQuantity();

                    // For the tip group, the distributor-price line is added to the value read
                    // from the employee-total field and stored there, and the Ci-price line is
                    // added to the value read from the total field.
                    double tupperTotal = globalAmount.getTipEmployeeTotal() +
                            (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                    article.getPrecioDist() * (multiplicatorIva + 1) : article.getPrecioDist()) *
                                    orderDetail.getQuantity();
                    double tupperEmployeeTotal = globalAmount.getTipTotal() +
                            (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                    article.getPrecioCi() * (multiplicatorIva + 1) : article.getPrecioCi()) *
                                    orderDetail.getQuantity();

                    globalAmount.setTipQuantity(tipCounter);
                    globalAmount.setTipEmployeeTotal(tupperTotal);
                    globalAmount.setTipTotal(tupperEmployeeTotal);
                    break;
                case "estilos":
                    styleCounter += orderDetail.getQuantity();

                    // For the style group, the distributor-price line goes into the employee-total
                    // field and the retail-price line into the total field, which the bonus step
                    // in onPostExecute reads as the style total.
                    double styleTotal = globalAmount.getStyleEmployeeTotal() +
                            (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                    article.getPrecioDist() * (multiplicatorIva + 1) : article.getPrecioDist()) *
                                    orderDetail.getQuantity();
                    double stylesEmployeeTotal = globalAmount.getStyleTotal() +
                            (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                    article.getPrecioRetail() * (multiplicatorIva + 1) : article.getPrecioRetail()) *
                                    orderDetail.getQuantity();

                    globalAmount.setStyleQuantity(styleCounter);
                    globalAmount.setStyleEmployeeTotal(styleTotal);
                    globalAmount.setStyleTotal(stylesEmployeeTotal);
                    break;
                case "otros":
                    otherCounter += orderDetail.getQuantity();
                    // The other group mirrors the tip group: distributor price into the
                    // employee-total field, Ci price into the total field.
                    double otherTotal = globalAmount.getOtherEmployeeTotal() +
                            (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                    article.getPrecioDist() * (multiplicatorIva + 1) : article.getPrecioDist()) *
                                    orderDetail.getQuantity();
                    double otherEmployeeTotal = globalAmount.getOtherTotal() +
                            (String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ?
                                    article.getPrecioCi() * (multiplicatorIva + 1) : article.getPrecioCi()) *
                                    orderDetail.getQuantity();

                    globalAmount.setOtherQuantity(otherCounter);
                    globalAmount.setOtherEmployeeTotal(otherTotal);
                    globalAmount.setOtherTotal(otherEmployeeTotal);
                    break;
            }
        }

        @Override
        protected void onPostExecute(OrderTotalsPayload orderTotalsPayload) {
            super.onPostExecute(orderTotalsPayload);

            //Show the values to the respective TextView.
            if (orderTotalsPayload != null) {

                // totalArticles drives the footer here and in the page listener: it appears only
                // when it was GONE and the current tab is not 2, and an empty cart hides it
                // (always for the Mexican flavor, otherwise only when it is not already GONE).
                totalArticles = orderTotalsPayload.getTotalOfArticles();

                if(totalArticles > 0){
                    if(fragmentAddToOrderBinding.layoutOrderActions.getVisibility() == View.GONE && TAB_SELECTED != 2){
                        showFooter(true);
                    }
                }else{
                    if(FlavorUtil.isMexicoFlavor()){
                        showFooter(false);
                    }
                    if(fragmentAddToOrderBinding.layoutOrderActions.getVisibility() != View.GONE){
                        showFooter(false);
                    }
                }

                //Display the total of items to the user:
                fragmentAddToOrderBinding.txtTotalArticles.setText(Integer.toString(orderTotalsPayload.getTotalOfArticles()));
                // Mexican employees: the style total minus the bonus (floored at 0) is scaled by
                // the style value and becomes the style employee total, e.g. style 500, bonus 200,
                // value 0.5 gives 150; the order cost shown is the tip, style and other employee
                // totals added together.
                if (FlavorUtil.isMexicoFlavor() && CurrentSessionHelper.getInstance(getContext()).getUserInformation().isEmployee()) {
                    GlobalAmount global = orderTotalsPayload.getGlobal();
                    global.setAppliedBonusPrice(recalculeStylePrice(global.getStyleTotal(), global.getEmployeeBonus()));
                    global.setAppliedStylesValuePrice(global.getAppliedBonusPrice() * global.getStylesValue());
                    global.setStyleEmployeeTotal(global.getAppliedStylesValuePrice());
                    double totales = global.getTipEmployeeTotal() + global.getStyleEmployeeTotal() +
                            global.getOtherEmployeeTotal();
                    global.setTotal(totales);
                    fragmentAddToOrderBinding.txtTotalOrderCost.setText(MoneyFormatter.displayLocalizedPrice(totales, getContext()));
                    fragmentAddToOrderBinding.txtTotalAchievement.setText(MoneyFormatter.displayLocalizedPrice(
                            orderTotalsPayload.getTotalTtipCost(), getContext()));
                } else {
                    // Everyone else: the global total is tip plus style, the sales-force total
                    // adds the three employee totals and admin expenses, and the shown order cost
                    // is the payload cost plus admin expenses.
                    GlobalAmount global = orderTotalsPayload.getGlobal();
                    global.setTotal(global.getTipTotal() + global.getStyleTotal());
                    global.setTotalSalesforce(global.getTipEmployeeTotal() + global.getStyleEmployeeTotal() +
                            global.getOtherEmployeeTotal() + global.getTotalAdminExpenses());
                    //Display the total achievement cost...
                    fragmentAddToOrderBinding.txtTotalAchievement.setText(MoneyFormatter.
                            displayLocalizedPrice(orderTotalsPayload.getAchievementCost(), getContext()));
                    //Display the total cost of the order...
                    fragmentAddToOrderBinding.txtTotalOrderCost.setText(MoneyFormatter.displayLocalizedPrice(
                            orderTotalsPayload.getTotalCost() + global.getTotalAdminExpenses(), getContext()));
                }

                //Guardar los valores que van a ser utilizados para algunas operaciones.
                totalOfItems = orderTotalsPayload.getTotalOfArticles();
                orderTotal = orderTotalsPayload.getTotalCost();
                totalAdminExpenses = orderTotalsPayload.getGlobal().getTotalAdminExpenses();
                achievementCost = orderTotalsPayload.getAchievementCost();

                // The labels are switched to the employee titles on each run for Mexican employees
                // and are not switched back for other sessions.
                if (FlavorUtil.isMexicoFlavor() && CurrentSessionHelper.getInstance(getContext()).getUserInformation().isEmployee()) {
                    fragmentAddToOrderBinding.txtTagTotalOrderPoints.setText(getString(R.string.ttip_subtotal_title));
                    fragmentAddToOrderBinding.txtTagTotalOrderCost.setText(getString(R.string.employee_total_title));
                }

                // The listener receives the same GlobalAmount the footer was built from, including
                // the values set in the branches above.
                if (globalCallback != null) {
                    globalCallback.onUpdateAmounts(orderTotalsPayload.getGlobal());
                }
            } else {
                if (FlavorUtil.isMexicoFlavor()) {
                    showFooter(false);
                }
            }
        }

        /**
         * Returns the style total reduced by the bonus, or 0 when the bonus exceeds it: 500 and
         * 200 give 300, 500 and 600 give 0.
         */
        public double recalculeStylePrice(double styleTotalValue, double bonusTotalEmployee) {
            double finalPrice = 0;
            if (bonusTotalEmployee <= styleTotalValue) {
                finalPrice = styleTotalValue - bonusTotalEmployee;
            }
            return finalPrice;
        }
    }
}
