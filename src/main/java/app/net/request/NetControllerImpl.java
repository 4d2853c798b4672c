/*
 * Holds the network singleton's shared state: the Retrofit instance, OkHttp client, ApiService,
 * the static baseUrl that NetTask.buildUrl prepends, and a map of pending calls. Its cache
 * interceptor puts a cache-friendly policy on requests while the device is offline and rewrites
 * response Cache-Control according to connectivity. The nested trust manager and hostname verifier
 * pass certificate and hostname checks to the platform defaults.
 */
package app.net.request;

import android.content.Context;

import lib.common.util.CommonUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * NetControllerImpl 类是网络控制器的实现，继承自 NetController
 */
public class NetControllerImpl extends NetController {

    // 单例实例
    public static NetControllerImpl mInstance;

    // Retrofit 实例
    public Retrofit retrofit;

    // 上下文
    public Context context;

    // 基础 URL
    public static String baseUrl;

    // 网络请求客户端
    public OkHttpClient httpClient;

    // ApiService 接口
    public ApiService apiService;

    // 缓存拦截器：无网络时请求改用缓存策略（max-age 60 秒，max-stale 365 天），并按网络状态改写响应的 Cache-Control
    public Interceptor cacheInterceptor = new Interceptor() {
        // Connectivity is checked through the context field, so context must be set before any
        // request passes this interceptor.
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Offline requests may use cached data up to 60 seconds old, or up to 365 days stale.
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxAge(60, TimeUnit.SECONDS)
                    .maxStale(365, TimeUnit.DAYS)
                    .build();
            Request request = chain.request();
            // Only offline requests get the 60-second max-age and 365-day max-stale policy; online
            // requests go down the chain unchanged.
            if (!CommonUtils.isNetworkAvailable(NetControllerImpl.this.context)) {
                request = request.newBuilder().cacheControl(cacheControl).build();
            }
            Response response = chain.proceed(request);
            // Connectivity is read again after proceed, so the response header follows the state
            // at response time, which may differ from the request-time check.
            if (CommonUtils.isNetworkAvailable(NetControllerImpl.this.context)) {
                return response.newBuilder().removeHeader("Pragma")
                        .header("Cache-Control", "public ,max-age=60").build();
            }
            // Offline responses are marked only-if-cached, with a max-stale in seconds shorter
            // than the 365 days allowed on the request.
            return response.newBuilder().removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=2419200").build();
        }
    };

    // 按 key 存放的请求 call 列表
    public ConcurrentHashMap<Object, List<? extends Call>> pendingCalls = new ConcurrentHashMap<>();


    // 使用系统默认信任库校验证书的 TrustManager
    public static class SystemTrustManager implements X509TrustManager {
        /**
         * Null when no platform X509TrustManager could be obtained; every check then throws
         * instead of passing.
         */
        private final X509TrustManager delegate;

        public SystemTrustManager() {
            X509TrustManager found = null;
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initialising with a null KeyStore makes the factory use the system's default
                // trust store.
                factory.init((KeyStore) null);
                // The first X509TrustManager returned is used and any others are ignored.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        found = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                // The lookup error is only logged; construction still completes with a null
                // delegate.
                CommonUtils.d("common", e.getMessage());
            }
            delegate = found;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] xcs, String string) throws CertificateException {
            requireDelegate().checkClientTrusted(xcs, string);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] xcs, String string) throws CertificateException {
            requireDelegate().checkServerTrusted(xcs, string);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Without a delegate, an empty issuer array is returned rather than null.
            return delegate != null ? delegate.getAcceptedIssuers() : new X509Certificate[0];
        }

        private X509TrustManager requireDelegate() throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("No system X509TrustManager available");
            }
            return delegate;
        }
    }

    // 使用系统默认规则校验主机名的 HostnameVerifier
    public static class SystemHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Each check goes to whatever verifier HttpsURLConnection holds as its default at call
            // time.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

}
