/*
 * Keeps the local diary-event table in step with a remote copy through an ORMLite Dao. Rows have
 * two keys: idEventApp is the local key and id is the key from the web, and most queries are also
 * scoped by user. Sync runs through the isSync flag: local edits, status changes and evidence
 * updates clear it, getEventForSync collects the cleared rows, and updateIdsWeb and saveList write
 * results back. Local deletion of an event that already has a web id only sets status 3, which
 * getListEvents hides but getEventForSync still returns.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.dto.EventType;
import com.galsalia.tupperwareapac.gcm.NotificationsReceiver;
import com.galsalia.tupperwareapac.service.NotificationService;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DiaryEventDAO {
    private static final String LOG_TAG = "DiaryEventDAO";
    private Dao<DiaryEvent, Long> diaryEvents;
    /**
     * Used here only to reach the event-type DAO when createLocalEvent resolves a type name.
     */
    private DatabaseHelper helper;

    public DiaryEventDAO(Dao<DiaryEvent, Long> diaryEvents, DatabaseHelper helper) {        
        this.diaryEvents = diaryEvents;
        this.helper = helper;
    }

    public Dao<DiaryEvent, Long> getDiaryEvents() {
        return diaryEvents;
    }

    /**
     * Writes web ids back onto local rows after a sync. Each event's id is stored on the row whose
     * idEventApp matches, with no user filter. A null or empty list does nothing, and a failure on
     * one event is printed and the loop moves on to the next.
     */
    public void updateIdsWeb(List<DiaryEvent> earray) {

        if (earray != null) {
            if (!earray.isEmpty()) {
                for (DiaryEvent event : earray) {
                    try {
                        
                        // update
                        UpdateBuilder<DiaryEvent, Long> updateBuilder = this.getDiaryEvents().updateBuilder();

                        // set the criteria like you would a QueryBuilder
                        // Tag Identificador Local tambien hay que actualizarlo
                        if(TextUtils.isEmpty(event.getUrlEvidence1())
                                && TextUtils.isEmpty(event.getUrlEvidence2())
                                && TextUtils.isEmpty(event.getUrlEvidence3())){
                            // A row with no evidence URLs at all counts as fully synced.
                            updateBuilder.updateColumnValue("isSync",true);
                        }else{
                            // isSync is set only when every non-empty evidence URL lacks the text
                            // "storage". For example, urlEvidence1 empty and urlEvidence2
                            // containing "storage" leaves isSync untouched, so the row keeps its
                            // current flag.
                            if ((TextUtils.isEmpty(event.getUrlEvidence1()) || event.getUrlEvidence1().indexOf("storage") == -1)
                                    && (TextUtils.isEmpty(event.getUrlEvidence2()) || event.getUrlEvidence2().indexOf("storage") == -1)
                                    && (TextUtils.isEmpty(event.getUrlEvidence3()) || event.getUrlEvidence3().indexOf("storage") == -1) ){
                                updateBuilder.updateColumnValue("isSync",true);
                            }
                        }

                        // The where clause comes after the column values, so one UPDATE sets both
                        // the web id and, when chosen above, isSync.
                        updateBuilder.updateColumnValue("id", event.getId())
                                .where()
                                .eq("idEventApp", event.getIdEventApp());

                        this.getDiaryEvents().update(updateBuilder.prepare());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }
        }
    }
    /**
     * Merges a downloaded list into the table for one user. Each event is matched by idEventApp
     * when it is positive, otherwise by web id. Unmatched events are inserted with the given
     * isSync. Matched ones take the incoming fields but keep the stored ids, notification id,
     * evidence URLs, status and sync flag, so the isSync argument only reaches new rows. Errors
     * are printed per event and do not stop the loop.
     */
    public void saveList(List<DiaryEvent> earray, String user, boolean isSync) {
        
        if (earray != null) {
            if (!earray.isEmpty()) {
                for (DiaryEvent event : earray) {
                    
                    try {
                        
                        event.parseDates();
                        event.setUser(user);
                        event.setSync(isSync);
                        // The event type is stored as JSON so the read methods can rebuild it with
                        // Gson.
                        event.setTypeEventInfo(event.getEventType().toJson());

                        QueryBuilder<DiaryEvent, Long> qb = this.getDiaryEvents().queryBuilder();
                        
                        if (event.getIdEventApp() > 0) {
                            qb.where()
                                    .eq("user", user)
                                    .and()
                                    .eq("idEventApp", event.getIdEventApp());
                        } else {
                            qb.where()
                                    .eq("user", user)
                                    .and()
                                    .eq("id", event.getId());
                        }
                        
                        DiaryEvent savedEvent = this.getDiaryEvents().queryForFirst(qb.prepare());

                        if (savedEvent == null) {                            
                            this.getDiaryEvents().createOrUpdate(event);
                            
                        } else {
                            
                            // These local fields come from the stored row, so a server refresh
                            // does not drop attached evidence, the local status or the scheduled
                            // notification id.
                            event.setId(savedEvent.getId());
                            event.setIdEventApp(savedEvent.getIdEventApp());
                            event.setIdNotification(savedEvent.getIdNotification());
                            event.setUser(user);
                            event.setUrlEvidence1(savedEvent.getUrlEvidence1());
                            event.setUrlEvidence2(savedEvent.getUrlEvidence2());
                            event.setUrlEvidence3(savedEvent.getUrlEvidence3());
                            event.setStatus(savedEvent.getStatus());
                            event.setSync(savedEvent.isSync());
                            // Dates are parsed again after the copies and before the update.
                            event.parseDates();
                            this.getDiaryEvents().update(event);                            
                             
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    /**
     * Returns the user's rows except those with status 3, newest start first. On a query error the
     * list is empty.
     */
    private List<DiaryEvent> getListEvents(String user) {
        List<DiaryEvent> earray = new ArrayList<DiaryEvent>();
        try {            
            QueryBuilder<DiaryEvent, Long> qb = this.getDiaryEvents().queryBuilder();
            qb.where().eq("user", user)
                    .and().ne("status",3);
            qb.orderBy("start",false);
            earray.addAll(qb.query());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return earray;
    }

    /**
     * Builds detached copies of the user's visible events. Each copy has parsed dates, numeric
     * lat/lng from the stored strings (an empty string becomes 0) and the EventType rebuilt from
     * its JSON. The try wraps the whole loop, so an exception on one event, such as a latitude
     * that is not a number, ends the loop and returns only the copies made before it.
     */
    public synchronized List<DiaryEvent> getListEventsParse(String user) {
        List<DiaryEvent> earray = new ArrayList<DiaryEvent>();
        try {            
            List<DiaryEvent> listEvent = this.getListEvents(user);
            DiaryEvent eventAux;
            for (DiaryEvent event : listEvent) {
                event.parseDates();
                eventAux = new DiaryEvent(event.getStart(), event.getEnd());
                eventAux.setIdEventApp(event.getIdEventApp());
                eventAux.setStatus(event.getStatus());
                eventAux.setEventName(event.getEventName());
                eventAux.setId(event.getId());
                eventAux.setProfile(event.getProfile());
                eventAux.setStatus(event.getStatus());
                eventAux.setStartDate(event.getStartDate());
                eventAux.setEndDate(event.getEndDate());
                eventAux.setAddress(event.getAddress());
                eventAux.setComment(event.getComment());
                eventAux.setLat(event.getLatitude().isEmpty()? 0:Double.parseDouble(event.getLatitude()));
                eventAux.setLng(event.getLongitude().isEmpty()? 0:Double.parseDouble(event.getLongitude()));
                eventAux.setControlUpdate(event.getControlUpdate());
                eventAux.setUrlEvidence1(event.getUrlEvidence1());
                eventAux.setUrlEvidence2(event.getUrlEvidence2());
                eventAux.setUrlEvidence3(event.getUrlEvidence3());
                eventAux.setWebPage(event.getWebPage());
                eventAux.setUser(event.getUser());
                eventAux.setTypeEventInfo(event.getTypeEventInfo());
                eventAux.setTypeEvent(event.getTypeEvent());
                eventAux.setLatitude(event.getLatitude());
                eventAux.setLongitude(event.getLongitude());
                eventAux.setSync(event.isSync());
                eventAux.setIdNotification(event.getIdNotification());
                eventAux.setTip(event.getTip());
                // typeEventInfo holds the JSON written by saveList or createLocalEvent.
                eventAux.setEventType(new Gson().fromJson(event.getTypeEventInfo(), EventType.class));

                earray.add(eventAux);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return earray;
    }
    /**
     * Inserts or edits a local event and returns its idEventApp, or 0 when newEvent is null or an
     * error occurs. The lookup key is idEventApp when the web id is 0, otherwise the web id. The
     * lookup runs only when isEdittion is true, so a non-edit call always inserts a new row.
     */
    public int createLocalEvent(DiaryEvent newEvent, String eventTypeName, String user, boolean isEdittion) {       
        DiaryEvent event = null;
        try {
            if (newEvent != null) {
                QueryBuilder<DiaryEvent, Long> qb = this.getDiaryEvents().queryBuilder();
                if(newEvent.getId() == 0){
                    qb.where().eq("user", user)
                            .and().eq("idEventApp", newEvent.getIdEventApp());
                }else{
                    qb.where().eq("user", user)
                            .and().eq("id", newEvent.getId());
                }

                if (isEdittion){
                    event = this.getDiaryEvents().queryForFirst(qb.prepare());
                }
                // New rows start unsynced with status 1. The type fields are filled only if
                // eventTypeName matches a stored type.
                if (event == null){
                    newEvent.parseDates();
                    newEvent.setStatus(1);
                    newEvent.setSync(false);
                    newEvent.setUser(user);

                    EventType type = helper.getEventTypeDAO().getEventType(eventTypeName);

                    if (type != null) {
                        newEvent.setEventType(type);
                        newEvent.setTypeEvent(type.getIdType());
                        newEvent.setTypeEventInfo(type.toJson());
                    }                    
                    this.getDiaryEvents().create(newEvent);
                    // After the insert, the user's row with the highest idEventApp is read back as
                    // the key just created. This relies on the new row having the largest
                    // idEventApp for that user.
                    QueryBuilder<DiaryEvent, Long> calendarStatus = this.getDiaryEvents().queryBuilder();
                    calendarStatus.where().eq("user", user);
                    calendarStatus.orderBy("idEventApp",false);

                    try{
                        // Starts NotificationService with ARG_OPT 218. A failure here is printed
                        // and does not stop the id being returned.
                        Intent intent = new Intent(TupperwareApplication.getTupperwareApplication(), NotificationService.class);
                        intent.putExtra("ARG_OPT", 218);
                        TupperwareApplication.getTupperwareApplication().startService(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    return (this.getDiaryEvents().queryForFirst(calendarStatus.prepare())).getIdEventApp();
                }else{
                    // An edit keeps the stored key, evidence URLs, sync flag and status, so
                    // editing alone does not mark the row unsynced. createOrUpdate then writes the
                    // merged object.
                    newEvent.setIdEventApp(event.getIdEventApp());
                    newEvent.setUser(user);
                    newEvent.setUrlEvidence1(event.getUrlEvidence1());
                    newEvent.setUrlEvidence2(event.getUrlEvidence2());
                    newEvent.setUrlEvidence3(event.getUrlEvidence3());
                    newEvent.setSync(event.isSync());
                    newEvent.setStatus(event.getStatus());
                    newEvent.parseDates();
                    this.getDiaryEvents().createOrUpdate(newEvent);
                    return event.getIdEventApp();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Hard-deletes the user's row with this idEventApp. Returns true when at least one row was
     * removed, and false when none was or on error.
     */
    public boolean deleteEvent(int idEvent,String user) {
        try {
            DeleteBuilder<DiaryEvent, Long> deleteBuilder = this.getDiaryEvents().deleteBuilder();

            deleteBuilder.where()
                    .eq("idEventApp", idEvent)
                    .and()
                    .eq("user", user);

            return (this.getDiaryEvents().delete(deleteBuilder.prepare())) >= 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Removes an event chosen by idEventApp when iseventApp is true, otherwise by web id, in both
     * cases for this user. The same criteria go on the query, delete and update builders, so
     * whichever step runs hits the same row. Returns false when no row matches or on error.
     */
    public boolean deleteLocalEvent(int idEvent,String user,boolean iseventApp) {
        try {
            QueryBuilder<DiaryEvent, Long> qb = this.getDiaryEvents().queryBuilder();
            DeleteBuilder<DiaryEvent, Long> deleteBuilder = this.getDiaryEvents().deleteBuilder();
            UpdateBuilder<DiaryEvent, Long> updateBuilder = this.getDiaryEvents().updateBuilder();

            // Values for the soft delete: status 3 hides the row from getListEvents, and isSync
            // false makes getEventForSync return it.
            updateBuilder.updateColumnValue("isSync", false);
            updateBuilder.updateColumnValue("status", 3);

            if (iseventApp){
                deleteBuilder.where()
                        .eq("idEventApp", idEvent)
                        .and()
                        .eq("user", user);
                qb.where().eq("idEventApp", idEvent)
                        .and()
                        .eq("user", user);

                updateBuilder.where().eq("idEventApp", idEvent)
                .and()
                .eq("user", user);

            }else{
                deleteBuilder.where()
                        .eq("id", idEvent)
                        .and()
                        .eq("user", user);
                qb.where().eq("id", idEvent)
                        .and()
                        .eq("user", user);

                updateBuilder.where().eq("id", idEvent)
                        .and()
                        .eq("user", user);
            }

            //Obtengo las notificaciones que tengo para poder borrarlas
            DiaryEvent localEvent = this.getDiaryEvents().queryForFirst(qb.prepare());

            if(localEvent != null){
                long idNotification = localEvent.getIdNotification();
                int idEventApp = localEvent.getIdEventApp();
                int id = localEvent.getId();
                // A positive idNotification means an alarm may be set. It is looked up with
                // FLAG_NO_CREATE, so no new PendingIntent is made. The request code is the row's
                // web id when non-zero and otherwise the idEvent argument. PendingIntent matching
                // ignores extras, so the request code and the NotificationsReceiver target decide
                // which alarm is found.
                if(idNotification > 0){
                    AlarmManager am = TupperwareApplication.getTupperwareApplication().getAlarmManager();
                    Intent notificationIntent = new Intent(TupperwareApplication.getTupperwareApplication(), NotificationsReceiver.class);
                    notificationIntent.putExtra("notification-id", idEventApp);
                    notificationIntent.putExtra("notification-id", id);
                    notificationIntent.putExtra("notification", idNotification);
                    int notificationId = (id != 0? id: idEvent);
                    PendingIntent existing = PendingIntent.getBroadcast(TupperwareApplication.getTupperwareApplication(), notificationId, notificationIntent, PendingIntent.FLAG_NO_CREATE);
                    if (existing != null) {
                        am.cancel(existing);
                    }
                }

                // Rows that already have a web id are soft-deleted, while rows never sent to the
                // web are removed outright. Both paths return true whatever the row count.
                if(id > 0){
                    //Tengo que poner el status en eliminado y sin sincronizar
                    this.getDiaryEvents().update(updateBuilder.prepare());
                    return true;
                }else{
                    this.getDiaryEvents().delete(deleteBuilder.prepare());
                    return true;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Removes every synced row for the user and keeps the unsynced ones. Returns true even when
     * nothing matched.
     */
    public boolean deleteAllSync(String user) {
        try {
            DeleteBuilder<DiaryEvent, Long> deleteBuilder = this.getDiaryEvents().deleteBuilder();

            deleteBuilder.where()
                    .eq("isSync", true)
                    .and()
                    .eq("user", user);

            this.getDiaryEvents().delete(deleteBuilder.prepare()); 

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Stores the notification id on rows with this idEventApp, for any user. Returns true only
     * when exactly one row changed.
     */
    public boolean updateNotification(int idEvent, long idNotification) {
        try {            
            UpdateBuilder<DiaryEvent, Long> updateBuilder = this.getDiaryEvents().updateBuilder();

            // set the criteria like you would a QueryBuilder
            updateBuilder.updateColumnValue("idNotification", idNotification)
                    .where()
                    .eq("idEventApp", idEvent);

            return this.getDiaryEvents().update(updateBuilder.prepare()) == 1;

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Sets the status and clears isSync on rows with this idEventApp. Returns true even if no row
     * matched.
     */
    public boolean updateStatus(int idEvent, int status) {
        try {            
            UpdateBuilder<DiaryEvent, Long> updateBuilder = this.getDiaryEvents().updateBuilder();

            // set the criteria like you would a QueryBuilder
            updateBuilder.updateColumnValue("isSync", false);
            updateBuilder.updateColumnValue("status", status)
                    .where()
                    .eq("idEventApp", idEvent);

            this.getDiaryEvents().update(updateBuilder.prepare());
            return true;

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Stores a file path in one of three evidence columns and clears isSync. The column name is
     * "urlEvidence" plus index, so index 2 writes urlEvidence2. Index -1 picks the first empty
     * slot: with urlEvidence1 set and urlEvidence2 empty it writes urlEvidence2, and with all
     * three set it overwrites urlEvidence1. Returns false when no row has this idEventApp.
     */
    public synchronized boolean updateEvidence(int idEvent, String file, int index) {
        try {            
            QueryBuilder<DiaryEvent, Long> qb = this.getDiaryEvents().queryBuilder();
            qb.where().eq("idEventApp", idEvent);
            String columnToUpdate = "urlEvidence" + index;
            DiaryEvent event = this.getDiaryEvents().queryForFirst(qb.prepare());

            if (event != null) {

                if (index == -1) {
                    if (TextUtils.isEmpty(event.getUrlEvidence1())) {
                        columnToUpdate = "urlEvidence1";
                    } else if (TextUtils.isEmpty(event.getUrlEvidence2())) {
                        columnToUpdate = "urlEvidence2";
                    } else if (TextUtils.isEmpty(event.getUrlEvidence3())) {
                        columnToUpdate = "urlEvidence3";
                    } else {
                        // No hay posicion valida para almacenar la imagen.
                        columnToUpdate = "urlEvidence1"; 
                    }
                }
                UpdateBuilder<DiaryEvent, Long> updateBuilder = this.getDiaryEvents().updateBuilder();
                // Actualiza Estado Sincronizado = false
                updateBuilder.updateColumnValue("isSync", false);
                // actualiza la evidencia.
                updateBuilder.updateColumnValue(columnToUpdate, file)
                        .where()
                        .eq("idEventApp", idEvent);
                this.getDiaryEvents().update(updateBuilder.prepare()); 
                return true;
            } else { 
                return false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Looks up by idEventApp and user and rebuilds the EventType from its stored JSON. Returns
     * null when nothing matches or on any error.
     */
    public DiaryEvent getEvent(int idEvent,String user) throws NullPointerException {
        DiaryEvent event = null;
        try {            
            QueryBuilder<DiaryEvent, Long> qb = this.getDiaryEvents().queryBuilder();
            qb.where().eq("idEventApp", idEvent).and().eq("user", user);
            event = this.getDiaryEvents().queryForFirst(qb.prepare());

            if(event != null){
                event.setEventType(new Gson().fromJson(event.getTypeEventInfo(), EventType.class));
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return event;
    }
    /**
     * Works like getEvent but is keyed by the web id.
     */
    public DiaryEvent getEventByWebId(int idEventWeb,String user) throws NullPointerException {
        DiaryEvent event = null;
        try {            
            QueryBuilder<DiaryEvent, Long> qb = this.getDiaryEvents().queryBuilder();
            qb.where().eq("id", idEventWeb).and().eq("user", user);
            event = this.getDiaryEvents().queryForFirst(qb.prepare());

            if(event != null){
                event.setEventType(new Gson().fromJson(event.getTypeEventInfo(), EventType.class));
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return event;
    }
    /**
     * Returns every unsynced row for the user, including soft-deleted ones with status 3. The list
     * is empty on error.
     */
    public List<DiaryEvent> getEventForSync(String user) {
        List<DiaryEvent> earray = new ArrayList<DiaryEvent>();
        try {            
            QueryBuilder<DiaryEvent, Long> qb = this.getDiaryEvents().queryBuilder();
            qb.where().eq("user", user)
                    .and().eq("isSync", false);
            earray.addAll(this.getDiaryEvents().query(qb.prepare()));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return earray;
    }
    /*
     * Verifica si hay algun otro evento que ste dentro del rango indicado 
     */
    public synchronized boolean IsOverlap(Date start, Date end, String user, int idEvent) {
        try {            
            DiaryEvent event = null;
            // When idEvent names an existing event, that event is excluded, so an event being
            // edited does not collide with itself. An unknown idEvent is checked against all of
            // the user's rows.
            if (idEvent != 0) {
                event = this.getEvent(idEvent, user);
            }
            QueryBuilder<DiaryEvent, Long> qb = this.getDiaryEvents().queryBuilder();
            if (event == null) {
                // The test is inclusive: a stored event overlaps when its end is at or after start
                // and its start is at or before end. For example, a stored 10:00–11:00 event
                // overlaps a new 11:00–12:00 one, because 11:00 >= 11:00 and 10:00 <= 12:00.
                // Errors return false.
                qb.where().eq("user", user)
                        .and().ge("end", start)
                        .and().le("start", end);
            } else {
                qb.where().eq("user", user)
                        .and().ge("end", start)
                        .and().le("start", end)
                        .and().not().eq("idEventApp", event.getIdEventApp());
            }
            
            return (this.getDiaryEvents().queryForFirst(qb.prepare())) != null;
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
