/*
 * Lists unit meeting attendees (AsistenteUnidad) in a RecyclerView and sets the adapter as each
 * row binding's presenter. switchType flips an attendee's status between selected and not
 * selected, then tells the optional Callback the new selection.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.AsistenteUnidad;
import com.galsalia.tupperwareapac.databinding.ItemAssistantUnitMeetingBinding;

import java.util.List;

public class AssistantUnitMeetingAdapter extends RecyclerView.Adapter<AssistantUnitMeetingAdapter.CustomerViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Held by reference; a null list shows as zero rows.
     */
    private List<AsistenteUnidad> assistantUnitList;
    private Callback callback;

    public AssistantUnitMeetingAdapter(Context context, List<AsistenteUnidad> assistantUnitList, Callback callback){
        layoutInflater = LayoutInflater.from(context);
        this.assistantUnitList = assistantUnitList;
        this.callback = callback;
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAssistantUnitMeetingBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_assistant_unit_meeting,
                parent,
                false);
        return new CustomerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        ItemAssistantUnitMeetingBinding binding = holder.getBindObject();
        // Setting the adapter as presenter lets the row's binding expressions reach switchType for
        // this item.
        binding.setPresenter(this);
        binding.setItem(assistantUnitList.get(position));
    }

    @Override
    public int getItemCount() {
        return assistantUnitList == null ? 0 : assistantUnitList.size();
    }

    public void switchType(final AsistenteUnidad asistenteUnidad) {
        // Status 1 becomes 0, and any other value, including 0, becomes 1. The callback then
        // receives true exactly when the new status is 1. The adapter itself is not notified of
        // the change.
        asistenteUnidad.setStatus(asistenteUnidad.getStatus() == 1? 0 : 1);
        if(callback != null)
            callback.checkItem(asistenteUnidad, asistenteUnidad.getStatus() == 1);

    }

    /**
     * Optional; switchType skips it when null.
     */
    public interface Callback {
        void checkItem(AsistenteUnidad asistenteUnidad, boolean select);
    }

    class CustomerViewHolder extends BindViewHolder<ItemAssistantUnitMeetingBinding> {
        CustomerViewHolder(ItemAssistantUnitMeetingBinding bindObject) {
            super(bindObject);
        }
    }



}
