/*
 * Models one edge-colour entry that Gson reads from JSON through its SerializedName keys. It turns
 * up to four hex strings into exactly seven parsed colour ints, and the companion supplies a fixed
 * seven-colour fallback.
 */
package com.zalvabex.faceidpro.model

import android.graphics.Color
import com.google.gson.annotations.SerializedName

data class EdgeColor(
    @SerializedName("image_id")
    val imageId: String,
    @SerializedName("image_title")
    val imageTitle: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("edgecolor_hexcode1")
    val hexColor1: String,
    @SerializedName("edgecolor_hexcode2")
    val hexColor2: String,
    @SerializedName("edgecolor_hexcode3")
    val hexColor3: String,
    @SerializedName("edgecolor_hexcode4")
    val hexColor4: String
) {
    /**
     * Skips empty hex strings, then cycles through the kept ones. At least one must be non-empty,
     * or colorList[0] throws.
     */
    fun getColorIntArray(): IntArray {
        val colorList = mutableListOf<String>()
        if (hexColor1.isNotEmpty()) {
            colorList.add(hexColor1)
        }
        if (hexColor2.isNotEmpty()) {
            colorList.add(hexColor2)
        }
        if (hexColor3.isNotEmpty()) {
            colorList.add(hexColor3)
        }
        if (hexColor4.isNotEmpty()) {
            colorList.add(hexColor4)
        }
        // Repeat the given colors until there are seven of them
        var i = 0
        // For example, hexColor1 = A and hexColor3 = B, with the others empty, yield A, B, A, B,
        // A, B, A.
        while (colorList.size < 7) {
            colorList.add(element = colorList[i])
            i += 1
        }
        // Color.parseColor throws IllegalArgumentException for any string it cannot parse.
        return colorList.map { Color.parseColor(it) }.toIntArray()
    }
    companion object {

        /**
         * Always returns seven colours whose first and last entries are equal.
         */
        fun getDefaultColorIntArray(): IntArray {
            val colorList = mutableListOf<String>()
            colorList.add("#EB1111")
            colorList.add("#11EB37")
            colorList.add("#EBDA11")
            colorList.add("#11D6EB")
            colorList.add("#EB11DA")
            colorList.add("#1A11EB")
            colorList.add("#EB1111")
            return colorList.map { Color.parseColor(it) }.toIntArray()
        }
    }
}
