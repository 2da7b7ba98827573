/*
 * Constructs a new FragmentVisibilityTracker each invocation; the definition is visible only
 * within this module.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.FragmentVisibilityTracker
import org.koin.core.definition.Definition

internal val UtilSingletonDefinition: Definition<FragmentVisibilityTracker> = { FragmentVisibilityTracker() }
