package com.microblink.blinkid.fragment.overlay.verification;

/**
 * Stand-in for the ID-scanning SDK's VerificationListener (no registry serves the SDK): an interface only.
 * <p>
 * Told when the torch (flash light) of the camera is turned on or off.
 */
public interface VerificationListener {

    void onFlashStateChanged(boolean lightOn);

    /**
     * The torch state after a torch request or camera start; the same event as onFlashStateChanged.
     */
    default void onTorchStateChanged(boolean torchOn) {
        onFlashStateChanged(torchOn);
    }
}
