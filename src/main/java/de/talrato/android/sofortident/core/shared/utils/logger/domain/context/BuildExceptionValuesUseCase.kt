/*
 * Turns a throwable and its chain of causes into a JSON object whose "values" array holds one
 * entry per throwable, each with type, package, message, stack frames and a fixed mechanism marked
 * as handled.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.context

import javax.inject.Inject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class BuildExceptionValuesUseCase @Inject constructor() {

    private fun getExceptionData(exception: Throwable): JsonElement {
        // stackTrace lists the throw site first, so reversing puts the outermost call first and
        // the throwing frame last.
        val frames = exception.stackTrace.reversed().map { stackTraceElement ->
            buildJsonObject {
                put("module", stackTraceElement.className)
                // fileName may be null, which is stored as JSON null; the same value is written
                // again under abs_path.
                put("filename", stackTraceElement.fileName)
                put("function", stackTraceElement.methodName)
                put("lineno", stackTraceElement.lineNumber)
                put("abs_path", stackTraceElement.fileName)
            }
        }

        return buildJsonObject {
            put("type", exception::class.simpleName)
            // Drops the simple name from the qualified one, e.g. java.lang.IllegalStateException
            // gives "java.lang".
            put("module", exception::class.qualifiedName?.substringBeforeLast('.').toString())
            put("value", exception.localizedMessage)
            put("stacktrace", buildJsonObject { put("frames", JsonArray(frames)) })
            put(
                "mechanism",
                buildJsonObject {
                    put("type", "SofortIdent error handler")
                    put("handled", true)
                }
            )
        }
    }

    fun launch(throwable: Throwable): JsonElement {
        // The throwable itself followed by each of its causes
        val values = mutableListOf<JsonElement>()
        // For A caused by B caused by C, values becomes [A, B, C]; the loop stops once cause is
        // null.
        var currentThrowable: Throwable? = throwable
        while (currentThrowable != null) {
            values.add(getExceptionData(currentThrowable))
            currentThrowable = currentThrowable.cause
        }

        return buildJsonObject { put("values", JsonArray(values)) }
    }
}
