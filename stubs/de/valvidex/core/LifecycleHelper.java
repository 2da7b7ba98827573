// Stand-in for the video-ident SDK's lifecycle helper, which ScreenSecurityCallbacks takes but does not keep; nothing in the tree registers the callbacks.
package de.valvidex.core;

public class LifecycleHelper {
}
