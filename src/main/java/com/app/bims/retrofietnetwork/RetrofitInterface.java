package com.app.bims.retrofietnetwork;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The service used by the app: every endpoint of {@link RestApiMethods}, created through
 * {@link ServiceGenerator} (base URL {@link ServiceGenerator#API_BASE_URL}, Gson converter).
 * <p>
 * When the system property {@code bims.server.url} is set (e.g. {@code http://127.0.0.1:8080/}),
 * every request made by this client is sent to that server instead: scheme, host and port are
 * replaced, path and query stay as they are.
 */
public interface RetrofitInterface extends RestApiMethods {

    String SERVER_URL_PROPERTY = "bims.server.url";

    static RetrofitInterface getRestApiMethods() {
        return ServiceGenerator.createService(RetrofitInterface.class);
    }

    static <S> S getRestApiMethods(Class<S> serviceClass) {
        return ServiceGenerator.createService(serviceClass);
    }

    static OkHttpClient.Builder getHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
        final HttpUrl server = serverUrl == null ? null : HttpUrl.parse(serverUrl);
        if (server != null) {
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder()
                        .scheme(server.scheme())
                        .host(server.host())
                        .port(server.port())
                        .build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        return builder;
    }
}
