/*
 * Reads lessons.json once at start and answers each request from that copy, keeping the lessons or
 * quiz entries whose category and level equal the query values exactly; omitting either value
 * yields an empty array.
 */
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the lessons web API (db/api/Api: GET v1/lessons and v1/quiz, ?category=&level=),
 * whose real server can't be had. It serves the words and quizzes of lessons.json beside it
 * (on the class path) that match the category and level, on 127.0.0.1 at a free port.
 */
class LessonsServer private constructor(private val http: HttpServer) {

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    fun stop() = http.stop(0)

    companion object {
        /** Starts the server and points the app at it through the system property lessons.api.url. */
        @JvmStatic
        fun start(): LessonsServer {
            val text = LessonsServer::class.java.classLoader.getResource("server/lessons.json")!!.readText()
            val data = JsonParser.parseString(text).asJsonObject
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            for ((path, key) in listOf("/v1/lessons" to "lessons", "/v1/quiz" to "quiz")) {
                http.createContext(path) { exchange ->
                    val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
                        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
                    val items = data.getAsJsonArray(key).map { it.asJsonObject }.filter { item: JsonObject ->
                        item["category"].asString == query["category"] && item["level"].asString == query["level"]
                    }
                    val body = items.toString().toByteArray()
                    exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
            }
            http.start()
            return LessonsServer(http).also { System.setProperty("lessons.api.url", it.url) }
        }

        /** Runs the server alone until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            println("lessons server at " + start().url)
        }
    }
}
