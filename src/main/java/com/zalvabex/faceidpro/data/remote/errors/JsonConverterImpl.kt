/*
 * Implements the memberless JsonConverter and only holds the Gson it is given.
 */
package com.zalvabex.faceidpro.data.remote.errors

import com.google.gson.Gson

class JsonConverterImpl(private val gson: Gson) : JsonConverter
