/*
 * One battery reading. An id of 0 lets Room assign the key, and time defaults to the moment the
 * object is built.
 */
package com.zalvabex.faceidpro.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "battery_history")
data class BatteryHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val time: Long = System.currentTimeMillis(),
    val level: Int = 0,
)
