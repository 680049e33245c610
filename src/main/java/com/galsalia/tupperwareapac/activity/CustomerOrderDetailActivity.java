package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.CustomerDetailAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityCustomerOrderBinding;
import com.galsalia.tupperwareapac.utils.BuildVersionUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * One customer in two tabs, the customer data and the customer's orders, with the customer's name
 * as title.
 */
public class CustomerOrderDetailActivity extends BaseActivity {

    public static final String EXTRA_CUSTOMER_ID = "EXTRA_CUSTOMER_ID";
    public static final String EXTRA_CUSTOMER_NAME = "EXTRA_CUSTOMER_NAME";

    private static final String STATE_CUSTOMER_ID = "STATE_CUSTOMER_ID";
    private static final String STATE_CUSTOMER_NAME = "STATE_CUSTOMER_NAME";

    private long customerId;
    private String customerName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            customerId = getIntent().getLongExtra(EXTRA_CUSTOMER_ID, -1);
            customerName = getIntent().getStringExtra(EXTRA_CUSTOMER_NAME);
        } else {
            customerId = savedInstanceState.getLong(STATE_CUSTOMER_ID);
            customerName = savedInstanceState.getString(STATE_CUSTOMER_NAME);
        }

        final ActivityCustomerOrderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_order);

        setSupportActionBar(binding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (BuildVersionUtils.isLollipopOrUp()) {
            binding.toolbar.setElevation(0f);
        }

        binding.txtTitle.setText(customerName);
        binding.txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        binding.viewpager.setAdapter(new CustomerDetailAdapter(this, customerId, customerName));
        // Posted so the tabs are wired after the pager adapter is set.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setupWithViewPager(binding.viewpager);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(STATE_CUSTOMER_ID, customerId);
        outState.putString(STATE_CUSTOMER_NAME, customerName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
