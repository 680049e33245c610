/*
 * Shows a revenue dashboard panel as a FrameLayout that inflates a data-bound layout, binds a
 * revenue model to it and places five target flags along five progress containers. Setting the
 * model rebinds the layout and calls startAnimation. startAnimation waits for the next global
 * layout so that container widths are known, then turns each percentage into a left margin for its
 * flag and makes the flag visible. All five placements share the pixel base margin read in setUp.
 * The model must be set before that layout pass runs, because the listener reads its percentages.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentDashboardMxBinding;
import com.galsalia.tupperwareapac.model.DashboardMXRevenuePOJO;

public class DashboardMXFragment extends FrameLayout {

    /**
     * Percentages at or above this value get no base margin. For example, on a 400 px container 96
     * gives a margin of exactly 384 px, while 95 gives 380 px plus the base margin.
     */
    private static final int MAX_PERCENTAGE_FOR_MARGIN_POSITION = 96;

    // Data item to bind to the view layout
    private DashboardMXRevenuePOJO dashboardMXRevenuePOJO;

    private FragmentDashboardMxBinding binding;

    // Dimensions used to position the target indicators
    private int TARGET_IMAGE_BASE_MARGIN;
    private int TARGET_IMAGE_SIZE;

    public DashboardMXFragment(Context context) {
        super(context);
        // In the layout editor setUp is skipped, so binding stays null and the dimension fields
        // stay zero.
        if(isInEditMode()) return;
        setUp(context);
    }

    public DashboardMXFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(isInEditMode()) return;
        setUp(context);
    }

    public DashboardMXFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(isInEditMode()) return;
        setUp(context);
    }

    private void setUp(final Context context) {
        // Inflated with no parent, so the attach flag has no effect; the root is attached by the
        // addView call at the end of setUp.
        binding  = DataBindingUtil.inflate(
                LayoutInflater.from(context)
                , R.layout.fragment_dashboard_mx, null, true);

        // No setter has run yet, so the model field is still null here and the layout first binds
        // with no data.
        binding.setData(this.dashboardMXRevenuePOJO);

        // Converted from dimension resources to whole pixels for the current density; this base
        // margin is added to every flag whose percentage is below the 96 threshold.
        TARGET_IMAGE_BASE_MARGIN = getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
        TARGET_IMAGE_SIZE = getResources().getDimensionPixelSize(R.dimen.clickable_size_small);

        addView(binding.getRoot());
    }

    /**
     * Needs a non-null model, because startAnimation's listener reads its percentages without a
     * null check; each call also registers one more one-shot layout listener.
     */
    public void setDashboardMXRevenuePOJO(DashboardMXRevenuePOJO dashboardMXRevenuePOJO){
        this.dashboardMXRevenuePOJO = dashboardMXRevenuePOJO;
        this.binding.setData(this.dashboardMXRevenuePOJO);
        startAnimation();
    }

    public void startAnimation(){
        final ImageView targetFlag = binding.mgvTargetIndicator;
        final android.widget.FrameLayout progressContainer = binding.layoutProgressContainer;

        final ImageView targetFlagWeek1 = binding.mvgTargetWeekSales;
        final android.widget.FrameLayout progessContainerWeek = binding.viewWeek;

        final ImageView targetFlagWeekAmount = binding.mvgTargetWeekAmount;
        final android.widget.FrameLayout progessContainerWeekAmount = binding.viewWeekAmount;

        final ImageView targetFlagTip1 = binding.mvgTargetTip1;
        final android.widget.FrameLayout progessContainerTip1 = binding.viewFragmentTip;

        final ImageView targetFlagTipAmount = binding.mvgTargetTipAmount;
        final android.widget.FrameLayout progessContainerTipAmount = binding.viewTupperAmount;

        // The listener is registered on the main progress container only; it fires after the same
        // layout pass that sizes the other four containers, whose widths are read inside it.
        progressContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on its first callback, so the margins are computed once per
                        // startAnimation call rather than on every later layout.
                        progressContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // At this point the layout is complete and the
                        // widths of the progress containers are known.
                        final int progressBarWidth = progressContainer.getWidth();
                        FrameLayout.LayoutParams targetIndicatorParams = (FrameLayout.LayoutParams) targetFlag.getLayoutParams();
                        // Above 100 percent the flag is clamped to the container's right edge:
                        // with a 400 px width, 130 gives a margin of 400.
                        if(dashboardMXRevenuePOJO.getPorcentajeGanancia() > 100 ){
                            targetIndicatorParams.leftMargin = progressBarWidth;
                        }else{
                            // Multiplying and then dividing by 100 leaves an integer percentage
                            // unchanged. So 50 on a 400 px container gives a 200 px margin, and
                            // the base margin is then added because 50 is below 96.
                            int percent = 100 * dashboardMXRevenuePOJO.getPorcentajeGanancia() / 100;
                            targetIndicatorParams.leftMargin = (progressBarWidth * percent) / 100;
                            if(percent<MAX_PERCENTAGE_FOR_MARGIN_POSITION) {
                                targetIndicatorParams.leftMargin += TARGET_IMAGE_BASE_MARGIN;
                            }
                        }

                        targetFlag.setVisibility(VISIBLE);


                        // Week sales
                        final int progressBarWeekWidth = progessContainerWeek.getWidth();
                        FrameLayout.LayoutParams targetIndicatorWeekParams = (FrameLayout.LayoutParams) targetFlagWeek1.getLayoutParams();

                        // Same placement rule as the main flag, applied to the weekly sales
                        // percentage and its own container width.
                        if(dashboardMXRevenuePOJO.getPorcentajeVentaSemana() > 100){
                            targetIndicatorWeekParams.leftMargin = progressBarWeekWidth;
                        }else{
                            int week1Amount = 100 * dashboardMXRevenuePOJO.getPorcentajeVentaSemana() / 100;
                            targetIndicatorWeekParams.leftMargin = (progressBarWeekWidth * week1Amount) / 100;
                            if(week1Amount<MAX_PERCENTAGE_FOR_MARGIN_POSITION){
                                targetIndicatorWeekParams.leftMargin += TARGET_IMAGE_BASE_MARGIN;
                            }
                        }
                        targetFlagWeek1.setVisibility(VISIBLE);


                        // Week amount
                        final int progressBarWeekAmountWidth = progessContainerWeekAmount.getWidth();
                        FrameLayout.LayoutParams targetIndicatorWeekAmountParams = (FrameLayout.LayoutParams) targetFlagWeekAmount.getLayoutParams();
                        // Weekly earnings flag, placed by the same rule from its own percentage
                        // and container.
                        if(dashboardMXRevenuePOJO.getPorcentajeGananciaSemana() > 100){
                            targetIndicatorWeekAmountParams.leftMargin = progressBarWeekAmountWidth;
                        }else{
                            int weekAmount = 100 * dashboardMXRevenuePOJO.getPorcentajeGananciaSemana() / 100;
                            targetIndicatorWeekAmountParams.leftMargin = (progressBarWeekAmountWidth * weekAmount) / 100;
                            if(weekAmount < MAX_PERCENTAGE_FOR_MARGIN_POSITION) {
                                targetIndicatorWeekAmountParams.leftMargin += TARGET_IMAGE_BASE_MARGIN;
                            }
                        }
                        targetFlagWeekAmount.setVisibility(VISIBLE);

                        // Tip sales
                        final int progressBarTip1Width = progessContainerTip1.getWidth();
                        FrameLayout.LayoutParams targetIndicatorTip1Params = (FrameLayout.LayoutParams) targetFlagTip1.getLayoutParams();
                        // Tip sales flag uses the same rule; exactly 100 takes the else branch,
                        // which puts the flag at the full width with no base margin.
                        if(dashboardMXRevenuePOJO.getPorcentajeVentaTip() > 100){
                            targetIndicatorTip1Params.leftMargin = progressBarTip1Width;
                        }else{
                            int tip1Width = 100 * dashboardMXRevenuePOJO.getPorcentajeVentaTip() / 100;
                            targetIndicatorTip1Params.leftMargin = (progressBarTip1Width * tip1Width) / 100;
                            if(tip1Width < MAX_PERCENTAGE_FOR_MARGIN_POSITION) {
                                targetIndicatorTip1Params.leftMargin += TARGET_IMAGE_BASE_MARGIN;
                            }
                        }

                        targetFlagTip1.setVisibility(VISIBLE);

                        // Tip amount
                        final int progressBarTipAmountWidth = progessContainerTipAmount.getWidth();
                        FrameLayout.LayoutParams targetIndicatorTipAmountParams = (FrameLayout.LayoutParams) targetFlagTipAmount.getLayoutParams();
                        // Each width is read at this moment, so a container still at zero width
                        // puts its flag at margin zero, or at just the base margin when the
                        // percentage is below 96.
                        if(dashboardMXRevenuePOJO.getPorcentajeGananciaTip() > 100){
                            targetIndicatorTipAmountParams.leftMargin = progressBarTipAmountWidth;
                        }else{
                            int tipAmount = 100 * dashboardMXRevenuePOJO.getPorcentajeGananciaTip() / 100;
                            targetIndicatorTipAmountParams.leftMargin = (progressBarTipAmountWidth * tipAmount) / 100;
                            if(tipAmount<MAX_PERCENTAGE_FOR_MARGIN_POSITION) {
                                targetIndicatorTipAmountParams.leftMargin += TARGET_IMAGE_BASE_MARGIN;
                            }
                        }
                        targetFlagTipAmount.setVisibility(VISIBLE);
                    }
                });
    }
}
