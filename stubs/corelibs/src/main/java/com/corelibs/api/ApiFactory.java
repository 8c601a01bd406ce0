/* Stand-in for the com.corelibs library, which no registry serves: makes the Retrofit (Gson, RxJava 1, OkHttp) API
 * objects. The base URL is the one added under key "0" (add(url) or add("0", url)), unless the system property
 * api.base.url is set, which then wins. While Configuration.isAddHeader() is on, every request carries the stored
 * signed-in user as the headers "userId" and "token" (UserBean.userId / UserBean.token; left out when absent). */
package com.corelibs.api;

import android.util.Log;

import com.corelibs.base.UserBean;
import com.corelibs.common.Configuration;
import com.corelibs.utils.PreferencesHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {
    private static final String BASE_KEY = "0";
    private static final ApiFactory FACTORY = new ApiFactory();
    private final Map<String, String> urls = new HashMap<>();
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request.Builder b = chain.request().newBuilder();
        UserBean user = Configuration.isAddHeader() ? PreferencesHelper.getData(UserBean.class) : null;
        if (user != null && user.userId != null) b.header("userId", user.userId);
        if (user != null && user.token != null) b.header("token", user.token);
        Request request = b.build();
        if (Configuration.isLoggingNetworkParams()) {
            String body = "";
            if (request.body() != null && request.body().contentType() != null
                    && "json".equals(request.body().contentType().subtype())) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                body = " " + buffer.readUtf8();
            }
            Log.d("ApiFactory", request.method() + " " + request.url() + body);
        }
        return chain.proceed(request);
    }).build();

    public static ApiFactory getFactory() {
        return FACTORY;
    }

    public void add(String baseUrl) {
        add(BASE_KEY, baseUrl);
    }

    public synchronized void add(String key, String baseUrl) {
        urls.put(key, baseUrl);
    }

    public synchronized <T> T create(Class<T> api) {
        String url = System.getProperty("api.base.url", urls.get(BASE_KEY));
        if (!url.endsWith("/")) url += "/";
        Retrofit retrofit = retrofits.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
            retrofits.put(url, retrofit);
        }
        return retrofit.create(api);
    }
}
