/*
 * An exception type that the builder fills with a fingerprint, details and a level before
 * reporting, and whose fingerprint is exposed as its collected errors. A throwable is wrapped as
 * the cause. A message-only instance gets an extra top stack frame, taken from the first frame
 * belonging to a class prefixed by CrashReporter, or else a placeholder.
 */
package de.talrato.c24.base.crashreporting

internal class ManagedException : Throwable, CrashReporter.ErrorCollector {
    constructor(reporter: CrashReportingImpl, tr: Throwable?) : super(tr)
    constructor(reporter: CrashReportingImpl, message: String?) : super(message) {
        val stack = stackTrace
        if (cause == null && message != null) {
            // Put the first frame of the crash reporter (or a placeholder) on top of the stack
            val newStack = arrayOfNulls<StackTraceElement>(stack.size + 1)
            // Example: a 3-frame stack becomes 4 frames. Index 0 is the first frame whose class
            // name starts with CrashReporter's canonical name (nested or same-prefixed classes
            // also match), or else a placeholder named after the message, and the original frames
            // shift down by one.
            for (i in newStack.indices) {
                newStack[i] = if (i == 0) {
                    var crashPrinterElement: StackTraceElement? = null
                    val klassName: String? = CrashReporter::class.java.canonicalName
                    for (e in stack) {
                        if (klassName != null) {
                            if (e.className.startsWith(klassName)) {
                                crashPrinterElement = e
                                break
                            }
                        }
                    }
                    crashPrinterElement ?: StackTraceElement("ManagedException", message, "NO_FILE", 0)
                } else {
                    stack[i - 1]
                }
            }
            // requireNoNulls holds here because the loop fills every index.
            stackTrace = newStack.requireNoNulls()
        }
    }

    var fingerprint: Set<String?>? = null
    override fun getCollectedErrors(): Collection<String?>? {
        return fingerprint
    }

    var details: String? = null
    /**
     * Defaults to ERROR when the builder sets no level.
     */
    var logLevel: CrashReportLevel = CrashReportLevel.ERROR
}
