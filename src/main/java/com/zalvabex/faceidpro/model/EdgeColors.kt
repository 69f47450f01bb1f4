/*
 * Gson model for a named list of EdgeColor entries read from JSON.
 */
package com.zalvabex.faceidpro.model

import com.google.gson.annotations.SerializedName

data class EdgeColors(
    @SerializedName("edgecolors")
    val edgeColors: List<EdgeColor>,
    @SerializedName("Name")
    val name: String
)
