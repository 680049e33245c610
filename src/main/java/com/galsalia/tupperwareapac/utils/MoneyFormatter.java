/*
 * Turns an amount into display text whose currency style is chosen by the build flavor. Indian
 * builds use the en-IN currency format and Mexican builds use the es-MX format. All other builds
 * use the in-ID format, cut off its leading characters and place the rest into a string resource
 * template.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;

import com.galsalia.tupperwareapac.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Utility class to format money in correct Indonesian format
 */
public class MoneyFormatter {

    private static final int PADDING_INDONESIAN_RUPEE = 2;

    private static final int PADDING_NEGATIVE_INDONESIAN_RUPEE = 3;

    private static final int PADDING_INDIA_RUPEE = 0;

    public static String displayLocalizedPrice(double cost, Context context) {

        if (FlavorUtil.isIndianFlavor()) {

            NumberFormat nf;
            // Zero and negative amounts both fall to the else branch and show only the rupee
            // symbol followed by 0, so -50 and 0 give the same text.
            if (cost > 0) {
                nf = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

                return nf.format(cost);

            } else {
                Currency jec = Currency.getInstance(new Locale("en", "IN"));
                return jec.getSymbol() + " 0";
            }
        } else if (FlavorUtil.isMexicoFlavor()) {

            NumberFormat formatter;
            String moneyString;
            if (cost >= 0) {
                formatter = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));
                moneyString = formatter.format(cost);
            } else {
                Currency mexicanCurrency = Currency.getInstance(new Locale("es", "MX"));

                return "$" + "0";
            }

            return moneyString;
        } else {
            String moneyString = NumberFormat.getCurrencyInstance(new Locale("in", "ID")).format(cost);

            // Strip the currency prefix (and the minus sign for negative values)
            if (cost < 0) {

                // The cut assumes the formatted prefix is exactly
                // PADDING_NEGATIVE_INDONESIAN_RUPEE characters long; what remains fills the
                // negative resource template.
                return context.getString(R.string.negative_money_format_value_string, moneyString.substring(PADDING_NEGATIVE_INDONESIAN_RUPEE));

            } else {

                // Zero takes this branch too, so 0 is cut by two characters and shown with the
                // ordinary template.
                return context.getString(R.string.money_format_value_string, moneyString.substring(PADDING_INDONESIAN_RUPEE));

            }

        }

    }

}
