/*
 * Shows the user's information in the Indonesian layout while reusing the call, mail, typeface and
 * user-refresh logic of MyDistributorFragment. The layout gets this fragment as its presenter,
 * which carries the inherited onCallPhone and onSendEmail. The inherited onResume refreshes the
 * user through the setUser override.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentIndonesiaMyDistributorBinding;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * The Indonesian distributor tab: its own layout, with the call and mail of MyDistributorFragment.
 */
public class IndonesiaMyDistributorFragment extends MyDistributorFragment {

    private FragmentIndonesiaMyDistributorBinding binding;

    public static IndonesiaMyDistributorFragment newInstance() {
        return new IndonesiaMyDistributorFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super.onCreateView is not called, so the base class's binding stays null in this
        // subclass.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_indonesia_my_distributor, container, false);
        binding.setPresenter(this);
        setTypeface(TypefaceUtils.getLightTypeface(getContext()),
                binding.txtName, binding.txtAddress, binding.txtPhone, binding.txtFax, binding.txtEmail,
                binding.txtProfileName, binding.txtProfileAddress, binding.txtProfilePhone,
                binding.txtProfileFax, binding.txtProfileEmail);
        return binding.getRoot();
    }

    /**
     * This override is required: the inherited onResume calls setUser, and the base version would
     * use the base binding, which is null here.
     */
    @Override
    protected void setUser(UserInformation user) {
        binding.setUser(user);
    }
}
