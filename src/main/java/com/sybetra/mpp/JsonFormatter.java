package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class JsonFormatter {

    private JsonFormatter() {
    }

    /**
     * Pretty-prints the provided JSON string and indents every line of the output
     * with the given number of tabs.
     * If the provided string is <code>null</code> or empty, an empty string is returned.
     * If the string is not valid JSON, it is returned unchanged.
     *
     * @param json        the JSON string to be formatted
     * @param indentTimes the amount of times the string should be indented
     * @return the formatted JSON string
     */
    public static String indent(String json, int indentTimes) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            // Pretty printing spreads each element over its own indented line.
            final Gson gson = new GsonBuilder().setPrettyPrinting().create();
            final JsonElement jsonObject = JsonParser.parseString(json);
            final String prettyJson = gson instanceof Gson ? GsonInstrumentation.toJson(gson, jsonObject) : gson.toJson(jsonObject);

            final StringBuilder sb = new StringBuilder();
            // An indentTimes of zero or less adds no tabs, so the pretty JSON is returned
            // unprefixed.
            for (int i = 0; i < indentTimes; i++) {
                sb.append("\t");
            }

            // In multiline mode "^" matches at the start of every line, so each line gets the
            // prefix, the first included. With indentTimes 2, "{\n  \"a\": 1\n}" becomes
            // "\t\t{\n\t\t  \"a\": 1\n\t\t}". Tabs contain no $ or backslash, so they are inserted
            // literally.
            return prettyJson.replaceAll("(?m)^", sb.toString());
        } catch (JsonSyntaxException e) {
            e.getMessage();
            return json;
        }
    }
}
