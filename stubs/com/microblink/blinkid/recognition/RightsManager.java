package com.microblink.blinkid.recognition;

/**
 * Stand-in for the ID-scanning SDK's RightsManager (no registry serves the SDK): the recognition engine is not
 * rebuilt, so no licence is verified and no right is granted; licence checks stay in force.
 * <p>
 * The rights that the verified licence grants. The licence is verified by the recognition engine, which is not
 * rebuilt here, so no licence is verified and no right is granted.
 */
public final class RightsManager {

    private RightsManager() {
    }

    public static boolean isAllowed(Right right) {
        return false;
    }
}
