/*
 * Supplies a new DelayedActionQueue, which needs no dependencies, each time this definition runs.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.DelayedActionQueue
import org.koin.core.definition.Definition

val UtilSingleDefinition: Definition<DelayedActionQueue> = {
    DelayedActionQueue()
}
