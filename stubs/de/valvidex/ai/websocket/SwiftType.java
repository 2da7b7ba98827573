// Stand-in for the video-ident SDK's web-socket protocol: marks a message field with the type that the protocol's Swift form gives it.
package de.valvidex.ai.websocket;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface SwiftType {
    String type();
}
