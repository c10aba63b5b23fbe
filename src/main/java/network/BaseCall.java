package network;

import retrofit2.Call;

/**
 * A service method's call, run with enqueue or execute like any Retrofit call.
 */
public interface BaseCall<T> extends Call<T> {
}
