/*
 * Holds one saved digital clock configuration as a row of the Room table digital_clock, and
 * converts it to the DigitalClock model by copying every column unchanged. Colour, position and
 * theme fields are plain Ints defaulting to zero, while text and image fields are nullable.
 */
package com.zalvabex.faceidpro.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvabex.faceidpro.model.DigitalClock
import java.util.UUID

/**
 * Constructing an entity without an id generates a fresh random UUID string as primary key, so
 * pass the existing id to address a stored row.
 */
@Entity(tableName = "digital_clock")
data class DigitalClockEntity(
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    val dBgColor: Int = 0,
    val dBgImage: String? = null,
    val dBgImageGallery: String? = null,
    val dDateFormat: String? = null,
    val dEmojiImage: String? = null,
    val dIsFromOriginal: Boolean = false,
    val dIsWallpaper: Boolean = false,
    val dLabel: String? = null,
    val dPosition: Int = 0,
    val dSubPosition: Int = 0,
    val dTxtColor: Int = 0,
    val dThemePosition: Int = 0,
    val fontStyle: String? = null,
) {
    /**
     * Copies field by field with no conversion, so any column added to the entity must also be
     * mapped here to reach the model.
     */
    fun toModel(): DigitalClock = DigitalClock(
        id = this.id,
        dBgColor = this.dBgColor,
        dBgImage = this.dBgImage,
        dBgImageGallery = this.dBgImageGallery,
        dDateFormat = this.dDateFormat,
        dEmojiImage = this.dEmojiImage,
        dIsFromOriginal = this.dIsFromOriginal,
        dIsWallpaper = this.dIsWallpaper,
        dLabel = this.dLabel,
        dPosition = this.dPosition,
        dSubPosition = this.dSubPosition,
        dTxtColor = this.dTxtColor,
        dThemePosition = this.dThemePosition,
        fontStyle = this.fontStyle,
    )
}
