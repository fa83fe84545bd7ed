/*
 * Makes Glide fetch GlideUrl images as InputStreams over an OkHttp client that copies the app's
 * shared client from Koin and adds AuthInterceptor, so image requests pass through that
 * interceptor. getKoin ties this KoinComponent to the global Koin instance.
 */
package de.renralia.core.ui.glide;

import org.koin.java.KoinJavaComponent;


import com.bumptech.glide.module.AppGlideModule;

import kotlin.jvm.internal.Reflection;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import java.io.InputStream;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient.Builder;
import okhttp3.OkHttpClient;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import app.interceptors.AuthInterceptor;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory;

public final class GlideModule extends AppGlideModule implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // newBuilder copies the shared client's configuration, so adding the interceptor to this
        // builder leaves the shared client without it.
        Builder builder = ((OkHttpClient) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null)).newBuilder();
        Interceptor interceptor = (Interceptor) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null);
        builder.interceptors().add(interceptor);
        OkHttpClient networkFactory = new OkHttpClient(builder);
        // replace drops Glide's default loaders for GlideUrl to InputStream and uses this client
        // in their place.
        registry.replace(GlideUrl.class, InputStream.class, new Factory(networkFactory));
    }
}
