package com.galsalia.tupperwareapac;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import io.fabric.sdk.android.Fabric;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Clase de tipo Application la cual contiene métodos y variables generales del objeto application de lka aplicacion, Se utliza en todo el proyecto
 */
public class TupperwareApplication extends MultiDexApplication {

    // Acceso al servicio de analytics
    public GoogleAnalytics analytics;
    // Tracker para el analytic
    public Tracker tracker;
    // Instacia Estatica de la clase
    private static TupperwareApplication tupperwareApplication;
    // definicion de los parametros para utilizar un AccountManager
    public static final String ACCOUNT_TYPE = "tupperwareapac.proximate";
    /**
     * createSyncAccount registers its sync settings against this authority.
     */
    public static final String AUTHORITY = "com.galsalia.tupperwareapac.provider";
    // servicio de alarmas del sistema
    private AlarmManager alarmManager;

    /**
     * The static instance is published only after super.onCreate and Crashlytics setup. Anything
     * calling getTupperwareApplication earlier gets null, and so does everything if Fabric.with
     * throws.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        tupperwareApplication = this;
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    }

    /**
     * Metodo: getTupperwareApplication Funcionalidad: Regresa la instacia de la clase generada yal usarse trae referencia a todos los contenidos
     *
     * @return instancai de la app
     */
    public static TupperwareApplication getTupperwareApplication() {
        // Null until onCreate has run.
        return tupperwareApplication;
    }

