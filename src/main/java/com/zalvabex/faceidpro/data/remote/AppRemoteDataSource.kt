/*
 * Every call runs its ApiService request through call, so a failure comes back as Either.Error
 * instead of being thrown.
 */
package com.zalvabex.faceidpro.data.remote

import com.zalvabex.faceidpro.base.Either
import com.zalvabex.faceidpro.data.remote.errors.ViewError
import com.zalvabex.faceidpro.dto.AppDetailDto
import com.zalvabex.faceidpro.dto.WallpaperDto
import com.zalvabex.faceidpro.model.Resource

/** The backend's calls, each ending in its value or in the error that stopped it. */
class AppRemoteDataSource(private val apiService: ApiService) {
    suspend fun getAppDetail(): Either<ViewError, AppDetailDto> = call { apiService.getAppDetail() }

    suspend fun getResource(): Either<ViewError, Resource> = call { apiService.getResource() }

    suspend fun getWallpapers(): Either<ViewError, WallpaperDto> = call { apiService.getWallpapers() }

    private suspend fun <T> call(request: suspend () -> T): Either<ViewError, T> = try {
        Either.Value(request())
    } catch (e: Exception) {
        // Only the message survives, and the exception's type and stack are dropped. The message
        // can be null, for example when the exception was raised without one.
        Either.Error(ViewError(e.message))
    }
}
