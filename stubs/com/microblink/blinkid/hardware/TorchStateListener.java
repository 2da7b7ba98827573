package com.microblink.blinkid.hardware;

/**
 * Stand-in for the ID-scanning SDK's TorchStateListener (no registry serves the SDK): an interface only.
 * <p>
 * Receives the outcome of a request to turn the camera torch on or off.
 */
public interface TorchStateListener {

    /**
     * @param status true when the torch was set to the requested state
     */
    void onResult(boolean status);
}
