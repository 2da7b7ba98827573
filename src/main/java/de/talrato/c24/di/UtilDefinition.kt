/*
 * Supplies a new ViewModelStoreHolder each time this definition runs.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.ViewModelStoreHolder
import org.koin.core.definition.Definition

val UtilDefinition: Definition<ViewModelStoreHolder> = { ViewModelStoreHolder() }
