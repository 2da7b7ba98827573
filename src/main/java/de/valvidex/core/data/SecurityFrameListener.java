/*
 * Receives a primary and secondary frame pair; DataCenter stores one in its listener field.
 */
package de.valvidex.core.data;

public interface SecurityFrameListener {
    void onSecurityFrameAvailable(Frame primaryFrame, Frame secondaryFrame);
}
