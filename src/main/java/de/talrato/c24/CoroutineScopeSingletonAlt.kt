/*
 * Declares a separate Koin module with the same IO-dispatcher CoroutineScope single definition.
 */
package de.talrato.c24

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

val coroutineScopeSingletonAlt = module {
    single { CoroutineScope(Dispatchers.IO) }
}
