/*
 * Holds one shared instance; the private constructor prevents any other.
 */
package de.talrato.c24.pages.tracking.adapter;

public final class TrackingAdapterHolder {
    public static final TrackingAdapterHolder instance = new TrackingAdapterHolder();

    private TrackingAdapterHolder() {
    }
}
