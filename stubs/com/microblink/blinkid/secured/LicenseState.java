package com.microblink.blinkid.secured;

/**
 * Stand-in for the ID-scanning SDK's LicenseState (no registry serves the SDK): an interface only; the recognition
 * engine is not rebuilt, so no camera implements it here.
 * <p>
 * The camera that the camera view runs once its licence allows the camera to start: the camera control under the
 * name the overlays read it by.
 */
public interface LicenseState extends CameraControl {
}
