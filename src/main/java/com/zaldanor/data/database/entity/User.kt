/*
 * One row of the users table, keyed by userId in column id; Date and List<Int> properties pass
 * through Converters.
 */
package com.zaldanor.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * @description 数据表User
 */
@Entity(tableName = "users")
class User {

  @PrimaryKey
  @ColumnInfo(name = "id")
  var userId: Long = 0

  @ColumnInfo                                      // 省略名称时，以 字段属性一致
  var role: String? = null

  @ColumnInfo
  var cid: String? = null

  @ColumnInfo
  var nickname: String? = null

  @ColumnInfo
  var phone: String? = null

  @ColumnInfo
  var sex: Int = 0

  @ColumnInfo
  var status: Int = 0

  /**
   * Kept as JSON text like "[1,2]"; null stays null.
   */
  @ColumnInfo
  var privileges: List<Int>? = null

  @ColumnInfo
  var birthday: Date? = null       // 有类型转换器处理

  @ColumnInfo(name = "head_img_url")
  var headImgUrl: String? = null

  @ColumnInfo(name = "background_url")
  var backgroundUrl: String? = null

  @ColumnInfo(name = "contact_email")
  var contactEmail: String? = null

  @ColumnInfo(name = "limit_identify_count")
  var limitIdentifyCount: Int = 0

  @ColumnInfo(name = "device_type")
  var deviceType: Int = 0

  @ColumnInfo(name = "is_vip")
  var isVip: Boolean = false

  @ColumnInfo(name = "is_new_user")
  var isNewUser: Boolean = false

  /**
   * Nullable, unlike the other Int columns, so a missing value is kept distinct from 0.
   */
  @ColumnInfo(name = "payment_product_type")
  var paymentProductType: Int? = null

  @ColumnInfo(name = "auto_renewing")
  var autoRenewing: Boolean = false

  /**
   * Stored as epoch milliseconds via dateToLong, as birthday is.
   */
  @ColumnInfo(name = "end_at")
  var endAt: Date? = null

}
