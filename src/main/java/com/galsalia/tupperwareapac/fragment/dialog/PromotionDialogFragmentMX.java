/*
 * Shows a list of promotion products in a full-screen dialog, keeps running totals while the user
 * picks quantities, and turns the selection into OrderDetail rows that go to a Callback.
 * newInstance packs every input into the arguments Bundle, and the private getters read them back.
 * onCreateView sets the base total, either from the sales argument or from the order details in
 * the database, and builds the adapter. onActivityCreated then attaches the layout manager and
 * does the first totals pass. The adapter calls onUpdateTotals after each change.
 * addPromotionSelection runs ArticleToOrderDetailConverter off the main thread and delivers its
 * result in onPostExecute.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapterMX;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.PromotionArticleDAO;
import com.galsalia.tupperwareapac.databinding.DialogPromotionMxBinding;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.model.PromotionProduct;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog to expose promotions and allow for promotion items to be added to the user's order list
 */

public class PromotionDialogFragmentMX extends AppCompatDialogFragment implements PromotionArticlesAdapterMX.AdapterCallback {

    /**
     * Bundle keys. Each one pairs a value written in newInstance with the getter below that reads
     * it back.
     */
    private static final String FRAG_ARG_ITEMS = "FRAG_ARG_ITEMS";
    private static final String FRAG_ARG_TYPE = "FRAG_ARG_TYPE";
    private static final String FRAG_ARG_SALES = "FRAG_ARG_SALES";
    private static final String FRAG_BUTTON_EXP = "FRAG_BUTTON_EXP";
    private static final String FRAG_ARG_TITLE = "FRAG_ARG_TITLE";
    private static final String FRAG_ARG_FLAG_VALIDATION = "FRAG_ARG_FLAG_VALIDATION";
    private static final String FRAG_ARG_MISS_AMMOUNT = "FRAG_ARG_MISS_AMMOUNT";

    private static final String FRAG_ARG_TEMP_ITEMS = "FRAG_ARG_TEMP_ITEMS";
    /**
     * Dialog modes read by getTypeDialog. The mode chooses how maxArticles is derived in
     * onCreateView and is passed on to the adapter and the Callback.
     */
    public static final int TYPE_UNIQUE_OFFER = 1;
    public static final int TYPE_BASE_PRESENT = 2;

    /**
     * Inflated in onCreateView. onActivityCreated and updateTotalCounters use it, so they must run
     * after onCreateView.
     */
    private DialogPromotionMxBinding dialogPromotionBinding;

    private PromotionArticlesAdapterMX promotionArticlesAdapter;
    /**
     * Set through setCallback and cleared in onDetach, so a conversion that finishes after detach
     * delivers nothing.
     */
    private Callback callback;

    /**
     * Taken from the products' getMaxProductos, then passed to the adapter and formatted into the
     * max-articles disclaimer.
     */
    private int maxArticles=0;
    /**
     * Base amount that the promotion selection is added to in updateTotalCounters. It holds either
     * the sales argument or the database order total.
     */
    private double total=0;
    /**
     * Only filled outside experience mode. Otherwise it stays 0 and adds nothing to the
     * achievements total.
     */
    private double totalArchiments=0;
    private DatabaseHelper databaseHelper;

    /**
     * Receives the converted details, the dialog type and the temporary order list passed to
     * newInstance.
     */
    public interface Callback {
        void onSelectedOrderDetailItems(ArrayList<OrderDetail> list, int typeToPreventReloadExpriencie, List<OrderDetail> orderTemp);
    }

    /**
     * Assigned in onCreateView. updateTotalCounters calls getUserInformation on it, so the totals
     * can only be computed after that.
     */
    CurrentSessionHelper currentSessionHelper = null;

    private boolean banderaValidacion = false;

