package com.zaldanor.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * @description 将Date对象转为long类型，便于持久化存储
 */
class Converters {

  @TypeConverter
  fun longToDate(value: Long?): Date? {
    // A null column value stays null instead of becoming the epoch date.
    return if (value != null) {
      Date(value)
    } else null
  }

  /* * * * 如下分别是：Date转long、String转List<Int>、List<Int>转String * * * */

  @TypeConverter
  fun dateToLong(date: Date?): Long? {
    return date?.time
  }

  @TypeConverter
  fun stringToIntList(value: String?): List<Int>? {
    val listType = object : TypeToken<List<Int>>() {}.type
    // Expects a JSON array such as "[1,2]"; a null string gives null, a malformed one is not
    // handled here.
    return Gson().fromJson<List<Int>>(value, listType)
  }

  @TypeConverter
  fun intListToString(value: List<Int>?): String? {
    return value?.let { Gson().toJson(it) }
  }

}
