package de.talrato.c24.base.crashreporting

/**
 * Severity of a crash report or breadcrumb, from most to least severe; the crash reporting
 * service maps each level to the reporter's own level.
 */
enum class CrashReportLevel {
    FATAL,
    ERROR,
    WARNING,
    INFO,
    DEBUG,
}
