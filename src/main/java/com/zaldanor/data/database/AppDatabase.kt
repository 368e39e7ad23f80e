package com.zaldanor.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zaldanor.data.database.dao.UserDao
import com.zaldanor.data.database.entity.User

/**
 * @description 数据库
 */
@Database(entities = [User::class], version = 1)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

  // 获取User的操作方法
  abstract fun userDao(): UserDao

}
