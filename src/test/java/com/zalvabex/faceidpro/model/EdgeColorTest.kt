/*
 * Checks EdgeColor.getColorIntArray: the non-empty codes among the last four arguments repeat in
 * order to fill seven entries. Red, green and blue become red, green, blue, red, green, blue, red,
 * and a single blue fills all seven.
 */
package com.zalvabex.faceidpro.model

import android.graphics.Color
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EdgeColorTest {
    @Test
    fun givenCodesCycleToSevenColoursAndEmptyCodesAreLeftOut() {
        val red = Color.parseColor("#FF0000")
        val green = Color.parseColor("#00FF00")
        val blue = Color.parseColor("#0000FF")
        val colors = EdgeColor("1", "t", "u", "#FF0000", "", "#00FF00", "#0000FF").getColorIntArray()
        assertArrayEquals(intArrayOf(red, green, blue, red, green, blue, red), colors)
        val one = EdgeColor("1", "t", "u", "", "", "", "#0000FF").getColorIntArray()
        assertArrayEquals(IntArray(7) { blue }, one)
    }
}
