/*
 * Sends diary events that need syncing, and their photo evidence, to the server. syncEvidences
 * first posts the pending events as one JSON request and stores the ids the server returns. It
 * then queries the pending events again and, for each event, uploads as a multipart request any
 * evidence that is still a local file path. After a successful upload the local files are deleted
 * and the server URLs replace the paths in the event rows. Only an exception makes the method
 * return false; unsuccessful responses are skipped.
 */
package com.galsalia.tupperwareapac.sync;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.DiaryEventDAO;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.model.request.AddUpdateEventExperienceRequest;
import com.galsalia.tupperwareapac.model.response.AddEvidenceEventResponse;
import com.galsalia.tupperwareapac.model.response.AddUpdateEventExperienceResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class EvidencieEventSyncUtil {
    private static final String LOG_TAG = "EvidencieEventSyncUtil";

    private Context utilContext;

    public EvidencieEventSyncUtil(Context context) {
        this.utilContext = context;
    }

    /**
     * The method is synchronized on this instance, so two calls through the same object never
     * interleave; separate instances do not share the lock.
     */
    public synchronized boolean syncEvidences() {
        try {
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(utilContext);
            BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();
            DiaryEventDAO eventDAO = DatabaseHelper.getInstance(utilContext).getDiaryEventDAO();
            List<DiaryEvent> newEvents = eventDAO.getEventForSync(sessionHelper.getUserName());
            // With no pending events nothing is sent, evidence included, and true is returned.
            if (!newEvents.isEmpty()) {
                AddUpdateEventExperienceRequest request = new AddUpdateEventExperienceRequest();
                request.construct(newEvents);
                GsonBuilder builder = new GsonBuilder();
                // Quoted characters in the pattern are literals, so dates are written as
                // year-month-day, a T, hour:minute:second.milliseconds and a fixed Z suffix.
                builder.setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'");
                Gson gson = builder.create();
                String jsonRequest = gson.toJson(request);
                Call<AddUpdateEventExperienceResponse> call = service.addUpdateEventExperience(RequestBody.create(MediaType.parse("application/json"), jsonRequest));
                Response<AddUpdateEventExperienceResponse> response = call.execute();
                if (response.isSuccessful()) {
                    AddUpdateEventExperienceResponse eventsResponse = response.body();
                    if (eventsResponse.wasResponseSuccessful()) {
                        List<DiaryEvent> events = eventsResponse.getEvents();
                        if (events != null) {
                            // Writes the ids from the server's event list back to the local rows
                            // before any evidence is uploaded.
                            eventDAO.updateIdsWeb(events);
                        }
                    }
                }
                // The query runs again after updateIdsWeb so each event carries the ids just
                // stored; the evidence request sends event.getId().
                List<DiaryEvent> eventsWithEvidences = eventDAO.getEventForSync(sessionHelper.getUserName());
                for (DiaryEvent event : eventsWithEvidences) {
                    String urlEvidence1 = TextUtils.isEmpty(event.getUrlEvidence1()) ? "" : event.getUrlEvidence1();
                    String urlEvidence2 = TextUtils.isEmpty(event.getUrlEvidence2()) ? "" : event.getUrlEvidence2();
                    String urlEvidence3 = TextUtils.isEmpty(event.getUrlEvidence3()) ? "" : event.getUrlEvidence3();
                    // An empty value, or one starting with http, is treated as already on the
                    // server and gets no file. Any other value is taken as a local file path.
                    File file1 = urlEvidence1.startsWith("http") || urlEvidence1.equals("") ? null : new File(urlEvidence1);
                    File file2 = urlEvidence2.startsWith("http") || urlEvidence2.equals("") ? null : new File(urlEvidence2);
                    File file3 = urlEvidence3.startsWith("http") || urlEvidence3.equals("") ? null : new File(urlEvidence3);
                    List<MultipartBody.Part> parts = new ArrayList<>();
                    // A part is added only if the file exists. All parts share the field name
                    // files and are told apart by the names 1, 2 and 3.
                    if (file1 != null) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                        if (file1.exists()) {
                            MultipartBody.Part body = MultipartBody.Part.createFormData("files", "1", requestFile);
                            parts.add(body);
                        }
                    }
                    if (file2 != null) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file2);
                        if (file2.exists()) {
                            MultipartBody.Part body = MultipartBody.Part.createFormData("files", "2", requestFile);
                            parts.add(body);
                        }
                    }
                    if (file3 != null) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file3);
                        if (file3.exists()) {
                            MultipartBody.Part body = MultipartBody.Part.createFormData("files", "3", requestFile);
                            parts.add(body);
                        }
                    }
                    RequestBody idEvent = RequestBody.create(MediaType.parse("form-data"), String.valueOf(event.getId()));
                    RequestBody typeField = RequestBody.create(MediaType.parse("form-data"), String.valueOf(event.getTypeEvent()));
                    // The request is sent whenever any slot holds a local path, even if none of
                    // those files exists on disk and parts is empty.
                    if (file1 != null || file2 != null || file3 != null) {
                        Call<AddEvidenceEventResponse> call2 = service.addEvidenceEvent(idEvent, typeField, parts);
                        Response<AddEvidenceEventResponse> response2 = call2.execute();
                        if (response2.isSuccessful()) {
                            AddEvidenceEventResponse evidences = response2.body();
                            if (evidences.wasResponseSuccessful()) {
                                // Local files are deleted only after the server confirms the
                                // upload.
                                if (file1 != null && file1.exists()) {
                                    file1.delete();
                                }
                                if (file2 != null && file2.exists()) {
                                    file2.delete();
                                }
                                if (file3 != null && file3.exists()) {
                                    file3.delete();
                                }
                                // Each non-empty returned URL overwrites the matching evidence
                                // slot, 1 to 3, in the local row found by the app-side event id.
                                DiaryEvent eventWithEvidences = evidences.getDiaryEvent();
                                if (!TextUtils.isEmpty(eventWithEvidences.getUrlEvidence1())) {
                                    eventDAO.updateEvidence(event.getIdEventApp(), eventWithEvidences.getUrlEvidence1(), 1);
                                }
                                if (!TextUtils.isEmpty(eventWithEvidences.getUrlEvidence2())) {
                                    eventDAO.updateEvidence(event.getIdEventApp(), eventWithEvidences.getUrlEvidence2(), 2);
                                }
                                if (!TextUtils.isEmpty(eventWithEvidences.getUrlEvidence3())) {
                                    eventDAO.updateEvidence(event.getIdEventApp(), eventWithEvidences.getUrlEvidence3(), 3);
                                }
                            }
                        }
                    }
                }
            }
            return true;
        } catch (Exception error) {
            error.printStackTrace();
            // An exception in either phase ends up here, and updates already written before it
            // stay in place.
            return false;
        }
    }

}
