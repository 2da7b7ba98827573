/*
 * Builds a new BooleanLiveState, which takes no dependencies, each time the definition runs.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.BooleanLiveState
import org.koin.core.definition.Definition

val appUtilFactory: Definition<BooleanLiveState> = { BooleanLiveState() }
