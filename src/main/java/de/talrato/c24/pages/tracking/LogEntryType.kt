package de.talrato.c24.pages.tracking

/**
 * Kind of a debug log entry: a plain logcat line, or an HTTP call with request and response data.
 */
enum class LogEntryType {
    BASE,
    HTTP,
}
