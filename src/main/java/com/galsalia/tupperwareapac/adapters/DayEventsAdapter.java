/*
 * Lists the calendar events of one day, or a single placeholder row when the list is null or
 * empty. getItemCount and getItemViewType use the same emptiness test, so a count of 1 for an
 * empty list is always paired with the empty view type. Only event rows receive data in
 * onBindViewHolder. updateEventsReference swaps in a new list and refreshes every row.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.databinding.ItemCalendarEventBinding;
import com.galsalia.tupperwareapac.databinding.ItemEmptyEventsBinding;
import com.galsalia.tupperwareapac.model.CalendarEvent;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;

public class DayEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes; onCreateViewHolder throws IllegalStateException for any other value.
     */
    private static final int ITEM_VIEW_TYPE_EMPTY = 1;

    private static final int ITEM_VIEW_TYPE_EVENT = 2;

    private LayoutInflater layoutInflater;

    private Typeface tupperLight;

    private Typeface tupperMedium;

    private ArrayList<CalendarEvent> dayEvents;

    public DayEventsAdapter(ArrayList<CalendarEvent> arrayList, Context ctx) {
        dayEvents = arrayList;
        layoutInflater = LayoutInflater.from(ctx);
        tupperLight = TypefaceUtils.getLightTypeface(ctx);
        tupperMedium = TypefaceUtils.getMediumTypeface(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_EMPTY) {
            ItemEmptyEventsBinding itemEmptyEventsBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_empty_events, parent, false);
            itemEmptyEventsBinding.txtEmptyEvent.setTypeface(tupperLight);
            return new EmptyViewHolder(itemEmptyEventsBinding);
        } else if (viewType == ITEM_VIEW_TYPE_EVENT) {
            ItemCalendarEventBinding itemCalendarEventBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_calendar_event, parent, false);
            itemCalendarEventBinding.txtEventTitle.setTypeface(tupperMedium);
            itemCalendarEventBinding.txtEventMessage.setTypeface(tupperLight);
            return new EventViewHolder(itemCalendarEventBinding);
        } else {
            throw new IllegalStateException(
                "Invalid view type in " + DayEventsAdapter.class.getSimpleName());
        }
    }

    /**
     * The placeholder row binds nothing, so its content comes entirely from its layout and the
     * typeface set at creation.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_VIEW_TYPE_EVENT) {
            final EventViewHolder eventViewHolder = (EventViewHolder) holder;
            eventViewHolder.getBindObject().setEvent(dayEvents.get(position));
        }
    }

    /**
     * The type depends on the whole list, not on the position, so either every row is an event or
     * the single row is the placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        if (dayEvents == null || dayEvents.isEmpty()) {
            return ITEM_VIEW_TYPE_EMPTY;
        }
        return ITEM_VIEW_TYPE_EVENT;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields 1 row, which holds the placeholder; a list of 3 events
        // yields 3 rows.
        return dayEvents == null || dayEvents.isEmpty() ? 1 : dayEvents.size();
    }

    /**
     * Stores the given list itself and calls notifyDataSetChanged, so all rows are rebound;
     * passing null or an empty list switches to the placeholder row.
     */
    public void updateEventsReference(ArrayList<CalendarEvent> events) {
        dayEvents = events;
        notifyDataSetChanged();
    }

    class EmptyViewHolder extends BindViewHolder<ItemEmptyEventsBinding> {

        EmptyViewHolder(ItemEmptyEventsBinding bindObject) {
            super(bindObject);
        }
    }

    class EventViewHolder extends BindViewHolder<ItemCalendarEventBinding> {

        EventViewHolder(ItemCalendarEventBinding bindObject) {
            super(bindObject);
        }
    }
}
