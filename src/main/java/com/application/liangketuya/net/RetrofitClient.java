package com.application.liangketuya.net;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the server address and the ApiService used by every call except login.
 */
public class RetrofitClient {

    /**
     * The one server setting; must end in "/". Changing it makes the next call rebuild the client.
     */
    public static String BASE_URL = "http://127.0.0.1:8090/";

    private static ApiService apiService;
    private static String apiServiceUrl;

    /**
     * Synchronized so two threads never build at the same time after BASE_URL changes.
     */
    public static synchronized ApiService getIntancesApiService() {
        // Builds a new service when BASE_URL differs from the address the current one was built
        // for.
        if (apiService == null || !BASE_URL.equals(apiServiceUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
            // Saved only after create returns. If the build throws (Retrofit rejects a base URL
            // without a trailing "/"), the old service and URL are kept.
            apiServiceUrl = BASE_URL;
        }
        return apiService;
    }
}
