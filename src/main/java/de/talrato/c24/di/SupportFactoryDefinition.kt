/*
 * Creates the SQLCipher SupportFactory, whose passphrase comes from running
 * SecurityDatabaseClearJob over VideoIdentDatabaseAccess.
 */
package de.talrato.c24.di

import de.talrato.c24.security.database.VideoIdentDatabaseAccess
import kotlinx.coroutines.runBlocking
import net.sqlcipher.database.SupportFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.coroutines.EmptyCoroutineContext

val SupportFactoryDefinition: Scope.(ParametersHolder) -> SupportFactory = {
        val passphrase = runBlocking(
            EmptyCoroutineContext,
            { SecurityDatabaseClearJob(get<VideoIdentDatabaseAccess>())() }
        )
        SupportFactory(passphrase)
    }
