/*
 * Exercises DigitalWPRepo and BatteryHistoryReportRepo against the database from
 * NetworkModule.provideDatabase, reading Flow results with first() inside runBlocking. The first
 * test checks how saved clocks are split into lists, replaced by id and deleted. The second checks
 * that saving a battery report removes the reports of older days.
 */
package com.zalvabex.faceidpro.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalvabex.faceidpro.data.local.entity.BatteryHistoryReport
import com.zalvabex.faceidpro.data.repository.BatteryHistoryReportRepo
import com.zalvabex.faceidpro.data.repository.DigitalWPRepo
import com.zalvabex.faceidpro.di.NetworkModule
import com.zalvabex.faceidpro.model.DigitalClock
import com.zalvabex.faceidpro.util.DateTimeUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private val database = NetworkModule.provideDatabase(ApplicationProvider.getApplicationContext<Application>())

    /**
     * Sets only the fields that decide which list a clock lands in and its order there.
     */
    private fun clock(id: String, original: Boolean, wallpaper: Boolean, emoji: String?, theme: Int) =
        DigitalClock(id = id, dIsFromOriginal = original, dIsWallpaper = wallpaper, dEmojiImage = emoji, dThemePosition = theme)

    @Test
    fun digitalWallpapersAreSavedSplitIntoFourListsAndDeletedById() = runBlocking {
        val repo = DigitalWPRepo(database)
        // Expected split: original wallpapers without an emoji and original wallpapers with one,
        // each ordered by theme (o1 at 1 before o2 at 2, e1 at 3 before e2 at 5). Own clocks are
        // split by whether they have an emoji. "hidden", original but not a wallpaper, appears in
        // no list.
        repo.save(
            listOf(
                clock("o2", true, true, null, 2), clock("o1", true, true, null, 1),
                clock("hidden", true, false, null, 0), clock("e2", true, true, "e.png", 5),
                clock("e1", true, true, "e.png", 3), clock("m1", false, false, null, 0),
                clock("me1", false, true, "e.png", 0),
            )
        )
        assertEquals(listOf("o1", "o2"), repo.getOriginalDigitalWP().first().map { it.id })
        assertEquals(listOf("e1", "e2"), repo.getOriginalEmojiWP().first().map { it.id })
        assertEquals(listOf("m1"), repo.getMyDigitalWp().first().map { it.id })
        assertEquals(listOf("me1"), repo.getMyEmojiWp().first().map { it.id })

        // saving the same id again replaces the row; delete matches on the id alone
        repo.save(listOf(clock("m1", false, false, null, 0).copy(dLabel = "mine")))
        assertEquals("mine", repo.getMyDigitalWp().first().single().dLabel)
        // A clock with only the id set is enough to delete the row.
        repo.delete(listOf(DigitalClock(id = "o1")))
        assertEquals(listOf("o2"), repo.getOriginalDigitalWP().first().map { it.id })
    }

    @Test
    fun savingAReportDeletesTheReportsOfTheDayBeforeYesterdayAndOlder() = runBlocking {
        val repo = BatteryHistoryReportRepo(database)
        // One day is 86,400,000 ms.
        val day = 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        val threeDaysAgo = BatteryHistoryReport(time = now - 3 * day)
        // One second past midnight keeps each report inside its day.
        val beforeYesterday = BatteryHistoryReport(time = DateTimeUtil.atStartOf(DateTimeUtil.getBeforeYesterday()) + 1000)
        val yesterday = BatteryHistoryReport(time = DateTimeUtil.atStartOf(Date(now - day)) + 1000)
        // Written straight through the DAO, so no purge runs while seeding.
        database.batteryReportDao().save(threeDaysAgo)
        database.batteryReportDao().save(beforeYesterday)
        database.batteryReportDao().save(yesterday)

        // Saving today's report is what triggers the purge.
        repo.save(BatteryHistoryReport(time = now))

        assertEquals(emptyList<BatteryHistoryReport>(), repo.getReportOf(Date(now - 3 * day)))
        assertEquals(emptyList<BatteryHistoryReport>(), repo.getReportOf(DateTimeUtil.getBeforeYesterday()))
        // Only yesterday's and today's reports survive.
        assertEquals(listOf(yesterday.time), repo.getReportOf(Date(now - day)).map { it.time })
        assertEquals(listOf(now), repo.getReportOf(Date(now)).map { it.time })
    }
}
