/*
 * Binds the article-detail layout, which carries no data-driven values. Its only view updates are
 * one-time ones: a click listener on the image frame and a font on the two price labels.
 * setPresenter stores the presenter and requests a rebind, and a click on the frame calls the
 * presenter's viewImage through _internalCallbackOnClick. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner together with this one. Dirty bits in
 * mDirtyFlags are copied and cleared under the lock, as in the add-customer binding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ArticleDetailActivity;
import com.galsalia.tupperwareapac.bindings.AttributeUtils;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;
import com.galsalia.tupperwareapac.ui.TupperTabLayout;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The default_toolbar included under view index 1 has its binding at slot 5,
        // and views found by id fill slots 6 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {5},
            new int[] {R.layout.default_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.mgv_article, 7);
        sViewsWithIds.put(R.id.txt_article_name, 8);
        sViewsWithIds.put(R.id.txt_article_code, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.view_pager_content, 11);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback203;

    public ActivityArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included toolbar. Slots are cast and passed in the parent
        // constructor's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[6]
            , (DefaultToolbarBinding) bindings[5]
            , (ImageView) bindings[7]
            , (TupperTabLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager) bindings[11]
            );
        // Slots 0 to 2 are container views held only here, and their tags are reset to null once
        // stored.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.txtArticleRetailPrice.setTag(null);
        this.txtArticleTagRetailPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time bit 0x4, which is the only bit executeBindings tests for
                // this layout's own views.
                mDirtyFlags = 0x4L;
        }
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19, the id that setPresenter notifies, is accepted; any other id returns false.
        if (19 == variableId) {
            setPresenter((ArticleDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ArticleDetailActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The presenter is read at click time, so setting
            // it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultToolbar((DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(DefaultToolbarBinding DefaultToolbar, int fieldId) {
        // Only toolbar field 0 sets bit 0x1. The toolbar is still rebound on every pass by
        // executeBindingsOn, whatever the bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps any bits set by a concurrent
        // setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleDetailActivity Presenter = mPresenter;

        // Only invalidateAll sets bit 0x4. The listener and both fonts are therefore applied on
        // the first pass and after a full invalidation, not when the presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback203);
            AttributeUtils.setCustomFont(this.txtArticleRetailPrice, "normal");
            AttributeUtils.setCustomFont(this.txtArticleTagRetailPrice, "normal");
        }
        executeBindingsOn(defaultToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ArticleDetailActivity Presenter = mPresenter;


        // The presenter is read once into a local; when none is set, the click is ignored.
        presenterJavaLangObjectNull = (Presenter) != (null);
        if (presenterJavaLangObjectNull) {




            Presenter.viewImage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