    /**
     * Metodo: getDefaultTracker Funcionalidad: Obtiene una instancia del servicio de Analytics
     *
     * @param context contexto en el cual se necesita
     * @return tracke singleton
     */
    synchronized public Tracker getDefaultTracker(@NonNull Context context) {
        // Lazy init under synchronized. The first caller's context supplies the analytics id
        // string, and later calls return the same tracker and ignore their context.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(context.getString(R.string.analytics_id));
        }
        return tracker;
    }

    /**
     * Metodo: getidExperiencieFast Funcionalidad: obtiene el ultimo id de experiencia rapida generado
     *
     * @param accountName nombre de cuenta que se requiere
     * @return default -1
     */
    public long getidExperiencieFast(String accountName) {
        // Keys are made per account by suffix, so user1 gives id_experiencie_fast_user1. -1 means
        // nothing is stored.
        return PreferenceManager.getDefaultSharedPreferences(this).getLong("id_experiencie_fast_" + accountName, -1);
    }

    /**
     * Metodo: setidExperiencieFast Funcionalidad: Define el id de la ultima experiencia rapida generada
     *
     * @param accountName   nombre de la cuenta a la cual pertenece la experiencia
     * @param idExperiencie id experiencia
     */
    public void setidExperiencieFast(String accountName, long idExperiencie) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putLong("id_experiencie_fast_" + accountName, idExperiencie);
        // commit writes synchronously on the calling thread. Its boolean result is ignored, so a
        // failed write goes unnoticed.
        editor.commit();
    }

    /**
     * Metodo: getOrderTrans ___________________________________ Funcionalidad: Obtiene el id de la ultima transferencia que se realizo
     *
     * @param accountName nombre de la cuenta
     * @return default 0
     */
    public int getOrderTrans(String accountName) {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt("id_order_trans_" + accountName, 0);
    }

    /**
     * Metodo: setOrderTrans ___________________________________ Funcionalidad: Define el Id de la ultima transferencia que se realizo
     *
     * @param accountName nombre de la cuenta
     * @param idOrderTran id transferencia
     */
    public void setOrderTrans(String accountName, int idOrderTran) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("id_order_trans_" + accountName, idOrderTran);
        editor.commit();
    }

    /**
     * Metodo: checkOrderSendPending Funcionalidad: Valida si hay una orden pendiente por enviar de la tansferencia
     *
     * @param accountName nombre de la cuenta
     * @return default false
     */
    public boolean checkOrderSendPending(String accountName) {
        // This prefix has no trailing underscore, so user1 maps to send_order_pendinguser1.
        // Changing any prefix orphans values already stored.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("send_order_pending" + accountName, false);
    }

    /**
     * Metodo: sendOrderPending Funcionalidad: Define si la orden ya se envio o aun siguen pendientes
     *
     * @param accountName  nombre de la cuenta
     * @param isNeedMarkIt aun esta pendiente de enviarse???
     */
    public void sendOrderPending(String accountName, boolean isNeedMarkIt) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean("send_order_pending" + accountName, isNeedMarkIt);
        editor.commit();
    }

    /**
     * Metodo: getAlarmManager Funcionalidad: obtiene la instancia del servicio del AlarmManager
     *
     * @return instancia de la clase
     */
    public AlarmManager getAlarmManager() {
        return alarmManager;
    }

    /**
     * Metodo: showTutorialDiaryEvent Funcionalidad: Valida l tutarial por cuenta de usuario ya se realizó?
     *
     * @param accountName nombre de la cuenta a validar
     * @return default true-> si se mostró
     */
    public boolean showTutorialDiaryEvent(String accountName) {
        // Returns true for an account until false is stored for it.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("show_event_tutorial" + accountName, true);
    }

    /**
     * Metodo: showTutorialDiaryEvent Funcionalidad: Define si se mostro
     *
     * @param accountName nombre de la cuenta en la que se mostro el tutogial
     * @param isShow      se mostro???
     */
    public void showTutorialDiaryEvent(String accountName, boolean isShow) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean("show_event_tutorial" + accountName, isShow);
        editor.commit();
    }

    /**
     * Metodo: getNextTimeSync Funcionalidad: obtiene cual es la fecha en la que se pretende enviar el siguiente paquete de órdenes pendiente
     *
     * @param accountName nombre de la cuenta
     * @return string con la fecha should be dd/MM/yyyy HH:mm:ss
     */
    public String getNextTimeSync(String accountName) {
        // An empty string means either never set or cleared by passing null to setNextTimeSync.
        return PreferenceManager.getDefaultSharedPreferences(this).getString("next_time_sync_ord" + accountName, "");

    }

    /**
     * Metodo: setNextTimeSync Funcionalidad: Define la fecha en la que se intentara enviar el paquete de órdenes que están pendientes
     *
     * @param accountName nombre de cuenta
     * @param nextTime    fecha
     */
    public void setNextTimeSync(String accountName, Long nextTime) {
        // Stored as text in the device's default time zone and locale, to the second. Milliseconds
        // are lost, and readers must parse with this same pattern and zone.
        SimpleDateFormat ft = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        if (nextTime == null) {
            editor.putString("next_time_sync_ord" + accountName, "");
        } else {
            editor.putString("next_time_sync_ord" + accountName, ft.format(new Date(nextTime)));
        }
        editor.commit();
    }

    /**
     * Metodo: createSyncAccount Funcionalidad: Crea una cuenta como si fuera un usuario que maneja los periodos de sincronizacion
     *
     * @param userName nombre de usuario
     */
    public void createSyncAccount(String userName) {
        // Create account, if needed
        Account newAccount = new Account(userName, ACCOUNT_TYPE);
        final AccountManager accountManager = (AccountManager) this.getSystemService(Context.ACCOUNT_SERVICE);
        // addAccountExplicitly returns false when the account already exists. The sync flags are
        // then set only on first creation and are not re-applied to an existing account.
        if (accountManager.addAccountExplicitly(newAccount, null, null)) {
            ContentResolver.setIsSyncable(newAccount, AUTHORITY, 1);
            ContentResolver.setSyncAutomatically(newAccount, AUTHORITY, true);
        }
    }

    /**
     * Metodo: removeAccount Funcionalidad: Borra la cuenta
     *
     * @param account nombre de la cuenta
     */
    public void removeAccount(String account) {
        final AccountManager accountManager = (AccountManager) this.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = accountManager.getAccountsByType(TupperwareApplication.ACCOUNT_TYPE);
        for (Account accountApp : accounts) {
            // The match ignores case, so every account of this type whose name differs only in
            // case is removed. A null argument throws.
            if (account.equalsIgnoreCase(accountApp.name.toString())) {
                // Removal runs asynchronously with no callback, so the account may still exist
                // when this method returns.
                accountManager.removeAccount(accountApp, null, null);
            }
        }
    }

}
