/*
 * Gson-mapped base for backend error bodies, reading statusCode, message and code as nullable
 * strings.
 */
package com.zalvabex.faceidpro.data.remote.errors

import com.google.gson.annotations.SerializedName

abstract class StandardError(
    @SerializedName("statusCode") val statusCode: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("code") val code: String? = null,
) : BackendTypedError
