/*
 * Downloads a file from a full URL. startFileDown builds a Retrofit client for the URL's host and
 * requests the path. On a response, it writes the body to disk with FileUtils on a new thread and
 * reports through HttpCallBack. The static responseBodyCall holds only the most recent call, so
 * cancalReeponse cancels only the latest download.
 */
package com.application.liangketuya.net;

import android.util.Log;

import com.application.liangketuya.utlis.FileUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpDownFileUtil {
    private static final String TAG = "HttpDownFileUtil";
    /**
     * Shared by all downloads. Cleared by cancalReeponse and set again by the next startFileDown.
     */
    public static boolean isRead = true;
    public static Call<ResponseBody> responseBodyCall;

    public static void cancalReeponse() {
        if (responseBodyCall != null) {
            isRead = false;
            Log.e(TAG, "cancalReeponse: ");
            responseBodyCall.cancel();
        }
    }

    public static void startFileDown(final String url, final String filaPath,
                                     final int position, final String fileName, final HttpCallBack mHttpCallBack) {
        isRead = true;
        // split "scheme://host" from the path; the search starts after "https://"
        String baseUrl = url.substring(0, url.indexOf("/", 8));
        String downloadPath = url.substring(url.indexOf("/", 8));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        DownLoadService downLoadService = retrofit.create(DownLoadService.class);

        responseBodyCall = downLoadService.download(downloadPath);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // Retrofit delivers this callback on the Android main thread, so the disk write
                // runs on a new thread; after cancalReeponse, isRead is false and nothing is
                // written.
                if (isRead) {
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                FileUtils.writeFile2Disk(response, position, filaPath, fileName, mHttpCallBack);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Write errors reach the callback on this worker thread, not the
                                // main thread.
                                mHttpCallBack.fielOnFile(e, position);
                            }
                        }
                    }.start();
                } else if (response.body() != null) {
                    // The dropped body is closed, so its connection is released.
                    response.body().close();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors, and a call cancelled before its response, end here on the main
                // thread.
                t.printStackTrace();
                mHttpCallBack.fielOnFile(t, position);
            }
        });
    }
}
