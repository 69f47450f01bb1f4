package com.zalvabex.faceidpro.model

import com.zalvabex.faceidpro.data.local.entity.DigitalClockEntity
import java.util.UUID

/**
 * Every field has a default, so a clock built without an id gets a fresh random UUID string each
 * time. Equal settings with different ids are not equal.
 */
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
     * None of the secondary constructors takes an id, so each call creates a new identity.
     */
    constructor(
        d_themeposition: Int,
        d_subposition: Int,
        d_bgcolor: Int,
        d_textcolor: Int,
        fontsyle: String,
        d_bgimage: String?,
        d_bgimagegallery: String?,
        d_label: String?,
        d_position: Int,
        d_isfromoriginal: Boolean,
        d_emoji_image: String?,
        dateformat: String,
        d_iswallpaper: Boolean
    ) : this(
        dBgColor = d_bgcolor,
        dBgImage = d_bgimage,
        dBgImageGallery = d_bgimagegallery,
        dDateFormat = dateformat,
        dEmojiImage = d_emoji_image,
        dIsFromOriginal = d_isfromoriginal,
        dIsWallpaper = d_iswallpaper,
        dLabel = d_label,
        dPosition = d_position,
        dSubPosition = d_subposition,
        dTxtColor = d_textcolor,
        dThemePosition = d_themeposition,
        fontStyle = fontsyle
    )

    /**
     * Same as the full constructor, except dIsWallpaper keeps its default of false.
     */
    constructor(
        d_themeposition: Int,
        d_subposition: Int,
        d_bgcolor: Int,
        d_textcolor: Int,
        fontsyle: String,
        d_bgimage: String?,
        d_bgimagegallery: String?,
        d_label: String?,
        d_position: Int,
        d_isfromoriginal: Boolean,
        d_emoji_image: String?,
        dateformat: String
    ) : this(
        dBgColor = d_bgcolor,
        dBgImage = d_bgimage,
        dBgImageGallery = d_bgimagegallery,
        dDateFormat = dateformat,
        dEmojiImage = d_emoji_image,
        dIsFromOriginal = d_isfromoriginal,
        dLabel = d_label,
        dPosition = d_position,
        dSubPosition = d_subposition,
        dTxtColor = d_textcolor,
        dThemePosition = d_themeposition,
        fontStyle = fontsyle
    )

    /**
     * dBgImageGallery and dLabel stay null, dPosition is 0, and dIsFromOriginal and dIsWallpaper
     * are false.
     */
    constructor(
        d_themeposition: Int,
        d_subposition: Int,
        d_bgcolor: Int,
        d_textcolor: Int,
        fontsyle: String,
        d_bgimage: String?,
        d_emoji_image: String?,
        dateformat: String
    ) : this(
        dBgColor = d_bgcolor,
        dBgImage = d_bgimage,
        dDateFormat = dateformat,
        dEmojiImage = d_emoji_image,
        dSubPosition = d_subposition,
        dTxtColor = d_textcolor,
        dThemePosition = d_themeposition,
        fontStyle = fontsyle
    )

    fun toEntity(): DigitalClockEntity {
        // Arguments are positional and must follow DigitalClockEntity's parameter order. Swapping
        // two Int or String fields would still compile but store the wrong values.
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
