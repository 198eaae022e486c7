// Stand-in for the AI instructor's chat web API (the real assistant can't be had): a small local HTTP
// server. POST v1/token gives a token; POST v1/chat (with that token) answers the message it got with a
// reply made from it, streamed word by word as MessageRequestResponse JSON lines, the last with stream false.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetSocketAddress
import java.util.UUID

class ChatServer private constructor(private val http: HttpServer) {
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"
    private val tokens = mutableSetOf<String>()

    fun stop() = http.stop(0)

    companion object {
        /** The reply to [message]; the test reads it too. */
        fun reply(message: String) = "You wrote: \"$message\". Well done! Try to say it once more in a longer sentence."

        /** port 0: a free port. */
        fun start(port: Int = 0): ChatServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = ChatServer(http)
            http.createContext("/v1/token") { ex ->
                val token = UUID.randomUUID().toString()
                synchronized(server.tokens) { server.tokens += token }
                val body = JSONObject().put("token", token).toString().toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            http.createContext("/v1/chat") { ex -> server.chat(ex) }
            http.start()
            return server
        }
    }

    private fun chat(ex: HttpExchange) {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (synchronized(tokens) { token !in tokens }) { ex.sendResponseHeaders(401, -1); ex.close(); return }
        val request = JSONObject(ex.requestBody.readBytes().toString(Charsets.UTF_8))
        val threadId = request.optString("threadId")
        ex.responseHeaders.add("Content-Type", "application/x-ndjson")
        ex.sendResponseHeaders(200, 0)   // chunked: the parts go out as they are written
        ex.responseBody.use { out ->
            val words = reply(request.optString("message")).split(" ")
            words.forEachIndexed { i, word ->
                val part = JSONObject().put("message", if (i == 0) word else " $word").put("threadId", threadId)
                    .put("timestamp", System.currentTimeMillis().toString()).put("stream", i < words.size - 1)
                out.write((part.toString() + "\n").toByteArray())
                out.flush()
                Thread.sleep(10)
            }
        }
    }
}
