/*
 * Wraps a flow of entity lists so that callers see DigitalClock lists. Each collect delegates to
 * the wrapped flow with a fresh OriginalDigitalWpCollector, which performs the conversion on every
 * emission.
 */
package com.zalvabex.faceidpro.data.repository

import com.zalvabex.faceidpro.data.local.entity.DigitalClockEntity
import com.zalvabex.faceidpro.model.DigitalClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OriginalDigitalWpFlow(private val flow: Flow<List<DigitalClockEntity>>) :
    Flow<List<DigitalClock>> {
    override suspend fun collect(collector: FlowCollector<List<DigitalClock>>) =
        flow.collect(OriginalDigitalWpCollector(collector))
}
