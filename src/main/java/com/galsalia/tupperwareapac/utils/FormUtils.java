/*
 * Validates form input. Email is checked against the platform's address pattern, and phone by
 * digits only plus a length range that depends on the flavor.
 */
package com.galsalia.tupperwareapac.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.galsalia.tupperwareapac.BuildConfig;

public class FormUtils {

    public static final int MAX_LENGTH_PHONE_VALUE = BuildConfig.MAX_PHONE_LENGTH;

    public static final int INDONESIA_MIN_NUMBER_LENGTH = 10;
    public static final int INDONESIA_MAX_NUMBER_LENGTH = 13;
    public static final int INDIA_PHONE_NUMBER_LENGTH = 10;

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Empty or non-digit input fails before the length is checked, so a leading "+" is rejected.
     * Under the India flavor exactly 10 digits pass, otherwise 10 to 13 do: "08123456789", with 11
     * digits, passes and "12345" fails.
     */
    public static boolean isPhoneValid(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }

        if (!TextUtils.isDigitsOnly(phone)) {
            return false;
        }

        if (FlavorUtil.isIndianFlavor()) {
            return (phone.length() == INDIA_PHONE_NUMBER_LENGTH);
        } else {
            return (phone.length() >= INDONESIA_MIN_NUMBER_LENGTH
                    && phone.length() <= INDONESIA_MAX_NUMBER_LENGTH);
        }
    }

    /**
     * Gets the text that a {@link EditText} has.
     * @param editText from where to get the text.
     * @return {@link EditText}'s text.
     */
    public static String getText(EditText editText) {
        return editText.getText().toString();
    }
}
