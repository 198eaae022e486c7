/*
 * Builds one Retrofit with a Gson converter on first use and reuses it until baseUrl changes. The
 * setter and getRetrofit both lock on the object, so a rebuild cannot interleave with a URL
 * change. The setter clears the cached instance, so the next getRetrofit call builds against the
 * new URL.
 */
package network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit for the lessons API (db/api/Api); the base URL is set here alone. */
object ApiClient {

    /**
     * The real server can't be had, so this points at a local stand-in by default. The system
     * property "lessons.api.url" overrides it; a change applies to Retrofits made afterwards.
     */
    var baseUrl: String = System.getProperty("lessons.api.url") ?: "http://127.0.0.1:8080/"
        @Synchronized set(value) {
            field = value
            retrofit = null
        }

    private var retrofit: Retrofit? = null

    @Synchronized
    fun getRetrofit(): Retrofit {
        return retrofit ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .also { retrofit = it }
    }
}
