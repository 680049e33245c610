/*
 * Shows a checkable list of customers held in a CustomersPayload, each row with the full name, a
 * coloured initial-letter circle and a checkbox. Rows and the count are read from the payload's
 * customer list on every call. Selection lives in checkedPositions, aligned with idsReference,
 * which stores each customer's local id. updateCheckedReference rebuilds both lists with every row
 * unchecked; it needs to run before getView or the selection accessors read them, and again after
 * setCustomersPayload.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.loaders.payload.CustomersPayload;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactsSelectAdapter extends ArrayAdapter<Customer> {

    private AlphabetIndexer mAlphabetIndexer;
    private TextAppearanceSpan highlightTextSpan;
    private String mSearchTerm;
    private LayoutInflater mInflater; //Stores the layout inflater

    private ArrayList<Boolean> checkedPositions;
    private ArrayList<Long> idsReference;
    private RequestManager requestManager;
    /**
     * Current source for rows and count; the ArrayAdapter base received only the list of the
     * payload given at construction.
     */
    private CustomersPayload customersPayload;

    /**
     * Instantiates a new Contacts adapter.
     *
     * @param context          A context that has access to the application's layout
     * @param customersPayload the customers to list
     */
    public ContactsSelectAdapter(Context context, int textViewResourceId, CustomersPayload customersPayload) {
        // getCount and getView are overridden to read customersPayload, so the list handed to the
        // base class does not drive the rows.
        super(context, textViewResourceId, customersPayload.getCustomers());

        mInflater = LayoutInflater.from(context);
        requestManager = Glide.with(context);

        String alphabet = context.getString(R.string.alphabet);
        mAlphabetIndexer = new AlphabetIndexer(null, 4, alphabet);
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
        this.customersPayload = customersPayload;
    }

    /**
     * Sets the search term to be highlighted in the contact names.
     *
     * @param searchTerm the search term
     */
    public void setSearchTerm(String searchTerm) {
        mSearchTerm = searchTerm;
    }

    /**
     * Valid only for positions covered by the last updateCheckedReference.
     */
    public boolean isPositionSelected(int position) {
        return checkedPositions.get(position);
    }

    public long getPositionContactID(int position) {
        return idsReference.get(position);
    }

    private int indexOfSearchQuery(String displayName) {
        if (!TextUtils.isEmpty(mSearchTerm)) {
            return displayName.toLowerCase(Locale.getDefault()).indexOf(mSearchTerm.toLowerCase(Locale.getDefault()));
        }
        return -1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new item view is inflated for every row
        View itemView = mInflater.inflate(R.layout.item_contact_list, parent, false);

        // The holder is created and filled on every call rather than reused from the tag.
        final ViewHolder holder = new ViewHolder();
        holder.txtName = (TextView) itemView.findViewById(android.R.id.text1);
        holder.check = (CheckBox) itemView.findViewById(R.id.check_contact_selected);
        holder.txtInitialLetter = (TextView) itemView.findViewById(R.id.txt_initial_letter);
        holder.llCircleName = (LinearLayout) itemView.findViewById(R.id.linear_layout_circle_name);

        final Customer customer = customersPayload.getCustomers().get(position);
        holder.txtName.setText(customer.getFullName());
        holder.txtName.setTypeface(TypefaceUtils.getNormalTypeface(TupperwareApplication.getTupperwareApplication()));
        holder.txtInitialLetter.setText(customer.getInitialLetter());
        // The checked state is applied before the listener is attached, so restoring it does not
        // write back into checkedPositions.
        holder.check.setChecked(checkedPositions.get(position));
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener captures the final position, so each toggle updates only this row's
                // entry; for example, ticking row 2 sets checkedPositions[2] to true.
                checkedPositions.set(position, isChecked);
            }
        });

        itemView.setTag(holder);

        // initial letter
        GradientDrawable drawable = (GradientDrawable) holder.llCircleName.getBackground().mutate();
        // mutate() gives this row its own background copy; the colour resource comes from
        // Utils.getColorLetter applied to the customer's initial letter.
        drawable.setColor(getContext()
                .getResources()
                .getColor(Utils.getColorLetter(customer.getInitialLetter().charAt(0))));

        return itemView;
    }

    public void setCustomersPayload(CustomersPayload customersPayload) {
        // Swaps only the reference: the selection lists keep their old size until
        // updateCheckedReference runs, and the list view is not notified here.
        this.customersPayload = customersPayload;
    }

    @Override
    public int getCount() {
        // A null payload gives 0 rows.
        return customersPayload == null ? 0 : customersPayload.getCustomers().size();
    }

    public CustomersPayload getCustomersPayload() {
        return customersPayload;
    }

    public void updateCheckedReference() {
        // Clears all selections; the capacity argument only reserves space.
        checkedPositions = new ArrayList<>(getCount());
        idsReference = new ArrayList<>();

        if (customersPayload != null) {
            List<Customer> customerList = customersPayload.getCustomers();
            // With no customer list both selection lists stay empty.
            if (customerList == null) return;
            int count = getCount();

            for (int i = 0; i < count; i++) {
                checkedPositions.add(false);

                // Ids are the customers' local ids in list order, so three customers yield three
                // ids aligned with three false flags.
                idsReference.add(customerList.get(i).getLocalId());
            }
        }
    }

    public void setCheckedPosition(int position, boolean value) {
        checkedPositions.set(position, value);
    }

    /**
     * Holds the views of a list item.
     */
    private class ViewHolder {
        TextView txtName;
        TextView txtInitialLetter;
        CheckBox check;
        LinearLayout llCircleName;
    }

}
