package backend

import com.squareup.moshi.Moshi
import de.renralia.data.moshi.adapter.InstantAdapter
import de.renralia.data.moshi.adapter.LocalDateAdapter
import de.renralia.data.moshi.adapter.LocalDateTimeAdapter
import okhttp3.OkHttpClient

/** An HTTP client that carries the access token a login would have stored (as the app's auth interceptor adds it). */
fun authorizedClient(token: String): OkHttpClient = authorizedClient { token }

/** The same, with the token read at each request (a test may swap it for an expired one). */
fun authorizedClient(token: () -> String): OkHttpClient = OkHttpClient.Builder()
    .addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${token()}").build())
    }
    .build()

/** Moshi with the app's date and time adapters. */
fun appMoshi(): Moshi = Moshi.Builder().add(InstantAdapter()).add(LocalDateTimeAdapter()).add(LocalDateAdapter()).build()
