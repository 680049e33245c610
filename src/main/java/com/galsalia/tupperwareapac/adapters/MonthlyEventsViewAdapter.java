/*
 * Renders a month's calendar events as RecyclerView rows, each showing the event's day of month,
 * title and name. An event's color tints the row background only when the event starts or ends a
 * period. The same color always goes to the small marker and to the day text, and a color of 0
 * falls back to black for those two. The second constructor can take a height that fixes every
 * row's height in pixels.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dto.MonthlyEvent;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MonthlyEventsViewAdapter extends RecyclerView.Adapter<MonthlyEventsViewAdapter.ViewHolder> {

    private Context context;
    private List<MonthlyEvent> eventsList;
    /**
     * The pattern "d" gives the day of month without padding, so the 5th prints as 5 and the 17th
     * as 17.
     */
    private String DATE_FORMAT;

    /**
     * A value of 0 means unset; onCreateViewHolder overrides the row height only when height is
     * positive.
     */
    private int width = 0;
    private int height = 0;

    /**
     * Leaves height at 0, so rows keep the height that the inflated layout gives them.
     */
    public MonthlyEventsViewAdapter(Context context, List<MonthlyEvent> eventsList) {
        this.DATE_FORMAT = "d";
        this.context = context;
        this.eventsList = eventsList;
    }

    public MonthlyEventsViewAdapter(Context context, List<MonthlyEvent> eventsList, int width, int height) {
        this.DATE_FORMAT = "d";
        this.context = context;
        this.eventsList = eventsList;
        this.width = width;
        this.height = height;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView dateDay;
        TextView eventTitle;
        TextView eventName;

        RelativeLayout mRelativeEventContainer;
        View eventMarker;

        GradientDrawable eventContainerBackground;
        GradientDrawable eventMarkerBackground;

        public ViewHolder(LinearLayout view) {
            super(view);

            mRelativeEventContainer = (RelativeLayout) view.findViewById(R.id.event_wrapper);
            eventMarker = view.findViewById(R.id.event_marker);

            // mutate() gives each holder its own drawable state, so tinting one row does not
            // recolor other rows that share the same background resource. Both backgrounds must be
            // GradientDrawable shapes or these casts throw.
            eventContainerBackground = (GradientDrawable) mRelativeEventContainer
                    .getBackground().mutate();
            eventMarkerBackground = (GradientDrawable) eventMarker.getBackground().mutate();

            dateDay = (TextView) view.findViewById(R.id.monthly_cell_txt);
            eventTitle = (TextView) view.findViewById(R.id.event_title);
            eventName = (TextView) view.findViewById(R.id.event_text);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of monthly_view_adapter_layout must be a LinearLayout, because both this cast
        // and the ViewHolder constructor require one.
        LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.monthly_view_adapter_layout, parent, false);

        if( height > 0) {
            // Width matches the parent and height is the fixed pixel value, so a height of 120
            // gives rows 120 px tall; these params replace the ones that inflate built.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT, height);
            v.setLayoutParams(params);
        }

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A new formatter is built on every bind with a locale that follows the build flavor: US
        // for India, Spanish (Mexico) for Mexico and Indonesian for any other flavor.
        SimpleDateFormat sdf;
        if( FlavorUtil.isIndianFlavor()) {
            sdf  = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        } else if (FlavorUtil.isMexicoFlavor()) {
            sdf  = new SimpleDateFormat(DATE_FORMAT, new Locale("es","MX"));
        } else {
            sdf  = new SimpleDateFormat(DATE_FORMAT, new Locale("id","ID"));
        }

        // DateFormat.format accepts only a Date or a Number, so getEventDate must return one of
        // those or this line throws IllegalArgumentException.
        holder.dateDay.setText(sdf.format(eventsList.get(position).getEventDate()));
        holder.eventTitle.setText(eventsList.get(position).getEventTitle());
        holder.eventName.setText(eventsList.get(position).getEventName());

        // if there is an event in that day of period, let's highlight the background to differentiate the others
        if (eventsList.get(position).isStartPeriodEvent() ||
                eventsList.get(position).isEndPeriodEvent()){
            // Resetting to 0, which is transparent, is needed in the else branch because a
            // recycled holder may still carry a previous event's tint.
            holder.eventContainerBackground.setColor(eventsList.get(position).getColor());
        }else{
            holder.eventContainerBackground.setColor(0);
        }

        // Changing the marker color for every event, but, in case there is no event for that date i'm painting it black
        holder.eventMarkerBackground.setColor(eventsList.get(position).getColor() != 0 ? eventsList
                .get(position).getColor() : Color.BLACK);
        // same with the textview date
        holder.dateDay.setTextColor(eventsList.get(position).getColor() != 0 ? eventsList
                .get(position).getColor() : Color.BLACK);

        // here and ideally you can add some action on an event and also make an interface to send data to the calendar.
        holder.mRelativeEventContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the other constructors' collaborators, eventsList is not null-checked here, so it
        // must be non-null before the RecyclerView asks for its count.
        return eventsList.size();
    }
}