    /**
     * @param list The list of articles to display in the UI
     * @param typeToPreventReloadExpriencie TYPE_UNIQUE_OFFER => onSelectedOrderDetailItems won't reload the experiencie
     *                                      TYPE_BASE_PRESENT => onSelectedOrderDetailItems will reload the experiencie
     * @return The new instance of {@link PromotionDialogFragmentMX} with the extra parameters
     */
    public static PromotionDialogFragmentMX newInstance(List<PromotionProduct> list, String tittle, int typeToPreventReloadExpriencie,
                                                        double salesActual, boolean experiencie, List<OrderDetail> listOrderTemp, boolean banderaValidacion, String missAmmount) {
        // The lists are copied into ArrayLists because Bundle stores parcelable lists only as
        // ArrayList. A null list would make the ArrayList copy constructor throw
        // NullPointerException.
        Bundle args = new Bundle();


        args.putParcelableArrayList(FRAG_ARG_ITEMS, new ArrayList<>(list));
        args.putString(FRAG_ARG_TITLE, tittle);

        //Cantidad necesaria para obtener catalogo
        args.putString(FRAG_ARG_MISS_AMMOUNT, missAmmount);

        args.putInt(FRAG_ARG_TYPE, typeToPreventReloadExpriencie);
        args.putDouble(FRAG_ARG_SALES, salesActual);
        args.putBoolean(FRAG_BUTTON_EXP, experiencie);
        args.putBoolean(FRAG_ARG_FLAG_VALIDATION, banderaValidacion);


        // A null temporary list becomes empty, so getTemporaryItems finds a stored list.
        if (listOrderTemp == null)
            listOrderTemp = new ArrayList<>();
        args.putParcelableArrayList(FRAG_ARG_TEMP_ITEMS, new ArrayList<>(listOrderTemp));

        PromotionDialogFragmentMX fragment = new PromotionDialogFragmentMX();
        fragment.setArguments(args);
        return fragment;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.PromotionDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Both flags are set because DialogFragment reapplies its own cancelable flag to the
        // dialog it manages.
        dialog.setCancelable(false);
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        dialogPromotionBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_promotion_mx, container, false);
        // The layout gets this fragment as its presenter.
        dialogPromotionBinding.setPresenter(PromotionDialogFragmentMX.this);

        currentSessionHelper = CurrentSessionHelper.getInstance(getContext());


        List<PromotionProduct> promotionProducts = getItems();


        // The experience button is the default when the flag is missing. In that mode the base
        // total is the sales argument. Otherwise both the order total and the achievements total
        // come from the database.
        if (isExperiencieButton()) {
            dialogPromotionBinding.btnSaveOrder.setText(getString(R.string.save_experiencie));
            dialogPromotionBinding.txtTagTotalOrderCost.setText(getString(R.string.experience_total_with_promotion));
            total=getSalesActual();

        } else {
            dialogPromotionBinding.btnSaveOrder.setText(getString(R.string.send_order));

            total=getTotalCostMX();
            totalArchiments=getTotalArchimentsMX();

        }

        // Without the validation flag, the missing-amount text replaces the max-articles
        // disclaimer and the cancel button reads "edit order".
        if(!isBanderaValidacion()){
            dialogPromotionBinding.disclamerTotalMax.setVisibility(View.GONE);
            dialogPromotionBinding.disclamerMissAmmount.setVisibility(View.VISIBLE);
            String missAmmount = getMissAmmount();
            dialogPromotionBinding.disclamerMissAmmount.setText(missAmmount);
            dialogPromotionBinding.btnCancel.setText(R.string.edit_order);

        }else{
            dialogPromotionBinding.disclamerTotalMax.setVisibility(View.VISIBLE);
            dialogPromotionBinding.disclamerMissAmmount.setVisibility(View.GONE);
        }

