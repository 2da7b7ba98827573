/*
 * Recursively turns untyped lists and maps into kotlinx.serialization JSON trees: nested maps
 * become JsonObject, nested lists become JsonArray, and any other value becomes a string primitive
 * through toString, so 3 and true come out as "3" and "true". Null elements are dropped instead of
 * being written as JSON null.
 */
package de.talrato.android.sofortident.core.shared.utils.ext

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun List<*>.toJsonElement(): JsonElement {
    val values = this
    return JsonArray(
        values.mapNotNull {
            when (it) {
                null -> return@mapNotNull null
                is Map<*, *> -> it.toJsonElement()
                is List<*> -> it.toJsonElement()
                else -> JsonPrimitive(it.toString())
            }
        }
    )
}

fun Map<*, *>.toJsonElement(): JsonElement {
    val values = this
    return JsonObject(
        values.mapNotNull {
            // Entries whose key is not a String are skipped, so mapOf(1 to "a") converts to an
            // empty object.
            val key = it.key as? String ?: return@mapNotNull null
            when (val value = it.value) {
                null -> return@mapNotNull null
                is Map<*, *> -> key to value.toJsonElement()
                is List<*> -> key to value.toJsonElement()
                else -> key to JsonPrimitive(value.toString())
            }
        }.toMap()
    )
}
