/*
 * Builds one shared Retrofit instance on the first request and returns that same instance
 * afterwards. Its OkHttp client runs QueryInterceptor, which adds a fixed header to every outgoing
 * request. Responses are parsed with Gson, and the RxJava3 adapter lets Api methods return Rx
 * types such as Single.
 */
package app.belrirex

import app.permissions.StringLookup
import app.util.ResourceStrings
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {

    class QueryInterceptor(
        private val name: String,
        private val value: String
    ) : Interceptor {

        /**
         * The name and value pair is added as a request header on a rebuilt copy of the request,
         * leaving the URL unchanged.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val newRequest = chain.request()
                .newBuilder()
                .addHeader(name, value)
                .build()
            return chain.proceed(newRequest)
        }
    }

    private var retrofit: Retrofit? = null

    private fun createClient(name: String, value: String): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(RetrofitProvider.QueryInterceptor(name, value))
        return builder.build()
    }

    /**
     * The defaults take the base URL from StringLookup and send the header projectId with the
     * value from ResourceStrings.
     */
    private fun createRetrofit(
        baseUrl: String = StringLookup.getValue(),
        queryName: String = "projectId",
        queryValue: String = ResourceStrings.value
    ): Retrofit {
        val client = createClient(queryName, queryValue)
        val gson = GsonBuilder().create()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
        return retrofit
    }


    fun getRetrofit(): Retrofit {
        if (retrofit == null) {
            retrofit = createRetrofit()
        }
        return retrofit!!
    }
}
