/*
 * Flash light click listener that holds a reference to its capture screen and declares no methods
 * of its own.
 */
package de.valvidex.core.ui.main;

import de.valvidex.core.ui.component.IDnowLottieFlashLight;

public class FlashLightCallback implements IDnowLottieFlashLight.FlashLightClickListener {
    public final CaptureScreen owner;

    public FlashLightCallback(CaptureScreen captureScreen) {
        this.owner = captureScreen;
    }
}
