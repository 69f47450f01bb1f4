/*
 * Room access to battery_history. findAll emits every reading oldest first and emits again
 * whenever the table changes. save inserts a reading, replacing any row with the same id.
 */
package com.zalvabex.faceidpro.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvabex.faceidpro.data.local.entity.BatteryHistory
import kotlinx.coroutines.flow.Flow

@Dao
interface BatteryHistoryDao {
    @Query("SELECT * FROM battery_history ORDER BY time")
    fun findAll(): Flow<List<BatteryHistory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(batteryHistory: BatteryHistory)
}
