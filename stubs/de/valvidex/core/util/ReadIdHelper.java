// Stand-in for the video-ident SDK's link to the ReadID NFC library, which is not in this build (the SDK loads it by
// reflection, which fails, so a document counts as not NFC-capable).
package de.valvidex.core.util;

public final class ReadIdHelper {
    /**
     * True once an NFC support check has begun.
     */
    public static boolean enabled;

    private ReadIdHelper() {
    }

    /**
     * The library's configuration for the language; there is none without the library.
     */
    public static Object createConfiguration(String language) {
        return null;
    }
}
