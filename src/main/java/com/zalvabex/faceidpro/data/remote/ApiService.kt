/*
 * Retrofit GET endpoints, resolved against the client's base URL. Each one suspends, returns the
 * converted body, and throws on a non-2xx reply or a network failure.
 */
package com.zalvabex.faceidpro.data.remote

import com.zalvabex.faceidpro.dto.AppDetailDto
import com.zalvabex.faceidpro.dto.WallpaperDto
import com.zalvabex.faceidpro.model.Resource
import retrofit2.http.GET

/** The app's backend. */
interface ApiService {
    @GET("app/detail")
    suspend fun getAppDetail(): AppDetailDto

    @GET("resources")
    suspend fun getResource(): Resource

    @GET("wallpapers")
    suspend fun getWallpapers(): WallpaperDto
}
