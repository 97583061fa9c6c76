/*
 * Room database with one table of HomeData rows at schema version 1, reached through homeDao.
 */
package com.branoro.home.bean.base

import androidx.room.Database
import androidx.room.RoomDatabase
import app.home.dao.HomeDataDao
import com.branoro.home.bean.data.HomeData

@Database(
    entities = [HomeData::class],
    version = 1, exportSchema = false
)
abstract class HomeDatabase : RoomDatabase() {
    abstract fun homeDao(): HomeDataDao

}
