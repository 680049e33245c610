package com.galsalia.tupperwareapac.networking;

import com.galsalia.tupperwareapac.BuildConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client of BaseService, on BuildConfig.DOMAIN with Gson.
 */
public class TupperwareApiSingleton {

    /**
     * Java system property with a server such as "http://127.0.0.1:8123/". When set, every request,
     * the full push URLs included, goes to that scheme, host and port, keeping path and query.
     */
    public static final String SERVER_URL_PROPERTY = "tupperware.server.url";

    private static BaseService apiInterface;

    private TupperwareApiSingleton() {
    }

    public static synchronized BaseService getApiInterfaceInstance() {
        if (apiInterface == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new ServerUrlInterceptor())
                    .build();
            apiInterface = new Retrofit.Builder()
                    .baseUrl(BuildConfig.DOMAIN)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(BaseService.class);
        }
        return apiInterface;
    }

    /**
     * Reads the property on each request, so a server set after the client was built is used too.
     */
    private static class ServerUrlInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
            if (serverUrl == null || serverUrl.isEmpty()) {
                return chain.proceed(request);
            }
            HttpUrl server = HttpUrl.get(serverUrl);
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme())
                    .host(server.host())
                    .port(server.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
