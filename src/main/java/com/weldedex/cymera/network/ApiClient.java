/*
 * Builds the Retrofit service for the notification-list request and sorts each reply into success
 * or failure. Responses are parsed by Gson into BaseResponse subclasses, and ResponseCallback
 * routes every outcome to one of two single-argument hooks, onSuccess or onFailure, so a subclass
 * never sees Retrofit's two-argument callbacks.
 */
package com.weldedex.cymera.network;

import android.util.Log;

import com.weldedex.cymera.model.BaseResponse;
import com.weldedex.cymera.sns.api.NotificationListResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public final class ApiClient {
    public interface Service {
        @GET("sns/notification/list")
        Call<NotificationListResponse> snsNotificationList(@QueryMap Map<String, Object> params);
    }

    /**
     * The server's address is the system property cymera.server, by default this machine.
     */
    public static Service getService() {
        // Each call builds a fresh Retrofit instance and service; nothing is cached between calls.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("cymera.server", "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Service.class);
    }

    /**
     * Hands on a successful response; a failing result code, an HTTP error or a transport error
     * reach onFailure.
     */
    public abstract static class ResponseCallback<T extends BaseResponse> implements Callback<T> {
        @Override
        public final void onResponse(Call<T> call, Response<T> response) {
            // Retrofit gives a null body for a non-2xx HTTP status, which becomes an HttpException
            // carrying that response.
            T body = response.body();
            if (body == null) {
                onFailure(new HttpException(response));
            } else if (body.isSuccess()) {
                // For example, a resultCode of 0 reaches onSuccess, while any other code reaches
                // onFailure wrapped in an exception whose message is resultMessage.
                onSuccess(body);
            } else {
                onFailure(new CymeraServerException(body));
            }
        }

        @Override
        public final void onFailure(Call<T> call, Throwable t) {
            // Transport errors go to the same single-argument hook as server and HTTP failures.
            onFailure(t);
        }

        public void onSuccess(T result) {
        }

        public void onFailure(Throwable t) {
            Log.w("ApiClient", "request failed", t);
        }
    }
}
