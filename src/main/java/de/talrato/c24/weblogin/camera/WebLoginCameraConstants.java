/*
 * Non-instantiable holder whose only member is the static Companion instance.
 */
package de.talrato.c24.weblogin.camera;

public final class WebLoginCameraConstants {

    private WebLoginCameraConstants() {
    }

    public static final WebLoginCameraConstantsCompanion Companion = new WebLoginCameraConstantsCompanion(null);
}
