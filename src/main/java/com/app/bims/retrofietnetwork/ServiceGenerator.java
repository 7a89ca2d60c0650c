/*
 * Builds Retrofit implementations of service interfaces that share one base URL, Gson conversion
 * and main-thread callbacks.
 */
package com.app.bims.retrofietnetwork;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator
{


    public static final String API_BASE_URL = "https://api.service-host.example/api_v4/";

    /**
     * One static builder is reused by every createService call.
     */
    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(API_BASE_URL).
                    addConverterFactory(GsonConverterFactory.create())
            // Callbacks on the main thread, as Retrofit does on Android (it can't tell Android apart under Robolectric).
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command));

    /**
     * Each call takes a fresh OkHttpClient from RetrofitInterface.getHttpClient, sets it on the
     * shared builder and builds a new Retrofit instance.
     */
    public static <S> S createService(Class<S> serviceClass)
    {
        final OkHttpClient.Builder httpClient = RetrofitInterface.getHttpClient();

        return builder.client(httpClient.build()).build().create(serviceClass);
    }
}
