/*
 * Shows one customer's order history in a recycler list, with a footer giving the order count and
 * total value. onCreate fixes customerName, from the arguments on first creation or from saved
 * state after recreation. That must happen before onActivityCreated starts the loader, because
 * onCreateLoader passes the name to CustomerHistoryOrdersLoader. Every loader callback goes
 * through updateViewState, which sets the recycler state and fades the footer in or out. A reload
 * restarts the same loader, and tapping an order opens HistoryOrderActivity with that order's id
 * and folio.
 */
package com.galsalia.tupperwareapac.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HistoryOrderActivity;
import com.galsalia.tupperwareapac.adapters.CustomerHistoryOrdersAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentCustomerOrdersBinding;
import com.galsalia.tupperwareapac.loaders.CustomerHistoryOrdersLoader;
import com.galsalia.tupperwareapac.loaders.payload.CustomerHistoryOrdersPayload;
import com.galsalia.tupperwareapac.model.CustomerHistoryOrder;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class CustomerOrdersFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback, CustomerHistoryOrdersAdapter.AdapterCallback, LoaderManager.LoaderCallbacks<CustomerHistoryOrdersPayload> {

    /**
     * Argument key that newInstance writes and getFragArgCustomerName reads.
     */
    private static final String FRAG_ARG_CUSTOMER_NAME = "FRAG_ARG_CUSTOMER_NAME";

    /**
     * One ID serves both initLoader and restartLoader, so a reload replaces the existing loader
     * instead of adding a second one.
     */
    private static final int LOADER_ID_CUSTOMER_ORDERS = 124;

    /**
     * Key under which customerName is kept across recreation, so the arguments are read only on
     * first creation.
     */
    private static final String STATE_CUSTOMER_NAME = "STATE_CUSTOMER_NAME";


    private FragmentCustomerOrdersBinding binding;
    /**
     * Set in onCreate and handed to the loader; a name taken from the arguments is guaranteed
     * non-empty, while a restored one is used as saved.
     */
    private String customerName;
    private CustomerHistoryOrdersAdapter customerHistoryAdapter;



    /**
     * A null or empty name is not rejected here; it fails later, in onCreate, when
     * getFragArgCustomerName throws.
     */
    public static CustomerOrdersFragment newInstance(String customerName) {
        Bundle args = new Bundle(1);
        args.putString(FRAG_ARG_CUSTOMER_NAME, customerName);
        CustomerOrdersFragment fragment = new CustomerOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only first creation goes through the validating argument read; after recreation the
        // saved value is used directly.
        if (savedInstanceState == null) {
            customerName = getFragArgCustomerName();
        } else {
            customerName = savedInstanceState.getString(STATE_CUSTOMER_NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_orders, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtTotalOrderCost.setTypeface(lightTypeface);
        binding.txtTotalOrders.setTypeface(lightTypeface);
        binding.txtTagTotalOrders.setTypeface(lightTypeface);
        binding.txtTagTotalOrderCost.setTypeface(lightTypeface);
        binding.customerOrdersWorkingRecycler.setCallbackListener(this);
        // If a loader with this ID already exists, for example after a configuration change,
        // LoaderManager reuses it; otherwise onCreateLoader runs and shows the loading state
        // first.
        getLoaderManager().initLoader(LOADER_ID_CUSTOMER_ORDERS, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CUSTOMER_NAME, customerName);
    }



    /**
     * Throws IllegalStateException when there are no arguments or the stored name is null or
     * empty, so the loader never gets a missing name from this path.
     */
    private String getFragArgCustomerName() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide a customer name");
        }
        String customerName =  getArguments().getString(FRAG_ARG_CUSTOMER_NAME);
        if (TextUtils.isEmpty(customerName)) {
            throw new IllegalStateException("You need to provide a customer name");
        }
        return customerName;
    }

    // The loading, error and empty states hide the footer; the loaded state reveals it
    private void updateViewState(int newState) {
        if (newState == WorkingRecyclerView.STATE_LOADING
                || newState == WorkingRecyclerView.STATE_ERROR
                || newState == WorkingRecyclerView.STATE_EMPTY) {
            showFooter(false);
        } else if (newState == WorkingRecyclerView.STATE_LOADED) {
            showFooter(true);
        }
        // Other values leave the footer as it is but are still passed to the recycler.
        binding.customerOrdersWorkingRecycler.updateRecyclerState(newState);
    }

    private void showFooter(final boolean show) {
        // Uses the platform's short animation time so the footer fade matches standard system
        // transitions.
        int animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        binding.footerCustomerAssignation
                .animate()
                .setDuration(animationDuration)
                .alpha(show ? 1f : 0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Visibility changes only when the fade ends, so a hiding footer keeps its
                        // space until its alpha reaches 0 and then becomes GONE.
                        binding.footerCustomerAssignation.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
    }



    @Override
    public Loader<CustomerHistoryOrdersPayload> onCreateLoader(int loaderId, Bundle args) {
        // Runs on both initLoader and restartLoader, so every new load first hides the footer and
        // shows the loading state.
        updateViewState(WorkingRecyclerView.STATE_LOADING);
        return new CustomerHistoryOrdersLoader(getContext(), customerName);
    }

    @Override
    public void onLoadFinished(Loader<CustomerHistoryOrdersPayload> loader, CustomerHistoryOrdersPayload payload) {
        // A failed payload gives the error state. A successful one with a null or empty list gives
        // the empty state.
        if (payload.wasSuccessful()) {
            List<CustomerHistoryOrder> ordersList = payload.getHistoryOrders();
            if (ordersList != null && !ordersList.isEmpty()) {

                // Each successful load builds a new adapter and layout manager instead of updating
                // the previous ones.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

                customerHistoryAdapter = new CustomerHistoryOrdersAdapter(ordersList, getContext(), this);

                binding.customerOrdersWorkingRecycler.setAdapter(customerHistoryAdapter, layoutManager);

                // The total value comes from the payload and is not summed from the list, while
                // the count is the list size; for example, 3 orders give the text "3".
                double totalValusOfOrders = payload.getValueOfOrders();
                int totalOrdersCount = ordersList.size();
                binding.txtTotalOrders.setText(Integer.toString(totalOrdersCount));
                binding.txtTotalOrderCost.setText(MoneyFormatter.displayLocalizedPrice(totalValusOfOrders, getContext()));

                // The state changes only after the texts are filled, so the footer fades in with
                // the new count and total already shown.
                updateViewState(WorkingRecyclerView.STATE_LOADED);


            } else {
                updateViewState(WorkingRecyclerView.STATE_EMPTY);
            }
        } else {
            updateViewState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<CustomerHistoryOrdersPayload> loader) {
        // Returns the view to the loading state when the loader's data is no longer available.
        updateViewState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        // restartLoader throws away the current loader and calls onCreateLoader again, which
        // switches back to the loading state.
        getLoaderManager().restartLoader(LOADER_ID_CUSTOMER_ORDERS, null, this);
    }

    @Override
    public void onHistoryOrderClicked(CustomerHistoryOrder historyOrder) {
        Intent intent = new Intent(getContext(), HistoryOrderActivity.class);
        // The order id and folio go under plain string keys, which must match what
        // HistoryOrderActivity reads.
        intent.putExtra("EXTRA_HISTORY_ORDER_ID", historyOrder.getOrderId());
        intent.putExtra("EXTRA_HISTORY_ORDER_FOLIO", historyOrder.getOrderFolio());
        startActivity(intent);
    }

}
