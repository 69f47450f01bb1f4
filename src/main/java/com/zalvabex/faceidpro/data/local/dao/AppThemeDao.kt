/*
 * Room data-access interface that declares no queries or writes.
 */
package com.zalvabex.faceidpro.data.local.dao

import androidx.room.Dao

@Dao
interface AppThemeDao
