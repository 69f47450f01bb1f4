/*
 * Binds the app's Storage to an AppPreManager built from the Application and Gson.
 */
package com.zalvabex.faceidpro.di

import android.app.Application
import com.google.gson.Gson
import com.zalvabex.faceidpro.base.Storage
import com.zalvabex.faceidpro.data.local.AppPreManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * This is created once and shared app-wide. Callers asking for Storage get this instance
     * without depending on the concrete type.
     */
    @Provides
    @Singleton
    fun provideStorage(app: Application, gson: Gson): Storage = AppPreManager(app, gson)
}
