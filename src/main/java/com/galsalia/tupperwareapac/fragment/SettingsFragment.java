/*
 * Shows four preference switches and keeps them in step with a stored preference singleton.
 * onActivityCreated fills each switch from the stored value. The layout calls back into this
 * fragment as its presenter. The onChange methods store a switch's new state directly. The click
 * methods flip the stored value and then set the switch to match. The handlers use the singleton
 * fetched in onActivityCreated, so they work only after that step.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentSettingsBinding;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class SettingsFragment extends Fragment {
    /** Logging                                                                                  */
    private static final String LOG_TAG = "SettingsFragment";

    /**
     * Set in onActivityCreated; the handler methods below dereference it.
     */
    private TupperwarePreferenceSingleton tupperwarePreferenceSingleton;
    private FragmentSettingsBinding fragmentSettingsBinding;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragmentSettingsBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_settings, container, false);

        // Makes this fragment the layout's presenter, so the layout can call the onChange and
        // click methods below.
        fragmentSettingsBinding.setPresenter(this);

        return fragmentSettingsBinding.getRoot();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tupperwarePreferenceSingleton = TupperwarePreferenceSingleton.getInstance(getContext());
        // Each switch starts from its stored value, so the screen reflects settings saved earlier.
        fragmentSettingsBinding.switchNotifications.setChecked(
                tupperwarePreferenceSingleton.userWantNotifications());
        fragmentSettingsBinding.switchWiFiOnly.setChecked(
                tupperwarePreferenceSingleton.updateOnlyOnWifi());
        fragmentSettingsBinding.switchTutorial.setChecked(
                tupperwarePreferenceSingleton.showTutorial());
        fragmentSettingsBinding.switchAskRemove.setChecked(
                tupperwarePreferenceSingleton.askBeforeDelete());

        // Set typeface
        Typeface typefaceLight = TypefaceUtils.getLightTypeface(getContext());
        fragmentSettingsBinding.txtDeleteConfirm.setTypeface(typefaceLight);
        fragmentSettingsBinding.txtReceiveNotifications.setTypeface(typefaceLight);
        fragmentSettingsBinding.txtTutorial.setTypeface(typefaceLight);
        fragmentSettingsBinding.txtUpdateOverWifiOnly.setTypeface(typefaceLight);

        // In the Mexico flavor the tutorial row and its separator are hidden; the tutorial switch
        // is still filled from the stored value.
        if (FlavorUtil.isMexicoFlavor()) {
            fragmentSettingsBinding.viewShowTutorial.setVisibility(View.GONE);
            fragmentSettingsBinding.viewShowSeparator.setVisibility(View.GONE);
        }
    }

    // *********************************************************************************************
    // ----------------------------------------------------------------------------- PUBLIC METHODS
    // *********************************************************************************************
    public void onChangePrefNotifications(boolean checked) {
        // Stores the switch's reported state as is; the other onChange methods do the same for
        // their settings.
        tupperwarePreferenceSingleton.setUserWantsNotifications(checked);
    }

    public void clickPrefNotifications() {
        // Toggles from the stored value rather than from the switch, then updates the switch; e.g.
        // stored true writes false and unchecks it. The other click methods follow the same
        // pattern.
        boolean checked = !tupperwarePreferenceSingleton.userWantNotifications();
        tupperwarePreferenceSingleton.setUserWantsNotifications(checked);
        fragmentSettingsBinding.switchNotifications.setChecked(checked);
    }

    public void onChangePrefWifi(boolean checked) {
        tupperwarePreferenceSingleton.setUpdateOnlyOnWifi(checked);
    }

    public void clickPrefWifi() {
        boolean checked = !tupperwarePreferenceSingleton.updateOnlyOnWifi();
        tupperwarePreferenceSingleton.setUpdateOnlyOnWifi(checked);
        fragmentSettingsBinding.switchWiFiOnly.setChecked(checked);
    }

    public void onChangePrefTutorial(boolean checked) {
        tupperwarePreferenceSingleton.setShowTutorial(checked);
    }

    public void clickPrefTutorial() {
        boolean checked = !tupperwarePreferenceSingleton.showTutorial();
        tupperwarePreferenceSingleton.setShowTutorial(checked);
        fragmentSettingsBinding.switchTutorial.setChecked(checked);
    }

    public void onChangePrefAskDelete(boolean checked) {
        tupperwarePreferenceSingleton.setAskBeforeDelete(checked);
    }

    public void clickPrefAskDelete() {
        boolean checked = !tupperwarePreferenceSingleton.askBeforeDelete();
        tupperwarePreferenceSingleton.setAskBeforeDelete(checked);
        fragmentSettingsBinding.switchAskRemove.setChecked(checked);
    }
}
