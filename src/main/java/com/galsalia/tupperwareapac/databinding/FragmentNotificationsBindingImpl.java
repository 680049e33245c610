/*
 * Concrete binding for fragment_notifications with no variables and one binding: it applies
 * AttributeUtils.setCustomFont with "light" to the disclaimer header. The constructor maps three
 * view slots, stores the root LinearLayout, and calls invalidateAll, which sets the only dirty
 * bit. executeBindings then takes and clears the flags under a lock on this and applies the font
 * whenever that bit was set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.AttributeUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the recycler view is found by id, at slot 2. Slot 0 (the root) and slot 1 (the
		// disclaimer header) are the views whose tags the constructor clears.
		sViewsWithIds.put(R.id.notifications_recycler, 2);
	}

	// views
	@NonNull
	private final LinearLayout mboundView0;

	public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: root, disclaimer header and recycler.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.txtDisclaimerHeader.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns the single bit 0x1, the one executeBindings checks before applying the
				// font.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Returns true for any id without storing anything, since this binding holds no variable
		// fields.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		// Always false, because localFieldCount is 0 and no observable fields are registered.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear under the lock, so a flag set during this pass survives for the
			// next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Bit 0x1 is set only by invalidateAll, so the font is applied on the first pass and again
		// after each later invalidateAll.
		if ((dirtyFlags & 0x1L) != 0) {

			com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtDisclaimerHeader, "light");
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
