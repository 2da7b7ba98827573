/*
 * Declares an empty final class with no fields or methods.
 */
package de.talrato.c24.pages.tracking.repository;

public final class TrackingRepositoryConstants {
}
