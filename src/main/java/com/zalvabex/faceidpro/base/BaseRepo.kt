/*
 * Base for repositories, each of which must hand out the AppDatabase.
 */
package com.zalvabex.faceidpro.base

import com.zalvabex.faceidpro.data.local.AppDatabase

abstract class BaseRepo {
    abstract fun getDatabase(): AppDatabase
}
