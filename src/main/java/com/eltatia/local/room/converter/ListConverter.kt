/*
 * Lets Room store a List<String> in one column as JSON array text; an empty list is stored as
 * "[]".
 */
package com.eltatia.local.room.converter

import androidx.room.TypeConverter

import org.json.JSONArray

class ListConverter {
    @TypeConverter
    fun fromString(value: String): List<String> {
        // Text that is not a JSON array throws JSONException, and getString turns non-string
        // elements into text, so 1 becomes "1".
        val jsonArray: JSONArray = JSONArray(value)
        val list: MutableList<String> = mutableListOf()
        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.getString(i))
        }
        return list
    }

    @TypeConverter
    fun fromList(list: List<String>): String {
        return JSONArray(list).toString()
    }
}
