/*
 * Shows the user's current order in a recycler list and lets them change quantities, delete lines
 * and open the article assignment screen. A loader with a fixed id fetches an ActualOrderPayload;
 * onLoadFinished turns it into a fresh adapter, or into the empty or error state. The adapter
 * calls back into onUpdateOrderQuantity, onDelete, viewProduct and viewArticleAssignation, which
 * write through the DAOs, update the adapter by position and send ACTION_UPDATE_TOTALS local
 * broadcasts so other screens recompute totals. The loader is restarted on resume, on reload, on
 * an ACTION_UPDATE_ARTICLES broadcast and after a successful assignment, so the edit handlers rely
 * on a load having built the adapter field first.
 */
package com.galsalia.tupperwareapac.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.adapters.ActualOrderAdapter;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.databinding.FragmentActualOrderBinding;
import com.galsalia.tupperwareapac.loaders.ActualOrderLoader;
import com.galsalia.tupperwareapac.loaders.payload.ActualOrderPayload;
import com.galsalia.tupperwareapac.model.OrderDetailHolder;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.service.UpdateOrderIntentService;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple Fragment subclass.
 * Use the {@link ActualOrderFragment#newInstance()} factory method to
 * create an instance of this fragment.
 */

public class ActualOrderFragment extends Fragment implements ActualOrderAdapter.AdapterCallback, WorkingRecyclerView.RecyclerCallback, LoaderManager.LoaderCallbacks<ActualOrderPayload> {

    /**
     * Local broadcast action sent after every quantity change, delete or assignment so listeners
     * can recompute order totals; this fragment sends it but does not listen for it.
     */
    public static final String ACTION_UPDATE_TOTALS = "ACTION_UPDATE_TOTALS";
    /**
     * Local broadcast action this fragment listens for between onResume and onPause; receiving it
     * restarts the order loader.
     */
    public static final String ACTION_UPDATE_ARTICLES = "ACTION_UPDATE_ARTICLES";
    private static final String LOG_TAG = ActualOrderFragment.class.getSimpleName();
    /**
     * Request code given to startActivityForResult for the assignment screen and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_ARTICLE_ASSIGN = 123;
    /**
     * Loader id used for initLoader, restartLoader and to filter results in onLoadFinished.
     */
    private static final int LOADER_ID_ACTUAL_ORDER = 465;
    private WorkingRecyclerView workingRecyclerView;
    private FragmentActualOrderBinding binding;
    /**
     * Replaced on every non-empty load; the quantity and delete handlers then change it in place
     * by adapter position.
     */
    private ActualOrderAdapter actualOrderAdapter;
    /**
     * Host activity cast in onAttach and cleared in onDetach, which is why viewProduct checks it
     * for null before forwarding.
     */
    private Callback callback;


    /**
     * Before building the fragment, looks up the user's Experiencie fast record and stores its id
     * in the application under the user name, or -1 when there is none; onUpdateOrderQuantity
     * reads this id back to choose its fast-order paths. Any exception is only printed, and the
     * fragment is still returned.
     */
    public static ActualOrderFragment newInstance() {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(TupperwareApplication.getTupperwareApplication());
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
            Experiencie exp = databaseHelper.getExperiencieDAO().getExperiencieFast(currentSessionHelper.getUserName());
            if (exp == null){
                TupperwareApplication.getTupperwareApplication().setidExperiencieFast(currentSessionHelper.getUserName(), -1);
            } else{
                TupperwareApplication.getTupperwareApplication().setidExperiencieFast(currentSessionHelper.getUserName(), exp.get_id());
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return new ActualOrderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding's presenter is this fragment, so the layout can call its public methods
        // directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_actual_order, container, false);
        binding.setPresenter(this);
        workingRecyclerView = binding.actualOrderWorkingRecycler;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets the text shown when the list reaches the empty state.
        workingRecyclerView.setEmptyTexts(null, getString(R.string.empty_order));
        // The Mexico flavor shows an animation and makes the empty image open the cart through
        // HomeActivity; a failed cast on another host is caught and printed. Other flavors show a
        // static drawable.
        if (FlavorUtil.isMexicoFlavor()) {
            workingRecyclerView.setEmptyResourceAnimation("empty_orders.json");
            workingRecyclerView.setClickListenerImageEmpty(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        ((HomeActivity) getActivity()).onOpenCart();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            workingRecyclerView.setEmptyResource(R.drawable.empty_order);
        }
        // initLoader reuses a loader that already exists under this id; onResume restarts it
        // anyway, so data is reloaded every time the fragment resumes.
        getLoaderManager().initLoader(LOADER_ID_ACTUAL_ORDER, null, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is rethrown with the host class name, so a host that lacks Callback
            // fails as soon as it attaches.
            callback = (Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling context: " +
                    context.getClass().getSimpleName() + " must implement " +
                    Callback.class.getSimpleName());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed and paired with the unregister in onPause, so reload
        // requests are handled only while the fragment is visible.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(updateCallbackReceiver,
                new IntentFilter(ACTION_UPDATE_ARTICLES));
        // Restarting drops the previous result, so changes made on other screens while paused show
        // up.
        getLoaderManager().restartLoader(LOADER_ID_ACTUAL_ORDER, null, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updateCallbackReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every stop starts UpdateOrderIntentService with a plain intent that carries no extras.
        Intent intent = new Intent(getContext(), UpdateOrderIntentService.class);
        getContext().startService(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the assignment screen does anything; other results on that code are
        // ignored, and other request codes go to super.
        switch (requestCode) {
            case REQUEST_CODE_ARTICLE_ASSIGN:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        try {
                            // The totals broadcast goes out at once, and the assignments refresh
                            // is posted 1000 ms later using the application context, so it can
                            // still be sent if the fragment has detached by then.
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(ACTION_UPDATE_TOTALS));
                            final Context appContext = getContext().getApplicationContext();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent("ACTION_UPDATE_ASSIGNATIONS"));
                                }
                            }, 1000);
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }

                        // Runs even when the broadcasts above threw, so the list is always
                        // reloaded after a successful assignment.
                        onReloadClicked();
                        break;
                    default:

                        break;
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public Loader<ActualOrderPayload> onCreateLoader(int i, Bundle bundle) {
        // The loading state is shown while loading and again when the loader is reset.
        updateViewState(WorkingRecyclerView.STATE_LOADING);
        // Each restart builds a new ActualOrderLoader bound to the current context.
        return new ActualOrderLoader(getContext(), true, false);
    }

    @Override
    public void onLoadFinished(Loader<ActualOrderPayload> loader, ActualOrderPayload payload) {
        //Make sure we are attached to the view calling getContext()
        if (!isAdded() || getContext() == null) {
            return;
        }
        if (loader.getId() == LOADER_ID_ACTUAL_ORDER) {
            if (payload.wasSuccessful()) {
                // A null or empty list shows the empty state, a failed load the error state, and a
                // populated list builds a new adapter and shows the loaded state.
                if (payload.getOrdersList() == null || payload.getOrdersList().isEmpty()) {
                    updateViewState(WorkingRecyclerView.STATE_EMPTY);
                } else {
                    // Each successful load builds a new adapter, layout manager and divider rather
                    // than updating the old adapter.
                    actualOrderAdapter = new ActualOrderAdapter(getContext(), this, payload.getOrdersList());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    workingRecyclerView.setAdapter(actualOrderAdapter, linearLayoutManager);
                    SimpleDividerItemDecoration simpleDividerItemDecoration = new SimpleDividerItemDecoration(getContext());
                    workingRecyclerView.addItemDecorator(simpleDividerItemDecoration);
                    updateViewState(WorkingRecyclerView.STATE_LOADED);

                    // Totals are broadcast only for a populated list; the empty and error branches
                    // send nothing.
                    refreshTotalsCounters();
                }
            } else {
                updateViewState(WorkingRecyclerView.STATE_ERROR);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<ActualOrderPayload> loader) {
        // The list shows the loading state until the next result arrives.
        updateViewState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void viewProduct(long articleId, boolean fromOrder) {
        // Product clicks go to the host activity only while it is attached.
        if (callback != null) {
            callback.onViewProduct(articleId, fromOrder);
        }
    }

    @Override
    public void viewArticleAssignation(String articleCode) {
        // The assignment screen opens only when the application reports no order send pending for
        // the user's tupper code; otherwise a toast explains why, and nothing is started.
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());
        if (!TupperwareApplication.getTupperwareApplication().checkOrderSendPending(currentSessionHelper.getTupperCode())) {
            Intent intent = new Intent(getContext(), ArticleOrderAssignationActivity.class);
            intent.putExtra("EXTRA_ARTICLE_CODE", articleCode);
            startActivityForResult(intent, REQUEST_CODE_ARTICLE_ASSIGN);
        } else {
            Toast.makeText(getActivity(), getString(R.string.unique_order_validation), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * @param orderId  Id of the updated actual order
     * @param quantity New quantity that the user selects to be updated
     */
    @Override
    public void onUpdateOrderQuantity(final long orderId, final int quantity, final int position, final OrderDetailHolder orderDetailHolder) {
        // Mexico employees first get a projected order total checked against their maximum amount;
        // a blocked change resets the row and saves nothing. Otherwise the quantity is saved with
        // updateQuantity, falling back to createOrderFast. Any SQLException marks the row as
        // failed in the adapter.
        try {
            final DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            final OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
            final CustomerDAO customerDAO = databaseHelper.getCustomerDAO();
            final ArticlesByCustomerDAO articlesByCustomerDAO = databaseHelper.getCustomerArticlesDAO();
            final CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());
            ArticleDAO articleDAO = DatabaseHelper.getInstance(getContext()).getArticlesDAO();
            // Holds -1 when newInstance found no fast record for this user.
            final long idExpFast = TupperwareApplication.getTupperwareApplication().getidExperiencieFast(currentSessionHelper.getUserName());

            boolean enforceOverMax = false;
            if (FlavorUtil.isMexicoFlavor()) {
                if (currentSessionHelper.getUserInformation().isEmployee()) {
                    // The projection covers the user's whole order list, with the edited line's
                    // quantity replaced by the new value; setQuantity only changes these loaded
                    // objects and is not saved here.
                    List<OrderDetail> listOrde = orderDetailDAO.getList(currentSessionHelper.getUserName());

                    List<OrderDetail> lista = new ArrayList<OrderDetail>();
                    // The IVA rate comes as a string from the user information and is parsed here;
                    // 0 is used when it is absent.
                    float x = 0f;
                    if (currentSessionHelper.getUserInformation().getValorIVA() == null) {
                        x = 0f;
                    } else {
                        // The rate is applied as a factor of (x + 1); for example x = 0.16 on a
                        // price of 100 gives 116, and a missing value leaves prices unchanged.
                        x = Float.parseFloat(currentSessionHelper.getUserInformation().getValorIVA());
                    }

                    for (OrderDetail ord : listOrde) {
                        if (ord.get_id() == orderId) {
                            ord.setQuantity(quantity);
                        }
                        lista.add(ord);
                    }

                    // First pass sums only "estilos" articles at retail price, adding the rate
                    // when comisionable reads "1". String.valueOf lets the comparison work
                    // whatever type the getter returns.
                    double totalbono = 0;
                    for (OrderDetail ord : lista) {
                        Article ar = articleDAO.findByCode(ord.getArticleCode());
                        if (ar.getGroupType().equalsIgnoreCase("estilos")) {
                            double precioItem = 0;
                            if (String.valueOf(ar.getComisionable()).trim().equalsIgnoreCase("1")) {
                                precioItem = ar.getPrecioRetail() * (x + 1);
                            } else {
                                precioItem = ar.getPrecioRetail();
                            }
                            totalbono = totalbono + (precioItem * ord.getQuantity());
                        }
                    }
                    // The employee bonus is subtracted from the styles sum, floored at zero, then
                    // scaled by the style value; for example a sum of 500, a bonus of 300 and a
                    // style value of 0.5 give (500 - 300) * 0.5 = 100.
                    double totalOrder =  recalculeStylePrice(totalbono, currentSessionHelper.getUserInformation().getEmployeeBonus()) * currentSessionHelper.getUserInformation().getStyleValue();
                    // Second pass adds every other article at distributor price, adding the rate
                    // when gravado reads "1"; two items at 50 with rate 0.16 add 2 * 58 = 116, so
                    // the example total becomes 216.
                    for (OrderDetail ord : lista) {
                        Article ar = articleDAO.findByCode(ord.getArticleCode());
                        if (!ar.getGroupType().equalsIgnoreCase("estilos")) {
                            double precioItem = 0;
                            if(String.valueOf(ar.getGravado()).trim().equalsIgnoreCase("1")){
                                precioItem = ar.getPrecioDist() *(x + 1) ;
                            }else{
                                precioItem = ar.getPrecioDist();
                            }
                            totalOrder = totalOrder + precioItem * ord.getQuantity();
                        }
                    }


                    // Over the maximum, a dialog is shown and the row is reset to the holder's
                    // previous quantity. enforceOverMax then skips the save. The dialog cannot be
                    // cancelled, so only its button closes it, and that button also broadcasts the
                    // totals.
                    if (totalOrder > currentSessionHelper.getUserInformation().getMaxMount()) {
                        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                                .setMessage(getString(R.string.employee_max_amount_rebased))
                                .setNeutralButton(R.string.neutral_dialog_text, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        refreshTotalsCounters();
                                    }
                                }).setCancelable(false).create();
                        alertDialog.show();
                        actualOrderAdapter.updateItemAux(position, orderDetailHolder.getOrderQuantity());
                        // getButton returns the button only after show() has run, so the
                        // recolouring has to follow show.
                        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                                .setTextColor(getResources().getColor(R.color.colorAccent));
                        enforceOverMax = true;
                    }else if(currentSessionHelper.getUserInformation().isEmployee() && currentSessionHelper.getUserInformation().getMaxMount() == 0){
                        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                                .setMessage(getString(R.string.employee_max_amount_rebased))
                                .setNeutralButton(R.string.neutral_dialog_text, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        refreshTotalsCounters();
                                    }
                                }).setCancelable(false).create();
                        alertDialog.show();
                        actualOrderAdapter.updateItemAux(position, orderDetailHolder.getOrderQuantity());
                        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                                .setTextColor(getResources().getColor(R.color.colorAccent));
                        enforceOverMax = true;
                    }
                }
            }
            if (!enforceOverMax) {
                // When updateQuantity reports false, the line is created through createOrderFast
                // with the fast id instead, and the error toast appears only if both fail.
                if (orderDetailDAO.updateQuantity(orderId, quantity, CurrentSessionHelper.getInstance(getContext()).getUserName(), idExpFast, true)) {
                    actualOrderAdapter.updateItem(position, quantity);
                    // With a fast record, the matching customer-article row is kept in step with
                    // the new quantity; nothing is written when no row is found.
                    if (idExpFast != -1) {
                        Customer cs = customerDAO.getCustomerExpFast(currentSessionHelper.getUserName());
                        ArticlesByCustomer abc = articlesByCustomerDAO.getArticleByCustomer(currentSessionHelper.getUserName(), orderId, cs, idExpFast);
                        if (abc != null) {
                            abc.setCantidad(quantity);
                            articlesByCustomerDAO.insertOrUpdate(abc);
                        }
                    }
                    refreshTotalsCounters();
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(ACTION_UPDATE_TOTALS));
                } else {
                    // The long fast id is turned into an int through its string form; -1 stays -1.
                    if (orderDetailDAO.createOrderFast(orderDetailHolder, Integer.parseInt(String.valueOf(idExpFast)), true, quantity)) {
                        actualOrderAdapter.updateItem(position, quantity);
                        refreshTotalsCounters();
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(ACTION_UPDATE_TOTALS));
                    } else {
                        try {
                            Toast.makeText(getActivity(), getString(R.string.error_update_quantity_art), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        } catch (SQLException e) {
            // Any database failure from the steps above tells the adapter to show the row at this
            // position as failed.
            actualOrderAdapter.errorUpdatingItem(position);
        }
    }

    @Override
    public void onDelete(final OrderDetailHolder orderDetailHolder, final int position) {
        // A user preference decides whether a confirmation dialog comes first. In the dialog, only
        // the positive button deletes; the negative button and cancelling leave the order
        // unchanged.
        if (TupperwarePreferenceSingleton.getInstance(getContext()).askBeforeDelete()) {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setCancelable(true)
                    .setTitle(R.string.delete_confirmation_dialog_title)
                    .setMessage(R.string.delete_confirmation_dialog_message)
                    .setPositiveButton(R.string.delete_dialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteItem(orderDetailHolder, position);
                        }
                    }).setNegativeButton(R.string.cancel_dialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
            alertDialog.show();
            // The button exists only after show, so it is recoloured afterwards.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            deleteItem(orderDetailHolder, position);
        }
    }


    @Override
    public void showToastMessaje(int resMessaje) {
        // getString throws IllegalStateException if the fragment is detached, so failures are
        // caught and printed instead of crashing.
        try {
            Toast.makeText(getActivity(), getString(resMessaje), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the item from the OrderDetail table, the ArticleCustomer table and then updates
     * the UI to reflect changes
     */
    private void deleteItem(OrderDetailHolder orderDetailHolder, int position) {
        // Customer-article references are deleted first; if that reports failure an SQLException
        // is thrown, so the order line is kept and an error toast is shown.
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
            ArticlesByCustomerDAO articlesByCustomerDAO = databaseHelper.getCustomerArticlesDAO();


            String tupperCode = CurrentSessionHelper.getInstance(getContext()).getUserName();

            boolean success;
            // The Mexico flavor removes every active reference and order line for the article
            // code; other flavors remove references by article code and then the single order line
            // by its id.
            if (FlavorUtil.isMexicoFlavor()) {
                success = articlesByCustomerDAO.deleteOfArticleAllActive(tupperCode, orderDetailHolder.getArticleCode());
            } else {
                success = articlesByCustomerDAO.deleteOfArticle(tupperCode, orderDetailHolder.getArticleCode());
            }
            if (success) {
                if (FlavorUtil.isMexicoFlavor()) {
                    if (orderDetailDAO.deleteAllActive(tupperCode, orderDetailHolder.getArticleCode())) {
                        // The row leaves the adapter only when the order-line delete succeeds.
                        actualOrderAdapter.removeItem(position);
                    }
                } else {
                    if (orderDetailDAO.delete(orderDetailHolder.getOrderId(), tupperCode)) {
                        actualOrderAdapter.removeItem(position);
                    }
                }

                // An empty adapter switches to the empty state; otherwise the totals are broadcast
                // again.
                if (actualOrderAdapter.getItemCount() == 0) {
                    updateViewState(WorkingRecyclerView.STATE_EMPTY);
                } else {
                    refreshTotalsCounters();
                }

            } else {
                throw new SQLException("Error deleting the references");
            }

            // These broadcasts run only after the references were deleted, because the thrown
            // exception jumps straight to the toast.
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
            localBroadcastManager.sendBroadcast(new Intent("ACTION_UPDATE_ASSIGNATIONS"));
            localBroadcastManager.sendBroadcast(new Intent(ACTION_UPDATE_TOTALS));

        } catch (SQLException e) {
            Toast.makeText(getContext(), R.string.error_delete_article, Toast.LENGTH_SHORT).show();
        }
    }

    private void updateViewState(int recyclerState) {
        // Every view-state change in this fragment passes through here to the working recycler.
        workingRecyclerView.updateRecyclerState(recyclerState);
    }

    @Override
    public void onReloadClicked() {
        // Restarting calls onCreateLoader again, which puts the list back into the loading state
        // until the new result arrives.
        getLoaderManager().restartLoader(LOADER_ID_ACTUAL_ORDER, null, this);
    }

    /**
     * Reloads the order whenever ACTION_UPDATE_ARTICLES arrives while the fragment is resumed.
     */
    private BroadcastReceiver updateCallbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onReloadClicked();
        }
    };

    private void refreshTotalsCounters() {
        // Sends the same action that several handlers also send directly.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(ACTION_UPDATE_TOTALS));
    }

    /**
     * Returns the part of price above maxAmount, or 0 when maxAmount is larger; for example (500,
     * 300) gives 200, (300, 300) gives 0 and (200, 300) gives 0.
     */
    public double recalculeStylePrice(double price, double maxAmount) {
        if(maxAmount <= price){
            return price - maxAmount;
        }else{
            return 0;
        }
    }


    /**
     * Logs each scroll state change at error level; onScrolled only defers to the default
     * behaviour.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.e("ListView", "onScrollStateChanged");
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Must be implemented by the host activity, as onAttach enforces; receives the article id and
     * whether the view was opened from the order.
     */
    public interface Callback {
        void onViewProduct(long articleId, boolean fromOrder);
    }
}
