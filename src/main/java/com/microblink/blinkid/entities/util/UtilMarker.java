package com.microblink.blinkid.entities.util;

// Marker interface for utility entities
public interface UtilMarker {
}
