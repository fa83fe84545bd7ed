/*
 * Logs the call or sets one request header, depending on a mode fixed at construction. The
 * no-argument constructor gives mode 0, the Context constructor gives mode 2 with a prebuilt
 * User-Agent, and the two-argument constructor takes any mode together with the settings that mode
 * 1 reads.
 */
package app.interceptors;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.api.AppSettings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Three request interceptors in one class, chosen by mode: 0 logs each call and its status, 1
 * sends the app's language setting as Accept-Language, 2 sends the app's name and version as
 * User-Agent.
 */
public final class SettingsInterceptor implements Interceptor {
    public final int mode;
    public final AppSettings appSettings;
    public final String userAgent;

    public SettingsInterceptor() {
        this.mode = 0;
        this.appSettings = null;
        this.userAgent = null;
    }

    public SettingsInterceptor(int mode, AppSettings appSettings) {
        this.mode = mode;
        this.appSettings = appSettings;
        this.userAgent = null;
    }

    public SettingsInterceptor(Context context) {
        this.mode = 2;
        this.appSettings = null;
        String version;
        try {
            // If the package lookup fails, version stays null and the concatenation writes the
            // word null, as in <package>/null (Android <release>).
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        this.userAgent = context.getPackageName() + "/" + version + " (Android " + Build.VERSION.RELEASE + ")";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        switch (mode) {
            case 0: {
                // Logging happens after proceed so that the status code is known; if proceed
                // throws an IOException, nothing is logged.
                Response response = chain.proceed(request);
                Log.d("http", request.method() + " " + request.url() + " -> " + response.code());
                return response;
            }
            case 1: {
                String language = appSettings.getLanguage();
                // A null or empty setting leaves the request's own Accept-Language as it is;
                // otherwise header() replaces any existing value.
                if (language == null || language.isEmpty()) {
                    return chain.proceed(request);
                }
                return chain.proceed(request.newBuilder().header("Accept-Language", language).build());
            }
            // Covers mode 2 and any mode other than 0 and 1.
            default:
                return chain.proceed(request.newBuilder().header("User-Agent", userAgent).build());
        }
    }
}
