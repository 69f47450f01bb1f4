/*
 * Sits between an entity-list flow and a DigitalClock-list collector. Each emitted list is
 * converted element by element with toModel and passed on, so an empty list arrives as an empty
 * list.
 */
package com.zalvabex.faceidpro.data.repository

import com.zalvabex.faceidpro.data.local.entity.DigitalClockEntity
import com.zalvabex.faceidpro.model.DigitalClock
import kotlinx.coroutines.flow.FlowCollector

class MyDigitalWpCollector(private val collector: FlowCollector<List<DigitalClock>>) :
    FlowCollector<List<DigitalClockEntity>> {
    override suspend fun emit(value: List<DigitalClockEntity>) {
        collector.emit(value.map { it.toModel() })
    }
}
