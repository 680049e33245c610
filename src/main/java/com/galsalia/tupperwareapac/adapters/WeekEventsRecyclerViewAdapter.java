/*
 * Shows week events as an expandable list built on an expandable RecyclerView library: each parent
 * row is a WeekDetailEvent category and its children are WeekEvent entries. A parent row shows
 * either an active-girls percentage or the count of its child events with an icon, and tapping the
 * row toggles it while an arrow rotates. A child row shows an event's name and type, plus a day
 * and a time reformatted from its start date string by parseDate and parseHour.
 */
package com.galsalia.tupperwareapac.adapters;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.WeekDetailsChildViewBinding;
import com.galsalia.tupperwareapac.databinding.WeekDetailsParentViewBinding;
import com.galsalia.tupperwareapac.dto.WeekDetailEvent;
import com.galsalia.tupperwareapac.dto.WeekEvent;
import com.galsalia.tupperwareapac.fragment.digitalDiary.WeekDetailsFragment;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class WeekEventsRecyclerViewAdapter extends ExpandableRecyclerAdapter<WeekEventsRecyclerViewAdapter.WeekDetailsParentViewHolder, WeekEventsRecyclerViewAdapter.WeekDetailsChildViewHolder> {
    /**
     * Parent type that onBindParentViewHolder compares case-insensitively to choose the percentage
     * layout.
     */
    private static final String ACTIVE_GIRL_TYPE = "ActiveGirls";
    private static final String EXPERIENCE_TYPE = "Experiencia";
    private static final String ASSEMBLY_TYPE = "Asamblea";
    private static final String RECRUIT_TYPE = "Reclutamiento";
    /**
     * Rotation targets in degrees for the arrow animation; every toggle starts from startPosition.
     */
    private static final float expandedPosition = 90f;
    private static final float returnCollapsedPosition = -90f;
    private static final float startPosition = 0f;

    private float rotationRef = 0f;
    private final WeekDetailsFragment.WeekDetailsFragmentInteractionListener mListener;
    private List<WeekDetailEvent> mEvents;
    private Context context;

    public WeekEventsRecyclerViewAdapter(Context context, List<WeekDetailEvent> events, WeekDetailsFragment.WeekDetailsFragmentInteractionListener listener) {
        // The same list is handed to the library as its parent items and is also kept as mEvents.
        super(events);
        mListener = listener;
        this.mEvents = events;
        this.context = context;
    }

    @Override
    public WeekDetailsParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        // Parent and child layouts are inflated through data binding, and each holder caches the
        // views it needs from its binding.
        WeekDetailsParentViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parentViewGroup.getContext()),
                R.layout.week_details_parent_view, parentViewGroup, false);
        return new WeekDetailsParentViewHolder(binding);
    }

    @Override
    public WeekDetailsChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        WeekDetailsChildViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(childViewGroup.getContext()),
                R.layout.week_details_child_view, childViewGroup, false);
        return new WeekDetailsChildViewHolder(binding);
    }

    @Override
    public void onBindParentViewHolder(WeekDetailsParentViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
        // The item is cast to WeekDetailEvent, so every parent item passed to the constructor must
        // be one.
        parentViewHolder.mItem = (WeekDetailEvent) parentListItem;

        // Both branches set every visibility they touch because holders are recycled: a row last
        // bound as active girls must get its count and icon back when it is reused for another
        // type. getType must be non-null here.
        if (parentViewHolder.mItem.getType().equalsIgnoreCase(ACTIVE_GIRL_TYPE)) {
            parentViewHolder.mTotalEvents.setVisibility(View.GONE);
            parentViewHolder.mIcon.setVisibility(View.GONE);
            parentViewHolder.mActiveGirls.setVisibility(View.VISIBLE);
            parentViewHolder.mActiveGirls.setTypeface(TypefaceUtils.getMediumTypeface(context));

            // A missing active-girls object or an empty percentage string shows 0%.
            if (parentViewHolder.mItem.getActiveGirls() == null || parentViewHolder.mItem.getActiveGirls().getPercentage().isEmpty()) {
                parentViewHolder.mActiveGirls.setText("0%");
            } else {
                parentViewHolder.mActiveGirls.setText(parentViewHolder.mItem.getActiveGirls().getPercentage());
            }
        } else {
            parentViewHolder.mActiveGirls.setVisibility(View.GONE);
            parentViewHolder.mTotalEvents.setVisibility(View.VISIBLE);
            parentViewHolder.mIcon.setVisibility(View.VISIBLE);
            // The count is the size of the category's child list, so three child events show 3.
            parentViewHolder.mTotalEvents.setText(String.valueOf(parentViewHolder.mItem.getChildItemList().size()));
        }

        parentViewHolder.mTitle.setText(parentViewHolder.mItem.getName());
        parentViewHolder.mTitle.setTypeface(TypefaceUtils.getMediumTypeface(context));
        parentViewHolder.mIcon.setImageResource(parentViewHolder.mItem.getIc());
        // Each bind replaces the previous listener, so a recycled row never keeps a listener from
        // an earlier bind.
        parentViewHolder.mContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageView view = parentViewHolder.mArrow;
                ObjectAnimator animator = null;
                // The expanded state is read before collapse or expand is called, which makes one
                // tap a toggle. Each branch swaps the arrow image and resets its rotation to 0
                // before animating, so the turn starts from the new image's unrotated pose:
                // collapsing turns it 90 degrees counterclockwise, and expanding turns it 90
                // degrees clockwise.
                if (parentViewHolder.isExpanded()) {
                    view.setImageResource(R.drawable.ic_arrow_down_grey_24dp);

                    view.setRotation(startPosition);
                    animator = createRotateAnimator(view, startPosition, returnCollapsedPosition);
                    parentViewHolder.collapse();
                } else {
                    view.setImageResource(R.drawable.ic_arrow_right_24dp);

                    view.setRotation(startPosition);
                    animator = createRotateAnimator(view, startPosition, expandedPosition);
                    parentViewHolder.expand();
                }

                // Both branches assign an animator, so start is never called on null.
                animator.start();
            }
        });
    }

    @Override
    public void onBindChildViewHolder(WeekDetailsChildViewHolder childViewHolder, int i, Object childListItem) {

        childViewHolder.mItem = (WeekEvent) childListItem;
        // Typefaces are fetched from TypefaceUtils on every child bind rather than being cached in
        // fields.
        childViewHolder.mEvent.setTypeface(TypefaceUtils.getNormalTypeface(context));
        childViewHolder.mType.setTypeface(TypefaceUtils.getNormalTypeface(context));
        childViewHolder.mEvent.setText(childViewHolder.mItem.getEventName());
        childViewHolder.mType.setText(childViewHolder.mItem.getType());
        childViewHolder.mDate.setTypeface(TypefaceUtils.getLightTypeface(context));
        childViewHolder.mHour.setTypeface(TypefaceUtils.getLightTypeface(context));

        // Start dates must match yyyy-MM-dd HH:mm:ss. A date that does not parse is logged,
        // and the date and hour texts are cleared on this bind. If the date line throws, the hour
        // line is skipped too.
        try {
            childViewHolder.mDate.setText(parseDate(childViewHolder.mItem.getStartDate()));
            childViewHolder.mHour.setText(parseHour(childViewHolder.mItem.getStartDate()));
        } catch (ParseException e) {
            e.printStackTrace();
            childViewHolder.mDate.setText("");
            childViewHolder.mHour.setText("");
        }
    }

    /**
     * Caches the parent row's views from its binding, and exposes the library's collapseView and
     * expandView so the row's click handler can toggle it. mItem is reassigned on each bind.
     */
    public class WeekDetailsParentViewHolder extends ParentViewHolder {
        final TextView mTitle;
        LinearLayout mContainer;
        final ImageView mIcon;
        final ImageView mArrow;
        final TextView mTotalEvents;
        WeekDetailsParentViewBinding mBinding;
        WeekDetailEvent mItem;
        final TextView mActiveGirls;

        public WeekDetailsParentViewHolder(WeekDetailsParentViewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mTitle = mBinding.txtWeekEventTitle;
            mIcon = mBinding.weekEventIcon;
            mArrow = mBinding.weekEventArrow;
            mTotalEvents = mBinding.txtTitleTotalEvents;
            mContainer = mBinding.weekDetailsParentContainer;
            mActiveGirls = mBinding.activeGirlsIndicator;
        }

        public void collapse() {
            collapseView();
        }

        public void expand() {
            expandView();
        }
    }

    /**
     * Caches the child row's four text views; mItem holds the event that was bound last.
     */
    class WeekDetailsChildViewHolder extends ChildViewHolder {
        WeekEvent mItem;
        final WeekDetailsChildViewBinding mBinding;
        final TextView mEvent;
        final TextView mType;
        final TextView mDate;
        final TextView mHour;

        WeekDetailsChildViewHolder(WeekDetailsChildViewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mEvent = mBinding.eventName;
            mType = mBinding.eventType;
            mDate = mBinding.eventDate;
            mHour = mBinding.eventHour;
        }

    }


    /**
     * Parses the start date with the pattern yyyy-MM-dd HH:mm:ss and rebuilds it as day, month
     * abbreviation and year joined by a fixed " de ", which stays the same in every locale. The
     * locale is US for the Indian flavor, es-MX for the Mexico flavor and id-ID otherwise, and it
     * decides the month abbreviation text. A string whose start does not match throws
     * ParseException for the caller to handle.
     */
    public String parseDate(String date) throws ParseException {
        final SimpleDateFormat m1;
        final SimpleDateFormat m2;
        final SimpleDateFormat m3;
        final SimpleDateFormat m4;

        final String truncatedDate;

        // New formatters are built on each call, so no formatter state is shared between binds.
        m1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", FlavorUtil.isIndianFlavor() ? Locale.US : (FlavorUtil.isMexicoFlavor() ? new Locale("es", "MX") : new Locale("id", "ID")));
        m2 = new SimpleDateFormat("dd", FlavorUtil.isIndianFlavor() ? Locale.US : (FlavorUtil.isMexicoFlavor() ? new Locale("es", "MX") : new Locale("id", "ID")));
        m3 = new SimpleDateFormat("MMM", FlavorUtil.isIndianFlavor() ? Locale.US : (FlavorUtil.isMexicoFlavor() ? new Locale("es", "MX") : new Locale("id", "ID")));
        m4 = new SimpleDateFormat("yyyy", FlavorUtil.isIndianFlavor() ? Locale.US : (FlavorUtil.isMexicoFlavor() ? new Locale("es", "MX") : new Locale("id", "ID")));

        // dd pads the day to two digits and yyyy gives four digits, so day 5 prints as 05.
        truncatedDate = m2.format(m1.parse(date)) + " de " + m3.format(m1.parse(date)) + " de " + m4.format(m1.parse(date));
        return truncatedDate;
    }

    /**
     * Uses the same parse and locale choice as parseDate but keeps only the 24-hour time and drops
     * the seconds, so an input ending in 14:30:45 gives 14:30.
     */
    public String parseHour(String date) throws ParseException {
        final SimpleDateFormat m1;
        final SimpleDateFormat m2;

        final String truncatedHour;

        m1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", FlavorUtil.isIndianFlavor() ? Locale.US : (FlavorUtil.isMexicoFlavor() ? new Locale("es", "MX") : new Locale("id", "ID")));
        m2 = new SimpleDateFormat("HH:mm", FlavorUtil.isIndianFlavor() ? Locale.US : (FlavorUtil.isMexicoFlavor() ? new Locale("es", "MX") : new Locale("id", "ID")));

        truncatedHour = m2.format(m1.parse(date));
        return truncatedHour;
    }

    /**
     * Builds, but does not start, a 300 ms linear animation of the view's rotation property
     * between the two angles; the click handler starts it.
     */
    ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
}
