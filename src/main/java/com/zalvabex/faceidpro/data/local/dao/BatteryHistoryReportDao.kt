package com.zalvabex.faceidpro.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvabex.faceidpro.data.local.entity.BatteryHistoryReport

@Dao
interface BatteryHistoryReportDao {
    /** Removes the reports of the day that starts at [dayStart] and of every day before it. */
    @Query("DELETE FROM battery_history_report WHERE time < :dayStart + 86400000")
    suspend fun deleteItem(dayStart: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(report: BatteryHistoryReport)

    @Query("SELECT * FROM battery_history_report WHERE time BETWEEN :start AND :end ORDER BY time")
    fun findReport(start: Long, end: Long): List<BatteryHistoryReport>
}
