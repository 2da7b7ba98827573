package de.talrato.c24.widget.viewmodel;

/**
 * Marker interface without members.
 */
public interface WidgetViewModelMarker {
}
