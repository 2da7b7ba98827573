package com.microblink.blinkid.entities.settings;

// Marker interface for settings entities
public interface SettingsMarker {
}
