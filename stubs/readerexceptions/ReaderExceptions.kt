// Stand-in for the exceptions of the EPUB page reader library (not served), see stubs/bookreader.
package readerexceptions

class ReadException(message: String?) : Exception(message)

class EndOfBookException : Exception()
