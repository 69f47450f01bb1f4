/*
 * Hilt module that provides the app-wide network and storage objects: an OkHttpClient with
 * logging, AuthInterceptor and 30-second timeouts, a Gson that knows Joda LocalDateTime, a
 * Retrofit built from the base URL, that Gson and that client, a JsonConverter over the same Gson,
 * and a Room database. Dagger fills provideRetrofit's and provideJsonConverter's parameters from
 * the other providers, so they share the one singleton Gson and client. The base URL provider is
 * unscoped and is called again whenever a String is injected.
 */
package com.zalvabex.faceidpro.di

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalvabex.faceidpro.data.local.AppDatabase
import com.zalvabex.faceidpro.data.remote.errors.JsonConverter
import com.zalvabex.faceidpro.data.remote.errors.JsonConverterImpl
import com.zalvabex.faceidpro.data.remote.interceptors.AuthInterceptor
import com.zalvabex.faceidpro.data.remote.service.LocalDateTimeAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.LocalDateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    private const val REQUEST_TIMEOUT = 30L // Timeout in seconds

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // BODY logs headers and full bodies of every request and response.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // Application interceptors run in the order added, so the logger sees each request before
        // AuthInterceptor, and changes AuthInterceptor makes to it do not appear in the logged
        // request.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(AuthInterceptor())
            .connectTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        baseUrl: String,
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit {
        // All three arguments come from this module: provideBaseUrl, provideGson and
        // provideOkHttpClient.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(LocalDateTime::class.java,  LocalDateTimeAdapter())
            .create()
    }

    @Provides
    @Singleton
    fun provideJsonConverter(gson: Gson): JsonConverter {
        return JsonConverterImpl(gson)
    }

    @Provides
    @Singleton
    fun provideDatabase(app: Application): AppDatabase {
        // Without allowMainThreadQueries Room throws IllegalStateException for queries run on the
        // main thread; with it they block that thread instead.
        return Room.databaseBuilder(app, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Retrofit rejects a base URL that does not end in '/'. The system property
     * [BASE_URL_PROPERTY], when set, points the app at another backend (a local one for runs and
     * tests).
     */
    @Provides
    fun provideBaseUrl(): String {
        return System.getProperty(BASE_URL_PROPERTY) ?: "https://api.backend.example/"
    }

    const val BASE_URL_PROPERTY = "faceidpro.backend.url"
}
