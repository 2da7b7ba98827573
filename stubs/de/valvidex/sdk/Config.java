// Stand-in for the video-ident SDK's configuration constants: the client secret that REST requests carry (the vendor's
// secret is in no file of the tree; it stays empty here), the size of uploaded screenshots and the host's start screen.
package de.valvidex.sdk;

public class Config {
    public static final String E_SIGNING_SECRET = "";

    /** Longest edge, in pixels, of a screenshot that the call uploads (the size that BitmapHelper's example names). */
    public static final int SCREENSHOT_UPLOAD_LONGEST_EDGE_SIZE = 1000;

    /** The screen that leaving the SDK reopens in the host app; the SDK's entry screen unless the host sets its own. */
    public static Class<?> HOST_APP_START_ACTIVITY;

    /** True when leaving the SDK goes back to the video ident instead of reopening the host's start screen. */
    public static boolean BACK_TO_VID;
}
