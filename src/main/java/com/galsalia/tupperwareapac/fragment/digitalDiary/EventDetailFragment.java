/*
 * Shows one diary event in a form and lets the user create, edit, delete or save it, depending on
 * flags kept in the data binding. The host activity hands in the event through setDiaryEvent,
 * which fills the fields, sets the permission flags and works out the event status from the clock;
 * the options menu is rebuilt from those flags. The date and time pickers, the type spinner and
 * the place autocomplete write into shared fields. saveOrUpdate validates those fields, and
 * getDiaryEvent turns them into a new event. Saving, deleting, photos and the recruits screen go
 * back to the host through the CallBack interface.
 */
package com.galsalia.tupperwareapac.fragment.digitalDiary;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.model.LatLng;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.EventDetailActivity;
import com.galsalia.tupperwareapac.activity.ExperiencieDetailActivity;
import com.galsalia.tupperwareapac.activity.ListAssistanUnitActivity;
import com.galsalia.tupperwareapac.adapters.pager.EvidenceEventPagerAdapter;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.databinding.FragmentEventDetailBinding;
import com.galsalia.tupperwareapac.dialogs.CustomDialog;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.dto.EventType;
import com.galsalia.tupperwareapac.fragment.DashboardFragment;
import com.galsalia.tupperwareapac.fragment.DigitalDiaryFragment;
import com.galsalia.tupperwareapac.fragment.EvidenceEventFragment;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.DateParsingUtil;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

/**
 * This fragment is the listener for all four picker dialogs, the places client's connection
 * failures and the type spinner, so its callbacks must tell their sources apart by the stored
 * picker references.
 */
