/*
 * Shows contacts from a cursor as a list with a coloured initial-letter circle, a highlighted
 * search match in the name and a checkbox per row, and supports fast-scroll sections through an
 * AlphabetIndexer. The cursor arrives through swapCursor, which also points the indexer at it.
 * Selection state lives in checkedPositions, a list of booleans indexed by cursor position, and
 * idsReference caches each position's contact id. Only updateCheckedReference rebuilds these two
 * lists, clearing every selection, so it has to run for each new cursor before bindView or the
 * selection accessors read them.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.widget.CursorAdapter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class ContactsAdapter extends CursorAdapter implements SectionIndexer {

    /**
     * Reads section letters from column 4 of whichever cursor swapCursor last supplied; it starts
     * with no cursor.
     */
    private AlphabetIndexer mAlphabetIndexer;
    private TextAppearanceSpan highlightTextSpan;
    private String mSearchTerm;
    private LayoutInflater mInflater; //Stores the layout inflater

    /**
     * One entry per cursor row, aligned with idsReference; filled with false by
     * updateCheckedReference and then changed by the row checkboxes or setCheckedPosition.
     */
    private ArrayList<Boolean> checkedPositions;
    private ArrayList<Long> idsReference;
    private RequestManager requestManager;

    /**
     * Instantiates a new Contacts adapter.
     *
     * @param context A context that has access to the application's layout
     */
    public ContactsAdapter(Context context) {
        // With flags 0 no content observer is registered, so the rows change only when swapCursor
        // supplies a new cursor.
        super(context, null, 0);

        mInflater = LayoutInflater.from(context);
        requestManager = Glide.with(context);

        // AlphabetIndexer treats each character of this string resource as one section label.
        String alphabet = context.getString(R.string.alphabet);
        // Sections are built from cursor column 4
        mAlphabetIndexer = new AlphabetIndexer(null, 4, alphabet);
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
    }

    /**
     * Sets the search term to be highlighted in the contact names.
     *
     * @param searchTerm the search term
     */
    public void setSearchTerm(String searchTerm) {
        mSearchTerm = searchTerm;
    }

    public void updateCheckedReference() {
        // The capacity argument only reserves space; the list still starts empty and is filled by
        // the loop below.
        checkedPositions = new ArrayList<>(getCount());
        idsReference = new ArrayList<>();

        Cursor cursor = getCursor();
        if (cursor == null) return;
        // The position is saved and restored because the loop moves the same cursor that bindView
        // reads rows from.
        int currentPosition = cursor.getPosition();
        int count = getCount();

        // For example, a 3-row cursor yields checkedPositions [false, false, false] and
        // idsReference holding the three ids in row order.
        for (int i = 0; i < count; i++) {
            checkedPositions.add(false);

            cursor.moveToPosition(i);
            // Column 0 holds the contact id
            idsReference.add(cursor.getLong(0));
        }

        cursor.moveToPosition(currentPosition);
    }

    public boolean isPositionSelected(int position) {
        // Position indexes the cursor rows as they stood when updateCheckedReference last ran.
        return checkedPositions.get(position);
    }

    public long getPositionContactID(int position) {
        return idsReference.get(position);
    }

    /**
     * Case-insensitive match in the default locale; returns the index of the first match, or -1
     * when there is no search term or no match. For example, term "an" in "Dana" gives 1.
     */
    private int indexOfSearchQuery(String displayName) {
        if (!TextUtils.isEmpty(mSearchTerm)) {
            return displayName.toLowerCase(Locale.getDefault()).indexOf(mSearchTerm.toLowerCase(Locale.getDefault()));
        }
        return -1;
    }

    /**
     * Overrides newView() to inflate the list item views.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        /*
         * Inflates the item layout and keeps its views
         * in a ViewHolder to prevent repeated view lookups
         */
        final View itemView =
                mInflater.inflate(R.layout.item_contact_list, viewGroup, false);

        final ViewHolder holder = new ViewHolder();
        holder.txtName = (TextView) itemView.findViewById(android.R.id.text1);
        holder.mgvContact = (ImageView) itemView.findViewById(android.R.id.icon);
        holder.check = (CheckBox) itemView.findViewById(R.id.check_contact_selected);
        holder.txtInitialLetter = (TextView) itemView.findViewById(R.id.txt_initial_letter);
        holder.llCircleName = (LinearLayout) itemView.findViewById(R.id.linear_layout_circle_name);

        // Every row hides the photo view and shows the letter circle; bindView never changes
        // these.
        holder.mgvContact.setVisibility(View.GONE);
        holder.llCircleName.setVisibility(View.VISIBLE);

        itemView.setTag(holder);
        return itemView;
    }

    /**
     * Binds data from the Cursor to the provided view.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The holder comes from the tag set in newView.
        final ViewHolder holder = (ViewHolder) view.getTag();

        // Column 2 holds the display name
        final String displayName = cursor.getString(2);

        // Highlights the search term inside the name, if present
        final int index = indexOfSearchQuery(displayName);
        if (index == -1) {
            holder.txtName.setText(displayName);
            holder.txtInitialLetter.setText(displayName.substring(0, 1));
        } else {
            final SpannableString highlightedName = new SpannableString(displayName);
            // The span covers the matched length, e.g. index 1 with term "an" styles characters 1
            // and 2 (the end index 3 is exclusive).
            highlightedName.setSpan(highlightTextSpan, index, index + mSearchTerm.length(), 0);

            holder.txtName.setText(highlightedName);
            holder.txtInitialLetter.setText(displayName.substring(0, 1));
        }

        holder.check.setChecked(checkedPositions.get(cursor.getPosition()));
        // The position is captured per bind, so a click writes to the row this view currently
        // shows; a recycled view gets a new listener on its next bind.
        final int position = cursor.getPosition();
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v.findViewById(R.id.check_contact_selected);

                // CompoundButton toggles before calling the click listener, so isChecked already
                // holds the new state stored for this row.
                if (checkBox.isChecked()) {
                    checkedPositions.set(position, true);
                } else if (!checkBox.isChecked()) {
                    checkedPositions.set(position, false);
                }
            }
        });

        // initial letter
        GradientDrawable drawable = (GradientDrawable) holder.llCircleName.getBackground().mutate();
        // mutate() gives this row its own copy of the background, so setting its colour does not
        // recolour other rows; Utils.getColorLetter picks the colour resource from the name's
        // first character.
        drawable.setColor(context.getResources().getColor(Utils.getColorLetter(displayName
                .substring(0, 1).charAt(0))));
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        // The indexer is pointed at the new cursor along with the base adapter, so section lookups
        // and rows read the same data; the selection lists are not rebuilt here.
        mAlphabetIndexer.setCursor(cursor);
        return super.swapCursor(cursor);
    }

    @Override
    public int getCount() {
        final Cursor cursor = getCursor();
        if (cursor == null) {
            return 0;
        }
        return super.getCount();
    }

    @Override
    public Object[] getSections() {
        return mAlphabetIndexer.getSections();
    }

    @Override
    public int getPositionForSection(int i) {
        // Without a cursor the indexer has no rows to read, so section queries answer 0.
        final Cursor cursor = getCursor();
        if (cursor == null) {
            return 0;
        }
        return mAlphabetIndexer.getPositionForSection(i);
    }

    public void setCheckedPosition(int position, boolean value) {
        // Changes the stored state directly; the checkbox shows it the next time its row is bound.
        checkedPositions.set(position, value);
    }

    @Override
    public int getSectionForPosition(int i) {
        final Cursor cursor = getCursor();
        if (cursor == null) {
            return 0;
        }
        return mAlphabetIndexer.getSectionForPosition(i);
    }

    /**
     * Holds the views of a list item to avoid repeated lookups.
     */
    private class ViewHolder {
        TextView txtName;
        TextView txtInitialLetter;
        ImageView mgvContact;
        CheckBox check;
        LinearLayout llCircleName;
    }

}
