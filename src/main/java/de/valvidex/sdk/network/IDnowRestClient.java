/*
 * Builds and caches Retrofit interfaces for REST endpoints, one per base URL, behind a single
 * lazily created instance. getCallsForEndpoint first refreshes the package name and version from
 * the given Context, then returns the cached interface or builds one through createClientCalls.
 * Each built client carries an interceptor that adds JSON, client-version, SDK-version, secret and
 * language headers to every request. The interceptor reads the packageName and versionName fields
 * when a request is sent, not when the client is built.
 */
package de.valvidex.sdk.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import de.valvidex.sdk.Config;
import de.valvidex.sdk.util.IDnowExternalLog;
import de.valvidex.sdk.util.LogEventTypeEnum;
import de.valvidex.sdk.util.Util_Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Instrumented
public class IDnowRestClient {
    private static final String LOGTAG = "IDNOW_RESTCLIENT";
    private static IDnowRestClient m_instance;
    /**
     * Keyed by the exact base URL string; only successful builds are stored, so every value is
     * non-null.
     */
    private final Map<String, Network_RESTCalls> m_callsForEndpoint;
    /**
     * Both fields stay "unknown" until a Context is passed and the package lookup succeeds; every
     * cached client's interceptor reads them.
     */
    private String packageName = "unknown";
    private String versionName = "unknown";

    private Network_RESTCalls createClientCalls(final String baseUrl, final int connectTimeout, final int readTimeout, final int writeTimeout, final Context context) {
        // Runs on each outgoing request, so header values reflect the latest packageName and
        // versionName.
        Interceptor interceptor = chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            builder.addHeader("Accept", "application/json");
            // This rewrites the shared field itself, so the label lasts until the next
            // getCallsForEndpoint call with a Context resets it.
            if (packageName.equals("de.valvidex")) packageName = "orangeapp";
            builder.addHeader("X-Client-Version", packageName + ".android-" + versionName);
            // The literal splits into two parts, and the second one becomes the suffix after
            // "androidsdk-" in the header.
            String[] splittedsdkversion = "ANDROIDSDK,7.8.0".split(",");
            if (splittedsdkversion != null && splittedsdkversion.length > 1) {
                builder.addHeader("X-Client-SDK-Version", packageName + "." + "androidsdk-" + splittedsdkversion[1]);
            }
            builder.addHeader("X-Client-Secret", Config.E_SIGNING_SECRET);
            String systemLanguage = Locale.getDefault().getLanguage();
            Util_Log.i(LOGTAG, "SYSTEM-LANGUAGE: " + systemLanguage);
            builder.addHeader("Accept-Language", systemLanguage);
            // Built through the instrumentation helper instead of builder.build() so the request
            // is recorded by the monitoring library.
            request = OkHttp3Instrumentation.build(builder);
            return chain.proceed(request);
        };

        // A negative value selects a default, giving 60 for connect and 10 for read and write;
        // zero passes through unchanged. The short overload passes -1 for all three, giving 60, 10
        // and 10.
        final int internal_connectTimeout = connectTimeout < 0 ? 60 : connectTimeout;
        final int internal_readTimeout = readTimeout < 0 ? 10 : readTimeout;
        final int internal_writeTimeout = writeTimeout < 0 ? 10 : writeTimeout;

        Network_RESTCalls restInterface = null;
        try {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY level logs headers together with request and response bodies.
            logging.level(HttpLoggingInterceptor.Level.BODY);

            // The factory takes the write timeout before the read timeout, the reverse of this
            // method's parameter order.
            final OkHttpClient okHttpClientRest = IDnowOkHttpFactory.createOkHttpClient(IDnowSocketFactory.SOCKET_TYPE.REST, internal_connectTimeout, internal_writeTimeout, internal_readTimeout, interceptor, logging);

            // An invalid base URL throws here; the catch logs it and the method returns null.
            Retrofit restAdapter = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClientRest)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            restInterface = restAdapter.create(Network_RESTCalls.class);
        } catch (Exception e) {
            IDnowExternalLog.logExternally(context, "error : " + e.getMessage(), LogEventTypeEnum.ERROR.get());
            e.printStackTrace();
        }
        return restInterface;
    }

    private IDnowRestClient() {
        m_callsForEndpoint = new HashMap<>();
    }

    /**
     * Creates the instance on the first call and returns the same one on later calls.
     */
    public static IDnowRestClient getRestClient() {
        Util_Log.i(LOGTAG, " getRestClient()");
        if (null == m_instance) {
            m_instance = new IDnowRestClient();
        }
        return m_instance;
    }

    public Network_RESTCalls getCallsForEndpoint(final String endpointUrl, final Context context) {
        return getCallsForEndpoint(endpointUrl, context, -1, -1, -1);
    }

    public Network_RESTCalls getCallsForEndpoint(final String endpointUrl, final Context context, int connectTimeout, int readTimeout, int writeTimeout) {
        // With a null Context the previous package and version values stay in place.
        if (null != context) {
            try {
                packageName = context.getPackageName();
                final PackageManager packageManager = context.getPackageManager();
                PackageInfo info = packageManager.getPackageInfo(packageName, 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e1) {
                IDnowExternalLog.logExternally(context, "error : " + e1.getMessage(), LogEventTypeEnum.ERROR.get());
                Util_Log.e(LOGTAG, "error", e1);
            }
        }
        // A cached interface is returned as is, so timeouts only take effect when a URL is first
        // built.
        if (m_callsForEndpoint.containsKey(endpointUrl)) {
            return m_callsForEndpoint.get(endpointUrl);
        } else {
            // A failed build returns null and is not stored, so a later call for the same URL
            // tries again.
            Network_RESTCalls calls = createClientCalls(endpointUrl, connectTimeout, readTimeout, writeTimeout, context);
            if (null != calls) {
                m_callsForEndpoint.put(endpointUrl, calls);
            }
            return calls;
        }
    }
}
