package de.talrato.c24.base.util

import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

/**
 * A collector that will decode each emitted json string to an object of [targetType] and pass it on to the [upstream]
 *
 * @param upstream the collector receiving the decoded objects (null if decoding failed)
 * @param gsonHolder the gson to be used for decoding
 * @param targetType the destination type to decode the json string to
 */
class GsonDecodingFlow<OUT>(
    private val upstream: FlowCollector<OUT>,
    private val gsonHolder: PreferenceStore,
    private val targetType: KClass<Any>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val result = try {
            // Only malformed JSON is turned into null. Any other exception thrown by Gson reaches
            // the caller.
            gsonHolder.gson.fromJson(value, targetType.java)
        } catch (syntaxError: JsonSyntaxException) {
            null
        }
        // Because of erasure this cast to OUT is unchecked, so a wrong targetType fails only where
        // downstream uses the value.
        upstream.emit(result as OUT)
    }
}
