/*
 * Provides one shared AppRemoteDataSource wrapping the singleton ApiService that Hilt injects, so
 * all remote calls go through a single instance.
 */
package com.zalvabex.faceidpro.di

import com.zalvabex.faceidpro.data.remote.ApiService
import com.zalvabex.faceidpro.data.remote.AppRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {
    @Provides
    @Singleton
    fun provideRemoteDataSource(apiService: ApiService): AppRemoteDataSource = AppRemoteDataSource(apiService)
}
