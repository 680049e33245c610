package com.galsalia.tupperwareapac.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.digitalDiary.EventDetailFragment;
import com.galsalia.tupperwareapac.fragment.digitalDiary.EventRecruitsFragment;
import com.galsalia.tupperwareapac.fragment.worker.DeleteEventDiaryWorkerFragment;
import com.galsalia.tupperwareapac.fragment.worker.SaveEventDiaryWorkerFragment;
import com.galsalia.tupperwareapac.task.AddUpdateEventTask;
import com.galsalia.tupperwareapac.task.DeleteEventTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.PathUtil;


/**
 * Creates, shows, edits and deletes one diary event (extras "mode" and "idAppEvent"), attaches
 * evidence photos to it and lists its recruits. The diary screens read the result extras
 * "createNewEvent", "editCurrentEvent" and "gotorecruit".
 */
public class EventDetailActivity extends BaseActivity implements EventDetailFragment.CallBack,
        EventRecruitsFragment.OnFragmentInteractionListener, AddUpdateEventTask.TaskCallback,
        DeleteEventTask.TaskCallback {

    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_ID_APP_EVENT = "idAppEvent";
    public static final String MODE_CREATE_EVENT = "createNewEvent";
    public static final String MODE_EDIT_EVENT = "editCurrentEvent";
    public static final String RESULT_GO_TO_RECRUIT = "gotorecruit";

    private static final String FRAG_TAG_EVENT_DETAIL = "FRAG_TAG_EVENT_DETAIL";
    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";
    private static final String FRAG_TAG_SAVE_WORKER = "FRAG_TAG_SAVE_WORKER";
    private static final String FRAG_TAG_DELETE_WORKER = "FRAG_TAG_DELETE_WORKER";
    private static final int REQUEST_CODE_EVIDENCE = 517;

    /**
     * App id of the event shown; 0 for a new event. EventDetailFragment reads it.
     */
    public int eventIdApp = 0;

    private String mode;
    private DiaryEvent diaryEvent;
    private boolean eventShown = false;
    private int pendingEvidenceIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_event_detail);

        Bundle extras = getIntent().getExtras();
        mode = MODE_CREATE_EVENT;
        if (extras != null) {
            mode = extras.getString(EXTRA_MODE, MODE_CREATE_EVENT);
            eventIdApp = extras.getInt(EXTRA_ID_APP_EVENT, 0);
        }
        if (MODE_EDIT_EVENT.equals(mode)) {
            try {
                diaryEvent = DatabaseHelper.getInstance(this).getDiaryEventDAO()
                        .getEvent(eventIdApp, CurrentSessionHelper.getInstance(this).getUserName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new EventDetailFragment(), FRAG_TAG_EVENT_DETAIL)
                    .commit();
        }

        // Coming back from the recruits, the detail fragment has a new view to fill.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    showEvent();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment's view exists once the activity has started.
        if (!eventShown) {
            eventShown = true;
            showEvent();
        }
    }

    private void showEvent() {
        EventDetailFragment fragment = (EventDetailFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_EVENT_DETAIL);
        if (fragment != null && fragment.getView() != null) {
            fragment.setDiaryEvent(diaryEvent);
        }
    }

    // ====
    // == EventDetailFragment.CallBack
    // ====

    @Override
    public void launchRecruits(String eventLabel, int eventId, int idtypeevent, int year) {
        Bundle args = new Bundle(4);
        args.putString("eventName", eventLabel);
        args.putInt("eventId", eventId);
        args.putInt("eventTip", idtypeevent);
        args.putInt("eventYear", year);
        EventRecruitsFragment fragment = EventRecruitsFragment.newInstance(eventLabel);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.comes_from_right, R.anim.go_out_to_left, R.anim.comes_from_left, R.anim.go_out_to_right)
                .replace(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onRequestSaveEvent(DiaryEvent diaryEvent) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        SaveEventDiaryWorkerFragment worker = (SaveEventDiaryWorkerFragment) fragmentManager.findFragmentByTag(FRAG_TAG_SAVE_WORKER);
        if (worker == null) {
            worker = SaveEventDiaryWorkerFragment.newInstance();
            transaction.add(worker, FRAG_TAG_SAVE_WORKER);
        }
        worker.setTaskCallback(this);
        ProgressDialogFragment.newInstance().show(transaction, FRAG_TAG_PROGRESS);
        // Until the worker is attached, it keeps the event and sends it once attached.
        worker.requestUploadEvent(diaryEvent);
    }

    @Override
    public void onRequestDeleteEvent(int eventIdApp) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        DeleteEventDiaryWorkerFragment worker = (DeleteEventDiaryWorkerFragment) fragmentManager.findFragmentByTag(FRAG_TAG_DELETE_WORKER);
        if (worker == null) {
            worker = DeleteEventDiaryWorkerFragment.newInstance();
            transaction.add(worker, FRAG_TAG_DELETE_WORKER);
        }
        worker.setTaskCallback(this);
        ProgressDialogFragment.newInstance().show(transaction, FRAG_TAG_PROGRESS);
        worker.requestDeleteEvent(eventIdApp);
    }

    /**
     * Picks a photo from the gallery for the evidence slot (1 to 3, or -1 for the first empty one).
     */
    @Override
    public void onTakePictures(int imageReference) {
        if (eventIdApp == 0) {
            return;
        }
        pendingEvidenceIndex = imageReference;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, REQUEST_CODE_EVIDENCE);
        } catch (Exception e) {
            Toast.makeText(this, R.string.default_error_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onZoomImage(String path) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.ARG_PATH, path);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EVIDENCE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            saveEvidence(data.getData());
        }
    }

    /**
     * Stores the picked photo's path on the device in the event. The next sync uploads it
     * (EvidencieEventSyncUtil keeps an event unsynced while such a path remains) and replaces the
     * path with the server's URL.
     */
    private void saveEvidence(Uri imageUri) {
        try {
            String path = PathUtil.getPath(this, imageUri);
            if (path == null) {
                Toast.makeText(this, R.string.default_error_message, Toast.LENGTH_SHORT).show();
                return;
            }
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);
            databaseHelper.getDiaryEventDAO().updateEvidence(eventIdApp, path, pendingEvidenceIndex);
            diaryEvent = databaseHelper.getDiaryEventDAO().getEvent(eventIdApp, CurrentSessionHelper.getInstance(this).getUserName());
            showEvent();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.default_error_message, Toast.LENGTH_SHORT).show();
        }
    }

    // ====
    // == task callbacks
    // ====

    @Override
    public void uploadEvent(boolean isSuccess) {
        closeProgressDialog();
        if (isSuccess) {
            Intent data = new Intent();
            data.putExtra(MODE_EDIT_EVENT.equals(mode) ? MODE_EDIT_EVENT : MODE_CREATE_EVENT, true);
            setResult(RESULT_OK, data);
            finish();
        } else {
            Toast.makeText(this, R.string.event_save_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deleteEvent(boolean eventDeleted) {
        closeProgressDialog();
        if (eventDeleted) {
            // The diary reloads as after an edit.
            Intent data = new Intent();
            data.putExtra(MODE_EDIT_EVENT, true);
            setResult(RESULT_OK, data);
            finish();
        } else {
            Toast.makeText(this, R.string.event_delete_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    // ====
    // == used by the hosted fragments
    // ====

    /**
     * Closes the event and asks the diary to open the recruits section.
     */
    public void gotoRecruits() {
        Intent data = new Intent();
        data.putExtra(RESULT_GO_TO_RECRUIT, true);
        setResult(RESULT_OK, data);
        finish();
    }

    public void launchProgressDialog() {
        ProgressDialogFragment.newInstance().show(getSupportFragmentManager(), FRAG_TAG_PROGRESS);
    }

    public void closeProgressDialog() {
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
        if (progressDialogFragment != null) progressDialogFragment.dismissAllowingStateLoss();
    }

    /**
     * The neutral button also closes any open progress dialog.
     */
    public void buildAlertDialog(String message) {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage(message)
                .setNeutralButton(R.string.neutral_dialog_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        closeProgressDialog();
                    }
                })
                .show();
    }
}
