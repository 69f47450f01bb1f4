/*
 * Gson adapter that maps JSON null to Kotlin null in both directions and converts any other value
 * through toString and parse.
 */
package com.zalvabex.faceidpro.data.remote.service

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.LocalDateTime

/** Reads and writes Joda LocalDateTime as its ISO-8601 text. */
class LocalDateTimeAdapter : TypeAdapter<LocalDateTime>() {
    override fun write(out: JsonWriter, value: LocalDateTime?) {
        if (value == null) out.nullValue() else out.value(value.toString())
    }

    override fun read(reader: JsonReader): LocalDateTime? {
        if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed here, or the reader stays on it and the next read
            // fails.
            reader.nextNull()
            return null
        }
        return LocalDateTime.parse(reader.nextString())
    }
}
