/*
 * Declares the Retrofit endpoints: a book list fetched one page at a time as an RxJava Single, and
 * a streamed download of any absolute URL as a raw response body.
 */
package com.talritra.remote

import com.talritra.model.Book
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {
    @GET("v1/books")
    fun getBooks(
        @Query("_p") page: Int,
        @Query("_l") limit: Int
    ): Single<List<Book>>

    @Streaming
    @GET
    fun downloadUrl(@Url url: String): Call<ResponseBody>
}
