/*
 * Talks to the chat service over OkHttp with Gson, and both calls block the calling thread.
 * requestToken posts the account provider and returns the token field. send posts a message with
 * profile, assistant and account fields added, then streams the reply to a callback line by line.
 * One client and one Gson are shared by both calls.
 */
package com.welletia.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The chat web API. Its address is a setting (system property "ai.instructor.url"; by default the
 * stand-in server on this machine): POST v1/token gives a token, POST v1/chat answers a message
 * with its reply in parts, one MessageRequestResponse JSON per line, the last one with stream false.
 */
object ChatApi {
    private val gson = Gson()
    private val client = OkHttpClient()
    private val json = "application/json".toMediaType()

    /**
     * Read again on each access. Paths are appended by plain concatenation, so the value must end
     * with a slash: a base ending in api would give apiv1/token.
     */
    val baseUrl: String get() = System.getProperty("ai.instructor.url") ?: "http://127.0.0.1:8080/"

    /** Blocking; null when no token can be had. */
    fun requestToken(accountProvider: String): String? = try {
        val body = JsonObject().apply { addProperty("accountProvider", accountProvider) }.toString().toRequestBody(json)
        // A non-2xx answer or a body without token gives null; only IOException is caught, and it
        // also becomes null.
        client.newCall(Request.Builder().url(baseUrl + "v1/token").post(body).build()).execute().use { response ->
            if (!response.isSuccessful) null
            else gson.fromJson(response.body!!.string(), JsonObject::class.java).get("token")?.asString
        }
    } catch (e: IOException) {
        null
    }

    /** Blocking: sends [request] and hands each part of the reply to [onPart]; throws IOException on failure. */
    fun send(request: MessageRequestResponse, profile: String, assistantName: String, accountProvider: String,
             token: String, onPart: (MessageRequestResponse) -> Unit) {
        // The request must serialize to a JSON object, which then gets three extra fields.
        val body = gson.toJsonTree(request).asJsonObject.apply {
            addProperty("profile", profile)
            addProperty("assistantName", assistantName)
            addProperty("accountProvider", accountProvider)
        }.toString().toRequestBody(json)
        val call = Request.Builder().url(baseUrl + "v1/chat").header("Authorization", "Bearer $token").post(body).build()
        client.newCall(call).execute().use { response ->
            if (!response.isSuccessful) throw IOException("chat answered ${response.code}")
            val source = response.body!!.source()
            while (true) {
                // Lines are read until the body ends; blank ones are skipped, and each other line
                // goes to onPart in order, on the calling thread.
                val line = source.readUtf8Line() ?: break
                if (line.isNotBlank()) onPart(gson.fromJson(line, MessageRequestResponse::class.java))
            }
        }
    }
}
