// Stand-in for the EPUB page reader library (not served): reads the book with epublib and cuts each spine section's HTML body into pages of at most maxPageLength characters at block ends.
package bookreader

import nl.siegmann.epublib.epub.EpubReader
import readerexceptions.EndOfBookException
import readerexceptions.ReadException
import java.io.FileInputStream

enum class ContentMode { INCLUDE, OMIT }

class BookReader {
    class Page(val content: String)

    private var maxPageLength = 1000
    private var pages: List<String>? = null

    fun setMaxPageLength(length: Int) { maxPageLength = length }
    fun setContentMode(mode: ContentMode) {}
    fun setTextEnabled(enabled: Boolean) {}
    fun setCompactEnabled(enabled: Boolean) {}

    fun open(path: String) {
        val book = try {
            FileInputStream(path).use { EpubReader().readEpub(it) }
        } catch (e: Exception) {
            throw ReadException(e.toString())
        }
        pages = book.spine.spineReferences.flatMap { ref ->
            val html = String(ref.resource.data, Charsets.UTF_8)
            val body = html.split(Regex("<body[^>]*>")).getOrElse(1) { html }.substringBefore("</body>")
            // blocks end at a closing tag of a heading, paragraph or div
            val blocks = body.split(Regex("(?<=</(?:p|h[1-6]|div)>)")).filter { it.isNotBlank() }
            val out = mutableListOf<StringBuilder>()
            blocks.forEach { block ->
                if (out.isEmpty() || out.last().length + block.length > maxPageLength) out.add(StringBuilder())
                out.last().append(block)
            }
            out.map { "<html><body>$it</body></html>" }
        }
    }

    /** Throws NullPointerException before open, ReadException for a negative index, EndOfBookException past the last page. */
    fun readPage(index: Int): Page {
        val all = pages!!
        if (index < 0) throw ReadException("page $index")
        if (index >= all.size) throw EndOfBookException()
        return Page(all[index])
    }
}
