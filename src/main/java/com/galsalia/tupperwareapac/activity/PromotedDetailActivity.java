/*
 * Builds a read-only detail screen for one PromoteUpData passed as a Parcelable intent extra. It
 * shows the owner, the promotion week and a success or failed icon chosen by canPromote. Four
 * graphs follow, each pairing a target with an actual value: personal and total sales, for last
 * month and the current month. GraphHelper.setGraphValues draws each graph into a progress view,
 * two text views, a container and an indicator image. Personal graphs use the green colour and
 * total graphs the purple one. Launching without the extra throws at once.
 */
package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.databinding.ActivityPromotedDetailBinding;
import com.galsalia.tupperwareapac.utils.GraphHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Promotion detail of one consultant (EXTRA_PROMOTE_UP_DATA): her status and promotion week, and
 * her personal and total sales against their targets for the last and the current month.
 */
public class PromotedDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the required PromoteUpData. UnitDetailActivity fills it when a
     * consultant row is tapped.
     */
    public static final String EXTRA_PROMOTE_UP_DATA = "EXTRA_PROMOTE_UP_DATA";

    private ActivityPromotedDetailBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getParcelableExtra returns null when the key is absent.
        PromoteUpData data = getIntent().getParcelableExtra(EXTRA_PROMOTE_UP_DATA);
        if (data == null) {
            // Throwing before setContentView makes a bad launch crash at once instead of showing a
            // screen with blank fields.
            throw new IllegalStateException("You need to provide the data via: EXTRA_PROMOTE_UP_DATA");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_promoted_detail);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // One typeface is fetched once and applied to all seventeen labels in the array. A new
        // label must be added to this array, or it keeps the layout's default font.
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
        for (TextView textView : new TextView[]{binding.txtPromotedOwner, binding.txtPromotedWeekTag,
                binding.txtPromotedWeek, binding.txtPersonalSalesHeader, binding.txtTotalSalesHeader,
                binding.txtPersonalSalesLastMonthGraphName, binding.txtPersonalSalesLastMonthGraphTarget,
                binding.txtPersonalSalesLastMonthGraphTotal, binding.txtPersonalSalesCurrentMonthGraphName,
                binding.txtPersonalSalesCurrentMonthGraphTarget, binding.txtPersonalSalesCurrentMonthGraphTotal,
                binding.txtTotalSalesLastMonthGraphName, binding.txtTotalSalesLastMonthGraphTarget,
                binding.txtTotalSalesLastMonthGraphTotal, binding.txtTotalSalesCurrentMonthGraphName,
                binding.txtTotalSalesCurrentMonthGraphTarget, binding.txtTotalSalesCurrentMonthGraphTotal}) {
            textView.setTypeface(lightTypeface);
        }

        binding.txtPromotedOwner.setText(data.getOwner());
        binding.txtPromotedWeekTag.setText(R.string.promoted_week_tag);
        binding.txtPromotedWeek.setText(data.getPromotionWeek());
        // canPromote true selects the success drawable, and false selects the failed one.
        binding.mgvPromotionState.setImageResource(data.canPromote() ? R.drawable.success : R.drawable.failed);

        binding.txtPersonalSalesHeader.setText(R.string.promoted_personal_sales);
        // Both the personal and the total group reuse the same last-month and current-month
        // strings.
        binding.txtPersonalSalesLastMonthGraphName.setText(R.string.promoted_last_month);
        binding.txtPersonalSalesCurrentMonthGraphName.setText(R.string.promoted_current_month);
        binding.txtTotalSalesHeader.setText(R.string.promoted_total_sales);
        binding.txtTotalSalesLastMonthGraphName.setText(R.string.promoted_last_month);
        binding.txtTotalSalesCurrentMonthGraphName.setText(R.string.promoted_current_month);

        // Colour distinguishes the two groups: both personal graphs use green and both total
        // graphs use purple.
        int personalColor = ContextCompat.getColor(this, R.color.tupper_green);
        int totalColor = ContextCompat.getColor(this, R.color.tupper_purple);

        // Arguments run: progress view, colour, target label, total label, target value, actual
        // value, container, indicator, context. The target value comes before the actual value, so
        // swapping them inverts the graph.
        GraphHelper.setGraphValues(binding.progressPersonalSalesLastMonthGraph, personalColor,
                binding.txtPersonalSalesLastMonthGraphTarget, binding.txtPersonalSalesLastMonthGraphTotal,
                data.getPersonalLastMonthTargetSales(), data.getPersonalLastMonthSales(),
                binding.layoutPersonalSalesLastMonthProgressContainer,
                binding.mgvTargetPersonalSalesLastMonthIndicator, this);
        // The current-month graphs use the getters without a month word, such as
        // getPersonalTargetSales and getPersonalSales. The last-month graphs use the LastMonth
        // getters.
        GraphHelper.setGraphValues(binding.progressPersonalSalesCurrentMonthGraph, personalColor,
                binding.txtPersonalSalesCurrentMonthGraphTarget, binding.txtPersonalSalesCurrentMonthGraphTotal,
                data.getPersonalTargetSales(), data.getPersonalSales(),
                binding.layoutPersonalSalesCurrentMonthProgressContainer,
                binding.mgvTargetPersonalSalesCurrentMonthIndicator, this);
        GraphHelper.setGraphValues(binding.progressTotalSalesLastMonthGraph, totalColor,
                binding.txtTotalSalesLastMonthGraphTarget, binding.txtTotalSalesLastMonthGraphTotal,
                data.getTotalLastMonthTargetSales(), data.getTotalLastMonthSales(),
                binding.layoutTotalSalesLastMonthProgressContainer,
                binding.mgvTargetTotalSalesLastMonthIndicator, this);
        GraphHelper.setGraphValues(binding.progressTotalSalesCurrentMonthGraph, totalColor,
                binding.txtTotalSalesCurrentMonthGraphTarget, binding.txtTotalSalesCurrentMonthGraphTotal,
                data.getTotalTargetSales(), data.getTotalSales(),
                binding.layoutTotalSalesCurrentMonthProgressContainer,
                binding.mgvTargetTotalSalesCurrentMonthIndicator, this);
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
