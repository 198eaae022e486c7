package logging

/** Log levels for LogManager, most verbose first. */
enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, NONE }
