/*
 * Builds the Retrofit service for the server-list endpoint and hands out calls to it. The service
 * is created on first use from Config's base URL with a Gson converter and then reused.
 * Synchronized keeps two threads from building it at the same time.
 */
package api;

import android.content.Context;

import com.brilelin.ovpn.Config;
import com.brilelin.ovpn.data.models.Server;

import java.util.List;

import retrofit2.*;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.*;

public final class ApiProvider {
    public static final ApiProvider INSTANCE = new ApiProvider();

    interface Service {
        @GET("servers")
        Call<List<Server>> servers(@Header("X-Api-Key") String key);
    }

    Service service;

    public synchronized ApiCall createProfilesCall(Context context) {
        if (service == null) {
            service = new Retrofit.Builder().baseUrl(Config.baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(Service.class);
        }
        // Each call sends the configured key in the X-Api-Key header, and a new Call is returned
        // every time because a Retrofit call runs only once.
        return new ApiCall(service.servers(Config.apiKey));
    }
}
