/*
 * An empty marker interface: implementing it adds no methods, only tags the type.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo;

public interface ClassInfoMarker {

}
