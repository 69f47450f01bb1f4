/*
 * Singleton repository over the battery history DAO: reads come back as a Flow from findAll, and
 * writes go through a suspending save.
 */
package com.zalvabex.faceidpro.data.repository

import com.zalvabex.faceidpro.base.BaseRepo
import com.zalvabex.faceidpro.data.local.AppDatabase
import com.zalvabex.faceidpro.data.local.entity.BatteryHistory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class BatteryHistoryRepo @Inject constructor(private val database: AppDatabase) : BaseRepo() {
    /**
     * Hands the injected database to BaseRepo.
     */
    override fun getDatabase(): AppDatabase {
        return database
    }

    fun getHistories(): Flow<List<BatteryHistory>> =
        database.batteryHistoryDao().findAll()

    suspend fun save(batteryHistory: BatteryHistory) {
        database.batteryHistoryDao().save(batteryHistory)
    }


}
