package com.microblink.blinkid.secured;

/**
 * Loads the scanning SDK's native library, which holds the recognition engine, once per process. The classes
 * with native methods call {@link #load()} when they are first initialized.
 */
public final class NativeLibraryLoader {
    private static final String LIBRARY_NAME = "BlinkID";

    private static boolean loaded;

    private NativeLibraryLoader() {
    }

    /**
     * Loads the library unless an earlier call did. Throws UnsatisfiedLinkError when the library is not packed
     * for this device's processor, as System.loadLibrary does; a later call tries again.
     */
    public static synchronized void load() {
        if (!loaded) {
            System.loadLibrary(LIBRARY_NAME);
            loaded = true;
        }
    }
}
