package com.mf.qm;

import android.os.StrictMode;

import app.net.request.ApiService;
import app.net.request.NetControllerImpl;
import app.net.request.NetEngine;
import app.net.converter.JsonConverterFactory;
import app.user.UserStore;
import app.support.text.util.PathUtils;
import app.tools.log.AppLog;

import com.bririvan.cc.commom.base.BririVanApplication;
import com.mf.qm.ui.activity.LoginActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import k.o;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.BuiltInConverters;
import retrofit2.Platform;
import retrofit2.Retrofit;

public class QmApplication extends BririVanApplication {
  @Override public void onCreate() {
    super.onCreate();
    NetEngine engine = NetEngine.Holder.INSTANCE;
    if (engine.controller == null) {
      engine.createController();
    }
    NetControllerImpl controller = (NetControllerImpl) engine.controller;
    controller.context = this;
    NetControllerImpl.baseUrl = "http://app.example/";
    File cacheDir = new File(controller.context.getCacheDir(), "responses_cache");
    Cache cache = new Cache(cacheDir, 10485760L);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC;
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    Interceptor interceptor = controller.interceptor;
    clientBuilder.d.add(interceptor);
    clientBuilder.d.add(loggingInterceptor);
    clientBuilder.i = cache;
    HttpUrl invalidUrl = null;
    SSLSocketFactory socketFactory;
    try {
      SSLContext sslContext = SSLContext.getInstance("TLS");
      sslContext.init(null, new TrustManager[]{new NetControllerImpl.SslTrustManager()}, new SecureRandom());
      socketFactory = sslContext.getSocketFactory();
    } catch (Exception e) {
      AppLog.d("common", e.getMessage());
      AppLog.d("common", e.getMessage());
      socketFactory = null;
    }
    clientBuilder.sslSocketFactory(socketFactory);
    clientBuilder.m = new NetControllerImpl.SslHostnameVerifier();
    clientBuilder.u = true;
    TimeUnit unit = TimeUnit.SECONDS;
    clientBuilder.v = OkHttpClient.Builder.checkDuration("timeout", 600L, unit);
    clientBuilder.w = OkHttpClient.Builder.checkDuration("timeout", 600L, unit);
    clientBuilder.x_2 = OkHttpClient.Builder.checkDuration("timeout", 600L, unit);
    controller.okHttpClient = new OkHttpClient(clientBuilder);

    // Retrofit setup for the API service
    Platform platform = Platform.PLATFORM;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    converterFactories.add(new BuiltInConverters());
    String baseUrl = NetControllerImpl.baseUrl;
    Objects.requireNonNull(baseUrl, "baseUrl == null");
    HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
    HttpUrl httpUrl = urlBuilder.parse(null, baseUrl) == HttpUrl.Builder.ParseResult.SUCCESS ? urlBuilder.build() : invalidUrl;
    if (httpUrl == null) {
      throw new IllegalArgumentException(PathUtils.concat("Illegal URL: ", baseUrl));
    }
    List<String> pathSegments = httpUrl.pathSegments;
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
    }
    OkHttpClient client = controller.okHttpClient;
    Objects.requireNonNull(client, "client == null");
    converterFactories.add(new JsonConverterFactory());
    Executor executor = platform.defaultCallbackExecutor();
    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
    adapterFactories.add(platform.defaultCallAdapterFactory(executor));
    ArrayList allConverterFactories = new ArrayList<>(converterFactories);
    Retrofit retrofit = new Retrofit(client, httpUrl, allConverterFactories, adapterFactories, executor, false);
    controller.retrofit = retrofit;
    if (!ApiService.class.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    if (ApiService.class.getInterfaces().length > 0) {
      throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
    }
    if (retrofit.validateEagerly) {
      for (Method method : ApiService.class.getDeclaredMethods()) {
        if (!platform.isDefaultMethod(method)) {
          retrofit.loadServiceMethod(method);
        }
      }
    }
    controller.apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
        new Class[]{ApiService.class}, new o(retrofit, ApiService.class));

    // class name of the login page
    UserStore.Holder.INSTANCE.lastKey = LoginActivity.class.getName();
    AppLog.debug = false;

    // Reset the VM policy so that file URI exposure is not enforced
    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
    StrictMode.setVmPolicy(builder.build());
    builder.detectFileUriExposure();
  }
  
}
