/*
 * Reports true only when loading has finished, data has arrived and no error is set.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

class CanInviteCombiner {
    operator fun invoke(isLoading: Boolean, isDataLoaded: Boolean, hasError: Boolean): Boolean {
        return !isLoading && isDataLoaded && !hasError
    }
}
