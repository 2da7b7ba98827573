/*
 * Creates a BottomNavigationController from a MainActivityBinding that the caller must pass as the
 * first Koin parameter.
 */
package de.talrato.c24.di

import de.talrato.c24.databinding.MainActivityBinding
import de.talrato.c24.util.BottomNavigationController
import org.koin.core.definition.Definition

val ScopedBindingDefinition: Definition<BottomNavigationController> = {
    val (bindings: MainActivityBinding) = it
    BottomNavigationController(bindings)
}
