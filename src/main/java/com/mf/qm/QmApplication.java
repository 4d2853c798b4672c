/*
 * Sets up the shared network stack at process start. It first makes sure the NetEngine singleton
 * has a controller, then gives that NetControllerImpl the application context, a base URL, an
 * OkHttp client and a Retrofit-built ApiService, in that order because each step reads the one
 * before. Afterwards it stores the login activity's class name in UserManager, turns AppLog
 * debugging off and replaces the StrictMode VM policy.
 */
package com.mf.qm;

import android.os.StrictMode;

import app.net.request.ApiService;
import app.net.request.NetControllerImpl;
import app.net.request.NetEngine;
import app.net.converter.JsonConverterFactory;
import app.session.UserManager;
import lib.common.log.AppLog;

import com.bririvan.cc.commom.base.BririVanApplication;
import com.mf.qm.ui.activity.LoginActivity;

import java.io.File;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class QmApplication extends BririVanApplication {
  @Override public void onCreate() {
    super.onCreate();
    NetEngine engine = NetEngine.Holder.INSTANCE;
    // An existing controller is reused; the cast below throws ClassCastException unless the
    // controller is a NetControllerImpl.
    if (engine.controller == null) {
      engine.init();
    }
    NetControllerImpl controller = (NetControllerImpl) engine.controller;
    controller.context = this;
    NetControllerImpl.baseUrl = System.getProperty("qm.base_url", "http://app.example/");
    File cacheDir = new File(controller.context.getCacheDir(), "responses_cache");
    // 10485760 bytes is 10 × 1024 × 1024, so the response cache holds up to 10 MiB.
    Cache cache = new Cache(cacheDir, 10485760L);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    // OkHttp runs application interceptors in the order they are added, so the cache interceptor
    // sees each call before the logging interceptor.
    clientBuilder.addInterceptor(controller.cacheInterceptor);
    clientBuilder.addInterceptor(loggingInterceptor);
    clientBuilder.cache(cache);
    try {
      NetControllerImpl.SystemTrustManager trustManager = new NetControllerImpl.SystemTrustManager();
      SSLContext sslContext = SSLContext.getInstance("TLS");
      sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
      clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
    } catch (Exception e) {
      // On failure only the message is logged, the client keeps OkHttp's default socket factory,
      // and startup goes on.
      AppLog.d("common", e.getMessage());
    }
    clientBuilder.hostnameVerifier(new NetControllerImpl.SystemHostnameVerifier());
    clientBuilder.retryOnConnectionFailure(true);
    // Each of the three timeouts is 600 s, that is 10 minutes.
    clientBuilder.connectTimeout(600L, TimeUnit.SECONDS);
    clientBuilder.readTimeout(600L, TimeUnit.SECONDS);
    clientBuilder.writeTimeout(600L, TimeUnit.SECONDS);
    controller.httpClient = clientBuilder.build();

    // Retrofit setup for the API service; the builder rejects a base URL that does not parse or
    // does not end in /
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(NetControllerImpl.baseUrl)
        .client(controller.httpClient)
        .addConverterFactory(new JsonConverterFactory())
        .build();
    controller.retrofit = retrofit;
    controller.apiService = retrofit.create(ApiService.class);

    // class name of the login page
    UserManager.SingletonHolder.INSTANCE.loginClassName = LoginActivity.class.getName();
    AppLog.debug = false;

    // Reset the VM policy so that file URI exposure is not enforced
    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
    StrictMode.setVmPolicy(builder.build());
    builder.detectFileUriExposure();
  }
  
}
