/*
 * Concrete calendar binding: mapBindings fills eleven slots, the seven views found by id go to the
 * parent's fields, and the root, a Button and two ImageButtons stay private. Three click
 * listeners, tagged with source ids 1 to 3, are attached on the first binding pass. Each routes
 * clicks to _internalCallbackOnClick, which calls the presenter current at click time. Dirty bit
 * 0x2 marks a full invalidation and 0x1 a presenter change; hasPendingBindings reports true while
 * either is set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.CalendarFragment;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 10 are found by id; slots 0 to 3 have no entry here and are located by
        // mapBindings without one, which gives the 11 slots requested below.
        sViewsWithIds.put(R.id.layout_calendar_loading, 4);
        sViewsWithIds.put(R.id.layout_content_view, 5);
        sViewsWithIds.put(R.id.layout_error, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.txt_month_text, 8);
        sViewsWithIds.put(R.id.materialCalendarView, 9);
        sViewsWithIds.put(R.id.dates_recycler_view, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    private final ImageButton mboundView3;
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback114;
    @Nullable
    private final View.OnClickListener mCallback112;

    public FragmentCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot above, e.g. slot 10 is the RecyclerView and slot 7 the
        // NestedScrollView.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[10]
            , (FrameLayout) bindings[4]
            , (NestedScrollView) bindings[7]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (MaterialCalendarView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 2);
        mCallback114 = new OnClickListener(this, 3);
        mCallback112 = new OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, which executeBindings has no work for
                // anyway.
                mDirtyFlags = 0x2L;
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
        // 19 is the id of the "presenter" variable
        if (19 == variableId) {
            setPresenter((CalendarFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies observers of property 19 before scheduling a pass; the listeners
     * read mPresenter at click time, so a new presenter is used without rewiring any view.
     */
    public void setPresenter(@Nullable CalendarFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarFragment presenter = mPresenter;
        // Only a full invalidation wires the listeners: the constructor leaves 0x2, so the first
        // pass attaches all three, while a later setPresenter leaves just 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback112);
            this.mboundView2.setOnClickListener(mCallback113);
            this.mboundView3.setOnClickListener(mCallback114);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CalendarFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onReloadClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CalendarFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.goToPreviousMonth();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CalendarFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.goToNextMonth();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
