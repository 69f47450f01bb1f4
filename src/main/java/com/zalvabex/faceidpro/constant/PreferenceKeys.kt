/*
 * Declares compile-time string keys and integer minute values in one object, so every caller reads
 * the same literal instead of retyping it. Only the values count at run time. A constant can be
 * renamed freely, but editing a string means anything stored or passed under the old string no
 * longer matches.
 */
package com.zalvabex.faceidpro.constant

object PreferenceKeys {

    const val DIGITAL_WALLPAPER_PREFERENCE = "FaceId_DigitalWallpaper_Preference"

    const val AOD_PREFERENCEWALLPAPERNAME = "AOD_PREFERENCEWALLPAPERNAME"
    const val AOD_PREEMOJIPREFERENCENAME = "AOD_PREEMOJIPREFERENCENAME"
    const val AOD_PREDIGITALPREFERENCENAME = "AOD_PREDIGITALPREFERENCENAME"

    /**
     * The value ends in _DIGITAL, which the constant name lacks; lookups use the value, so keep
     * the string exactly as written when renaming.
     */
    const val AOD_PREFERENCENAME = "AOD_PREFERENCENAME_DIGITAL"
    const val AOD_EMOJIPREFERENCENAME = "AOD_EMOJIPREFERENCENAME"
    const val AOD_DIGITALPREFERENCENAME = "AOD_DIGITALPREFERENCENAME"
    const val AOD_DIGITALWALLPAPERPREFERENCENAME = "AOD_DIGITALWALLPAPERPREFERENCENAME"
    /**
     * Same pattern here: the value ends in _DIGI rather than matching the constant name.
     */
    const val AOD_KEY_SERVICE = "AOD_KEY_SERVICE_DIGI"
    const val AOD_KEY_EMOJI  = "AOD_KEY_EMOJI"
    const val AOD_KEY_FONTSTYLE = "AOD_KEY_FONTSTYLE"
    const val AOD_KEY_TEXTCOLOR = "AOD_KEY_TEXTCOLOR"

    const val AOD_KEY_BGCOLOR = "AOD_KEY_BGCOLOR"
    const val AOD_KEY_BGIMAGE = "AOD_KEY_BGIMAGE"
    const val AOD_KEY_BGIMAGEGALLERY = "AOD_KEY_BGIMAGEGALLERY"
    const val AOD_KEY_EDITTEXT = "AOD_KEY_EDITTEXT"
    const val AOD_KEY_GRAVITYPOSITION = "AOD_KEY_GRAVITYPOSITION"
    const val AOD_KEY_DATEFORMAT = "AOD_KEY_DATEFORMAT"

    const val AOD_KEY_THEME = "AOD_KEY_THEME"
    const val AOD_KEY_SUBTHEME = "AOD_KEY_SUBTHEME"
    const val INTENT_MODEL_FOR_DIGITALAODEDITOR = "INTENT_MODEL_FOR_DIGITALAODEDITOR"
    const val INTENT_MODEL_FOR_EMOJIAODEDITOR = "INTENT_MODEL_FOR_EMOJIAODEDITOR"
    const val INTENT_EMOJI_FROMCREATENEW = "INTENT_EMOJI_FROMCREATENEW"
    const val INTENT_MODEL_FOR_PREVIEWAOD = "INTENT_MODEL_FOR_PREVIEWAOD"
    const val INTENT_FRPMPREVIEWCLICK = "INTENT_FRPMPREVIEWCLICK"

    /**
     * These keys are spelled in lower case, with values identical to their names, unlike the
     * upper-case keys above.
     */
    const val is_from_dclock_default_bgColour = "is_from_dclock_default_bgColour"
    const val is_from_dclock_default_bgImage = "is_from_dclock_default_bgImage"
    const val is_from_dclock_default_bgImageGallery = "is_from_dclock_default_bgImageGallery"
    const val is_from_dclock_default_fontstyle  = "is_from_dclock_default_fontstyle"
    const val is_from_dclock_default_position = "is_from_dclock_default_position"
    const val is_from_dclock_defaultlayout = "is_from_dclock_defaultlayout"


    const val is_from_default_emoji = "is_from_default_emoji"
    const val is_from_default_textcolour = "is_from_default_textcolour"
    const val is_from_default_themepostion = "is_from_default_themepostion"
    const val is_from_eclock_defaultlayout = "is_from_eclock_defaultlayout"

    /**
     * These are plain minute counts from 0 to 60, not keys; each name encodes its number, so a
     * value and its name must change together.
     */
    const val VALUE_MINUTE0 = 0
    const val VALUE_MINUTE1 = 1
    const val VALUE_MINUTE2 = 2
    const val VALUE_MINUTE5 = 5
    const val VALUE_MINUTE10= 10
    const val VALUE_MINUTE15 = 15
    const val VALUE_MINUTE30 = 30
    const val VALUE_MINUTE60 = 60

    const val FROM_MAINAOD_EMOJI_STR = "FROM_MAINAOD_EMOJI_STR"
    const val FROM_MAINAOD_EMOJI_POSITION = "FROM_MAINAOD_EMOJI_POSITION"
    const val FROM_MAINAOD_EMOJI_BG = "FROM_MAINAOD_EMOJI_BG"
    const val FROM_MAINAOD_DIGITAL_POSITION  = "FROM_MAINAOD_DIGITAL_POSITION"

    const val WALL_X_POS = "WALL_X_POS"
    const val WALL_Y_POS = "WALL_Y_POS"


    const val ISFROMMYCREATION = "ISFROMMYCREATION"
    const val ISFROMMYCREATIONMODEL = "ISFROMMYCREATIONMODEL"

    /**
     * Unlike most of the keys, this value is lower case while the name is upper case, so match the
     * string, not the name, when looking it up.
     */
    const val DIGITAL_CLOCK_DATA = "digital_clock_data"
}
