// Stand-in for the Matomo SDK: numbered name/value pairs, written as the JSON of the _cvar parameter.
package org.matomo.sdk.extra;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

public class CustomVariables {
    private final Map<Integer, String[]> variables = new TreeMap<>();

    /** Slots are numbered from 1; a later put to the same slot replaces it. */
    public CustomVariables put(int index, String name, String value) {
        if (index > 0 && name != null && value != null) {
            variables.put(index, new String[] {name, value});
        }
        return this;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<Integer, String[]> entry : variables.entrySet()) {
                JSONArray pair = new JSONArray();
                pair.put(entry.getValue()[0]);
                pair.put(entry.getValue()[1]);
                json.put(String.valueOf(entry.getKey()), pair);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
