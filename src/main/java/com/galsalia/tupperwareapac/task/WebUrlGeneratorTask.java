/*
 * Asks the server for a web address for one of several sites, using the session's user code and
 * service password, and passes it to a TaskCallback. doInBackground picks the endpoint from
 * resourceReference and the build flavor. Each getter posts the same JSON body built by
 * generateRequestBody and returns the reply's success message. onPostExecute turns a null or empty
 * result into onErrorLoadingPage. Every failure is swallowed and shows up only as a missing
 * address.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.request.WebGeneratorRequest;
import com.galsalia.tupperwareapac.model.response.WebGeneratorResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class WebUrlGeneratorTask extends AsyncTask<Void, Void, String> {

    private static final String LOG_TAG = "WebUrlGeneratorTask";

    /**
     * Resource references accepted by the constructor. WEB_DMIS shares the value 0 with WEB_ITUP,
     * so 0 means DMIS in the Indian flavor and ITUP otherwise.
     */
    public static final int WEB_ITUP = 0;
    public static final int WEB_KLIK = 1;
    public static final int WEB_TLC = 2;
    public static final int WEB_DMIS = WEB_ITUP;

    private int resourceReference;
    private Context taskContext;
    private TaskCallback taskCallback;

    public WebUrlGeneratorTask(int resourceReference, Context context, TaskCallback callback) {
        taskContext = context;
        this.resourceReference = resourceReference;
        taskCallback = callback;
    }

    @Override
    protected String doInBackground(Void... unusedParams) {
        String resultHttpUrl = null;
        try {
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(taskContext);
            String cveTupper = currentSessionHelper.getTupperCode();
            String servicePassword = currentSessionHelper.getServicePassword();
            WebGeneratorRequest webGeneratorRequest = new WebGeneratorRequest(cveTupper, servicePassword);
            // In the Indian flavor only reference 0 is handled. Example: WEB_KLIK (1) leaves
            // resultHttpUrl null there, and the callback gets onErrorLoadingPage.
            if (FlavorUtil.isIndianFlavor()) {
                switch (resourceReference) {
                    case WEB_DMIS:
                        resultHttpUrl = getDIMAS(webGeneratorRequest);
                        break;
                }
            } else {
                // A reference outside 0 to 2 matches no case and likewise yields null.
                switch (resourceReference) {
                    case WEB_ITUP:
                        resultHttpUrl = getItup(webGeneratorRequest);
                        break;
                    case WEB_KLIK:
                        resultHttpUrl = getKLIK(webGeneratorRequest);
                        break;
                    case WEB_TLC:
                        resultHttpUrl = getTLC(webGeneratorRequest);
                        break;
                }
            }
        } catch (Exception ex) {
        }

        return resultHttpUrl;
    }

    @Override
    protected void onPostExecute(String linkUrl) {
        if (taskCallback != null) {
            // TextUtils.isEmpty covers both null and "", so an empty success message from the
            // server also counts as an error.
            if (TextUtils.isEmpty(linkUrl)) {
                taskCallback.onErrorLoadingPage();
            } else {
                taskCallback.onPageLoaded(linkUrl);
            }
        }
    }

    /**
     * Returns the success message only for an HTTP success. An HTTP failure or an exception gives
     * null.
     */
    private String getKLIK(WebGeneratorRequest webGeneratorRequest) {
        try {
            RequestBody requestBody = generateRequestBody(webGeneratorRequest);

            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<WebGeneratorResponse> webGeneratorResponse = baseService.generateKLIK(requestBody).execute();
            if (webGeneratorResponse.isSuccessful()) {
                return webGeneratorResponse.body().getSuccessMessage();
            }

        } catch (Exception ex) {
        }

        return null;
    }

    private String getItup(WebGeneratorRequest webGeneratorRequest) {
        try {
            RequestBody requestBody = generateRequestBody(webGeneratorRequest);

            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<WebGeneratorResponse> webGeneratorResponse = baseService.generateITUP(requestBody).execute();
            if (webGeneratorResponse.isSuccessful()) {
                return webGeneratorResponse.body().getSuccessMessage();
            }
        } catch (Exception ex) {
        }

        return null;
    }

    /**
     * Posts the same body to the same ITUP endpoint that getItup uses.
     */
    private String getDIMAS(WebGeneratorRequest webGeneratorRequest) {
        try {
            RequestBody requestBody = generateRequestBody(webGeneratorRequest);

            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<WebGeneratorResponse> webGeneratorResponse = baseService.generateITUP(requestBody).execute();
            if (webGeneratorResponse.isSuccessful()) {
                return webGeneratorResponse.body().getSuccessMessage();
            }
        } catch (Exception ex) {
        }

        return null;
    }

    private String getTLC (WebGeneratorRequest webGeneratorRequest) {
        try {
            RequestBody requestBody = generateRequestBody(webGeneratorRequest);

            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<WebGeneratorResponse> webGeneratorResponse = baseService.generateTLC(requestBody).execute();
            if (webGeneratorResponse.isSuccessful()) {
                return webGeneratorResponse.body().getSuccessMessage();
            }
        } catch (Exception ex) {
        }

        return null;
    }

    /**
     * Serializes the request with Gson into an application/json body, creating a new Gson on each
     * call.
     */
    private RequestBody generateRequestBody(WebGeneratorRequest webGeneratorRequest) {
        String stringValue = new Gson().toJson(webGeneratorRequest);
        return RequestBody.create(MediaType.parse("application/json"), stringValue);
    }

    public interface TaskCallback {
        void onPageLoaded(String pageUrl);
        void onErrorLoadingPage();
    }



}
