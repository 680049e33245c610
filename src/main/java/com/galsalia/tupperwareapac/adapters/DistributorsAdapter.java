/*
 * Shows distributors in an expandable list built on ExpandableRecyclerAdapter. Each parent row
 * shows a distributor's name and expands into child rows, which are bound as Distributor objects
 * showing name, address, land line, phone and email. Tapping a parent row rotates its arrow button
 * while it expands or collapses. The bind step resets the arrow image from the expanded state, so
 * recycled rows match their state. Child rows get this adapter as their presenter, and the phone
 * and email handlers forward to an AdapterCallback only when a callback is set and the value is
 * not empty.
 */
package com.galsalia.tupperwareapac.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.RowDistributorChildBinding;
import com.galsalia.tupperwareapac.databinding.RowDistributorParentBinding;
import com.galsalia.tupperwareapac.model.Distributor;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class DistributorsAdapter extends
    ExpandableRecyclerAdapter<DistributorsAdapter.ParentViewHolder, DistributorsAdapter.ChildViewHolder> {

    private LayoutInflater layoutInflater;

    private Typeface tupperLight;

    private Typeface tupperNormal;

    /**
     * Receiver for call and email actions; when it is null, onCallPhone and onSendEmail do
     * nothing.
     */
    private AdapterCallback adapterCallback;

    public DistributorsAdapter(Context context, List<Distributor> distributors,
        AdapterCallback callback) {
        // The list goes to the library, which treats each Distributor as a parent list item and
        // builds the expandable rows from it.
        super(distributors);
        layoutInflater = LayoutInflater.from(context);
        adapterCallback = callback;
        tupperLight = TypefaceUtils.getLightTypeface(context);
        tupperNormal = TypefaceUtils.getNormalTypeface(context);
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        RowDistributorParentBinding distributorParentBinding =
            DataBindingUtil.inflate(layoutInflater,
                R.layout.row_distributor_parent,
                parentViewGroup,
                false);
        return new ParentViewHolder(distributorParentBinding);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        RowDistributorChildBinding distributorChildBinding =
            DataBindingUtil.inflate(layoutInflater,
                R.layout.row_distributor_child,
                childViewGroup,
                false);
        // The child row's binding gets this adapter as its presenter, which gives it access to
        // onCallPhone and onSendEmail.
        distributorChildBinding.setPresenter(this);
        return new ChildViewHolder(distributorChildBinding);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int i,
        ParentListItem parentListItem) {
        Distributor distributor = (Distributor) parentListItem;
        parentViewHolder.parentBinding.setDistributor(distributor);
        // The arrow image follows the holder's current expansion state: a down arrow when
        // expanded, a right arrow otherwise.
        boolean isExpanded = parentViewHolder.isExpanded();
        parentViewHolder.parentBinding.btnOpenDetail.setImageResource(
            isExpanded ? R.drawable.ic_arrow_down_grey_24dp :
                R.drawable.ic_arrow_right_secondary_24dp);
        parentViewHolder.parentBinding.txtDistributorName.setTypeface(tupperNormal);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int i, Object childListItem) {
        Distributor distributor = (Distributor) childListItem;
        childViewHolder.childBinding.setDistributor(distributor);
        childViewHolder.childBinding.txtDistributorTagName.setTypeface(tupperLight);
        childViewHolder.childBinding.txtDistributorName.setTypeface(tupperLight);
        childViewHolder.childBinding.txtDistributorTagAddress.setTypeface(tupperLight);
        childViewHolder.childBinding.txtDistributorAddress.setTypeface(tupperLight);
        childViewHolder.childBinding.txtDistributorTagLandLine.setTypeface(tupperLight);
        childViewHolder.childBinding.txtDistributorLandLine.setTypeface(tupperLight);
        childViewHolder.childBinding.txtDistributorTagPhone.setTypeface(tupperLight);
        childViewHolder.childBinding.txtDistributorPhone.setTypeface(tupperLight);
        childViewHolder.childBinding.txtDistributorTagEmail.setTypeface(tupperLight);
        childViewHolder.childBinding.txtDistributorEmail.setTypeface(tupperLight);
        // INVISIBLE rather than GONE keeps the empty value's space, so the rows keep their
        // positions. The matching tag labels stay visible either way.
        childViewHolder.childBinding.txtDistributorPhone.setVisibility(
            TextUtils.isEmpty(distributor.getPhone()) ? View.INVISIBLE : View.VISIBLE);
        childViewHolder.childBinding.txtDistributorLandLine.setVisibility(
            TextUtils.isEmpty(distributor.getLandLine()) ? View.INVISIBLE : View.VISIBLE);
        childViewHolder.childBinding.txtDistributorEmail.setVisibility(
            TextUtils.isEmpty(distributor.getEmail()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Animates the view's "rotation" property linearly over 300 ms. The animator is returned
     * unstarted, so callers can attach listeners before starting it.
     */
    public ObjectAnimator createRotateAnimator(View target, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    /**
     * Empty numbers and a missing callback are both ignored here, so the callback only ever
     * receives non-empty values.
     */
    public void onCallPhone(String phoneNumber) {
        if (adapterCallback != null && !TextUtils.isEmpty(phoneNumber)) {
            adapterCallback.onCallPhone(phoneNumber);
        }
    }

    public void onSendEmail(String email) {
        if (adapterCallback != null && !TextUtils.isEmpty(email)) {
            adapterCallback.onSendEmail(email);
        }
    }

    /**
     * Implemented by the host that receives the constructor's callback; each method gets the
     * non-empty value from the tapped child row.
     */
    public interface AdapterCallback {

        void onCallPhone(String phoneNumber);

        void onSendEmail(String emailAddress);
    }

    public class ParentViewHolder extends
        com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder {

        public RowDistributorParentBinding parentBinding;

        public ParentViewHolder(RowDistributorParentBinding binding) {
            super(binding.getRoot());
            parentBinding = binding;
            // The arrow starts unrotated; the click handler below relies on rotations of 0 and 90
            // degrees.
            parentBinding.btnOpenDetail.setRotation(0f);
            final ImageButton btnOpenDetail = parentBinding.btnOpenDetail;
            parentBinding.baseView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapsing: when the animation starts, the image switches to the right
                        // arrow turned to 90 degrees, then animates back to 0 and ends as a plain
                        // right arrow.
                        if (isExpanded()) {
                            ObjectAnimator closeAnimator =
                                DistributorsAdapter.this.createRotateAnimator(
                                    btnOpenDetail,
                                    90, 0);
                            closeAnimator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    btnOpenDetail.setImageResource(
                                        R.drawable.ic_arrow_right_secondary_24dp);
                                    btnOpenDetail.setRotation(90.0f);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            });
                            closeAnimator.start();
                            collapseView();
                        } else {
                            // Expanding: the right arrow turns from 0 to 90 degrees, and when the
                            // animation ends it becomes the down-arrow image at rotation 0.
                            ObjectAnimator expandAnimator =
                                DistributorsAdapter.this.createRotateAnimator(
                                    btnOpenDetail,
                                    0, 90);
                            expandAnimator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    btnOpenDetail.setImageResource(
                                        R.drawable.ic_arrow_down_grey_24dp);
                                    btnOpenDetail.setRotation(0.0f);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            });
                            expandAnimator.start();
                            expandView();
                        }
                    }
                });
        }
    }

    class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder {

        /**
         * Private, yet onBindChildViewHolder in the enclosing adapter can still read it, because
         * Java lets an outer class access its nested classes' private members.
         */
        private RowDistributorChildBinding childBinding;

        public ChildViewHolder(RowDistributorChildBinding binding) {
            super(binding.getRoot());
            childBinding = binding;
        }
    }
}
