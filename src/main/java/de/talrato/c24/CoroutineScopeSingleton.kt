/*
 * Registers a Koin single that creates one CoroutineScope on the IO dispatcher.
 */
package de.talrato.c24

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

val coroutineScopeSingleton = module {
    single { CoroutineScope(Dispatchers.IO) }
}
