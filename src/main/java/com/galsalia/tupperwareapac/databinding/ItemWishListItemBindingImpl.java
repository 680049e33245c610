/*
 * Binds a wish-list row: it keeps a dirty bitmask of which inputs changed, and on each rebind
 * pushes the article's code and name and the holder's quantities into text views, while wiring
 * five views to click callbacks. Each setter stores its value, sets its bit in mDirtyFlags under
 * the object lock, notifies listeners and requests a rebind. executeBindings later takes and
 * clears the mask and updates only the views whose inputs are dirty. The holder is also observed
 * through local field slot 0, so property changes inside it reach onFieldChange and set bits
 * without a setter call. Clicks land in _internalCallbackOnClick, which forwards to the presenter
 * with the current holder, index or article.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.WishListAdapter;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

public class ItemWishListItemBindingImpl extends ItemWishListItemBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that get no bound expression to their slots 11 to 26 in the
        // bindings array; slots 0 to 10 are the views the constructor untags and binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout_delete, 11);
        sViewsWithIds.put(R.id.layout_swipe_edit, 12);
        sViewsWithIds.put(R.id.add_remove_orders, 13);
        sViewsWithIds.put(R.id.layout_order_counter, 14);
        sViewsWithIds.put(R.id.txt_article_price_tag, 15);
        sViewsWithIds.put(R.id.txt_article_price, 16);
        sViewsWithIds.put(R.id.txt_article_subtotal_tag, 17);
        sViewsWithIds.put(R.id.txt_article_subtotal, 18);
        sViewsWithIds.put(R.id.layout_combo_article, 19);
        sViewsWithIds.put(R.id.mgv_combo_article_image, 20);
        sViewsWithIds.put(R.id.txt_combo_article_code, 21);
        sViewsWithIds.put(R.id.txt_combo_article_name, 22);
        sViewsWithIds.put(R.id.txt_combo_article_price_tag, 23);
        sViewsWithIds.put(R.id.txt_combo_article_price, 24);
        sViewsWithIds.put(R.id.txt_combo_article_tag_subtotal, 25);
        sViewsWithIds.put(R.id.txt_combo_article_subtotal, 26);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * mboundView1 (slot 1) and this view (slot 10) have no field in the parent class. Slot 1
     * carries the click that deletes the favourite, and slot 10 shows the holder's quantity.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * There are five listeners, one per clickable view, each created below with a source id from 1
     * to 5 that _internalCallbackOnClick switches on. The numbers in their names are not those
     * ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemWishListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 27 slots, indices 0 to 26, each
        // with the view mapped to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemWishListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable slot, which the holder uses at index 0. The array indices
        // must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[20]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on these views once mapBindings has resolved them.
        this.btnAdd.setTag(null);
        this.btnRemove.setTag(null);
        this.btnSaveEditArticle.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mgvArticle.setTag(null);
        this.swipeBaseLayout.setTag(null);
        this.txtArticleCode.setTag(null);
        this.txtArticleCount.setTag(null);
        this.txtArticleName.setTag(null);
        this.txtQuantity.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        // Forces a full first pass, so listeners are attached and all texts are filled before the
        // row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x20 alone matches every mask in executeBindings (0x20,
            // 0x21, 0x28, 0x31), so other pending bits add nothing. The bits are: 0x1 holder, 0x2
            // presenter, 0x4 index, 0x8 article, 0x10 holder property 8, 0x20 everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The presenter and index bits (0x2, 0x4) count as pending here even though
            // executeBindings updates no view for them. The click handlers read those fields
            // directly when a click happens.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids match the ones each setter passes to notifyPropertyChanged. Returning false
        // tells the caller that this layout has no variable with that id, and a value of the wrong
        // type fails in the cast.
        boolean variableSet = true;
        if (19 == variableId) {
            setPresenter((WishListAdapter) variable);
        }
        else if (68 == variableId) {
            setHolder((ArticleWishListHolder) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (26 == variableId) {
            setArticle((GuestArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable WishListAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable ArticleWishListHolder holder) {
        // Moves the observer in slot 0 from the old holder to the new one, so later property
        // changes inside the holder reach onFieldChange. The other three values are not observed,
        // only replaced.
        updateRegistration(0, holder);
        this.mHolder = holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable GuestArticle article) {
        this.mArticle = article;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHolder((ArticleWishListHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolder(ArticleWishListHolder Holder, int fieldId) {
        // fieldId 0, which the binding library uses for a change of all properties, is treated
        // like a new holder (bit 0x1). Property 8 sets 0x10, which refreshes only txtQuantity. Any
        // other property returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask inside the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleCode = null;
        java.lang.String articleName = null;
        com.galsalia.tupperwareapac.model.ArticleWishListHolder holder = mHolder;
        java.lang.String holderQuantityJavaLangObjectNullHolderQuantity = null;
        java.lang.Integer index = mIndex;
        java.lang.String holderAuxNewQuantityJavaLangObjectNullHolderAuxNewQuantity = null;
        com.galsalia.tupperwareapac.adapters.WishListAdapter presenter = mPresenter;
        com.galsalia.tupperwareapac.dao.GuestArticle article = mArticle;

        // For example, a property-8 change on the holder sets only 0x10. That passes this 0x31
        // test but not the inner 0x21 test, so only auxNewQuantity is recomputed and only
        // txtQuantity is rewritten. A new holder (0x1) recomputes both strings.
        if ((dirtyFlags & 0x31L) != 0) {



                // With a null holder, both quantities fall back to 0, so the views show the text 0
                // rather than staying empty.
                if ((dirtyFlags & 0x21L) != 0) {

                        // read (Holder != null) ? Holder.quantity : 0
                        holderQuantityJavaLangObjectNullHolderQuantity = String.valueOf((holder != null) ? holder.getQuantity()
                        : 0);
                }


                // read (Holder != null) ? Holder.auxNewQuantity : 0
                holderAuxNewQuantityJavaLangObjectNullHolderAuxNewQuantity = String.valueOf((holder != null) ? holder.getAuxNewQuantity()
                : 0);
        }
        // A null article leaves code and name null, and setText then receives null for both text
        // views.
        if ((dirtyFlags & 0x28L) != 0) {



                if (article != null) {
                    // read Article.name
                    articleName = article.getName();
                    // read Article.code
                    articleCode = article.getCode();
                }
        }
        // Listeners are attached only on a full rebind (0x20), which the constructor's
        // invalidateAll guarantees; later setter calls do not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAdd.setOnClickListener(mCallback22);
            this.btnRemove.setOnClickListener(mCallback21);
            this.btnSaveEditArticle.setOnClickListener(mCallback20);
            this.mboundView1.setOnClickListener(mCallback19);
            this.mgvArticle.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The same quantity string goes to both the slot-10 view and txtArticleCount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, holderQuantityJavaLangObjectNullHolderQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCount, holderQuantityJavaLangObjectNullHolderQuantity);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCode, articleCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, articleName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuantity, holderAuxNewQuantityJavaLangObjectNullHolderAuxNewQuantity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Holder
        com.galsalia.tupperwareapac.model.ArticleWishListHolder holder = mHolder;
        // presenter
        com.galsalia.tupperwareapac.adapters.WishListAdapter presenter = mPresenter;
        // index
        java.lang.Integer index = mIndex;
        // article
        com.galsalia.tupperwareapac.dao.GuestArticle article = mArticle;


        // The fields are read at click time rather than taken from the last rebind, so a presenter
        // or index set since then still takes effect. Each case does nothing when no presenter is
        // set, and an unmatched id makes no call.
        switch(sourceId) {
            // Id 5 is mgvArticle and opens the detail for the current article.
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // call function
                    presenter.onClickDetail(article);
                }
                break;
            }
            // Id 3 is btnRemove and id 4 below is btnAdd. Both pass the holder and the row index,
            // either of which may be null.
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // call function
                    presenter.removeOne(holder, index);
                }
                break;
            }
            // Id 1 is the slot-1 button and passes only this row's index.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // call function
                    presenter.onDeleteFavorite(index);
                }
                break;
            }
            // Id 2 is btnSaveEditArticle, and it also passes the clicked view itself.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // call function
                    presenter.updateWishListReference(callbackArg_0, holder, index);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // call function
                    presenter.addOne(holder, index);
                }
                break;
            }
        }
    }
}
