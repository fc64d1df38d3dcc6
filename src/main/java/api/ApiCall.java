/*
 * Holds a Retrofit call that fetches the server list, so callers can pass it around and await it.
 */
package api;

import com.brilelin.ovpn.data.models.Server;

import java.util.List;

import retrofit2.Call;

public final class ApiCall {
    public final Call<List<Server>> call;

    public ApiCall(Call<List<Server>> call) {
        this.call = call;
    }
}
