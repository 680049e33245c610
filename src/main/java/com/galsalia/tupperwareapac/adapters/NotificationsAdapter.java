/*
 * Shows notifications in an expandable list built on ExpandableRecyclerAdapter. Each Notification
 * is a parent row with a title, a date and an optional thumbnail, and its child row holds the HTML
 * message. Tapping a parent toggles the row and rotates the arrow button. On opening, the row
 * calls updateIsReaded on the notification DAO, and a notification that has an image URL is sent
 * to the callback's detail dialog instead of being expanded. When the open animation ends, an
 * unread row is restyled as read and its reference is reported to the callback. A child row whose
 * action value is a web URL opens it with ACTION_VIEW when tapped.
 */
package com.galsalia.tupperwareapac.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.databinding.RowNotificationChildBinding;
import com.galsalia.tupperwareapac.databinding.RowNotificationParentBinding;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.utils.DateParsingUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class NotificationsAdapter extends ExpandableRecyclerAdapter<NotificationsAdapter.ParentViewHolder,
        NotificationsAdapter.ChildViewHolder> {

    /**
     * The end-of-animation handler searches this list with indexOf, so a match depends on
     * Notification's equals.
     */
    private List<Notification> notifications;

    private Typeface tupperNormal;
    private Typeface tupperMedium;
    private Typeface tupperLight;

    private DateParsingUtil dateParsingUtil;

    private Context adapterContext;
    private LayoutInflater layoutInflater;
    private AdapterCallback adapterCallback;
    private final int NOTIFICATION_CUSTOM_HTML = 2;


    /**
     * The same list goes to the library and to notifications, so the click listener finds the
     * bound notification in the list that is displayed.
     */
    public NotificationsAdapter(Context adapterContext, List<Notification> notifications, AdapterCallback callback) {
        super(notifications);
        this.notifications = notifications;

        this.tupperNormal = TypefaceUtils.getNormalTypeface(adapterContext);
        this.tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
        this.tupperLight = TypefaceUtils.getLightTypeface(adapterContext);

        this.adapterContext = adapterContext;

        this.layoutInflater = LayoutInflater.from(adapterContext);
        // Built once with the adapter context; parseFullDate turns each row's date into its
        // display text.
        this.dateParsingUtil = new DateParsingUtil(this.adapterContext);
        this.adapterCallback = callback;
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {

        RowNotificationParentBinding rowNotificationParentBinding =
                 DataBindingUtil.inflate(this.layoutInflater, R.layout.row_notification_parent,
                        parentViewGroup, false);
        return new ParentViewHolder(rowNotificationParentBinding);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {

        RowNotificationChildBinding rowNotificationChildBinding =
                 DataBindingUtil.inflate(this.layoutInflater, R.layout.row_notification_child,
                        childViewGroup, false);

        return new ChildViewHolder(rowNotificationChildBinding);
    }

    @Override
    public void onBindParentViewHolder(final ParentViewHolder parentViewHolder, int position,
                                       ParentListItem parentListItem) {
        final Notification notification = (Notification) parentListItem;
        final RowNotificationParentBinding rowNotificationParentBinding =
                parentViewHolder.rowNotificationParentBinding;
        // The image flag is reset on every bind because holders are recycled; it is set back to
        // true only when this notification has an image URL.
        rowNotificationParentBinding.setShowImage(false);
        rowNotificationParentBinding.setNotification(notification);
        // The arrow shows the holder's current expansion: down when expanded, right when
        // collapsed.
        rowNotificationParentBinding.btnOpenDetail.setImageResource(
                parentViewHolder.isExpanded() ? R.drawable.ic_arrow_down_grey_24dp
                        : R.drawable.ic_arrow_right_secondary_24dp);
        rowNotificationParentBinding.txtNotificationTitle.setTypeface(tupperMedium);
        rowNotificationParentBinding.txtNotificationDate.setTypeface(tupperLight);

        // These are the unread defaults, a gray divider and a medium title. The read branch below
        // replaces them with a white divider, a normal-weight title and a text size of 18.
        rowNotificationParentBinding.lowerSelectorView.setBackgroundColor(Color.parseColor
                ("#ECECEC"));
        rowNotificationParentBinding.txtNotificationDate
                .setText(dateParsingUtil.parseFullDate(notification.getDate()));
        if (!TextUtils.isEmpty(notification.getUrlImage())) {
             // Glide loads the image and center-crops it into the thumbnail view;
             // setShowImage(true) tells the layout that this row has an image.
             Glide.with(this.adapterContext).load(notification.getUrlImage())
                    .centerCrop().into(rowNotificationParentBinding.imageThumbnail);
            rowNotificationParentBinding.setShowImage(true);
        }

        if (notification.isReaded()) {
            rowNotificationParentBinding.txtNotificationTitle.setTextSize(18);
            rowNotificationParentBinding.txtNotificationTitle.setTypeface(tupperNormal);
            rowNotificationParentBinding.lowerSelectorView.setBackgroundColor(Color.WHITE);
        }

        // The current position is stored on the title as a tag.
        rowNotificationParentBinding.txtNotificationTitle.setTag(R.id.notification_position, position);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int position, Object objectChild) {

        final Notification notification = (Notification) objectChild;
        childViewHolder.rowNotificationChildBinding.setNotification(notification);

        // The message text comes from the notification's HTML, parsed into styled text.
        Spanned spanned = Html.fromHtml(notification.getMensajeHtml());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            childViewHolder.rowNotificationChildBinding.txtNotificationMessage.
                    setText(spanned);
        } else {
            childViewHolder.rowNotificationChildBinding.txtNotificationMessage.
                    setText(spanned);
        }

        childViewHolder.rowNotificationChildBinding.txtNotificationMessage.setGravity(4);
        // The params are rebuilt on every bind and replace the message view's layout params,
        // wrapping content in both directions and giving the view a layout weight.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                17
        );
        childViewHolder.rowNotificationChildBinding.txtNotificationMessage.setLayoutParams(param);
        // Only a non-empty value that matches Patterns.WEB_URL gets a click handler; any other
        // value leaves the message without one.
        if (notification.getValueAction() != null && !notification.getValueAction().isEmpty()
                && Patterns.WEB_URL.matcher(notification.getValueAction()).matches()) {
            childViewHolder.rowNotificationChildBinding.llNotificationMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse(notification.getValueAction());
                    if (uri.getScheme() == null) {
                        uri = Uri.parse("http://" + notification.getValueAction());
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    NotificationsAdapter.this.adapterContext.startActivity(intent);
                }
            });
        } else {
            // Cleared explicitly so that a recycled child holder does not keep the previous
            // notification's link.
            childViewHolder.rowNotificationChildBinding.llNotificationMessage.setOnClickListener(null);
        }

        childViewHolder.rowNotificationChildBinding.txtNotificationMessage.setTypeface(tupperLight);
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes affect what the adapter
     * displays.
     */
    public List<Notification> getNotifications() {
        return this.notifications;
    }

    public class ParentViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder {

        /**
         * Public so that onBindParentViewHolder can reach the binding of the holder it is given.
         */
        public RowNotificationParentBinding rowNotificationParentBinding;

        public ParentViewHolder(RowNotificationParentBinding rowNotificationParentBinding) {
            super(rowNotificationParentBinding.getRoot());
            this.rowNotificationParentBinding = rowNotificationParentBinding;
            // The arrow starts unrotated. Rotation changes only during the 300 ms animations, and
            // each animation leaves the arrow at 0 with the icon swapped.
            this.rowNotificationParentBinding.btnOpenDetail.setRotation(0);

            // Captured as finals once, so the click listener and the animator callbacks can use
            // them; the holder keeps this same binding for its whole life.
            final ImageButton btnOpenDetail = this.rowNotificationParentBinding.btnOpenDetail;
            final View baseView = this.rowNotificationParentBinding.lowerSelectorView;
            final TextView txtTitle = this.rowNotificationParentBinding.txtNotificationTitle;

            // A single listener is set when the holder is built and reads the notification from
            // the binding at click time, so it always acts on the item bound last.
            this.rowNotificationParentBinding.baseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On collapse, the icon switches to the right arrow turned 90 degrees at once
                    // and then animates back to 0, so the arrow seems to turn from down to right.
                    // collapseView runs immediately and does not wait for the animation.
                    if (isExpanded()) {
                        ObjectAnimator animator = createRotateAnimator(btnOpenDetail, 90f,
                                0f);

                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                                btnOpenDetail.setImageResource(R.drawable.ic_arrow_right_secondary_24dp);
                                btnOpenDetail.setRotation(90f);
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }
                        });

                        animator.start();
                        collapseView();
                    } else {
                        // On expand, the arrow animates from 0 to 90 degrees over 300 ms.
                        ObjectAnimator animator = createRotateAnimator(btnOpenDetail, 0f,
                                90f);

                        // Set to false only when the detail dialog takes over; the finally block
                        // then skips expandView, so a notification with an image opens a dialog
                        // instead of showing its child row. If anything in the try block throws,
                        // the error is printed and the row still expands.
                        boolean needsExpand = true;
                        try {
                            Notification notification = ParentViewHolder.this.rowNotificationParentBinding.getNotification();

                            //Mark to read component before open the dialog view
                            DatabaseHelper.getInstance(TupperwareApplication
                                    .getTupperwareApplication()).getNotificationDAO()
                                    .updateIsReaded(notification.getReference(),
                                    notification.getUser());

                            //We open the dialog if the notification has IMAGE
                            if (!TextUtils.isEmpty(notification.getUrlImage())) {
                                adapterCallback.openDetailDialog(notification);
                                needsExpand = false;
                            }

                            animator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    // At the end, the icon follows the expansion state and the
                                    // rotation resets to 0, so the right arrow turned 90 degrees
                                    // becomes an unrotated down arrow. If the dialog path left the
                                    // row collapsed, it stays a right arrow.
                                    btnOpenDetail.setImageResource(isExpanded() ? R.drawable.ic_arrow_down_grey_24dp
                                            : R.drawable.ic_arrow_right_secondary_24dp);
                                    btnOpenDetail.setRotation(0f);

                                    // The bound notification may have left the list; it is then
                                    // ignored.
                                    int pos = notifications.indexOf(ParentViewHolder.this.rowNotificationParentBinding.getNotification());
                                    if (pos < 0 || pos >= notifications.size()) {
                                        return;
                                    }

                                    // Only the first opening of an unread notification restyles
                                    // the row and reports it. setReaded(true) on the list item
                                    // makes later openings skip this block, and the next bind
                                    // takes the read branch.
                                    if (!notifications.get(pos).isReaded()) {
                                        txtTitle.setTypeface(tupperNormal);
                                        baseView.setBackgroundColor(Color.WHITE);
                                        notifications.get(pos).setReaded(true);

                                        // With a null callback, the read state changes only in the
                                        // list and nobody is told.
                                        if (adapterCallback != null) {
                                            adapterCallback.onNotificationRead(
                                                    notifications.get(pos).getReference());
                                        }
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {
                                }
                            });

                            // Started after the listener is attached so that onAnimationEnd fires.
                            // If the DAO call or the dialog call throws first, the animation never
                            // starts, but the row still expands in the finally block.
                            animator.start();

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (needsExpand) {
                                expandView();
                            }
                        }
                    }
                }
            });
        }
    }

    public interface AdapterCallback {
        void openDetailDialog(Notification notification);
        /**
         * Receives a notification's reference when that notification is opened while still unread
         * in the list.
         */
        void onNotificationRead(long reference);
    }

    class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder {

        private RowNotificationChildBinding rowNotificationChildBinding;

        public ChildViewHolder(RowNotificationChildBinding rowNotificationChildBinding) {
            super(rowNotificationChildBinding.getRoot());
            this.rowNotificationChildBinding = rowNotificationChildBinding;
        }
    }

    /**
     * Builds a 300 ms linear rotation of target from one angle to the other; callers attach their
     * listeners and start it. For example, (arrow, 0, 90) turns the arrow a quarter turn
     * clockwise.
     */
    public ObjectAnimator createRotateAnimator(View target, float from, float to) {

        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation",
                new float[]{from, to});
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
}
