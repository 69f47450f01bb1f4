/*
 * Stores and reads daily battery reports through the report DAO. Each save also prunes older
 * reports, and each read asks for the range from the start to the end of one given day.
 */
package com.zalvabex.faceidpro.data.repository

import com.zalvabex.faceidpro.base.BaseRepo
import com.zalvabex.faceidpro.data.local.AppDatabase
import com.zalvabex.faceidpro.data.local.entity.BatteryHistoryReport
import com.zalvabex.faceidpro.util.DateTimeUtil
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BatteryHistoryReportRepo @Inject constructor(private val database: AppDatabase) :
    BaseRepo() {

    override fun getDatabase(): AppDatabase {
        return database
    }

    suspend fun save(report: BatteryHistoryReport) {
        database.batteryReportDao().apply {
            // The delete runs before the insert on every save and passes the start of the day
            // before yesterday; which rows go depends on the DAO's deleteItem query.
            deleteItem(DateTimeUtil.atStartOf(DateTimeUtil.getBeforeYesterday()))
            save(report)
        }
    }

    /**
     * This call does not suspend, unlike save, so it runs the DAO query on the calling thread.
     */
    fun getReportOf(day: Date): List<BatteryHistoryReport> {
        return database.batteryReportDao()
            .findReport(DateTimeUtil.atStartOf(day), DateTimeUtil.atEndOf(day))
    }
}
