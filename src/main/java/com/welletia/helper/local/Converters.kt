/*
 * Maps model fields to and from the text stored in the database; each pair must round-trip, so a
 * value written by a from function reads back equal through its to partner.
 */
package com.welletia.helper.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.welletia.model.Country
import com.welletia.model.Instructor
import com.welletia.model.Message

/** Column forms of the non-primitive fields: a country by its language code, an instructor by name, a message as JSON. */
object Converters {
    /**
     * One Gson instance serves both message directions.
     */
    private val gson = Gson()

    @JvmStatic @TypeConverter fun fromCountry(country: Country): String = country.lng
    @JvmStatic @TypeConverter fun toCountry(lng: String): Country = Country.getByLanguage(lng)
    @JvmStatic @TypeConverter fun fromInstructor(instructor: Instructor): String = instructor.name
    @JvmStatic @TypeConverter fun toInstructor(name: String): Instructor = Instructor.valueOf(name)
    @JvmStatic @TypeConverter fun fromMessage(message: Message?): String? = message?.let { gson.toJson(it) }
    @JvmStatic @TypeConverter fun toMessage(json: String?): Message? = json?.let { gson.fromJson(it, Message::class.java) }
}
