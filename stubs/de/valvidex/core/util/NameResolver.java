// Stand-in for the video-ident SDK's text lookup: the texts of an ident come from the vendor's server, which is not rebuilt,
// so no text is known here; a key resolves to itself, or to the given default.
package de.valvidex.core.util;

import java.util.HashMap;
import java.util.Map;

public class NameResolver {
    private static final Map<String, String> texts = new HashMap<String, String>();

    /**
     * The text for the key, or the key itself when there is none.
     */
    public static String getDisplayName(String key) {
        String text = texts.get(key);
        return text != null ? text : key;
    }

    public static String getDisplayNameOrDefault(String key, String defaultText) {
        String text = texts.get(key);
        return text != null ? text : defaultText;
    }
}
