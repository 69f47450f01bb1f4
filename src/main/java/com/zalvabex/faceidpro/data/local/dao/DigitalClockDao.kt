/*
 * Room access to digital_clock. Saves replace rows whose primary key already exists, and deletes
 * match rows by primary key. The four queries split rows by dIsFromOriginal and by whether
 * dEmojiImage is set. Each returned Flow emits again whenever the table changes.
 */
package com.zalvabex.faceidpro.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvabex.faceidpro.data.local.entity.DigitalClockEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DigitalClockDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(digitalClockEntity: DigitalClockEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(digitalClockEntities: List<DigitalClockEntity>)

    @Delete
    suspend fun delete(digitalClockEntity: DigitalClockEntity)

    @Delete
    suspend fun delete(digitalClockEntities: List<DigitalClockEntity>)

    /**
     * Room stores booleans as 1 and 0, so these are the original wallpaper rows without an emoji,
     * in theme position order.
     */
    @Query("""
        SELECT * 
        FROM digital_clock 
        WHERE dIsFromOriginal = 1 
            AND dIsWallpaper = 1
            AND dEmojiImage IS NULL
        ORDER BY dThemePosition
    """)
    fun getOriginalDigitalWP(): Flow<List<DigitalClockEntity>>

    @Query("""
        SELECT * 
        FROM digital_clock 
        WHERE dIsFromOriginal = 1 
            AND dIsWallpaper = 1
            AND dEmojiImage IS NOT NULL
        ORDER BY dThemePosition
    """)
    fun getOriginalEmojiWP(): Flow<List<DigitalClockEntity>>

    /**
     * Unlike the original queries, this one and the next do not filter on dIsWallpaper and have no
     * ORDER BY, so their row order is whatever SQLite returns.
     */
    @Query("""
        SELECT *
        FROM digital_clock
        WHERE dIsFromOriginal = 0
            AND dEmojiImage IS NULL
        """)
    fun getMyDigitalWp(): Flow<List<DigitalClockEntity>>

    @Query("""
        SELECT *
        FROM digital_clock
        WHERE dIsFromOriginal = 0
            AND dEmojiImage IS NOT NULL
        """)
    fun getMyEmojiWp(): Flow<List<DigitalClockEntity>>
}
