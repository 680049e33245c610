/*
 * Hosts ClientsListFragment (found under id clients_list) and returns the chosen customers' local
 * ids to the caller as a long array under EXTRA_SELECTED_CUSTOMERS with RESULT_OK. Two paths lead
 * there: onImportContacts collects every checked customer, and the fragment's onContactSelected
 * callback returns one customer at once. Both end in returnCustomers, so the caller always reads
 * the same extra type. onSelectionCleared resets the pending result to cancelled.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.databinding.ActivitySelectCustomerBinding;
import com.galsalia.tupperwareapac.fragment.ClientsListFragment;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;

/**
 * Lets the user check customers in ClientsListFragment and hands the checked ones back to the
 * caller as local ids under EXTRA_SELECTED_CUSTOMERS.
 */
public class SelectCustomerActivity extends BaseActivity implements ClientsListFragment.OnContactsInteractionListener {

    /**
     * The value is always a long[], even when only one customer is returned.
     */
    public static final String EXTRA_SELECTED_CUSTOMERS = "EXTRA_SELECTED_CUSTOMERS";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySelectCustomerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_select_customer);
        // The activity is the layout's presenter, so the layout can call onImportContacts.
        binding.setPresenter(this);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.select_customers);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the checked customers, in list order, with RESULT_OK.
     */
    public void onImportContacts() {
        // The cast assumes the fragment under clients_list is a ClientsListFragment.
        ClientsListFragment fragment = (ClientsListFragment) getSupportFragmentManager().findFragmentById(R.id.clients_list);
        ArrayList<Customer> customers = fragment.getSelectedPositionsUris();
        // An empty selection shows a toast and keeps the screen open without setting any result.
        if (customers.isEmpty()) {
            Toast.makeText(this, R.string.error_select_at_least_one_customer, Toast.LENGTH_SHORT).show();
            return;
        }
        // Copies local ids in list order. For example, checked customers with ids 4, 9 and 2 give
        // {4, 9, 2}.
        long[] ids = new long[customers.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = customers.get(i).getLocalId();
        }
        returnCustomers(ids);
    }

    @Override
    public void onContactSelected(Customer customer) {
        // A single tap wraps the id in a one-element array, so the caller unpacks it the same way
        // as a multi-selection.
        returnCustomers(new long[]{customer.getLocalId()});
    }

    @Override
    public void onSelectionCleared() {
        // Nothing is checked any more, so leaving now gives the caller no customers.
        setResult(RESULT_CANCELED);
    }

    /**
     * setResult must come before finish so the launching screen receives the ids.
     */
    private void returnCustomers(long[] ids) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_SELECTED_CUSTOMERS, ids);
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
