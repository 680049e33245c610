/*
 * Builds the request body for adding or updating experience events. construct takes DiaryEvent
 * objects, stamps each with the current session's Tupperware code, and wraps it in an
 * AddUpdateEventExperienceRequestAux together with a one-element responsable list and the user's
 * promoter flag. The entries collect in list, which Gson serializes under "listEvents". construct
 * must run before the object is sent, and each call appends to the list rather than replacing it.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.ItemResponsable;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Request pattern for api updateEvent and addEvent of experiences
 * Construct must be used to load the data elements list ->event/promoter
 * Once it is constructed it you can get directly the list of elements with getter
 */

public class AddUpdateEventExperienceRequest {

    /**
     * Starts empty rather than null, so construct can append at once and a request with no events
     * serializes as an empty array.
     */
    @SerializedName("listEvents")
    private List<AddUpdateEventExperienceRequestAux> list = new ArrayList<>();

    /**
     * Helper that iterate list of events and transform in to requestAddUpdateEvent
     */
    public void construct(List<DiaryEvent> data){
        // The session is fetched once per call, so every event in the batch gets the same code,
        // distributor, name and unit values.
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());

        for (DiaryEvent event: data){
            // This changes the caller's DiaryEvent objects, so they keep the overwritten code
            // after the call returns.
            event.setCveTupperware(currentSessionHelper.getCveTupper());
            ItemResponsable responsable = new ItemResponsable();
            responsable.setCveTupperware(currentSessionHelper.getCveTupper());
            responsable.setDistributor(String.valueOf(currentSessionHelper.getDistributorId()));
            responsable.setDistributorName(currentSessionHelper.getUserInformation().getDistributorName());
            responsable.setDistributorUnit(currentSessionHelper.getUserInformation().getUnitID());
            // Two input events produce two entries, each with its own ItemResponsable; an empty
            // input adds nothing. The promoter flag is turned into text with String.valueOf.
            list.add(new AddUpdateEventExperienceRequestAux(responsable, event, String.valueOf(currentSessionHelper.getUserInformation().getIsPromoter())));
        }
    }

    public List<AddUpdateEventExperienceRequestAux> getList() {
        return list;
    }

    public void setList(List<AddUpdateEventExperienceRequestAux> events) {
        this.list = events;
    }

    @Override
    public String toString() {
        return "AddUpdateEventExperienceRequest{" +
                "list=" + list +
                '}';
    }


    /**
     * Auxiliary class to get the structure of request
     */

    public class AddUpdateEventExperienceRequestAux{
        /**
         * Always holds the single responsable added by the constructor, but it is serialized as a
         * JSON array.
         */
        @SerializedName("responsable")
        List<ItemResponsable> array = new ArrayList<>();
        @SerializedName("event")
        private DiaryEvent event;
        /**
         * Has no SerializedName, so Gson writes it under the field name idTipoUsuario.
         */
        private String idTipoUsuario;

        /**
         * As a non-static inner class it can only be created through an outer request instance,
         * which is how construct creates it.
         */
        public AddUpdateEventExperienceRequestAux(ItemResponsable responsable, DiaryEvent event, String isPromoter) {
            array.add(responsable);
            this.event = event;
            this.idTipoUsuario = isPromoter;
        }

        public List<ItemResponsable> getArray() {
            return array;
        }

        public void setArray(List<ItemResponsable> array) {
            this.array = array;
        }

        public DiaryEvent getEvent() {
            return event;
        }

        public void setEvent(DiaryEvent event) {
            this.event = event;
        }

        public String getIdTipoUsuario() {
            return idTipoUsuario;
        }

        public void setIdTipoUsuario(String idTipoUsuario) {
            this.idTipoUsuario = idTipoUsuario;
        }

        @Override
        public String toString() {
            return "AddUpdateEventExperienceRequestAux{" +
                    "array=" + array +
                    ", event=" + event +
                    '}';
        }
    }

}
