/*
 * Lists the recruits of one week, each row being a swipe layout with a delete panel pulled from
 * the left edge and an approve panel from the right. onCreateViewHolder inflates the row through
 * data binding and sets up the swipe once per row view. onBindViewHolder then sets the status
 * icon, turns the right swipe on or off, fills name and phone, and wires both panels to the
 * RecruitsAdapterCallback given to the constructor. The adapter never changes its list; approving
 * or deleting is left to the callback's implementer.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.RecruitsListAdapterLayoutBinding;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

/**
 * adpater that will list all the recruits on a specifc week
 */
public class RecruitsListAdapter extends RecyclerView.Adapter<RecruitsListAdapter.RecruitViewHolder> {
    /**
     * Read by position on every bind and again when a panel is tapped, so the caller must notify
     * the adapter after changing it.
     */
    private List<Recruit> recruits;
    private Context context;
    private RecruitsListAdapterLayoutBinding binding;
    /**
     * Called on panel taps without a null check, so it must be non-null by the time a row can be
     * clicked.
     */
    private RecruitsAdapterCallback adapterCallback;

    public RecruitsListAdapter(List<Recruit> recruits, Context context, RecruitsAdapterCallback callback) {
        this.recruits = recruits;
        this.context = context;
        this.adapterCallback = callback;
    }

    @Override
    public RecruitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Swipe mode, edges and click behaviour are set here rather than in onBindViewHolder
        // because they are the same for every row and survive recycling.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.recruits_list_adapter_layout, parent, false);
        SwipeLayout swipeLayout = binding.recruitsSwipe;
        // set show mode.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // add drag edges.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.swipeDelete);
        // Right edge carries the approve panel, which is why onBindViewHolder disables right
        // swipes for approved recruits.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.swipeAprove);
        // With click-to-close off, tapping the row surface leaves an open panel open.
        swipeLayout.setClickToClose(false);
        return new RecruitViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecruitViewHolder holder, final int position) {
        // binding the user status icon (0 working / 1 success / 2 failed)
        switch (recruits.get(position).getStatus()) {
            // Status values other than 0, 1 and 2 set no icon, so a recycled row keeps whatever
            // icon it last showed.
            case 0:
                holder.icStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.working));
                break;
            case 1:
                holder.icStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.success));
                break;
            case 2:
                holder.icStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.failed));
        }

        // disable swipe when the status is succeeded
        if (recruits.get(position).getStatus() == 1) {
            // A recruit with status 1 cannot reveal the approve panel again; the else branch must
            // re-enable it because this holder may have shown a succeeded recruit before.
            holder.swipeLayout.setRightSwipeEnabled(false);
        } else {
            holder.swipeLayout.setRightSwipeEnabled(true);
        }

        // build the normal views content
        holder.recruitName.setTypeface(TypefaceUtils.getNormalTypeface(context));
        holder.recruitPhone.setTypeface(TypefaceUtils.getNormalTypeface(context));
        holder.recruitName.setText(recruits.get(position).getName());
        holder.recruitPhone.setText(recruits.get(position).getPhone());

        // call the proper callback when approve option is selected
        holder.approveRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the recruit by the position captured at bind time, not by the holder's
                // current adapter position.
                adapterCallback.onApproveItemCall(recruits.get(position));
            }
        });

        // call the proper callback when delete option is selected
        holder.deleteRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterCallback.onDeleteItemCall(recruits.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return recruits.size();
    }

    public class RecruitViewHolder extends RecyclerView.ViewHolder {

        private TextView recruitName;
        private TextView recruitPhone;
        private RelativeLayout approveRelative;
        private RelativeLayout deleteRelative;
        private RelativeLayout editRelative;
        private ImageView icStatus;
        private SwipeLayout swipeLayout;


        /**
         * Only the views the adapter writes to are pulled out of the binding; approveBtn and
         * deleteBtn are the tappable areas inside the swipe panels.
         */
        public RecruitViewHolder(RecruitsListAdapterLayoutBinding binding) {
            super(binding.getRoot());
            recruitName = binding.recruitName;
            recruitPhone = binding.recruitPhone;
            deleteRelative = binding.deleteBtn;
            approveRelative = binding.approveBtn;
            icStatus = binding.icRecruitStatus;
            swipeLayout = binding.recruitsSwipe;
        }


    }


    /**
     * Implemented by the screen hosting the list; approve and delete receive the recruit of the
     * tapped row.
     */
    public interface RecruitsAdapterCallback {
        void onApproveItemCall(Recruit recruit);

        void onEditItemCall(Recruit recruit);

        void onDeleteItemCall(Recruit recruit);

    }
}
