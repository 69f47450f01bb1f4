/*
 * Holds an error's message, which may be null; AppRemoteDataSource fills it from a caught
 * exception.
 */
package com.zalvabex.faceidpro.data.remote.errors

data class ViewError(val message: String? = null)
