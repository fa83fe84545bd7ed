package de.renralia.core.ui.glide;

import util.KoinHolder;

import imageloading.AppImageModule;

import reflect.KotlinClasses;

import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;

import http.RequestInterceptor;
import http.HttpClientBuilder;
import http.HttpClient;

import injection.Koin;

import di.KoinAware;

import network.ImageInterceptor;

import glidehttp.HttpUrlLoaderFactory;

/**
 * Image loader module whose HTTP client is taken from the dependency container.
 */
public final class GlideModule extends AppImageModule implements KoinAware {
    @Override
    public final Koin getKoin() {
        return KoinHolder.get();
    }

    @Override
    public final void registerComponents(Context context, b_2 glide, j_2 registry) {
        // The client is built from the container's HttpClient builder, so images use the same base
        // settings.
        HttpClientBuilder builder = ((HttpClient) KoinHolder.get().scopeRegistry.rootScope.get(null, null, KotlinClasses.of(HttpClient.class))).newBuilder();
        RequestInterceptor interceptor = (RequestInterceptor) KoinHolder.get().scopeRegistry.rootScope.get(null, null, KotlinClasses.of(ImageInterceptor.class));
        // The image interceptor is added to this builder only, before the client passed to the
        // loader factory is built.
        builder.interceptors.add(interceptor);
        HttpClient networkFactory = new HttpClient(builder);
        registry.j(new HttpUrlLoaderFactory(networkFactory));
    }
}
