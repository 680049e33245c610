/*
 * Binds a list of Experiencie records into swipeable RecyclerView rows: dragging from the left
 * edge shows the delete button, and dragging from the right edge shows the edit button.
 * onCreateViewHolder builds each row once, setting its fonts, swipe listener and global-layout
 * listener; onBindViewHolder then fills it for each position with a status icon, dimming, invite
 * count, formatted amount and date. All rows share isOpenSwipeLayout and openingSwipeLayout, so
 * while one row is opening, the others close on their next layout pass. Row actions reach the
 * AdapterCallback given at construction through deleteItem, editItem and openDetail, and each call
 * is skipped if the callback is null.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.databinding.ItemExperienciesBinding;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExperienciesAdapter extends RecyclerView.Adapter<ExperienciesAdapter.ExperienciesViewHolder> {


    private Context adapterContext;
    private List<Experiencie> experiencieList;
    private Typeface tupperLight;
    private Typeface tupperLightBold;

    private LayoutInflater layoutInflater;

    private AdapterCallback adapterCallback;
    /**
     * Shared by every row's listeners: set while a row is opening and cleared as soon as any row
     * starts to close.
     */
    private boolean isOpenSwipeLayout = false;
    /**
     * The row that most recently started to open; layout passes do not close it.
     */
    private SwipeLayout openingSwipeLayout;

    public interface AdapterCallback {
        void onDelete(Experiencie experiencie, int position);

        void onEdit(Experiencie experiencie);

        void onOpenDetailExperiencie(Experiencie experiencie);
    }

    /**
     * The list is kept by reference, so callers that change it must notify the adapter themselves;
     * a null list shows no rows.
     */
    public ExperienciesAdapter(Context context, List<Experiencie> experiencieList, AdapterCallback adapterCallback) {
        adapterContext = context;
        layoutInflater = LayoutInflater.from(adapterContext);
        this.tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        this.adapterCallback = adapterCallback;
        this.experiencieList = experiencieList;

    }

    @Override
    public ExperienciesAdapter.ExperienciesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final ItemExperienciesBinding itemExperienciesBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_experiencies, parent, false);

        final SwipeLayout swipeLayout = itemExperienciesBinding.experiencieSwipe;

        // PullOut drags the hidden buttons in alongside the surface instead of uncovering them in
        // place.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, itemExperienciesBinding.btnDelete);

        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, itemExperienciesBinding.btnEdit);

        // With this false, tapping the open surface does not close it; rows close through the
        // actions or the layout listener.
        swipeLayout.setClickToClose(false);

        // In the Mexico flavor, four extra labels get the light typeface; the three lines after
        // this block apply it in every flavor.
        if(FlavorUtil.isMexicoFlavor()){
            itemExperienciesBinding.txtExperiencieInvites.setTypeface(tupperLight);
            itemExperienciesBinding.lblAmount.setTypeface(tupperLight);
            itemExperienciesBinding.lblAmountHint.setTypeface(tupperLight);
            itemExperienciesBinding.anfriLbl.setTypeface(tupperLight);

        }
        itemExperienciesBinding.itemExpAnf.setTypeface(tupperLight);
        itemExperienciesBinding.itemExpDate.setTypeface(tupperLight);
        itemExperienciesBinding.itemExpParticipate.setTypeface(tupperLight);

        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout swipeLayout) {
                // Recording the opening row lets the global-layout listener of every other row
                // close itself on the next pass.
                isOpenSwipeLayout = true;
                openingSwipeLayout = swipeLayout;
            }

            @Override
            public void onOpen(SwipeLayout swipeLayout) {
                // Runs only after the row is fully open, so the icons shake once they are visible:
                // 500 ms long, after a 100 ms delay.
                YoYo.with(Techniques.Tada)
                        .duration(500)
                        .delay(100)
                        .playOn(swipeLayout.findViewById(R.id.btn_delete_ico));

                YoYo.with(Techniques.Tada)
                        .duration(500)
                        .delay(100)
                        .playOn(swipeLayout.findViewById(R.id.btn_edit_ico));

            }

            @Override
            public void onStartClose(SwipeLayout swipeLayout) {
                // Clearing the flag here stops the other rows from closing on later layout passes
                // once any row starts closing.
                ExperienciesAdapter.this.isOpenSwipeLayout = false;
            }

            @Override
            public void onClose(SwipeLayout swipeLayout) {
                //when the SurfaceView totally cover the BottomView.
            }

            @Override
            public void onUpdate(SwipeLayout swipeLayout, int leftOffset, int topOffset) {
                //you are swiping.
            }

            @Override
            public void onHandRelease(SwipeLayout swipeLayout, float xvel, float yvel) {
                //when user's hand released.
            }
        });

        // Close an open row when the layout is redrawn (e.g. the view is recycled)
        swipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires on every layout pass, so while the shared flag is set, each
                // row other than the one being opened closes itself on the next pass.
                if (isOpenSwipeLayout && swipeLayout != openingSwipeLayout) {
                    swipeLayout.close();
                }
            }
        });
        // Set once per holder, because the adapter acting as presenter is the same for every
        // position.
        itemExperienciesBinding.setPresenter(this);

        return new ExperienciesViewHolder(itemExperienciesBinding);
    }

    @Override
    public void onBindViewHolder(ExperienciesAdapter.ExperienciesViewHolder holder, int position) {

        ItemExperienciesBinding itemExperienciesBinding = holder.getBindObject();

        // A null host name is replaced with an empty string on the model itself, so the change
        // persists beyond this row.
        Experiencie experiencie = experiencieList.get(position);
        if(experiencie.getHostName()==null){
            experiencie.setHostName("");
        }
        // Holders are recycled, so the alpha from a dimmed previous item must be reset before the
        // status checks below. Statuses other than 1 and 2 keep the icon the holder already had.
        itemExperienciesBinding.experiencieSwipe.setAlpha(1f);
        // status 1: open, status 2: finished; type 2: quick experience
        switch (experiencie.getStatus()) {
            case 1:

                if (experiencie.getType() == 2) {
                    itemExperienciesBinding.icoStateExp.setImageDrawable(adapterContext.getResources().getDrawable(R.drawable.exp_abierta_rapida));
                } else {
                    itemExperienciesBinding.icoStateExp.setImageDrawable(adapterContext.getResources().getDrawable(R.drawable.exp_rapida));
                }

                // A missing amount counts as "0.0". An amount that parses to zero, such as "0" or
                // "0.00", dims the row to 0.6. A string that is not a number throws
                // NumberFormatException out of the bind.
                if (0.0 == new Double((experiencie.getSalesAmount() != null) ? experiencie.getSalesAmount() : "0.0")) {
                    itemExperienciesBinding.experiencieSwipe.setAlpha(0.6f);
                }

                break;
            case 2:

                if (experiencie.getType() == 2) {
                    itemExperienciesBinding.icoStateExp.setImageDrawable(adapterContext.getResources().getDrawable(R.drawable.exp_finalizada_rapida));
                } else {
                    itemExperienciesBinding.icoStateExp.setImageDrawable(adapterContext.getResources().getDrawable(R.drawable.exp_finalizada));
                }

                if (0.0 == new Double((experiencie.getSalesAmount() != null) ? experiencie.getSalesAmount() : "0.0")) {
                    itemExperienciesBinding.experiencieSwipe.setAlpha(0.6f);
                }

                break;

        }

        itemExperienciesBinding.setItem(experiencie);

        itemExperienciesBinding.setIndex(holder.getAdapterPosition());

        itemExperienciesBinding.txtExperiencieInvites.setText(Integer.toString(experiencie.getInvites()));

        itemExperienciesBinding.experiencieSwipe.setSwipeEnabled(true);

        // Uses the same null-to-"0.0" fallback as the dimming check, then formats the number
        // through MoneyFormatter with this context.
        itemExperienciesBinding.lblAmount.setText(MoneyFormatter.displayLocalizedPrice(Double.parseDouble((experiencie.getSalesAmount() != null) ? experiencie.getSalesAmount() : "0.0"), adapterContext));

        try {
            // The month abbreviation follows the device's default locale. If formatting fails, the
            // stack trace is printed and the binding keeps whatever date string it had before.
            itemExperienciesBinding.setDateString(new SimpleDateFormat("dd MMM yyyy").format(new Date(experiencie.getDateCreate())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        itemExperienciesBinding.experiencieSwipe.setClickToClose(false);


    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of failing.
        return experiencieList == null ? 0 : experiencieList.size();
    }

    /**
     * The callback runs before the close, so it sees the row while it is still open. The view must
     * be a direct child of the SwipeLayout, otherwise the cast throws ClassCastException.
     */
    public void deleteItem(View view, Experiencie experiencie, int position) {
        if (adapterCallback != null) {
            adapterCallback.onDelete(experiencie, position);
        }
        ((SwipeLayout) view.getParent()).close();

    }

    /**
     * Same order and cast requirement as deleteItem, but only the item is passed on, not its
     * position.
     */
    public void editItem(View view, Experiencie experiencie, int position) {
        if (adapterCallback != null) {
            adapterCallback.onEdit(experiencie);
        }
        ((SwipeLayout) view.getParent()).close();
    }

    /**
     * Holds the generated row binding, which onBindViewHolder fetches through getBindObject.
     */
    class ExperienciesViewHolder extends BindViewHolder<ItemExperienciesBinding> {

        ExperienciesViewHolder(ItemExperienciesBinding binding) {
            super(binding);
        }

    }

    public void openDetail(Experiencie experiencie) {
        if (adapterCallback != null) {
            adapterCallback.onOpenDetailExperiencie(experiencie);
        }
    }
}
