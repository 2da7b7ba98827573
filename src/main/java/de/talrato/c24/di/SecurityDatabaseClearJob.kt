/*
 * Suspending callable that delegates to the video ident database access's clearAll.
 */
package de.talrato.c24.di

import de.talrato.c24.security.database.VideoIdentDatabaseAccess

class SecurityDatabaseClearJob(
    private val database: VideoIdentDatabaseAccess,
) {

    suspend operator fun invoke() = database.clearAll()
}
