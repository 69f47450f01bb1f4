/*
 * Keeps the stored digital-clock records in step with DigitalClock models. Writes convert every
 * model with toEntity and pass the batch to the DAO in one call. Each read wraps a single DAO
 * query flow in a wrapper flow, which turns every emitted entity list back into models when it is
 * collected.
 */
package com.zalvabex.faceidpro.data.repository

import com.zalvabex.faceidpro.base.BaseRepo
import com.zalvabex.faceidpro.data.local.AppDatabase
import com.zalvabex.faceidpro.model.DigitalClock
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DigitalWPRepo @Inject constructor(
    private val database: AppDatabase
) : BaseRepo() {
    override fun getDatabase() = database

    /**
     * The constructor property is assigned before this initializer runs, so the DAO is obtained
     * once, from a database that is already set.
     */
    private val digitalClockDao = database.digitalClockDao()

    /**
     * An empty list is still passed to the DAO as an empty batch; the DAO decides what that does.
     */
    suspend fun save(digitalClocks: List<DigitalClock>) {
        digitalClockDao.save(digitalClocks.map { it.toEntity() })
    }

    suspend fun delete(digitalClocks: List<DigitalClock>) {
        digitalClockDao.delete(digitalClocks.map { it.toEntity() })
    }

    fun getOriginalDigitalWP(): Flow<List<DigitalClock>> {
        return OriginalDigitalWpFlow(digitalClockDao.getOriginalDigitalWP())
    }

    fun getOriginalEmojiWP(): Flow<List<DigitalClock>> {
        return OriginalEmojiWpFlow(digitalClockDao.getOriginalEmojiWP())
    }

    fun getMyDigitalWp(): Flow<List<DigitalClock>> {
        return MyDigitalWpFlow(digitalClockDao.getMyDigitalWp())
    }

    fun getMyEmojiWp(): Flow<List<DigitalClock>> {
        return MyEmojiWpFlow(digitalClockDao.getMyEmojiWp())
    }
}
