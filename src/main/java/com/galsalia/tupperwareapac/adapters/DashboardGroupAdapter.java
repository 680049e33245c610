/*
 * Renders the entries of one dashboard group, choosing for each entry a progress-bar row or a
 * plain number row from isEntryGraphic. Graph rows format the target and total either as localized
 * prices or as whole numbers, and tint a private copy of the progress drawable with the entry's
 * color. After layout, a graph row also places a target flag along the bar. Number rows load the
 * entry image through Glide at a fixed square size, with a placeholder for a missing or failed
 * image. Pixel sizes and typefaces are read once in the constructor and shared by every row.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.DashboardEntry;
import com.galsalia.tupperwareapac.databinding.ItemDashboardEntryGraphBinding;
import com.galsalia.tupperwareapac.databinding.ItemDashboardEntryNumberBinding;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class DashboardGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String LOG_TAG = DashboardGroupAdapter.class.getSimpleName();

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder builds a graph row for
     * VIEW_TYPE_GRAPH and a number row for anything else.
     */
    private static final int VIEW_TYPE_GRAPH = 0;

    private static final int VIEW_TYPE_NUMBER = 1;

    /**
     * When the target is below this percentage of the total, the flag also gets
     * TARGET_IMAGE_BASE_MARGIN added. At or above it, only the proportional margin is used, which
     * for percentages up to 100 is at most maxLeftMargin.
     */
    private static final int MAX_PERCENTAGE_FOR_MARGIN_POSITION = 96;

    private LayoutInflater layoutInflater;

    private Context adapterContext;

    private List<DashboardEntry> groupEntries;

    private Typeface tupperLight;

    private Typeface tupperMedium;

    private RequestManager requestManager;

    /**
     * Pixel size Glide is asked to load number-row images at, for both width and height.
     */
    private final int IMAGE_SIZE;

    /**
     * Flag width in pixels, subtracted from the container width so the flag's right edge stays
     * inside the bar area.
     */
    private final int TARGET_IMAGE_SIZE;

    /**
     * Extra left offset in pixels added to flags positioned below
     * MAX_PERCENTAGE_FOR_MARGIN_POSITION.
     */
    private final int TARGET_IMAGE_BASE_MARGIN;

    public DashboardGroupAdapter(List<DashboardEntry> dashboardEntries, Context ctx) {
        adapterContext = ctx;
        layoutInflater = LayoutInflater.from(adapterContext);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
        groupEntries = dashboardEntries;
        requestManager = Glide.with(adapterContext);
        IMAGE_SIZE = adapterContext.getResources().getDimensionPixelSize(R.dimen.clickable_size);
        TARGET_IMAGE_SIZE = adapterContext.getResources().getDimensionPixelSize(
            R.dimen.clickable_size_small);
        TARGET_IMAGE_BASE_MARGIN = adapterContext.getResources()
            .getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
    }

    /**
     * Typefaces are applied once per inflated view rather than per bind, because they do not
     * depend on the entry.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_GRAPH) {
            ItemDashboardEntryGraphBinding itemDashboardEntryGraphBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_dashboard_entry_graph, parent, false);
            itemDashboardEntryGraphBinding.txtEntryGraphName.setTypeface(tupperLight);
            itemDashboardEntryGraphBinding.txtEntryGraphTarget.setTypeface(tupperLight);
            itemDashboardEntryGraphBinding.txtEntryGraphTotal.setTypeface(tupperLight);
            return new DashboardGraphEntryViewHolder(itemDashboardEntryGraphBinding);
        } else {
            ItemDashboardEntryNumberBinding itemDashboardEntryNumberBinding =
                DataBindingUtil.inflate(
                layoutInflater, R.layout.item_dashboard_entry_number, parent, false);
            itemDashboardEntryNumberBinding.txtEntryName.setTypeface(tupperMedium);
            itemDashboardEntryNumberBinding.txtEntryValue.setTypeface(tupperMedium);
            return new DashboardNumberEntryViewHolder(itemDashboardEntryNumberBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Final because the layout listener created below reads this entry after onBindViewHolder
        // has returned.
        final DashboardEntry positionEntry = groupEntries.get(position);
        if (getItemViewType(position) == VIEW_TYPE_GRAPH) {
            final DashboardGraphEntryViewHolder graphEntryViewHolder =
                (DashboardGraphEntryViewHolder) holder;
            graphEntryViewHolder.bindObject.setEntry(positionEntry);
            // A value type of 0 goes through MoneyFormatter; any other type is cast to int, which
            // drops fractions, so 12.9 shows as 12.
            if (positionEntry.getValueType() == 0) {
                graphEntryViewHolder.bindObject.txtEntryGraphTarget.setText(
                    MoneyFormatter.displayLocalizedPrice(
                        positionEntry.getGraphTarget(), adapterContext));
                graphEntryViewHolder.bindObject.txtEntryGraphTotal.setText(
                    MoneyFormatter.displayLocalizedPrice(positionEntry.getTotal(), adapterContext));
            } else {
                graphEntryViewHolder.bindObject.txtEntryGraphTarget.setText(
                    Integer.toString((int) positionEntry.getGraphTarget()));
                graphEntryViewHolder.bindObject.txtEntryGraphTotal.setText(
                    Integer.toString((int) positionEntry.getTotal()));
            }
            ProgressBar entryProgressBar = graphEntryViewHolder.bindObject.progressEntryGraph;
            int progressColor;
            // A null or empty color uses the accent color. Color.parseColor throws on a string it
            // cannot parse, and the catch falls back to the same accent color, so a bad color
            // never stops the bind.
            try {
                if (TextUtils.isEmpty(positionEntry.getColor())) {
                    progressColor = ContextCompat.getColor(adapterContext, R.color.colorAccent);
                } else {
                    progressColor = Color.parseColor(positionEntry.getColor());
                }
            } catch (Exception e) {
                progressColor = ContextCompat.getColor(adapterContext, R.color.colorAccent);
            }
            Drawable drawable = entryProgressBar.getProgressDrawable();
            // The drawable is rebuilt from its constant state and mutated so the tint applies only
            // to this bar. Drawables inflated from one resource share that state, so tinting the
            // original would recolor other bars too.
            LayerDrawable layerDrawable = (LayerDrawable) drawable.getConstantState().newDrawable()
                .mutate();
            // Only the progress layer is tinted; the other layers keep their own colors.
            Drawable progress = layerDrawable.findDrawableByLayerId(android.R.id.progress);
            final Drawable targetFlag = DrawableCompat.wrap(progress);
            DrawableCompat.setTint(targetFlag, progressColor);
            entryProgressBar.setProgressDrawable(layerDrawable);
            // The bar uses a 0–100 scale. A reached target forces it full; otherwise it shows
            // total as a percentage of target, truncated: total 30 of target 120 gives 25.
            entryProgressBar.setMax(100);
            entryProgressBar.setProgress(0);
            if (positionEntry.isTargetReached()) {
                entryProgressBar.setProgress(100);
            } else {
                entryProgressBar.setProgress((int) (positionEntry.getTotal() * 100.0 /
                    positionEntry.getGraphTarget()));
            }
            entryProgressBar.invalidate();
            final ImageView imgTargetFlag = graphEntryViewHolder.bindObject.mgvTargetIndicator;
            final FrameLayout entryProgressContainer = graphEntryViewHolder.bindObject
                .layoutProgressContainer;
            // Placing the flag needs the container's measured width, which is only known after
            // layout. The width is therefore read in a global layout listener that removes itself
            // on its first call, so it runs once per registration.
            entryProgressContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        entryProgressContainer.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                        int originalWidth = entryProgressContainer.getWidth();
                        //make it right inside the bounds
                        FrameLayout.LayoutParams flagLayoutParams =
                            (FrameLayout.LayoutParams) imgTargetFlag.getLayoutParams();
                        // Largest left margin that still keeps the whole flag inside the
                        // container: a width of 500 with a 40-pixel flag gives 460.
                        int maxLeftMargin = originalWidth - TARGET_IMAGE_SIZE;
                        // Below target, the flag sits at the far right end. Otherwise its position
                        // is the target's share of the total: total 200 and target 150 give 75%,
                        // and 460 * 75 / 100 = 345, plus the base margin because 75 < 96.
                        if (positionEntry.getTotal() < positionEntry.getGraphTarget()) {
                            flagLayoutParams.leftMargin = maxLeftMargin;
                        } else {
                            int reachedPercentage = (int) (positionEntry.getGraphTarget() * 100.0 /
                                positionEntry.getTotal());
                            flagLayoutParams.leftMargin = maxLeftMargin * reachedPercentage / 100;
                            if (reachedPercentage < MAX_PERCENTAGE_FOR_MARGIN_POSITION) {
                                flagLayoutParams.leftMargin += TARGET_IMAGE_BASE_MARGIN;
                            }
                        }
                        imgTargetFlag.setLayoutParams(flagLayoutParams);
                        // The flag is made visible only here, once its position is set.
                        imgTargetFlag.setVisibility(View.VISIBLE);
                    }
                }
            );
        } else {
            DashboardNumberEntryViewHolder numberEntryViewHolder =
                (DashboardNumberEntryViewHolder) holder;
            numberEntryViewHolder.bindObject.setEntry(positionEntry);
            // A missing URL shows the placeholder without starting a Glide request; a load that
            // fails also ends on the placeholder through error().
            if (TextUtils.isEmpty(positionEntry.getImageURL())) {
                numberEntryViewHolder.bindObject.mgvEntryImage.setImageResource(
                    R.drawable.empty_image);
            } else {
                requestManager.load(positionEntry.getImageURL()).error(R.drawable.empty_image).
                    override(IMAGE_SIZE, IMAGE_SIZE).into(
                    numberEntryViewHolder.bindObject.mgvEntryImage);
            }
            // The total is cast to int, so any fraction is dropped before display.
            numberEntryViewHolder.bindObject.txtEntryValue.setText(
                Integer.toString((int) positionEntry.getTotal()));
        }
    }

    @Override
    public int getItemCount() {
        // A null entry list yields zero rows, so getItemViewType and onBindViewHolder are never
        // asked about a position.
        return groupEntries == null ? 0 : groupEntries.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Decided per entry, so one group can mix graph rows and number rows.
        return groupEntries.get(position).isEntryGraphic() ? VIEW_TYPE_GRAPH : VIEW_TYPE_NUMBER;
    }

    class DashboardGraphEntryViewHolder extends BindViewHolder<ItemDashboardEntryGraphBinding> {

        DashboardGraphEntryViewHolder(ItemDashboardEntryGraphBinding bindObject) {
            super(bindObject);
        }
    }

    class DashboardNumberEntryViewHolder extends BindViewHolder<ItemDashboardEntryNumberBinding> {

        DashboardNumberEntryViewHolder(ItemDashboardEntryNumberBinding bindObject) {
            super(bindObject);
        }
    }
}
