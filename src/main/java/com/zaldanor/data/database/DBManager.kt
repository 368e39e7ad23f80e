/*
 * Holds one app-wide Room database and its UserDao, each created lazily on first access and then
 * reused.
 */
package com.zaldanor.data.database

import android.content.Context
import androidx.room.Room
import com.zaldanor.base.BaseApplication
import com.zaldanor.data.database.dao.UserDao
import kotlin.LazyThreadSafetyMode

/**
 * @description 数据库管理器
 */
class DBManager private constructor() {

  /**
   * Built only when userDao is first read, so the application instance must exist by then.
   */
  private val database: AppDatabase by lazy {
    Room.databaseBuilder(
        BaseApplication.getInstance() as Context,
        AppDatabase::class.java, "pictureanimal.db"
    )
        .build()
  }

  // 类似于单例模式，外部可以直接调用 DBManager.instance 得到一个 DBManager对象
  companion object {
    val instance: DBManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      DBManager()
    }
  }

  val userDao: UserDao by lazy { database.userDao() }

}
