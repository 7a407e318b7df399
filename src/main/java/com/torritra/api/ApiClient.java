/*
 * Reads the server URLs from native code when the class loads and hands out one shared Retrofit
 * instance for the base URL. That instance has two-minute connect and read timeouts, a logging
 * interceptor and Gson conversion. The request classes call getRetrofit() and create ApiService
 * from it.
 */
package com.torritra.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    // The server URLs come from the native library, so it is loaded first.
    static {
        System.loadLibrary("native-lib");
    }

    public static native String baseurl();

    /**
     * Static initializers run in textual order, so this native call happens after the library load
     * above. Moving these fields above the static block would call into a library that is not yet
     * loaded.
     */
    public static final String baseUrl = baseurl();
    public static native String chatserverurl();
    public static final String chatServerUrl = chatserverurl();
    public static native String baseimageurl();
    public static final String baseImageUrl = baseimageurl();
    public static final String votePollUrl = baseUrl + "app/vote_poll";
    private static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(2, TimeUnit.MINUTES);
        builder.readTimeout(2, TimeUnit.MINUTES);
        builder.addInterceptor(interceptor);

        OkHttpClient client = builder.build();
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
