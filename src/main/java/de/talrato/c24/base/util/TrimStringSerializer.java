/*
 * Gson serializer that normalizes whitespace in strings.
 */
package de.talrato.c24.base.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import kotlin.text.StringsKt;

@kotlin.Metadata
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class TrimStringSerializer implements JsonSerializer {
    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        // The cast throws ClassCastException for a non-String value, so register this only for
        // String.
        String value = (String) src;
        String result;
        if (value != null) {
            // Kotlin trim removes leading and trailing characters for which isWhitespace is true,
            // including newlines.
            String trimmed = StringsKt.trim((CharSequence) value).toString();
            // collapse runs of blanks into a single space
            result = trimmed != null ? new kotlin.text.Regex("\\p{Blank}+").replace(trimmed, " ") : "";
        } else {
            result = null;
        }
        return new JsonPrimitive(result);
    }
}
