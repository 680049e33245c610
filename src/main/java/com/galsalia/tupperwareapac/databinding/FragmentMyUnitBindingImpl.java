/*
 * Concrete binding for fragment_my_unit that routes the back and forward buttons to the presenter.
 * The constructor maps the layout into eleven view slots, passes them to the parent constructor,
 * creates two click listeners with ids 1 and 2, and calls invalidateAll. Pending work is kept in
 * mDirtyFlags under a lock on this. executeBindings takes and clears those flags, and only the
 * invalidate-all bit attaches the listeners. A click reaches _internalCallbackOnClick, which reads
 * mPresenter at that moment and calls movePrevWeek or moveNextWeek if a presenter is set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.MyUnitFragment;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class FragmentMyUnitBindingImpl extends FragmentMyUnitBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps each view that is found by id to its slot in the array that mapBindings fills.
		// Slots 0 to 2, the root LinearLayout and the two buttons, are not listed; those are the
		// views whose tags the constructor clears.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.txt_my_unit_header, 3);
		sViewsWithIds.put(R.id.txt_week_header, 4);
		sViewsWithIds.put(R.id.my_unit_view_pager, 5);
		sViewsWithIds.put(R.id.footer_sales, 6);
		sViewsWithIds.put(R.id.txt_tag_total_unit_sales, 7);
		sViewsWithIds.put(R.id.txt_total_unit_sales, 8);
		sViewsWithIds.put(R.id.txt_tag_total_unit_recruits, 9);
		sViewsWithIds.put(R.id.txt_total_unit_recruits, 10);
	}

	// views
	@NonNull
	private final LinearLayout mboundView0;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback146;
	/**
	 * Forward-button listener, carrying source id 2, which the click handler maps to moveNextWeek;
	 * mCallback146 carries id 1 for the back button.
	 */
	@Nullable
	private final android.view.View.OnClickListener mCallback147;

	public FragmentMyUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eleven slots cover the root, the two buttons and the eight views indexed 3 to 10 in
		// sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private FragmentMyUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount is 0 because no observable fields are tracked. Each cast follows its
		// slot number, for example slot 5 is the ViewPager and slot 6 the footer.
		super(bindingComponent, root, 0
			, (android.widget.ImageButton) bindings[1]
			, (android.widget.ImageButton) bindings[2]
			, (android.widget.LinearLayout) bindings[6]
			, (android.support.v4.view.ViewPager) bindings[5]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[4]
			);
		this.buttonBack.setTag(null);
		this.buttonForward.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// listeners
		mCallback146 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
		// Both listeners are created before invalidateAll, so the first executeBindings has them
		// ready to attach.
		mCallback147 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, replacing any pending flags with 0x2, the only bit that
				// executeBindings acts on.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True while any bit is set, including the 0x1 bit from setPresenter even though
			// executeBindings does nothing for it.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 19 is the id this binding accepts for the presenter, the same id setPresenter passes to
		// notifyPropertyChanged; any other id returns false and changes nothing.
		if (19 == variableId) {
			setPresenter((MyUnitFragment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPresenter(@Nullable MyUnitFragment presenter) {
		this.mPresenter = presenter;
		synchronized(this) {
			// Sets the presenter bit under the same lock that executeBindings uses to read and
			// clear the flags.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear under the lock, so a flag set while bindings run is kept for the
			// next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		MyUnitFragment presenter = mPresenter;
		// Only a full invalidate sets 0x2. A setPresenter call alone sets 0x1 and leaves the
		// listeners unchanged, which is enough because they look up mPresenter when clicked.
		if ((dirtyFlags & 0x2L) != 0) {

			this.buttonBack.setOnClickListener(mCallback146);
			this.buttonForward.setOnClickListener(mCallback147);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// presenter
		MyUnitFragment presenter = mPresenter;
		// presenter != null
		boolean presenterJavaLangObjectNull = false;



		// sourceId is the id given to each listener in the constructor: 1 calls movePrevWeek and 2
		// calls moveNextWeek. Any other id does nothing, and so does a click while the presenter
		// is null.
		switch(sourceId) {
			case 1: {
				// presenter != null
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {


					presenter.movePrevWeek();
				}
				break;
			}
			case 2: {
				// presenter != null
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {


					presenter.moveNextWeek();
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
