/*
 * Room operations on the users table; update and delete find rows by primary key id.
 */
package com.zaldanor.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaldanor.data.database.entity.User

/**
 * @description 数据表User 操作接口
 */
@Dao
interface UserDao {

  /**
   * With REPLACE, inserting a user whose id already exists replaces the stored row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertUsers(vararg users: User)

  @Update
  fun updateUsers(vararg users: User)

  @Query("SELECT * FROM users WHERE id = :id")
  fun getUserById(id: Long): User

  @Delete
  fun deleteUsers(vararg users: User)

}
