/*
 * Declares the Room database over three entity tables and exposes one accessor per DAO. Room
 * generates the implementation, and DATABASE_NAME gives the database a fixed name.
 */
package com.zalvabex.faceidpro.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zalvabex.faceidpro.data.local.dao.AppThemeDao
import com.zalvabex.faceidpro.data.local.dao.BatteryHistoryDao
import com.zalvabex.faceidpro.data.local.dao.BatteryHistoryReportDao
import com.zalvabex.faceidpro.data.local.dao.DigitalClockDao
import com.zalvabex.faceidpro.data.local.entity.BatteryHistory
import com.zalvabex.faceidpro.data.local.entity.BatteryHistoryReport
import com.zalvabex.faceidpro.data.local.entity.DigitalClockEntity

/**
 * At version 1 with no exported schema, changing any listed entity needs a version bump and a
 * migration, or Room fails when opening an existing database.
 */
@Database(
    entities = [DigitalClockEntity::class, BatteryHistory::class, BatteryHistoryReport::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun appThemeDao(): AppThemeDao

    abstract fun batteryHistoryDao(): BatteryHistoryDao

    abstract fun batteryReportDao(): BatteryHistoryReportDao

    abstract fun digitalClockDao(): DigitalClockDao

    companion object {
        const val DATABASE_NAME = "SuperXLock"
    }
}
