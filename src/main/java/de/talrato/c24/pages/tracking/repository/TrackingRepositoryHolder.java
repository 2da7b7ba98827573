/*
 * Creates one Companion object when the class initializes, keeping no reference.
 */
package de.talrato.c24.pages.tracking.repository;

public final class TrackingRepositoryHolder {
    static {
        new Companion(null);
    }
}
