// Stand-in for the book web API (the real server can't be had): a small local HTTP server serving
// GET v1/books?_p=&_l= (Book JSON), the EPUB of each book (built with epublib) and a cover JPEG;
// on the same base URL (RetrofitProvider's), GET v1/ls_bg_images and lock_screen_bg.zip of placeholder backgrounds.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import nl.siegmann.epublib.domain.Author
import nl.siegmann.epublib.domain.Book
import nl.siegmann.epublib.domain.Resource
import nl.siegmann.epublib.epub.EpubWriter
import org.json.JSONArray
import org.json.JSONObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

class BooksServer private constructor(private val http: HttpServer) {
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    fun stop() = http.stop(0)

    companion object {
        /** name to author of the served books. */
        val BOOKS = listOf(
            "The Small Garden" to "Anna Berg",
            "River Days" to "Tom Hale",
            "A Year of Words" to "Lena Moss",
        )

        fun start(port: Int = 8080): BooksServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = BooksServer(http)
            http.createContext("/v1/books") { ex ->
                val q = query(ex)
                val page = q["_p"]?.toIntOrNull() ?: 0
                val limit = q["_l"]?.toIntOrNull() ?: 20
                val arr = JSONArray()
                BOOKS.drop(page * limit).take(limit).forEach { (name, author) ->
                    arr.put(JSONObject().put("name", name).put("description", "A short book about $name.")
                        .put("author", author).put("about_author", "$author writes short books.")
                        .put("publishedDate", "2020").put("words", "1,000").put("language", "en")
                        .put("category", "Fiction").put("url", server.baseUrl + "files/" + enc(name) + ".epub")
                        .put("image", server.baseUrl + "files/" + enc(name) + ".jpeg"))
                }
                send(ex, "application/json", arr.toString().toByteArray())
            }
            http.createContext("/files/") { ex ->
                val file = URLDecoder.decode(ex.requestURI.rawPath.removePrefix("/files/"), "UTF-8")
                val name = file.substringBeforeLast('.')
                val author = BOOKS.firstOrNull { it.first == name }?.second
                when {
                    author == null -> { ex.sendResponseHeaders(404, -1); ex.close() }
                    file.endsWith(".epub") -> send(ex, "application/epub+zip", epub(name, author))
                    else -> send(ex, "image/jpeg", cover())
                }
            }
            http.createContext("/v1/ls_bg_images") { ex ->
                val arr = JSONArray().put(JSONObject().put("downloadUrl", server.baseUrl + "files/lock_screen_bg.zip"))
                send(ex, "application/json", arr.toString().toByteArray())
            }
            http.createContext("/files/lock_screen_bg.zip") { ex -> send(ex, "application/zip", backgrounds()) }
            http.start()
            return server
        }

        /** A two-chapter EPUB of the book. */
        fun epub(name: String, author: String): ByteArray {
            val book = Book()
            book.metadata.addTitle(name)
            val parts = author.split(" ", limit = 2)
            book.metadata.addAuthor(Author(parts[0], parts.getOrElse(1) { "" }))
            for (i in 1..2) {
                val html = "<html><body><h1>Chapter $i</h1><p>This is chapter $i of $name. " +
                    "The cat sat in the small garden and read a book.</p></body></html>"
                book.addSection("Chapter $i", Resource(html.toByteArray(), "chapter$i.html"))
            }
            return ByteArrayOutputStream().also { EpubWriter().write(book, it) }.toByteArray()
        }

        private fun cover(): ByteArray {
            val img = BufferedImage(8, 12, BufferedImage.TYPE_INT_RGB)
            return ByteArrayOutputStream().also { ImageIO.write(img, "jpeg", it) }.toByteArray()
        }

        /** Background ids of the lock-screen words (the asset tr_ls_words.json). */
        val BG_IDS = listOf("1", "2", "3", "4", "5")

        /** lock_screen_bg.zip: one small JPEG named <id>.jpg per background id. */
        private fun backgrounds(): ByteArray = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { zip ->
                BG_IDS.forEach { zip.putNextEntry(ZipEntry("$it.jpg")); zip.write(cover()); zip.closeEntry() }
            }
        }.toByteArray()

        private fun enc(s: String) = s.replace(" ", "%20")

        private fun query(ex: HttpExchange): Map<String, String> =
            (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

        private fun send(ex: HttpExchange, type: String, body: ByteArray) {
            ex.responseHeaders.add("Content-Type", type)
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
    }
}
