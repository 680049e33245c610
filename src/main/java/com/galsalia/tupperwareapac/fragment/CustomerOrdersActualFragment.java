/*
 * Shows the current order lines of one customer along with a footer that totals their quantity and
 * cost. The customer's local id comes from the arguments on first creation and from saved state
 * after that, and it is passed to every loader and query. Loader callbacks pass through
 * updateViewState, which fades the footer in only for a loaded list and then updates the
 * recycler's state. Deleting a line removes that customer's assignations for the article, lowers
 * or deletes the matching order detail, and restarts the loader.
 */
package com.galsalia.tupperwareapac.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ActualOrderAdapter;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.databinding.FragmentCustomerOrdersBinding;
import com.galsalia.tupperwareapac.loaders.ActualOrderLoader;
import com.galsalia.tupperwareapac.loaders.payload.ActualOrderPayload;
import com.galsalia.tupperwareapac.model.OrderDetailHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class CustomerOrdersActualFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback, ActualOrderAdapter.AdapterCallback, LoaderManager.LoaderCallbacks<ActualOrderPayload>{

    // Loader constants
    private static final int LOADER_ID_CUSTOMER_ORDERS                  = 124;

    // Argument constants
    private static final String FRAG_ARG_CUSTOMER_ID        = "FRAG_ARG_CUSTOMER_NAME";

    // Saved state constants
    private static final String STATE_CUSTOMER_ID           = "STATE_CUSTOMER_NAME";

    // The fragment binding
    private FragmentCustomerOrdersBinding binding;
    // The list adapter
    private ActualOrderAdapter customerHistoryAdapter;

    /**
     * The customer's local id used for every query in this fragment.
     */
    private long customerId;


    public static CustomerOrdersActualFragment newInstance(long customerId) {

        // The bundle is sized for its single entry, the customer id.
        final Bundle args = new Bundle(1);
        args.putLong(FRAG_ARG_CUSTOMER_ID, customerId);

        final CustomerOrdersActualFragment fragment = new CustomerOrdersActualFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null saved state means a first creation, so the id comes from the arguments; otherwise
        // it comes from the value onSaveInstanceState stored.
        if (savedInstanceState == null) {

            customerId = getFragArgCustomerId();
        } else {

            customerId = savedInstanceState.getLong(STATE_CUSTOMER_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_orders, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The footer's labels and totals all use the light typeface.
        final Typeface regularTypeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtTotalOrderCost.setTypeface(regularTypeface);
        binding.txtTotalOrders.setTypeface(regularTypeface);
        binding.txtTagTotalOrders.setTypeface(regularTypeface);
        binding.txtTagTotalOrderCost.setTypeface(regularTypeface);

        // initLoader reuses an existing loader and its last result, so a new query runs only when
        // no loader with this id exists.
        getLoaderManager().initLoader(LOADER_ID_CUSTOMER_ORDERS, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(STATE_CUSTOMER_ID, customerId);
    }

    /**
     * Returns -1 when the bundle lacks the id; it throws only when no arguments were set at all.
     */
    private long getFragArgCustomerId() {
        if (getArguments() != null) {
            return getArguments().getLong(FRAG_ARG_CUSTOMER_ID, -1);
        }

        throw new IllegalStateException("You need to provide a customer name");
    }

    /**
     * Loading, error and empty states hide the footer and the loaded state shows it; any other
     * value leaves the footer as it is but is still passed to the recycler.
     */
    private void updateViewState(int state) {
        switch (state) {
            case WorkingRecyclerView.STATE_LOADING:
            case WorkingRecyclerView.STATE_ERROR:
            case WorkingRecyclerView.STATE_EMPTY:
                showFooter(false);
                break;
            case WorkingRecyclerView.STATE_LOADED:
                showFooter(true);
                break;
        }

        binding.customerOrdersWorkingRecycler.updateRecyclerState(state);
    }

    /**
     * Alpha fades over the platform's short animation time, and visibility changes only when the
     * fade ends, so a fade-out is seen before the footer becomes GONE. Each call sets a new
     * listener on the view's animator, so only the latest call decides the final visibility.
     */
    private void showFooter(final boolean show) {

        final int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        binding.footerCustomerAssignation.animate().setDuration(shortAnimTime).alpha(show ? 1.0f : 0.0f).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {

                binding.footerCustomerAssignation.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public Loader<ActualOrderPayload> onCreateLoader(int id, Bundle args) {

        // Every new loader, from initLoader or restartLoader, starts in the loading state with the
        // footer hidden.
        updateViewState(WorkingRecyclerView.STATE_LOADING);
        return new ActualOrderLoader(getContext(), 0, false, true, customerId);

    }

    @Override
    public void onLoadFinished(Loader<ActualOrderPayload> loader, ActualOrderPayload data) {
        if (data.wasSuccessful()) {

            List<OrderDetailHolder> orders = data.getOrdersList();
            if (orders != null && !orders.isEmpty()) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

                customerHistoryAdapter = new ActualOrderAdapter(getContext(), this, orders, false);
                binding.customerOrdersWorkingRecycler.setAdapter(customerHistoryAdapter, layoutManager);

                // Outside Mexico, cost is the payload's article total and quantity is the number
                // of lines. In Mexico, quantity adds up each line's quantity and cost uses the
                // employee or consultant price. For example, an employee with lines of 2 ×
                // employee price 10 (unit 15) and 3 × 20 (unit 25) gets a quantity of 5, a cost of
                // 80 and a costTtip of 105.
                int quantity = 0;
                double cost = 0;
                double costTtip = 0;

                if (!FlavorUtil.isMexicoFlavor()) {
                    cost = data.getTotalOfArticles();
                    quantity = orders.size();

                } else {

                    for (OrderDetailHolder order : orders) {

                        quantity = quantity + order.getOrderQuantity();
                        if (CurrentSessionHelper.getInstance(getContext()).getUserInformation().isEmployee()) {
                            cost = cost + (order.getOrderQuantity() * order.getArticleEmployeePrice());


                            // costTtip is filled only for employees in the Mexico flavour and
                            // stays 0 otherwise.
                            costTtip = costTtip + (order.getOrderQuantity() * order.getArticleUnitPrice());

                        } else {
                            cost = cost + (order.getOrderQuantity() * order.getArticleConsultantPrice());
                        }

                    }
                }

                binding.txtTotalOrders.setText(Integer.toString(quantity));
                binding.txtTotalOrderCost.setText(MoneyFormatter.displayLocalizedPrice(cost, getContext()));

                // Only Mexico-flavour employees see the extra totals row, which shows costTtip
                // with the employee total label.
                if (FlavorUtil.isMexicoFlavor()) {

                    if (CurrentSessionHelper.getInstance(getContext()).getUserInformation().isEmployee()) {

                        binding.ttipTotalsLinearContainer.setVisibility(View.VISIBLE);
                        binding.txtTagTotalOrderCost.setText(getString(R.string.employee_total_title));
                        binding.txtTotalTtipOrderCost.setText(MoneyFormatter.displayLocalizedPrice(costTtip, getContext()));
                    }

                }

                // The loaded state is set after the totals are written, so the footer fades in
                // already showing them.
                updateViewState(WorkingRecyclerView.STATE_LOADED);

            } else {

                updateViewState(WorkingRecyclerView.STATE_EMPTY);
            }
        } else {

            updateViewState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<ActualOrderPayload> loader) {

        updateViewState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {

        getLoaderManager().restartLoader(LOADER_ID_CUSTOMER_ORDERS, null, this);
    }

    @Override
    public void viewProduct(long idExperiencie, boolean comesFromPackage) {

    }

    @Override
    public void showToastMessaje(int id) {
        // Failures, such as getString while the fragment is not attached, are printed and the
        // toast is skipped.
        try{
            Toast.makeText(getActivity(), getString(id), Toast.LENGTH_SHORT).show();
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * The customer is loaded by local id for the session user, and that customer's assignations
     * for this experience and article are deleted.
     */
    @Override
    public void onDelete(OrderDetailHolder order, int position) {

        try {
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            ArticlesByCustomerDAO articlesByCustomerDAO = databaseHelper.getCustomerArticlesDAO();
            OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
            Customer customer = databaseHelper.getCustomerDAO().findByLocalID(customerId, currentSessionHelper.getUserName());

            // The returned count is subtracted from the matching order detail's quantity.
            int count = articlesByCustomerDAO.deleteCustomerAssignationExp(currentSessionHelper.getUserName(), customer.getLocalId(), order.getIdExperiencie(), order.getArticleCode());
            OrderDetail orderArticles = orderDetailDAO.getOrderDetailWithCode(order.getArticleCode(), currentSessionHelper.getUserName(), order.getIdExperiencie());

            if (orderArticles != null) {

                // For example, a quantity of 5 with 2 assignations removed is updated to 3, while
                // removing 5 leaves 0 and deletes the detail instead.
                int quantityArticle = orderArticles.getQuantity() - count;
                if (quantityArticle > 0) {

                    orderArticles.setQuantity(quantityArticle);
                    orderDetailDAO.updateQuantity(orderArticles.get_id(), quantityArticle, currentSessionHelper.getUserName(), order.getIdExperiencie(), false);

                } else {

                    orderDetailDAO.delete(orderArticles.get_id(), currentSessionHelper.getUserName());
                }
            }

            // Reloading rebuilds the list and totals from the database rather than editing the
            // adapter row.
            onReloadClicked();
        } catch (Exception e) {
            // Any exception is printed, and the list is not reloaded.
            e.printStackTrace();
        }
    }

    @Override
    public void viewArticleAssignation(String articleAssignationID) {

    }

    @Override
    public void onUpdateOrderQuantity(long orderId, int newQuantity, int position, OrderDetailHolder oldOrder) {

    }
}