public class EventDetailFragment extends Fragment
        implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener,
        GoogleApiClient.OnConnectionFailedListener, AdapterView.OnItemSelectedListener {
    /**
     * Log tag for place autocomplete results.
     */
    private static final String EVENT_PLACE_TAG = "EVENT_ADDRESS";
    private static final String EVENT_RECRUITS_TAG = "EVENT_RECRUITS";
    /**
     * Status codes of DiaryEvent compared in setDiaryEvent: status 2 blocks editing, and status 4
     * also blocks deleting and attaching.
     */
    private final static int FINISHED_EVENT_STATUS = 4;
    private final static int IN_PROGRESS_EVENT_STATUS = 2;
    /**
     * Date halves and hour halves of the start and end. They are shared mutable objects that
     * getCompleteDate and getHour overwrite in place, and setUpStartDate and setUpEndDate join
     * them into the start and end strings.
     */
    private Date definedStartDate;
    private Date definedEndDate;
    private Date definedStartHour;
    private Date definedEndHour;
    /**
     * Holds the view flags isNew, isModeEdit, allowEdit, allowDelete and allowAttach that the
     * menu, the click listeners and changeTypeEvent read.
     */
    private FragmentEventDetailBinding binding;
    private Toolbar toolbar;
    private DiaryEvent diaryEvent;
    /**
     * Host set in onAttach and cleared in onDetach.
     */
    private CallBack callback;
    /**
     * Shared list of event types. Its order matches spinnerData, and getDiaryEvent relies on that
     * by indexing it with the spinner position.
     */
    private List<EventType> mTypes;
    private List<String> spinnerData;
    private ArrayAdapter<String> adapter;
    //Google API Client
    private GoogleApiClient mGoogleApiClient;
    /**
     * Start and end as "yyyy-MM-dd HH:mm" strings, rebuilt by setUpStartDate and setUpEndDate and
     * parsed again by saveOrUpdate and getDiaryEvent; they stay empty until one of those setters
     * runs.
     */
    private String startDate = "";
    private String endDate = "";
    //Picker-dialog
    private DatePickerDialog startDatePickerDialog;
    /**
     * Picker widgets read out of each dialog by reflection, kept so onDateSet and onTimeSet can
     * tell which of the four dialogs answered; the Field objects are only used to reach them.
     */
    private DatePicker startDatePicker;
    private Field startDatePickerField;
    private TimePickerDialog startTimePickerDialog;
    private TimePicker startTimePicker;
    private Field startTimePickerField;
    private DatePickerDialog endDatePickerDialog;
    private DatePicker endDatePicker;
    private Field endDatePickerField;
    private TimePickerDialog endTimePickerDialog;
    private TimePicker endTimePicker;
    private Field endTimePickerField;
    /**
     * Request code that links getPlaces to onActivityResult.
     */
    private final static int PLACE_AUTOCOMPLETE_REQUEST_CODE = 3;
    /**
     * Local id of the event, copied from the host activity in setDiaryEvent and passed to delete
     * and save; it stays 0 for a new event.
     */
    private int eventIdApp = 0;
    private String eventStartDate = "";
    private String eventEndDate = "";
    /**
     * Coordinates stay 0.0 until an event is loaded or a place is picked, and getDiaryEvent writes
     * them as they are.
     */
    private double eventLatitude = 0.00;
    private double eventLongitude = 0.00;
    private int eventTypeId = 0;


    private EvidenceEventPagerAdapter evidenceEventPagerAdapter;


    /**
     * Sets defaults before any view exists. Start date, start hour and end date are now, and the
     * end hour is now plus 30 minutes, so a new event gets a 30-minute span.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // spinnerData is copied from this list once, here, so types added to the list later do not
        // reach the spinner.
        mTypes = DigitalDiaryFragment.types;
        spinnerData = new ArrayList<>();
        definedStartDate = new Date();
        definedEndDate = new Date();
        definedStartHour = new Date();
        Calendar endHour = GregorianCalendar.getInstance();
        endHour.setTime(new Date());
        endHour.add(Calendar.MINUTE, 30);
        definedEndHour = endHour.getTime();
        // enableAutoManage ties connecting and disconnecting to the activity's lifecycle, with
        // this fragment receiving connection failures.
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .enableAutoManage(getActivity(), this)
                .build();
        // Labels are added in the same order as mTypes, so one spinner position indexes both
        // lists.
        for (EventType t : mTypes) {
            spinnerData.add(t.getTypeEventLabel());
        }
        adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                spinnerData);
    }

    /**
     * Shows save for a new event or in edit mode, and edit only in view mode with allowEdit;
     * delete follows allowDelete in every mode. It reads the binding, so it depends on
     * onCreateView having run. setDiaryEvent and the edit action call invalidateOptionsMenu to
     * rebuild the menu when the flags change.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_event_detail, menu);
        MenuItem save = menu.findItem(R.id.action_save_event);
        MenuItem edit = menu.findItem(R.id.action_edit_event);
        MenuItem delete = menu.findItem(R.id.action_delete_event);
        // Save and edit start hidden and are then shown by the branches below.
        save.setVisible(false);
        edit.setVisible(false);
        delete.setVisible(binding.getAllowDelete());
        if (binding.getIsNew()) {
            save.setVisible(true);
        } else {
            if (binding.getIsModeEdit()) {
                save.setVisible(true);
                edit.setVisible(false);
            } else {
                save.setVisible(false);
                edit.setVisible(binding.getAllowEdit());
            }
        }
    }

    /**
     * Home closes the host activity, save goes through saveOrUpdate, delete asks for confirmation
     * first, and edit toggles between view and edit mode.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                return true;
            case R.id.action_save_event:
                saveOrUpdate();
                return true;
            case R.id.action_delete_event: {
                final CustomDialog customDialog = new CustomDialog(getActivity());
                customDialog.setIsConfirm(true);
                customDialog.setMensaje(getString(R.string.confirm_delete_event));
                customDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                        // The host deletes by eventIdApp, which is 0 when no event was loaded.
                        callback.onRequestDeleteEvent(eventIdApp);
                    }
                });
                customDialog.setOnClickListenerCancel(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
                return true;
            }
            case R.id.action_edit_event:
                // Toggling and then invalidating the menu swaps the edit item for save; the picker
                // listeners also read this flag.
                binding.setIsModeEdit(!binding.getIsModeEdit());
                getActivity().invalidateOptionsMenu();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Looks up the type in the database by the selected label and applies it with changeTypeEvent.
     * A missing type or any failure leaves the current type as it is. The spinner also calls this
     * when it first lays out its selection.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = adapter.getItem(position);
        try {
            EventType eventType = DatabaseHelper.getInstance(TupperwareApplication.getTupperwareApplication())
                    .getEventTypeDAO().getEventTypeLabel(item);
            if (eventType != null) {
                try {
                    changeTypeEvent(eventType);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Stores the type in the binding, hides all three navigation buttons and shows at most one
     * again. "junUni" shows invites only when the session user's isPromoter is 1. "expTup" and
     * "actRec" show their button only for an event that is not new. Because it reads isNew,
     * setDiaryEvent sets that flag before calling it. A null type changes nothing.
     */
    private void changeTypeEvent(EventType type) {
        if (type != null) {
            binding.setTypeEvent(type);
            binding.btnGotoInvites.setVisibility(View.GONE);
            binding.btnGotoExp.setVisibility(View.GONE);
            binding.btnGotoRecruit.setVisibility(View.GONE);
            binding.imageico.setImageDrawable(EventType.getIco(type.getType(), true));
            if (type.getType().equalsIgnoreCase("junUni")) {
                if (CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication()).getUserInformation().getIsPromoter()==1) {
                    binding.btnGotoInvites.setVisibility(View.VISIBLE);
                }
            } else if (type.getType().equalsIgnoreCase("expTup")) {
                if (!binding.getIsNew())
                    binding.btnGotoExp.setVisibility(View.VISIBLE);
            } else if (type.getType().equalsIgnoreCase("actRec")) {
                if (!binding.getIsNew())
                    binding.btnGotoRecruit.setVisibility(View.VISIBLE);
            }
            binding.banner.setBackground(EventType.getBanner(type.getType()));
        }
    }

    /**
     * Takes the place picked in the autocomplete started by getPlaces. The address goes into the
     * address field and the coordinates into eventLatitude and eventLongitude for getDiaryEvent.
     * An error result is only logged; a cancelled result and other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(getContext(), data);
                LatLng latLng = place.getLatLng();
                binding.addressTxt.setText(place.getAddress().toString());
                eventLatitude = latLng.latitude;
                eventLongitude = latLng.longitude;
                Log.i(EVENT_PLACE_TAG, "Place: " + place.getName() + " => " + place.getAddress());
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(getContext(), data);
                Log.i(EVENT_PLACE_TAG, status.getStatusMessage());
            }
        }
    }

    /**
     * The host must implement CallBack; any other host fails here with a ClassCastException as
     * soon as the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (CallBack) context;
        } catch (ClassCastException castException) {
            /** The activity does not implement the listener. */
            throw new ClassCastException("Activity " + context.getClass().getSimpleName()
                    + " must implement "
                    + DashboardFragment.Callback.class.getSimpleName());
        }
    }

    /**
     * Clearing the host reference here is why the callback users check it for null.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * Inflates the layout through data binding, exposes this fragment to it as presenter, wires
     * the spinner and installs the toolbar as the action bar of the host, which must be an
     * EventDetailActivity. The fields stay empty until setDiaryEvent runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_detail, container, false);
        binding.setPresenter(this);
        // The adapter is set before the listener, and the listener registers this fragment for the
        // spinner's selections.
        binding.eventTypesSpinner.setAdapter(adapter);
        binding.eventTypesSpinner.setOnItemSelectedListener(this);
        toolbar = binding.includedToolbar.toolbar;
        binding.includedToolbar.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        ((EventDetailActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((EventDetailActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setHasOptionsMenu(true);
        setupTypos();
        setupListeners();
        return binding.getRoot();
    }

    /**
     * Fills the form from an existing event, or sets up a new one when event is null, and
     * recomputes every permission flag. It needs the binding, so it may run only after
     * onCreateView. For an existing event the flags start all false. A known type grants edit and
     * delete, "expTup" grants attaching, and the status then narrows these. The method ends by
     * storing the event and rebuilding the menu.
     */
    public synchronized void setDiaryEvent(DiaryEvent event) {
        if (event != null) {
            // Flags are reset before changeTypeEvent so that it sees isNew as false and may show
            // its buttons.
            binding.setIsModeEdit(false);
            binding.setAllowEdit(false);
            binding.setIsNew(false);
            binding.setAllowDelete(false);
            binding.setAllowAttach(false);
            // The local id comes from the host activity rather than from the event.
            eventIdApp = ((EventDetailActivity) getActivity()).eventIdApp;
            eventStartDate = event.getStartDate();
            eventEndDate = event.getEndDate();
            eventTypeId = event.getTypeEvent();
            // Double.parseDouble throws on a null or non-numeric coordinate string, which stops
            // this method here.
            eventLatitude = Double.parseDouble(event.getLatitude());
            eventLongitude = Double.parseDouble(event.getLongitude());
            changeTypeEvent(event.getEventType());
            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();
            // parseFormatedCompleteDate reads only up to the minutes, so trailing seconds are
            // ignored, and a string it cannot parse falls back to the current time.
            startCalendar.setTime(parseFormatedCompleteDate(eventStartDate));
            endCalendar.setTime(parseFormatedCompleteDate(eventEndDate));
            // getCompleteDate and getHour also overwrite definedStartDate, definedEndDate,
            // definedStartHour and definedEndHour, so the pickers later open on the event's
            // values.
            binding.startDateTxt.setText(getCompleteDate(startCalendar.get(Calendar.YEAR),
                    startCalendar.get(Calendar.MONTH),
                    startCalendar.get(Calendar.DAY_OF_MONTH), definedStartDate));
            binding.endDateTxt.setText(getCompleteDate(endCalendar.get(Calendar.YEAR),
                    endCalendar.get(Calendar.MONTH),
                    endCalendar.get(Calendar.DAY_OF_MONTH), definedEndDate));
            binding.startHourTxt.setText(getHour(startCalendar.get(Calendar.HOUR_OF_DAY),
                    startCalendar.get(Calendar.MINUTE), definedStartHour));
            binding.endHourTxt.setText(getHour(endCalendar.get(Calendar.HOUR_OF_DAY),
                    endCalendar.get(Calendar.MINUTE), definedEndHour));
            // The start and end strings are rebuilt by splitting at the first space: the date part
            // comes before it and the time part, including that space, after it. The stored dates
            // must contain a space; without one, indexOf gives -1 and substring throws.
            setUpStartDate(parseFormatedDate(eventStartDate.substring(0, eventStartDate.indexOf(" "))),
                    parseFormatedHour(eventStartDate.substring(eventStartDate.indexOf(" "), eventStartDate.length())));
            setUpEndDate(parseFormatedDate(eventEndDate.substring(0, eventEndDate.indexOf(" "))),
                    parseFormatedHour(eventEndDate.substring(eventEndDate.indexOf(" "), eventEndDate.length())));
            // Records whether the type exists in the local type table; a lookup failure leaves
            // both permissions false.
            boolean falg = false;
            try {
                if (DatabaseHelper.getInstance(TupperwareApplication.getTupperwareApplication()).getEventTypeDAO().getEventType(event.getEventType().getType())!=null) {
                    falg = true;
                    binding.setAllowDelete(true);
                    binding.setAllowEdit(true);
                } else {
                    binding.setAllowDelete(false);
                    binding.setAllowEdit(false);
                }
            } catch (Exception e) {
            }
            // The event must carry a type here, since this call is outside any try.
            if(event.getEventType().getType().equalsIgnoreCase("expTup")){
                binding.setAllowAttach(true);
            }else{
                binding.setAllowAttach(false);
            }
            // Stored statuses 2 and 4 are used as they are; any other status is worked out from
            // the clock below.
            if (event.getStatus() == IN_PROGRESS_EVENT_STATUS) {
                binding.setStatus(getString(R.string.event_stat_start));
                binding.setAllowEdit(false);
            } else if (event.getStatus() == FINISHED_EVENT_STATUS) {
                binding.setAllowEdit(false);
                binding.setAllowDelete(false);
                binding.setAllowAttach(false);
                binding.setStatus(getString(R.string.event_stat_end));
            } else {
                try {
                    // This parse needs seconds in both dates. Without them it throws, the catch
                    // only logs, no status text is set, and the earlier flags stay.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",FlavorUtil.isIndianFlavor()?Locale.US:((FlavorUtil.isMexicoFlavor())?new Locale("es","MX"):new Locale("id", "ID")));
                    java.util.Date currentDate = new java.util.Date(System.currentTimeMillis());
                    java.util.Date m1 = format.parse(event.getStartDate());
                    java.util.Date m2 = format.parse(event.getEndDate());
                    // Both comparisons are strict. With start 10:00 and end 11:00, 10:30 is in
                    // progress, 11:30 is finished and 9:30 is next. Exactly 10:00 and exactly
                    // 11:00 also land in next, because after(m1) or before(m2) is false and
                    // after(m2) is false.
                    if (currentDate.after(m1) && currentDate.before(m2)) {
                        // The computed status is written into the passed event object, which is
                        // the one bound at the end.
                        event.setStatus(IN_PROGRESS_EVENT_STATUS);
                        binding.setStatus(getString(R.string.event_stat_start));
                        binding.setAllowEdit(false);
                    } else {
                        if (currentDate.after(m2)) {
                            event.setStatus(FINISHED_EVENT_STATUS);
                            binding.setAllowEdit(false);
                            binding.setAllowDelete(false);
                            binding.setAllowAttach(false);
                            binding.setStatus(getString(R.string.event_stat_end));
                        } else {
                            event.setStatus(1);
                            binding.setStatus(getString(R.string.event_stat_next));
                            // An upcoming event keeps edit rights only when its type was found
                            // above.
                            binding.setAllowEdit((falg)?true:false);
                        }
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                }
            }
            // Icon and banner come from the event's own type; a null banner leaves the current
            // background.
            binding.imageico.setImageDrawable(EventType.getIco(event.getEventType().getType(), true));
            Drawable drawable = EventType.getBanner(event.getEventType().getType());
            if (drawable != null) {
                binding.banner.setBackgroundDrawable(drawable);
            }
            try {
                if (binding.getAllowAttach()) {
                    boolean gone = false;
                    // gone becomes true only when all three evidence URLs are non-empty; then
                    // attaching is switched off and the adapter is told so. If any slot is empty,
                    // attaching stays on.
                    if (!(TextUtils.isEmpty(event.getUrlEvidence1()) || TextUtils.isEmpty(event.getUrlEvidence2()) || TextUtils.isEmpty(event.getUrlEvidence3()))) {
                        gone = true;
                        binding.setAllowAttach(false);
                    }else{
                        gone = false;
                        binding.setAllowAttach(true);
                    }
                    // The pager's callbacks forward picture and zoom requests to the host and do
                    // nothing while the fragment is detached.
                    evidenceEventPagerAdapter = new EvidenceEventPagerAdapter(getChildFragmentManager(), getActivity(), event, gone, new EvidenceEventFragment.Callback() {
                        @Override
                        public void onChangeImage(int position) {
                            if (callback != null) {
                                callback.onTakePictures(position);
                            }
                        }

                        @Override
                        public void onZoomImage(String path) {
                            if (callback != null) {
                                callback.onZoomImage(path);
                            }
                        }
                    });
                    CircleIndicator indicator = binding.indicator;
                    binding.scrollEvidence.setAdapter(evidenceEventPagerAdapter);
                    indicator.setViewPager(binding.scrollEvidence);
                    // Once there is at least one evidence page, the banner background is cleared.
                    if (evidenceEventPagerAdapter.getCount() > 0) {
                        binding.banner.setBackground(null);
                    }

                }
            } catch (Exception Error) {
                Error.printStackTrace();
            }
        } else {
            // For a new event, the end date and end hour come from onCreate, which is now plus
            // 30 minutes. At 23:50 the end becomes 00:20 on the following date.
            binding.setIsModeEdit(true);
            binding.setAllowEdit(true);
            binding.setIsNew(true);
            binding.setAllowDelete(false);
            binding.setAllowAttach(false);
            binding.btnGotoExp.setVisibility(View.GONE);
            Calendar calendarStart = Calendar.getInstance();
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.setTime(definedEndHour);
            binding.startDateTxt.setText(getCompleteDate(calendarStart.get(Calendar.YEAR),
                    calendarStart.get(Calendar.MONTH),
                    calendarStart.get(Calendar.DAY_OF_MONTH), definedStartDate));
            binding.endDateTxt.setText(getCompleteDate(calendarEnd.get(Calendar.YEAR),
                    calendarEnd.get(Calendar.MONTH),
                    calendarEnd.get(Calendar.DAY_OF_MONTH), definedEndDate));
            binding.startHourTxt.setText(getHour(calendarStart.get(Calendar.HOUR_OF_DAY),
                    calendarStart.get(Calendar.MINUTE), definedStartHour));
            binding.endHourTxt.setText(getHour(calendarEnd.get(Calendar.HOUR_OF_DAY),
                    calendarEnd.get(Calendar.MINUTE), definedEndHour));
            // These use the Date objects just overwritten by getCompleteDate and getHour, so
            // startDate and endDate match the text shown.
            setUpStartDate(definedStartDate, definedStartHour);
            setUpEndDate(definedEndDate, definedEndHour);
        }
        // The delivery address link shows only for an event whose type is a delivery order; its
        // click handler reads the bound event's coordinates.
        if (event != null) {
            if (event.getEventType().isDeliveryOrden()) {
                binding.addressTxtDelivery.setVisibility(View.VISIBLE);
            } else {
                binding.addressTxtDelivery.setVisibility(View.GONE);
            }
        } else {
            binding.addressTxtDelivery.setVisibility(View.GONE);
        }
        // gotoExp and changeToEventRecruitsFragment read the event stored here.
        this.diaryEvent = event;
        binding.setEvent(this.diaryEvent);
        getActivity().invalidateOptionsMenu();
    }


    /**
     * Forwards a photo request for the given evidence slot to the host while attached.
     */
    public void takephoto(int postionImage){
        if(this.callback!=null){
            this.callback.onTakePictures(postionImage);
        }
    }
    /**
     * Applies the normal typeface to the title, the comments and the four date and time fields.
     */
    public void setupTypos() {
        Context context = getContext();
        binding.eventTitle.setTypeface(TypefaceUtils.getNormalTypeface(context));
        binding.commentsTxt.setTypeface(TypefaceUtils.getNormalTypeface(context));
        binding.startDateTxt.setTypeface(TypefaceUtils.getNormalTypeface(context));
        binding.startHourTxt.setTypeface(TypefaceUtils.getNormalTypeface(context));
        binding.endDateTxt.setTypeface(TypefaceUtils.getNormalTypeface(context));
        binding.endHourTxt.setTypeface(TypefaceUtils.getNormalTypeface(context));
    }

    /**
     * Installs click handlers for the four date and time fields and the delivery address. A picker
     * opens only for a new event, or in edit mode with allowEdit. Because this fragment listens to
     * all four dialogs, each handler stores the dialog's inner picker so that onDateSet and
     * onTimeSet can match it.
     */
    public void setupListeners() {
        binding.startDateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = GregorianCalendar.getInstance();
                calendar.setTime(definedStartDate);
                if (binding.getIsNew() || (binding.getAllowEdit() && binding.getIsModeEdit())) {
                    // The dialog opens on definedStartDate, which holds the last chosen or loaded
                    // start date.
                    startDatePickerDialog = new DatePickerDialog(getContext(),
                            R.style.TimeDialogTheme,
                            EventDetailFragment.this,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    startDatePickerDialog.show();
                    try {

                        // The picker is read from the dialog's private field "mDatePicker" by
                        // reflection. If the lookup fails, startDatePicker keeps its earlier
                        // value, onDateSet does not match this dialog, and the chosen date is
                        // dropped.
                        startDatePickerField = startDatePickerDialog.getClass().getDeclaredField("mDatePicker");
                        startDatePickerField.setAccessible(true);
                        startDatePicker = (DatePicker) startDatePickerField.get(startDatePickerDialog);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.startHourTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.getIsNew() || (binding.getAllowEdit() && binding.getIsModeEdit())) {
                    Calendar calendar = GregorianCalendar.getInstance();
                    calendar.setTime(definedStartHour);
                    // The last argument, false, opens the time picker in 12-hour mode.
                    startTimePickerDialog = new TimePickerDialog(
                            getContext(),
                            R.style.TimeDialogTheme,
                            EventDetailFragment.this,
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            false
                    );
                    startTimePickerDialog.show();
                    try {

                        // Same reflection lookup, on "mTimePicker", so that onTimeSet can
                        // recognise this dialog.
                        startTimePickerField = startTimePickerDialog.getClass().getDeclaredField("mTimePicker");
                        startTimePickerField.setAccessible(true);
                        startTimePicker = (TimePicker) startTimePickerField.get(startTimePickerDialog);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.endDateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = GregorianCalendar.getInstance();
                calendar.setTime(definedEndDate);
                if (binding.getIsNew() || (binding.getAllowEdit() && binding.getIsModeEdit())) {
                    endDatePickerDialog = new DatePickerDialog(getContext(),
                            R.style.TimeDialogTheme,
                            EventDetailFragment.this,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    endDatePickerDialog.show();
                    try {

                        endDatePickerField = endDatePickerDialog.getClass().getDeclaredField("mDatePicker");
                        endDatePickerField.setAccessible(true);
                        endDatePicker = (DatePicker) endDatePickerField.get(endDatePickerDialog);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.endHourTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = GregorianCalendar.getInstance();
                calendar.setTime(definedEndHour);
                if (binding.getIsNew() || (binding.getAllowEdit() && binding.getIsModeEdit())) {
                    endTimePickerDialog = new TimePickerDialog(getContext(),
                            R.style.TimeDialogTheme,
                            EventDetailFragment.this,
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            false);
                    endTimePickerDialog.show();
                    try {

                        endTimePickerField = endTimePickerDialog.getClass().getDeclaredField("mTimePicker");
                        endTimePickerField.setAccessible(true);
                        endTimePicker = (TimePicker) endTimePickerField.get(endTimePickerDialog);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.addressTxtDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a geo URI from the bound event's latitude and longitude strings and asks
                // the system to show it.
                String uriLocation = String.format("geo:%s,%s", binding.getEvent().getLatitude(), binding.getEvent().getLongitude());
                Log.i("uriLocation: ", uriLocation);
                Uri gmmIntentUri = Uri.parse(uriLocation);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // resolveActivity returns null when no installed app handles the URI, and then
                // only a generic error toast appears.
                if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    Toast.makeText(getContext(), R.string.error_gral, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Validates the form and, when it passes, hands getDiaryEvent's result to the host. The checks
     * run in this order: title, time range, the extra rules for type "expTup", then the overlap
     * check. Each failure stops with a toast, except an empty title, which is reported only at the
     * end.
     */
    public void saveOrUpdate() {
        boolean goToSave = true;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        java.util.Date m1;
        java.util.Date m2;
        // An empty title skips the range check and the overlap dialog, but the later type and
        // clock checks still run. The incomplete-form toast shows only when none of them returns
        // first.
        if (TextUtils.isEmpty(binding.eventTitle.getText())) {
            goToSave = false;
        } else {
            try {
                m1 = format.parse(startDate);
                m2 = format.parse(endDate);
                // An end equal to the start is refused as well. The full calendar dates are
                // compared. Start 10:00 with end 09:00 on the same day shows the hours message,
                // and an earlier day shows the date message.
                if (m2.getTime() <= m1.getTime()) {
                    if (getFormatedDate(m2).equals(getFormatedDate(m1))) {
                        Toast.makeText(getActivity(), getString(R.string.date_minor_hours), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.date_minor), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            } catch (Exception ex) {
                // An unparsable start or end does not block saving; the later checks meet the same
                // parse failure and skip themselves.
                ex.printStackTrace();
                goToSave = true;
            }
        }

        // binding.getTypeEvent() must be set by now, either by the spinner or by setDiaryEvent.
        if (binding.getTypeEvent().getType().equalsIgnoreCase("expTup")) {
            // For "expTup" events the device clock must be set automatically and the start must
            // not be in the past. A start at 9:00 checked at 9:05 is refused.
            if (!DateParsingUtil.isTimeAutomatic(getActivity())) {
                Toast.makeText(getActivity(), getString(R.string.datetime_disable_automatic), Toast.LENGTH_LONG).show();
                return;
            }else{
                try {
                    m1 = format.parse(startDate);
                    java.util.Date currentDate = new java.util.Date(System.currentTimeMillis());
                    if(currentDate.getTime()>m1.getTime()){
                        Toast.makeText(getActivity(), getString(R.string.date_minor_actual), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        /*
            Validamos si la fecha inicio y fin se cruzan con eventos ya existentes
         */
        try {
            // Passes the parsed range, the session user name and the event's local id, or 0 for a
            // new event, to the overlap query.
            boolean isOvervalingtEvents = DatabaseHelper.getInstance(TupperwareApplication.getTupperwareApplication())
                    .getDiaryEventDAO()
                    .IsOverlap(format.parse(startDate), format.parse(endDate), CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication()).getUserName(), (binding.getIsNew() ? 0 : binding.getEvent().getIdEventApp()));
            // An overlap only asks for confirmation: continue saves the same way as below, and
            // edit just closes the dialog so the user can change the dates. With an empty title
            // goToSave is false, so no dialog appears.
            if(goToSave && isOvervalingtEvents){
                final CustomDialog customDialog = new CustomDialog(getActivity());
                customDialog.setMensaje(getString(R.string.event_overlaping));
                customDialog.setDrawable(getResources().getDrawable(R.drawable.im_45min));
                customDialog.setIsConfirm(true);
                customDialog.setConfirmMessage(getString(R.string.continue_tag));
                customDialog.setTextCancel(getString(R.string.edit_tag));
                customDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                        if (callback != null) {
                            callback.onRequestSaveEvent(getDiaryEvent());
                        }
                    }
                });

                customDialog.setOnClickListenerCancel(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
                return;
            }

        }catch(Exception ex){
            // A failing overlap query or parse falls through to the normal save.
            ex.printStackTrace();
        }
        if (goToSave) {
            if (callback != null) {
                callback.onRequestSaveEvent(getDiaryEvent());
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.form_incomplete), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the place autocomplete as an overlay; the choice comes back in onActivityResult under
     * PLACE_AUTOCOMPLETE_REQUEST_CODE. If Play services are missing or need repair, the exception
     * is only logged and nothing opens.
     */
    public void getPlaces() {
        try {
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
                    .build(getActivity());
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Routes the chosen date by comparing the picker with the one stored when the dialog opened.
     * getCompleteDate receives a zero-based month and writes the date into definedStartDate or
     * definedEndDate. setUpStartDate or setUpEndDate then joins that date with the current hour.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        if (datePicker.equals(startDatePicker)) {
            binding.startDateTxt.setText(getCompleteDate(year, month, dayOfMonth, definedStartDate));
            setUpStartDate(definedStartDate, definedStartHour);
        } else if (datePicker.equals(endDatePicker)) {
            binding.endDateTxt.setText(getCompleteDate(year, month, dayOfMonth, definedEndDate));
            setUpEndDate(definedEndDate, definedEndHour);
        }
    }

    /**
     * Same routing for times: getHour writes the chosen time into definedStartHour or
     * definedEndHour before the string is rebuilt.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        if (timePicker.equals(startTimePicker)) {
            binding.startHourTxt.setText(getHour(hour, minute, definedStartHour));
            setUpStartDate(definedStartDate, definedStartHour);
        } else if (timePicker.equals(endTimePicker)) {
            binding.endHourTxt.setText(getHour(hour, minute, definedEndHour));
            setUpEndDate(definedEndDate, definedEndHour);
        }
    }

    /**
     * The result has the form "yyyy-MM-dd HH:mm", which saveOrUpdate and getDiaryEvent parse back.
     * The date comes only from the first argument and the time only from the second.
     */
    public void setUpStartDate(Date definedStartDate, Date definedStartHour) {
        startDate = getFormatedDate(definedStartDate) + " " + getFormatedHour(definedStartHour);
    }

    public void setUpEndDate(Date definedEndDate, Date definedEndHour) {
        endDate = getFormatedDate(definedEndDate) + " " + getFormatedHour(definedEndHour);
    }

    /**
     * Turns a zero-based picker month into a Date at the start of that day, copies it into
     * definedDate and returns a label of the form weekday, day "de" month "de" year. For month 2
     * and day 5 the parsed string is "year-3-5". The locale is US for the Indian flavor, es-MX for
     * the Mexican one and id-ID otherwise. On a parse failure it returns an empty string and
     * leaves definedDate unchanged.
     */
    public String getCompleteDate(int year, int month, int day, Date definedDate) {
        String completeDate = "";
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", FlavorUtil.isIndianFlavor()?Locale.US:((FlavorUtil.isMexicoFlavor())?new Locale("es","MX"):new Locale("id", "ID")));
            SimpleDateFormat weekDayFormat = new SimpleDateFormat("EEE", FlavorUtil.isIndianFlavor()?Locale.US:((FlavorUtil.isMexicoFlavor())?new Locale("es","MX"):new Locale("id", "ID")));
            SimpleDateFormat monthNameFormat = new SimpleDateFormat("MMM", FlavorUtil.isIndianFlavor()?Locale.US:((FlavorUtil.isMexicoFlavor())?new Locale("es","MX"):new Locale("id", "ID")));
            Date date;
            date = simpleDateFormat.parse(String.valueOf(year + "-" + (month + 1) + "-" + day));
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            // Copying into the passed object is how the caller's field gets the new date, because
            // the reference itself cannot be replaced from here.
            definedDate.setTime(((java.util.Date) calendar.getTime().clone()).getTime());
            completeDate = weekDayFormat.format(date) + ", " + calendar.get(Calendar.DAY_OF_MONTH) + " de " +
                    monthNameFormat.format(date) + " de " + calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return completeDate;
    }

    /**
     * Parses "hour:minute" and formats it back as two-digit HH:mm, so hour 9 and minute 5 give
     * "09:05". definedHour receives only that time of day, on the default epoch day. On a parse
     * failure definedHour keeps its value and the current time is returned formatted.
     */
    public String getHour(int hour, int minute, Date definedHour) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", FlavorUtil.isIndianFlavor()?Locale.US:((FlavorUtil.isMexicoFlavor())?new Locale("es","MX"):new Locale("id", "ID")));
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(String.valueOf(hour + ":" + minute));
            definedHour.setTime(simpleDateFormat.parse(simpleDateFormat.format(date)).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(date);
    }

    /**
     * Formats only the calendar day, in the flavor locale.
     */
    public String getFormatedDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", FlavorUtil.isIndianFlavor()?Locale.US:((FlavorUtil.isMexicoFlavor())?new Locale("es","MX"):new Locale("id", "ID"))).format(date);
    }

    /**
     * Formats only hour and minute, on a 24-hour clock.
     */
    public String getFormatedHour(Date date) {
        return new SimpleDateFormat("HH:mm", FlavorUtil.isIndianFlavor()?Locale.US:((FlavorUtil.isMexicoFlavor())?new Locale("es","MX"):new Locale("id", "ID"))).format(date);
    }

    /**
     * Each of these parsers returns the current time instead of failing, so a bad string becomes
     * now.
     */
    public Date parseFormatedDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", FlavorUtil.isIndianFlavor()?Locale.US:((FlavorUtil.isMexicoFlavor())?new Locale("es","MX"):new Locale("id", "ID"))).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Reads only up to the minutes; anything after them, such as seconds, is ignored.
     */
    public Date parseFormatedCompleteDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", FlavorUtil.isIndianFlavor()?Locale.US:((FlavorUtil.isMexicoFlavor())?new Locale("es","MX"):new Locale("id", "ID"))).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public Date parseFormatedHour(String hour) {
        try {
            return new SimpleDateFormat("HH:mm", FlavorUtil.isIndianFlavor()?Locale.US:((FlavorUtil.isMexicoFlavor())?new Locale("es","MX"):new Locale("id", "ID"))).parse(hour);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Connection failures of the places client are ignored.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Builds a fresh event from the form rather than editing the bound one, and the host saves
     * whatever this returns. Times are widened to seconds, so "10:30" becomes "10:30:00". If a
     * string cannot be parsed, the dates from that point on stay unset. The server id comes from
     * the bound event, or 0 for a new one, and the local id from eventIdApp.
     */
    public DiaryEvent getDiaryEvent() {
        DiaryEvent event = new DiaryEvent();
        event.setEventName(binding.eventTitle.getText().toString());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat _simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        // Without a bound type, the spinner position indexes mTypes, which works because
        // spinnerData was built in the same order.
        if (binding.getTypeEvent() == null)
            event.setTypeEvent(mTypes.get(binding.eventTypesSpinner.getSelectedItemPosition()).getIdType());
        else {
            event.setTypeEvent(binding.getTypeEvent().getIdType());
        }
        try {
            event.setStartDate(simpleDateFormat.format(_simpleDateFormat.parse(startDate)));
            event.setEndDate(simpleDateFormat.format(_simpleDateFormat.parse(endDate)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        event.setAddress(binding.addressTxt.getText().toString());
        event.setLat(eventLatitude);
        event.setLatitude(String.valueOf(eventLatitude));
        event.setLng(eventLongitude);
        event.setLongitude(String.valueOf(eventLongitude));
        event.setId((binding.getEvent()==null)?0:binding.getEvent().getId());
        event.setIdEventApp(eventIdApp);
        // Profile and user key come from the current session, not from the form.
        event.setProfile(CurrentSessionHelper.getInstance(getContext()).getUserInformation().getIsPromoter());
        event.setCveTupperware(CurrentSessionHelper.getInstance(getContext()).getCveTupper());
        event.setComment(binding.commentsTxt.getText().toString());
        return event;
    }

    /**
     * Works only for type "expTup". It finds the experience linked to the event by its server id,
     * or by its local id while the server id is 0, and opens its detail screen. If there is none
     * or its status is 3, the same toast shows instead. Any exception shows the default error
     * message, itself guarded in case the fragment is detached.
     */
    public void gotoExp() {
        try {
            if (diaryEvent.getEventType().getType().equalsIgnoreCase("expTup")) {
                Experiencie experiencie = DatabaseHelper.getInstance(TupperwareApplication.getTupperwareApplication()).getExperiencieDAO().getExperiencieForEvent(((diaryEvent.getId() == 0) ? diaryEvent.getIdEventApp() : diaryEvent.getId()));
                if (experiencie != null) {
                    if (experiencie.getStatus() != 3) {
                        Intent intent = new Intent(getActivity(), ExperiencieDetailActivity.class);
                        intent.putExtra("Type", "Complete");
                        intent.putExtra("id_experiencie", experiencie.get_id());
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.not_experience_associate), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.not_experience_associate), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            try {
                Toast.makeText(getActivity(), getActivity().getString(R.string.default_error_message), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the host to open recruits with the event name, the server id, the getTip value and the
     * session year; nothing happens while detached. diaryEvent must have been set by
     * setDiaryEvent.
     */
    public void changeToEventRecruitsFragment() {
        if (callback != null) {
            Calendar now = GregorianCalendar.getInstance();
            now.setTime(diaryEvent.getStart());
            CurrentSessionHelper session = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
            callback.launchRecruits(diaryEvent.getEventName(), diaryEvent.getId(),diaryEvent.getTip(), session.getYear());
        }
    }

    /**
     * Opens the guest list, passing the server id under "ARG_ID_EVENT" only when an event is
     * given.
     */
    public void gotoGuestList(final DiaryEvent event) {
        Intent mainIntent = new Intent(getActivity(), ListAssistanUnitActivity.class);
        if (event != null)
            mainIntent.putExtra("ARG_ID_EVENT", event.getId());
        getActivity().startActivity(mainIntent);
    }

    /**
     * Delegates to the host, which must be an EventDetailActivity.
     */
    public void gotoRecruit(){
        ((EventDetailActivity) getActivity()).gotoRecruits();
    }


    /**
     * Contract the host implements, enforced in onAttach. The fragment only requests saving,
     * deleting, pictures, zooming and the recruits screen; the host carries them out.
     */
    public interface CallBack {
        void launchRecruits(String eventLabel, int eventId,int idtypeevent, int year);

        /**
         * Receives the event built by getDiaryEvent, either directly or after the overlap dialog's
         * continue.
         */
        void onRequestSaveEvent(DiaryEvent diaryEvent);

        void onRequestDeleteEvent(int eventIdApp);

        /**
         * Receives the evidence slot position, from the pager or from takephoto.
         */
        void onTakePictures(int imageReference);

        void onZoomImage(String path);
    }

}
