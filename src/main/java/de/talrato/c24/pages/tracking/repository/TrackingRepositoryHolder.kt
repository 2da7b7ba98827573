package de.talrato.c24.pages.tracking.repository

/**
 * Kotlin source form of TrackingRepositoryHolder.java: a holder with only its companion, handed to
 * TrackingViewModel by Koin.
 */
class TrackingRepositoryHolder {
    companion object
}
