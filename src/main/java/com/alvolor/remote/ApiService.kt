/*
 * Retrofit endpoint that fetches a list of background image download entries.
 */
package com.alvolor.remote

import retrofit2.Call
import retrofit2.http.GET

interface ApiService {
    @GET("v1/ls_bg_images")
    fun getUrl(): Call<List<DownloadModel>>
}
