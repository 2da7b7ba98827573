// Stand-in for the video-ident SDK's capture settings (its camera capture is not rebuilt): the settings of a capture
// run; none is read here.
package de.valvidex.core.capture;

public class CaptureSettings {
}