        // For TYPE_BASE_PRESENT only the first product's getMaxProductos is used, and an empty
        // list leaves 0. In the other mode each product is written to the promotion articles table
        // under the session user name, and maxArticles ends at the last product's value. An
        // exception stops the loop at that product and is only printed.
        if(getTypeDialog()==TYPE_BASE_PRESENT) {
            int i=0;
            for (PromotionProduct promotionProduct : promotionProducts) {
                if(i==0)
                    maxArticles = promotionProduct.getMaxProductos();
                i++;
            }
        }else{
            try {
                PromotionArticleDAO promotionArticlesDAO = DatabaseHelper.getInstance(getContext()).getPromotionArticlesDAO();
                for (PromotionProduct promotionProduct : promotionProducts) {
                    maxArticles = promotionProduct.getMaxProductos();
                    PromotionArticle promotionArticle = new PromotionArticle();
                    promotionArticle.setFromProdutPromotion(promotionProduct, currentSessionHelper.getUserName());
                    promotionArticlesDAO.insert(promotionArticle, -1L);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        // Shows the base total with no selection. updateTotalCounters replaces it in
        // onActivityCreated.
        dialogPromotionBinding.txtTotalOrderCost.setText((MoneyFormatter.displayLocalizedPrice(total,getContext())));
        dialogPromotionBinding.txtDialogHeader.setText(getTitle());
        dialogPromotionBinding.disclamerTotalMax.setText(getString(R.string.disclamer_max_articles_present,maxArticles));


        // The adapter gets this fragment as its AdapterCallback, so quantity changes come back
        // through onUpdateTotals.
        promotionArticlesAdapter = new PromotionArticlesAdapterMX(getContext(), promotionProducts, getTypeDialog(),
                PromotionDialogFragmentMX.this,maxArticles,isBanderaValidacion());
        dialogPromotionBinding.promotionsRecyclerView.setAdapter(promotionArticlesAdapter);

        return dialogPromotionBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretched to full screen in onStart, after the dialog exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.windowAnimations = R.style.PromotionDialog;

        // The adapter was set in onCreateView. The layout manager is attached here, before the
        // first totals pass.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        dialogPromotionBinding.promotionsRecyclerView.setLayoutManager(layoutManager);

        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        dialogPromotionBinding.txtDialogHeader.setTypeface(typeface);
        dialogPromotionBinding.txtTotalOrderCost.setTypeface(typeface);
        dialogPromotionBinding.txtTagTotalOrderCost.setTypeface(typeface);
        dialogPromotionBinding.txtTotalArticlesOnSale.setTypeface(typeface);
        dialogPromotionBinding.txtTagTotalPromotionCost.setTypeface(typeface);
        dialogPromotionBinding.txtTotalPromotionCost.setTypeface(typeface);
        dialogPromotionBinding.txtTagTotalArticlesOnSale.setTypeface(typeface);
        dialogPromotionBinding.disclamerTotalMax.setTypeface(typeface);



        // Closing from the toolbar dismisses the dialog without calling the Callback.
        dialogPromotionBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // First totals pass. It needs the adapter, the binding and currentSessionHelper from
        // onCreateView.
        updateTotalCounters();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onUpdateTotals() {
        updateTotalCounters();
    }

    /**
     * Closes the dialog without producing order details.
     */
    public void cancelPromotionSelection() {
        dismiss();
    }

    @SuppressLint("StaticFieldLeak")
    public void addPromotionSelection() {
        new ArticleToOrderDetailConverter().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, promotionArticlesAdapter.getItemsWithSelection());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Each argument getter throws IllegalStateException when no arguments Bundle was set. The
     * title falls back to a string resource.
     */
    private String getTitle() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an item count");
        }
        return getArguments().getString(FRAG_ARG_TITLE, getString(R.string.title_present_experience));
    }

    private String getMissAmmount() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an item count");
        }
        // Falls back to an empty string, so the missing-amount text view is cleared.
        return getArguments().getString(FRAG_ARG_MISS_AMMOUNT, "");
    }

    /**
     * @return What type of dialog has been called
     * TYPE_UNIQUE_OFFER  => onSelectedOrderDetailItems won't reload the experiencie
     *      TYPE_BASE_PRESENT  => onSelectedOrderDetailItems will reload the experiencie
     */
    private int getTypeDialog() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an item count");
        }
        // A missing type is treated as TYPE_BASE_PRESENT.
        return getArguments().getInt(FRAG_ARG_TYPE, TYPE_BASE_PRESENT);
    }

    private double getSalesActual() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an item count");
        }
        // A missing sales value is treated as 0.
        return getArguments().getDouble(FRAG_ARG_SALES,0);
    }

    private boolean isExperiencieButton() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an item count");
        }
        // Defaults to true, so experience mode is the default.
        return getArguments().getBoolean(FRAG_BUTTON_EXP,true );
    }

    private boolean isBanderaValidacion() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an item count");
        }
        // Defaults to false, which shows the missing-amount text.
        return getArguments().getBoolean(FRAG_ARG_FLAG_VALIDATION,false );
    }

    private List<PromotionProduct> getItems() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an item count");
        }
        // A missing list becomes an empty one, so the loops in onCreateView run zero times.
        List<PromotionProduct> items = getArguments().getParcelableArrayList(FRAG_ARG_ITEMS);
        return items == null ? new ArrayList<>() : items;
    }


    private List<OrderDetail> getTemporaryItems() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an item count");
        }
        // Same fallback as getItems. The list is handed unchanged to the Callback.
        List<OrderDetail> items = getArguments().getParcelableArrayList(FRAG_ARG_TEMP_ITEMS);
        return items == null ? new ArrayList<>() : items;
    }

    //Calculo de la sumatoria total con respecto a la base de datos no de la lista de items agregados al promotion, la base de datos tiene todo lo seleccionado:
    private Double getTotalCostMX() {

        // Any SQLException is swallowed, so a failed query gives a base total of 0. The call also
        // stores the helper in the databaseHelper field.
        double totalCost = 0;

        databaseHelper = DatabaseHelper.getInstance(TupperwareApplication.getTupperwareApplication());

        try {
            totalCost = databaseHelper.getOrderDetailDAO().getTOtalCost();
        } catch (SQLException e) {
        }

        return totalCost;
    }

    //Total de los campos archivables de la orden actual
    private Double getTotalArchimentsMX() {

        // Same pattern as getTotalCostMX, using the order's achievements sum. A failed query gives
        // 0.
        double totalCost = 0;

        databaseHelper = DatabaseHelper.getInstance(TupperwareApplication.getTupperwareApplication());

        try {
            totalCost = databaseHelper.getOrderDetailDAO().getTotalArchimentsCost();
        } catch (SQLException e) {
        }

        return totalCost;
    }

    /**
     * Recomputes the three displayed figures from the adapter's selection and the base amounts.
     * totalPromotionCost uses getFixedIva, while every other tax step uses valorIva parsed from
     * getValorIVA.
     */
    private void updateTotalCounters() {

        //Metodo para retornar el total de la seleccion:
        double quant = 0;
        int selectedQuant = 0;
        double totalPromotionCost = 0;
        double valueCiIVA = 0;
        double valueComisionableIVA=0;

        //Llamado para determinar si se activa o no el calculo si el cliente esta afecto a IVA o no (MACX).

        UserInformation userInformation = currentSessionHelper.getUserInformation();

        //Definicion del valor del IVA a aplicar
        Float valorIva = 0f;

        // With no IVA value, valorIva is 0, so no tax is added.
        if (userInformation.getValorIVA() == null) {
            valorIva = 0f;
        } else{
            String tempIva = userInformation.getValorIVA();
            // A value that is not a number makes Float.parseFloat throw NumberFormatException.
            valorIva = Float.parseFloat(tempIva);
        }

        // If the adapter returns null, the else branch leaves every sum at 0.
        List<ArticleHolder> selectionResult = promotionArticlesAdapter.getItemsWithSelection();

        if (selectionResult != null) {
            for (ArticleHolder articleHolder : selectionResult) {
                final PromotionProduct promotionProduct = articleHolder.getPromotionProduct();
                // This compares against the literal, so a null comisionable counts as not
                // commissionable. The checks below go through String.valueOf instead.
                if("1".equalsIgnoreCase(promotionProduct.getComisionable())){
                    double priceitem;

                    // String.valueOf turns a null gravado into "null", which counts as not taxed.
                    // A taxed commissionable item with retail price 50, fixed IVA 0.16 and
                    // quantity 3 adds 50 × 1.16 × 3 = 174 here.
                    if(String.valueOf(promotionProduct.getGravado()).trim().equalsIgnoreCase("1")){
                        priceitem = promotionProduct.getPrecio_retail()*(userInformation.getFixedIva()+1);
                    }else{
                        priceitem = promotionProduct.getPrecio_retail();
                    }
                    totalPromotionCost += priceitem * articleHolder.getQuantity();
                }


                double priceitem2=0;
                // Every selected item adds to quant, taxed or not. With valorIva 0.16, precio_ci
                // 100 and quantity 2, a taxed item adds 232 and an untaxed one adds 200.
                if(String.valueOf(promotionProduct.getGravado()).trim().equalsIgnoreCase("1")){
                    priceitem2 = promotionProduct.getPrecio_ci() * (valorIva+1);
                }else{
                    priceitem2 = promotionProduct.getPrecio_ci();
                }

                quant+= priceitem2*  articleHolder.getQuantity();

                //Metodo para retornar el valor total de la seleccion:
                selectedQuant += articleHolder.getQuantity();

                //Se valida si comisiona o no.
                if(String.valueOf(promotionProduct.getComisionable()).trim().equalsIgnoreCase("1")){
                    // Unlike quant, this applies valorIva to every commissionable item, whether or
                    // not it is taxed.
                    valueCiIVA += (promotionProduct.getPrecio_ci()*(valorIva+1))*articleHolder.getQuantity();
                }
                //Validacion del valor a enviar en caso de un usuario MACX, si o no afecto a IVA.
                if(userInformation.isMacx()){
                    if(String.valueOf(promotionProduct.getComisionable()).trim().equalsIgnoreCase("1")){
                        valueComisionableIVA += (promotionProduct.getPrecio_retail()*(valorIva+1))*articleHolder.getQuantity();
                    }
                    //Validacion valor de ComisionableIVA, si el cliente no esta afecto a IVA.
                }else if(String.valueOf(promotionProduct.getComisionable()).trim().equalsIgnoreCase("1")){
                    valueComisionableIVA += promotionProduct.getPrecio_ci()*articleHolder.getQuantity();
                }
            }
        } else {
            selectedQuant = 0;
            totalPromotionCost = 0d;
            quant=0d;
            valueCiIVA =0d;
            valueComisionableIVA=0d;
        }

        // The admin expense is derived from the commissionable sum first and the CI-with-IVA sum
        // second. It is added with quant to the base total to give the order cost shown.
        double _costoAdmin =    userInformation.getAdminExpenses(valueComisionableIVA, valueCiIVA);


        //Se agrega suma de los campos archivables como progreso con importe previo.
        double totalOrderCost = (quant + total)+_costoAdmin;
        // Achievements combine the commissionable retail selection with the order's achievements
        // total from the database.
        double archivements = totalPromotionCost + totalArchiments;

        dialogPromotionBinding.txtTotalArticlesOnSale.setText(Integer.toString(selectedQuant));
        dialogPromotionBinding.txtTotalAchievement.setText(MoneyFormatter.displayLocalizedPrice(archivements, getContext()));
        dialogPromotionBinding.txtTotalOrderCost.setText(MoneyFormatter.displayLocalizedPrice(totalOrderCost, getContext()));
    }

    /**
     * Maps each selected ArticleHolder to a new OrderDetail on a worker thread, so the article
     * lookups run off the UI thread.
     */
    private class ArticleToOrderDetailConverter extends AsyncTask<List<ArticleHolder>, Void, ArrayList<OrderDetail>> {

        @Override
        protected ArrayList<OrderDetail> doInBackground(List<ArticleHolder>... params) {
            List<ArticleHolder> articleHolders = params[0];
            // If getArticlesDAO fails, articlesDAO stays null. Each findByCode call then throws
            // inside the try below, so every detail gets article id 0.
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            ArticleDAO articlesDAO = null;

            try {
                articlesDAO = databaseHelper.getArticlesDAO();
            } catch (Exception e) {
                e.printStackTrace();
            }


            ArrayList<OrderDetail> details = new ArrayList<>();
            for (ArticleHolder holder : articleHolders) {
                PromotionProduct promotionProduct = holder.getPromotionProduct();
                //Definicion de los articulos de promocion por clave:
                Article article = null;


                try {
                    // The Mexico flavor looks up articles by clave and other flavors by code. The
                    // same choice sets the article code below.
                    if (FlavorUtil.isMexicoFlavor()){
                        article = articlesDAO.findByCode(promotionProduct.getClave());
                    }
                    else{
                        article = articlesDAO.findByCode(promotionProduct.getCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                OrderDetail detail = new OrderDetail();
                // An article not found gives article id 0. The detail id 0L marks a row that has
                // not been saved yet.
                detail.setArticleId(article == null ? 0 : article.get_id());
                detail.set_id(0L);

                //Si el usuario es mexicano se manda la clave, de lo contrario el codigo
                if (FlavorUtil.isMexicoFlavor()){
                    detail.setArticleCode(promotionProduct.getClave());
                }
                else{
                    detail.setArticleCode(promotionProduct.getCode());
                }

                // Both withTax and withCommission come from comisionable. An empty or null value
                // gives 0 and "0". A value that is not a number makes Integer.parseInt throw
                // NumberFormatException.
                detail.setWithTax(TextUtils.isEmpty(promotionProduct.getComisionable()) ? 0 :
                        Integer.parseInt(promotionProduct.getComisionable()));
                detail.setWithCommission(TextUtils.isEmpty(promotionProduct.getComisionable()) ? "0" : promotionProduct.getComisionable());
                detail.setQuantity(holder.getQuantity());


                //Set OfferCode a 0 para todos los items
                detail.setOfferCode("0");

                details.add(detail);
            }
            return details;
        }

        @Override
        protected void onPostExecute(ArrayList<OrderDetail> orderDetails) {
            // The dialog is dismissed before the Callback runs. The Callback also gets the dialog
            // type and the temporary list from the arguments.
            super.onPostExecute(orderDetails);
            dismiss();
            if (callback != null) {
                callback.onSelectedOrderDetailItems(orderDetails,getTypeDialog(),getTemporaryItems());
            }
        }
    }
}
