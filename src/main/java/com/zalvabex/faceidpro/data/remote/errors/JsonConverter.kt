/*
 * An interface with no members, which JsonConverterImpl implements.
 */
package com.zalvabex.faceidpro.data.remote.errors

interface JsonConverter
