package com.microblink.blinkid.settings;

/**
 * Stand-in for the ID-scanning SDK's NativeLibraryInfo (no registry serves the SDK): the recognition engine is not
 * rebuilt, so it reports no protected engine build.
 * <p>
 * Facts about the recognition engine's native library. The engine is not rebuilt here, so there is no protected
 * (hardened) engine build.
 */
public final class NativeLibraryInfo {

    private NativeLibraryInfo() {
    }

    /**
     * Whether the engine was built with its protection (needed for uploading scanned images).
     */
    public static boolean isProtectionEnabled() {
        return false;
    }
}
