/*
 * Hosts the digital diary screen: it shows a loading indicator and starts a loader for diary
 * events. When the first successful payload arrives, it swaps the home container to the week view
 * and starts the notification service. Loaded events, event types and calendars are stored in
 * public static lists that any class can read, and a failed load replaces them with empty lists.
 * The binding created in onCreateView must exist before showProgressBar runs. shownPayload tells a
 * fresh payload apart from the same object delivered again.
 */
package com.galsalia.tupperwareapac.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.ImagePreviewActivity;
import com.galsalia.tupperwareapac.databinding.FragmentDigitalDiaryBinding;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.dto.EventType;
import com.galsalia.tupperwareapac.dto.EventsCalendar;
import com.galsalia.tupperwareapac.fragment.digitalDiary.MonthViewFragment;
import com.galsalia.tupperwareapac.fragment.digitalDiary.WeekViewFragment;
import com.galsalia.tupperwareapac.loaders.GetDiaryEventsLoader;
import com.galsalia.tupperwareapac.loaders.payload.DigitalDiaryPayload;
import com.galsalia.tupperwareapac.service.NotificationService;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * A simple {@link Fragment} subclass.
 * Use the {@link DigitalDiaryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DigitalDiaryFragment extends Fragment implements LoaderManager.LoaderCallbacks<DigitalDiaryPayload> {

    private static final String FRAG_TAG_IMAGE_PREVIEW_DIALOG = "FRAG_TAG_IMAGE_PREVIEW_DIALOG";

    /**
     * Loader id; initLoader with an id that already has a loader reuses that loader and redelivers
     * its last result instead of loading again.
     */
    private static final int EVENTS_LOADER_INDEX = 1;

    private OnFragmentInteractionListener mListener;
    private FragmentDigitalDiaryBinding binding;
    // Payload that last opened the week view, so a redelivered cached payload does not open it again.
    private DigitalDiaryPayload shownPayload;

    /**
     * These lists are written on every successful load and reset to empty lists on failure; they
     * stay null until the first load finishes.
     */
    public static List<DiaryEvent> events;
    public static List<EventType> types;
    public static List<EventsCalendar> calendars;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment DigitalDiaryFragment.
     */
    public static DigitalDiaryFragment newInstance() {
        return new DigitalDiaryFragment();
    }

    public static DigitalDiaryFragment instance;

    /**
     * Returns the same fragment on every call once it exists, held in a static field, unlike
     * newInstance, which builds a new one each time.
     */
    public static DigitalDiaryFragment singleInstance() {
        if (instance == null) {
            instance = new DigitalDiaryFragment();
        }
        return instance;
    }

    public DigitalDiaryFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the diary menu items appear.
        setHasOptionsMenu(true);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts loading the diary events
        getLoaderManager().initLoader(EVENTS_LOADER_INDEX, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_diary, container, false);
        // The indicator is faded in here and only faded out after a successful load, so a failed
        // load leaves it showing.
        showProgressBar(true);


        // The tutorial check runs each time the view is created; once the flag is cleared for this
        // agent code, later views skip it.
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());

        // Handles tutorial
        if (TupperwareApplication.getTupperwareApplication().showTutorialDiaryEvent(currentSessionHelper.getTupperCode())) {
            // Starts tutorial
            Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
            startActivity(intent);
            // Flags this feature as learnt by the agent
            TupperwareApplication.getTupperwareApplication().showTutorialDiaryEvent(currentSessionHelper.getTupperCode(), false);
        }


        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_digital_diary, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Falls through to return true below, so the tap is consumed even though nothing
            // happens.
            case R.id.action_add_event:
                // Adding an event is not handled here
                break;
            // Replaces the home container with the month view and adds it to the back stack, so
            // Back returns to the previous screen.
            case R.id.action_change_diary_view:
                changeFragment(new MonthViewFragment());
                break;
            // Tutorial button.
            // This enables the agent to revisit the tutorial at any point if the agent had missed it
            case R.id.action_tutorial_agent:
                getActivity().startActivity(new Intent(getActivity(), ImagePreviewActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Replaces whatever occupies frame_home in this fragment's manager and records the transaction
     * on the back stack; commit schedules the change rather than running it at once.
     */
    public void changeFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_home, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Fades the loading view to full or zero opacity over the platform's short animation time, and
     * only sets VISIBLE or GONE when the fade ends, so a hidden indicator stops taking space after
     * it fades out.
     */
    public void showProgressBar(final Boolean showProgress) {
        final int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        binding.eventsLoading.animate().setDuration(shortAnimTime).alpha(
                showProgress ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.eventsLoading.setVisibility(showProgress ? View.VISIBLE : View.GONE);
            }
        });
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

    @Override
    public Loader<DigitalDiaryPayload> onCreateLoader(int id, Bundle args) {
        return new GetDiaryEventsLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<DigitalDiaryPayload> loader, DigitalDiaryPayload data) {

        // The payload is dereferenced without a null check, so the loader must always deliver an
        // object.
        if (data.isWasSuccessful()) {


            events = data.getEventList();
            types = data.getEventTypes();
            calendars = data.getEventsCalendarList();

            // Compared by reference: a loader redelivering its cached payload, for example after a
            // configuration change, hands back the same object, so the week view and the service
            // are not started twice.
            final boolean firstDelivery = data != shownPayload;
            shownPayload = data;

            // Posted to the main thread's queue because fragment transactions cannot be committed
            // from inside onLoadFinished; the replacement runs after this callback returns.
            if (firstDelivery) new Handler().post(new Runnable() {
                @Override
                public void run() {
                    changeFragment(new WeekViewFragment());
                }
            });

            //We finally have all we need to render the calendar, proceed.
            showProgressBar(false);

            // Starts the notification service for diary events
            Intent notificationService = new Intent(getActivity(), NotificationService.class);
            notificationService.putExtra("ARG_OPT", 298);
            if (firstDelivery) getActivity().startService(notificationService);


            // A successful payload can still arrive while offline, and a short toast is shown in
            // that case. Any exception from it, such as getString failing once the fragment is
            // detached, is printed and ignored.
            if (!ConnectivityUtils.isInternetConnectionAvailable(getActivity())) {
                try {
                    Toast.makeText(getActivity(), getString(R.string.not_internet_events), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } else {
            // Empty lists rather than null, so code reading the static fields can iterate them
            // after a failed load without null checks.
            events = new ArrayList<>();
            types = new ArrayList<>();
            calendars = new ArrayList<>();
        }

    }

    @Override
    public void onLoaderReset(Loader<DigitalDiaryPayload> loader) {

    }
}
