package com.galsalia.tupperwareapac.fragment.digitalDiary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.EventDetailActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.ImagePreviewActivity;
import com.galsalia.tupperwareapac.databinding.FragmentMonthViewBinding;
import com.galsalia.tupperwareapac.dto.MonthlyEvent;
import com.galsalia.tupperwareapac.fragment.DigitalDiaryFragment;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MonthViewFragment#newInstance} factory method to
 * create an instance of this fragment.
 **/

public class MonthViewFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code for EventDetailActivity. Because the fragment starts the activity, the result
     * is routed to this fragment's onActivityResult.
     */
    private static final int ACTIVITY_EVENT_DET = 712;

    private String mParam1;
    private String mParam2;

    /***
     * Reference views inside layout
     */
    private FragmentMonthViewBinding binding;

    private OnFragmentInteractionListener mListener;

    public MonthViewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MonthViewFragment.
     */
    public static MonthViewFragment newInstance(String param1, String param2) {
        MonthViewFragment fragment = new MonthViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // DigitalDiaryFragment.calendars is a static shared list. The second argument is true when
        // the user's isPromoter value is non-zero.
        super.onViewCreated(view, savedInstanceState);
        //Enviar arreglo de eventos al monthlyView
        binding.monthlyView.setEvents(DigitalDiaryFragment.calendars,
                CurrentSessionHelper.getInstance(getContext()).getUserInformation().getIsPromoter() != 0);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is not cleared first, so these items are added to whatever the host already
        // contributed.
        inflater.inflate(R.menu.menu_digital_diary_month, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        switch (id) {
            case R.id.action_add_event:
                Bundle bundle = new Bundle();
                // The detail activity receives mode=createNewEvent as an intent extra.
                bundle.putString("mode", "createNewEvent");
                launchEventActivity(bundle);
                break;
            // Swaps in the week view. The transaction is added to the back stack, so back returns
            // to this month view.
            case R.id.action_change_diary_view:
                //Change fragment
                changeFragment(new WeekViewFragment());
                break;
            case R.id.action_tutorial_agent:
                Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                getActivity().startActivity(intent);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Launches activity for event detail.
     *
     */
    public void launchEventActivity(Bundle args) {
        Intent intent = new Intent(getActivity(), EventDetailActivity.class);
        if(args != null) {
            intent.putExtras(args);
        }
        // Calling the fragment's startActivityForResult, rather than the activity's, keeps
        // ACTIVITY_EVENT_DET scoped to this fragment.
        startActivityForResult(intent, ACTIVITY_EVENT_DET);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As in the week view: a saved or deleted event reloads the diary, so
        // DigitalDiaryFragment.events holds it, and the recruits request opens that section.
        if (requestCode == ACTIVITY_EVENT_DET && resultCode == Activity.RESULT_OK) {
            if (data.getBooleanExtra("editCurrentEvent", false) || data.getBooleanExtra("createNewEvent", false)) {
                ((HomeActivity) getActivity()).goToDiaryAgent();
            } else if (data.getBooleanExtra("gotorecruit", false)) {
                ((HomeActivity) getActivity()).gotoRecruits();
            }
        }
    }

    /***
     * Builds a list of test events for the monthly widget.
     */
    public void generateTestMonthEvents() {
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        List<MonthlyEvent> events = new ArrayList<>();
        try {
            Date date = sdfInput.parse("2017-11-12");
            Date date2 = sdfInput.parse("2017-11-30");
            events.add(new MonthlyEvent(date, "Inicio", "TT 16", 1));
            events.add(new MonthlyEvent(date2, "Fin", "TT 16", 2));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    public void changeFragment(Fragment fragment){
        // The animations are given in order: enter, exit, pop enter, pop exit. The replaced
        // container is R.id.frame_home, which must exist in the host layout.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Usamos las animaciones definidas
        transaction.setCustomAnimations(R.anim.comes_from_left,
                R.anim.go_out_to_right,
                R.anim.comes_from_right,
                R.anim.go_out_to_left);
        transaction.replace(R.id.frame_home, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
