/*
 * Room type converters that store a Date as its epoch-millisecond Long and back, passing null
 * through both ways.
 */
package com.evvitor.standalonepaymentterminal.db

import androidx.room.TypeConverter

import java.util.Date

class DateTypeConvert {
    @TypeConverter
    fun fromTimestamp(value: Long?) : Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?) : Long? {
        return date?.time
    }
}
