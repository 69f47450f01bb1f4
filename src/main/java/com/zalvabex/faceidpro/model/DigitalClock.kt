/*
 * Holds one digital clock style as an immutable value and converts it to DigitalClockEntity for
 * storage. The primary constructor gives every field a default. Three secondary constructors take
 * shorter argument lists in a different order and forward them by name. None of these paths sets
 * an id explicitly, so each builds a fresh random UUID, and two clocks made from identical
 * arguments still differ in id and in equality.
 */
package com.zalvabex.faceidpro.model

import com.zalvabex.faceidpro.data.local.entity.DigitalClockEntity
import java.util.UUID

data class DigitalClock(
    val id: String = UUID.randomUUID().toString(),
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
 val fontStyle: String? = null



) {
    /**
     * Sets every field except id. Unlike in the primary constructor, fontStyle and dateFormat must
     * be non-null here.
     */
    constructor(
        themePosition: Int,
        subPosition: Int,
        bgColor: Int,
        textColor: Int,
        fontStyle: String,
        bgImage: String?,
        bgImageGallery: String?,
        label: String?,
        position: Int,
        isFromOriginal: Boolean,
        emojiImage: String?,
        dateFormat: String,
        isWallpaper: Boolean
    ) : this(
        dBgColor = bgColor,
        dBgImage = bgImage,
        dBgImageGallery = bgImageGallery,
        dDateFormat = dateFormat,
        dEmojiImage = emojiImage,
        dIsFromOriginal = isFromOriginal,
        dIsWallpaper = isWallpaper,
        dLabel = label,
        dPosition = position,
        dSubPosition = subPosition,
        dTxtColor = textColor,
        dThemePosition = themePosition,
        fontStyle = fontStyle
    )

    /**
     * Same as the thirteen-argument form without isWallpaper, so dIsWallpaper keeps its default of
     * false.
     */
    constructor(
        themePosition: Int,
        subPosition: Int,
        bgColor: Int,
        textColor: Int,
        fontStyle: String,
        bgImage: String?,
        bgImageGallery: String?,
        label: String?,
        position: Int,
        isFromOriginal: Boolean,
        emojiImage: String?,
        dateFormat: String
    ) : this(
        dBgColor = bgColor,
        dBgImage = bgImage,
        dBgImageGallery = bgImageGallery,
        dDateFormat = dateFormat,
        dEmojiImage = emojiImage,
        dIsFromOriginal = isFromOriginal,
        dLabel = label,
        dPosition = position,
        dSubPosition = subPosition,
        dTxtColor = textColor,
        dThemePosition = themePosition,
        fontStyle = fontStyle
    )

    /**
     * Leaves dBgImageGallery and dLabel null, dPosition at 0, and both Boolean flags false.
     */
    constructor(
        themePosition: Int,
        subPosition: Int,
        bgColor: Int,
        textColor: Int,
        fontStyle: String,
        bgImage: String?,
        emojiImage: String?,
        dateFormat: String
    ) : this(
        dBgColor = bgColor,
        dBgImage = bgImage,
        dDateFormat = dateFormat,
        dEmojiImage = emojiImage,
        dSubPosition = subPosition,
        dTxtColor = textColor,
        dThemePosition = themePosition,
        fontStyle = fontStyle
    )

    fun toEntity(): DigitalClockEntity {
        // The arguments are positional, so their order must match DigitalClockEntity's constructor
        // parameters. The existing id is passed through rather than regenerated, so an entity
        // keeps the identity of this instance.
        return DigitalClockEntity(
            id,
            dBgColor,
            dBgImage,
            dBgImageGallery,
            dDateFormat,
            dEmojiImage,
            dIsFromOriginal,
            dIsWallpaper,
            dLabel,
            dPosition,
            dSubPosition,
            dTxtColor,
            dThemePosition,
            fontStyle
        )
    }
}
