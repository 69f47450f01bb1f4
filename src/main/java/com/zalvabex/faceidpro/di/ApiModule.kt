/*
 * Gives Hilt one app-wide ApiService that Retrofit generates from the interface.
 */
package com.zalvabex.faceidpro.di

import com.zalvabex.faceidpro.data.remote.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    /**
     * Singleton scope means Retrofit.create runs once and every injection point shares the same
     * instance.
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
