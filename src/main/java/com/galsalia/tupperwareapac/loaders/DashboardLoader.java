/*
 * Builds the dashboard data off the main thread, with the path chosen by the app flavor. Outside
 * the Mexico flavor, it groups all dashboard entries by group name into DashboardEntryGroup
 * objects. In the Mexico flavor, it reads four revenue lists for the user by fixed keys and turns
 * the first row of each into amounts and whole-number percentages on a DashboardMXRevenuePOJO.
 * Both paths attach all dashboard banners. Any exception becomes an error payload, and successful
 * payloads are cached for re-delivery.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.dao.DashboardEntry;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Revenue;
import com.galsalia.tupperwareapac.dao.impl.RevenueDAO;
import com.galsalia.tupperwareapac.loaders.payload.DashboardLoaderPayload;
import com.galsalia.tupperwareapac.model.DashboardMXRevenuePOJO;
import com.galsalia.tupperwareapac.model.response.DashboardEntryGroup;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashboardLoader extends AsyncTaskLoader<DashboardLoaderPayload> {
    private static final String LOG_TAG = "DashboardLoader";
    private DashboardLoaderPayload loadedPayload;

    public DashboardLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }

    }

    @Override
    public DashboardLoaderPayload loadInBackground() {

        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());

            if(!FlavorUtil.isMexicoFlavor()) {
                List<DashboardEntry> entriesList = databaseHelper.getDashboardEntryDAO().getAllDashboardEntries();

                // Groups the entries by their group name.
                HashMap<String, List<DashboardEntry>> dashboardEntryGroupHashMap = new HashMap<>();

                // Entries with the same group name share one list, in their original order; the
                // groups come out in HashMap iteration order.
                for (DashboardEntry dashboardEntry : entriesList) {
                    String key = dashboardEntry.getGroupName();
                    List<DashboardEntry> entriesGroupList;
                    if (!dashboardEntryGroupHashMap.containsKey(key)) {
                        entriesGroupList = new ArrayList<>();
                        dashboardEntryGroupHashMap.put(key, entriesGroupList);
                    }
                    // The list is read back from the map on both branches, so new and existing
                    // groups are appended the same way.
                    entriesGroupList = dashboardEntryGroupHashMap.get(key);
                    entriesGroupList.add(dashboardEntry);
                }

                List<DashboardEntryGroup> dashboardEntryGroupArrayList = new ArrayList<>();
                for (Map.Entry<String, List<DashboardEntry>> entry : dashboardEntryGroupHashMap.entrySet()) {
                    DashboardEntryGroup dashboardEntryGroup = new DashboardEntryGroup(entry.getKey(), entry.getValue());
                    dashboardEntryGroupArrayList.add(dashboardEntryGroup);
                }

                return DashboardLoaderPayload.buildSuccessPayload(dashboardEntryGroupArrayList, getBanners());
            }else {
                DashboardMXRevenuePOJO dashboardMXRevenuePOJO;
                RevenueDAO revenueDAO = databaseHelper.getRevenueDAO();
                CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
                // Each list is fetched by user name and a fixed key, and only its first element is
                // used below.
                List<Revenue> listGananciaSemanaActual = revenueDAO.getList(sessionHelper.getUserName()
                        , "listGananciaSemanaActual");
                List<Revenue> listGananciaSemanaTTip = revenueDAO.getList(sessionHelper.getUserName()
                        , "listGananciaSemanaTTip");
                List<Revenue> listGananciaAnualAcomulada = revenueDAO.getList(sessionHelper.getUserName()
                        , "listGananciaAnualAcomulada");
                List<Revenue> listSaldo = revenueDAO.getList(sessionHelper.getUserName()
                        , "listSaldo");

                dashboardMXRevenuePOJO = new DashboardMXRevenuePOJO();

                // When a list is empty, the matching fields of the POJO are left at their
                // defaults.
                if (!listGananciaAnualAcomulada.isEmpty()) {
                    dashboardMXRevenuePOJO.setGananciaAnual(listGananciaAnualAcomulada.get(0).getGanancia());

                    // 100 / (sales / profit) equals profit as a whole percent of sales: a total of
                    // 2000 and a profit of 500 give 100 / 4 = 25.
                    dashboardMXRevenuePOJO.setPorcentajeGanancia(Math.round(100 / (listGananciaAnualAcomulada.get(0).getVtatol().floatValue()
                            / listGananciaAnualAcomulada.get(0).getGanancia().floatValue())));
                }

                if (!listGananciaSemanaActual.isEmpty()) {
                    dashboardMXRevenuePOJO.setVentaSemana(listGananciaSemanaActual.get(0).getVtatol());
                    dashboardMXRevenuePOJO.setGananciaSemana(listGananciaSemanaActual.get(0).getGanancia());

                   // Whole percents, as for the tip and year figures: 100 / (goal / sales) of the
                   // goal reached and 100 / (sales / profit) of profit.
                   dashboardMXRevenuePOJO.setPorcentajeVentaSemana(Math.round(100/(listGananciaSemanaActual.get(0).getMeta().floatValue()
                            / listGananciaSemanaActual.get(0).getVtatotsiva().floatValue())));

                    dashboardMXRevenuePOJO.setPorcentajeGananciaSemana(Math.round(100 / (listGananciaSemanaActual.get(0).getVtatol().floatValue()
                            / listGananciaSemanaActual.get(0).getGanancia().floatValue())));

                    // The party count is capped at 3: 5 parties store 3, and 2 store 2.
                    if(listGananciaSemanaActual.get(0).getNum_fiestas() >= 3)
                        dashboardMXRevenuePOJO.setDataNumFiestasSemana(3);
                    else
                        dashboardMXRevenuePOJO.setDataNumFiestasSemana(listGananciaSemanaActual.get(0).getNum_fiestas());
                }

                if (!listGananciaSemanaTTip.isEmpty()) {
                    dashboardMXRevenuePOJO.setVentaTip(listGananciaSemanaTTip.get(0).getVtatol());
                    dashboardMXRevenuePOJO.setGananciaTip(listGananciaSemanaTTip.get(0).getGanancia());

                   // Example: a goal of 1000 and sales before tax of 800 give 100 / 1.25 = 80
                   // percent of the goal.
                   dashboardMXRevenuePOJO.setPorcentajeVentaTip(Math.round(100/(listGananciaSemanaTTip.get(0).getMeta().floatValue()
                           / listGananciaSemanaTTip.get(0).getVtatotsiva().floatValue())));

                    dashboardMXRevenuePOJO.setPorcentajeGananciaTip(Math.round(100 / (listGananciaSemanaTTip.get(0).getVtatol().floatValue()
                            / listGananciaSemanaTTip.get(0).getGanancia().floatValue())));

                    // Same cap of 3 as for the current week.
                    if(listGananciaSemanaTTip.get(0).getNum_fiestas() >= 3)
                        dashboardMXRevenuePOJO.setNum_fiestasTip(3);
                    else
                        dashboardMXRevenuePOJO.setNum_fiestasTip(listGananciaSemanaTTip.get(0).getNum_fiestas());
                }

                if (!listSaldo.isEmpty()) {
                    dashboardMXRevenuePOJO.setBandera(listSaldo.get(0).getBandera());
                    // The balance is converted to a float through its string form.
                    dashboardMXRevenuePOJO.setSaldo_pendiente(Float.parseFloat(listSaldo.get(0).getSaldo().toString()));
                }

                return DashboardLoaderPayload.buildSuccessPayload(getBanners(), dashboardMXRevenuePOJO);
            }
        } catch (Exception exception) {
            return DashboardLoaderPayload.buildErrorPayload();
        }
    }

    /**
     * Throws SQLException to the caller; in loadInBackground the outer catch turns that into an
     * error payload.
     */
    private List<DashboardBanner> getBanners() throws SQLException {
        DatabaseHelper helper = DatabaseHelper.getInstance(getContext());
        return helper.getDashboardBannerDAO().getAllBanners();
    }

    @Override
    public void deliverResult(DashboardLoaderPayload data) {
        // Only successful payloads are cached; a failed one is still delivered, and the next start
        // reloads.
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Cancels a running load on stop; the cache is kept for the next start.
        cancelLoad();
    }


}
