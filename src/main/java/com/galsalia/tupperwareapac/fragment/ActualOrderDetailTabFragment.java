/*
 * Shows the running totals of the current order in one of two data-bound layouts: one for employee
 * users in the Mexico flavor, and a default one for everyone else. onCreateView inflates the
 * chosen binding, makes this fragment its presenter, registers with the active AddToOrderFragment
 * for amount updates and then styles the views in initUI. Each later GlobalAmount arrives through
 * onUpdateAmounts and is pushed into whichever binding was inflated. Every method re-checks the
 * same flavor and employee condition to pick its binding, so that condition must give the same
 * answer for the fragment's whole life.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentActualOrderDetailEmployeeTabLayoutBinding;
import com.galsalia.tupperwareapac.databinding.FragmentActualOrderDetailTabLayoutBinding;
import com.galsalia.tupperwareapac.dto.GlobalAmount;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class ActualOrderDetailTabFragment extends Fragment implements AddToOrderFragment.GlobalAmountCallback {


    /**
     * Set only when the employee layout is chosen; otherwise it stays null and binding is used
     * instead.
     */
    private FragmentActualOrderDetailEmployeeTabLayoutBinding bindingEmployee;
    /**
     * Set only for the default layout, so exactly one of the two binding fields is non-null after
     * onCreateView.
     */
    private FragmentActualOrderDetailTabLayoutBinding binding;


    /**
     * Takes no arguments and sets no bundle; everything shown comes from the session and from
     * later callbacks.
     */
    public static ActualOrderDetailTabFragment newInstance() {
        return new ActualOrderDetailTabFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Employees in the Mexico flavor get their own layout; everyone else uses the default one
        if (FlavorUtil.isMexicoFlavor() && CurrentSessionHelper.getInstance(getContext()).getUserInformation().isEmployee()) {
            bindingEmployee = DataBindingUtil.inflate(inflater, R.layout.fragment_actual_order_detail_employee_tab_layout, container, false);
            // The layout expressions call back into this presenter for formatPrice, totalPrice,
            // parseInt and getStringResource.
            bindingEmployee.setPresenter(this);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_actual_order_detail_tab_layout, container, false);
            binding.setPresenter(this);
        }
        // Registers for onUpdateAmounts after the binding exists, so an incoming GlobalAmount
        // always has a binding to land in.
        AddToOrderFragment.getActiveInstance().setActualOrderDetailTabFragmentCallBack(this);
        // Must run after inflation because initUI reaches into the binding's views.
        initUI();
        if (FlavorUtil.isMexicoFlavor() && CurrentSessionHelper.getInstance(getContext()).getUserInformation().isEmployee()) {
            return bindingEmployee.getRoot();
        } else {
            return binding.getRoot();
        }
    }

    public void initUI() {
        // Formatted once and shown by either branch next to its title.
        final String formattedMaxMount = MoneyFormatter.displayLocalizedPrice(CurrentSessionHelper.getInstance(getContext()).getUserInformation().getMaxMount(), getContext());
        if (FlavorUtil.isMexicoFlavor() && CurrentSessionHelper.getInstance(getContext()).getUserInformation().isEmployee()) {
            bindingEmployee.limitMountTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
            bindingEmployee.limitMountValue.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            bindingEmployee.ttipPriceTitle.setTypeface(TypefaceUtils.getNormalTypeface(getContext()));
            bindingEmployee.ttipTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
            bindingEmployee.employeePriceTitle.setTypeface(TypefaceUtils.getNormalTypeface(getContext()));
            bindingEmployee.employeeTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
            bindingEmployee.prodTipQuantity.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            bindingEmployee.prodStyleQuantity.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            bindingEmployee.prodOtherQuantity.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            // Only the employee layout has bonus views; the default layout has the sales-total
            // views instead.
            bindingEmployee.bonusTitle.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            bindingEmployee.bonusTotalTitle.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            bindingEmployee.totalPriceTag.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            bindingEmployee.globalTotalAmount.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            // Price captions are drawn in separator grey so they read as labels under the stronger
            // titles.
            bindingEmployee.ttipPriceTitle.setTextColor(getResources().getColor(R.color.separator_grey));
            bindingEmployee.employeePriceTitle.setTextColor(getResources().getColor(R.color.separator_grey));
            bindingEmployee.totalPriceTag.setTextColor(getResources().getColor(R.color.separator_grey));
            // The trailing space keeps the title from running into the value view beside it.
            bindingEmployee.limitMountTitle.setText(getString(R.string.max_mount_buy_title) + " ");
            bindingEmployee.limitMountValue.setText(formattedMaxMount);
        } else {
            binding.limitMountTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
            binding.limitMountValue.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            binding.ttipPriceTitle.setTypeface(TypefaceUtils.getNormalTypeface(getContext()));
            binding.ttipTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
            binding.employeePriceTitle.setTypeface(TypefaceUtils.getNormalTypeface(getContext()));
            binding.employeeTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
            binding.prodTipQuantity.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            binding.prodStyleQuantity.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            binding.prodOtherQuantity.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            binding.totalPriceTag.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            binding.globalTotalAmount.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            binding.totalSalesTag.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            binding.globalTotalAmountSales.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
            binding.ttipPriceTitle.setTextColor(getResources().getColor(R.color.separator_grey));
            binding.employeePriceTitle.setTextColor(getResources().getColor(R.color.separator_grey));
            binding.totalPriceTag.setTextColor(getResources().getColor(R.color.separator_grey));
            binding.totalSalesTag.setTextColor(getResources().getColor(R.color.separator_grey));
            // The default layout shows the same getMaxMount value, but under the minimum-amount
            // title string.
            binding.limitMountTitle.setText(getString(R.string.min_mount_buy_title) + " ");
            binding.limitMountValue.setText(formattedMaxMount);
        }

    }

    /**
     * Binding expressions use this to show a double as a localized money string using the
     * fragment's context.
     */
    public String formatPrice(double price) {
        return MoneyFormatter.displayLocalizedPrice(price, getContext());
    }

    /**
     * The "Total: " prefix is a fixed literal and is not taken from string resources, so only the
     * amount part is localized.
     */
    public String totalPrice(double price) {
        return "Total: " + MoneyFormatter.displayLocalizedPrice(price, getContext());
    }

    /**
     * Returns the decimal text of an int; for example, 3 becomes "3", so counts can be bound to
     * text views.
     */
    public String parseInt(int value) {
        return String.valueOf(value);
    }

    /**
     * Resolves a resource id given by the layout using the fragment's current resources.
     */
    public String getStringResource(int res) {
        return getString(res);
    }

    /**
     * Needs onCreateView to have run first, because it writes to the binding that was inflated
     * there. Setting global makes the bound views re-evaluate their totals.
     */
    @Override
    public void onUpdateAmounts(GlobalAmount global) {
        if (FlavorUtil.isMexicoFlavor() && CurrentSessionHelper.getInstance(getContext()).getUserInformation().isEmployee()) {
            bindingEmployee.setGlobal(global);
        } else {
            binding.setGlobal(global);
        }

    }
}
