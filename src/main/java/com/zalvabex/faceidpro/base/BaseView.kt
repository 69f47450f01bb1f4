package com.zalvabex.faceidpro.base

/**
 * The steps every screen runs, in this order, once its view exists.
 */
interface BaseView {
    fun initializeViews() {}
    fun initializeComponents() {}
    fun registerListeners() {}
    fun initializeData() {}
}
