/*
 * Builds and caches one ApiService for the login token request, aimed at RetrofitClient.BASE_URL
 * but kept apart from RetrofitClient's own instance. Because the method is synchronized,
 * concurrent first calls share one built service.
 */
package com.application.liangketuya.net;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Separate ApiService used only for the login token request; it talks to RetrofitClient.BASE_URL.
 */
public class RetrofitClientLogin {

    private static ApiService apiService;
    private static String apiServiceUrl;

    public static synchronized ApiService getIntancesApiService() {
        // Rebuilds when nothing is cached or BASE_URL no longer equals the address of the cached
        // service; after BASE_URL is reassigned, the next call builds anew and records the new
        // address.
        if (apiService == null || !RetrofitClient.BASE_URL.equals(apiServiceUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(RetrofitClient.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
            apiServiceUrl = RetrofitClient.BASE_URL;
        }
        return apiService;
    }
}
