/*
 * Maps zero-based indexes to layout resources for four sets of clock faces: digital and emoji,
 * each in a full-size form and a list-thumbnail form. Each full-size enum lists its layouts in the
 * same order as its thumbnail enum, so one index picks matching faces in both. getLayoutId reads
 * the entry at that ordinal from values().
 */
package com.zalvabex.faceidpro.model

import com.zalvabex.faceidpro.R

/** The digital clock faces, full size: index = theme position - 1. */
enum class WallpaperDigitalTemp(val layoutResId: Int) {
    LAYOUT_1(R.layout.wall_templayout1), LAYOUT_2(R.layout.wall_templayout2), LAYOUT_3(R.layout.wall_templayout3),
    LAYOUT_4(R.layout.wall_templayout4), LAYOUT_5(R.layout.wall_templayout5), LAYOUT_6(R.layout.wall_templayout6),
    LAYOUT_7(R.layout.wall_templayout7), LAYOUT_8(R.layout.wall_templayout8), LAYOUT_9(R.layout.wall_templayout9),
    LAYOUT_9A(R.layout.wall_templayout9a), LAYOUT_9B(R.layout.wall_templayout9b);

    companion object {
        /**
         * Valid indexes are 0 to 10; for example, index 9 gives LAYOUT_9A, and 11 or a negative
         * index throws ArrayIndexOutOfBoundsException.
         */
        fun getLayoutId(index: Int): Int = values()[index].layoutResId
    }
}

/** The emoji clock faces, full size: index = theme position - 71. */
enum class EmojiWPDigitalTemp(val layoutResId: Int) {
    LAYOUT_1(R.layout.wall_tempemojilayout1), LAYOUT_2(R.layout.wall_tempemojilayout2),
    LAYOUT_3(R.layout.wall_tempemojilayout3), LAYOUT_4(R.layout.wall_tempemojilayout4),
    LAYOUT_5(R.layout.wall_tempemojilayout5), LAYOUT_6(R.layout.wall_tempemojilayout6),
    LAYOUT_7(R.layout.wall_tempemojilayout7), LAYOUT_8(R.layout.wall_tempemojilayout8),
    LAYOUT_9(R.layout.wall_tempemojilayout9), LAYOUT_9A(R.layout.wall_tempemojilayout9a);

    companion object {
        /**
         * Valid indexes are 0 to 9, one fewer than the digital set, which also has LAYOUT_9B.
         */
        fun getLayoutId(index: Int): Int = values()[index].layoutResId
    }
}

/** The digital clock faces as list thumbnails: index = theme position - 1. */
enum class WallpaperDigitalItem(val layoutResId: Int) {
    LAYOUT_1(R.layout.wall_temp_adapterlayout1), LAYOUT_2(R.layout.wall_temp_adapterlayout2),
    LAYOUT_3(R.layout.wall_temp_adapterlayout3), LAYOUT_4(R.layout.wall_temp_adapterlayout4),
    LAYOUT_5(R.layout.wall_temp_adapterlayout5), LAYOUT_6(R.layout.wall_temp_adapterlayout6),
    LAYOUT_7(R.layout.wall_temp_adapterlayout7), LAYOUT_8(R.layout.wall_temp_adapterlayout8),
    LAYOUT_9(R.layout.wall_temp_adapterlayout9), LAYOUT_9A(R.layout.wall_temp_adapterlayout9a),
    LAYOUT_9B(R.layout.wall_temp_adapterlayout9b);

    companion object {
        /**
         * This enum must match WallpaperDigitalTemp in length and order, or a thumbnail would open
         * a different full-size face.
         */
        fun getLayoutId(index: Int): Int = values()[index].layoutResId
    }
}

/** The emoji clock faces as list thumbnails: index = theme position - 71. */
enum class EmojiWPDigitalItem(val layoutResId: Int) {
    LAYOUT_1(R.layout.wall_temp_emojiadapterlayout1), LAYOUT_2(R.layout.wall_temp_emojiadapterlayout2),
    LAYOUT_3(R.layout.wall_temp_emojiadapterlayout3), LAYOUT_4(R.layout.wall_temp_emojiadapterlayout4),
    LAYOUT_5(R.layout.wall_temp_emojiadapterlayout5), LAYOUT_6(R.layout.wall_temp_emojiadapterlayout6),
    LAYOUT_7(R.layout.wall_temp_emojiadapterlayout7), LAYOUT_8(R.layout.wall_temp_emojiadapterlayout8),
    LAYOUT_9(R.layout.wall_temp_emojiadapterlayout9), LAYOUT_9A(R.layout.wall_temp_emojiadapterlayout9a);

    companion object {
        /**
         * The range is 0 to 9, as in EmojiWPDigitalTemp; under the rule above, theme position 80
         * gives index 9, which is LAYOUT_9A.
         */
        fun getLayoutId(index: Int): Int = values()[index].layoutResId
    }
}
