/*
 * Retrofit service with two GET endpoints that fetch lesson words and quiz questions, with
 * category and level sent as query parameters, each returned as an unexecuted Call.
 */
package com.landelor.languagelearning.app2022.db.api

import com.landelor.languagelearning.app2022.model.tables.Quiz
import com.landelor.languagelearning.app2022.model.tables.Words

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface Api {

    @GET("v1/lessons")
    fun getLessons(@Query("category") category : String,@Query("level") level : String):Call<List<Words?>?>

    @GET("v1/quiz")
    fun getQuiz(@Query("category") category: String, @Query("level") level: String) : Call<List<Quiz?>?>
}
