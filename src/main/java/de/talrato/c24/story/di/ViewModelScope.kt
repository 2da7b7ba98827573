/*
 * Declares the story view model inside whichever Koin scope applies this block.
 */
package de.talrato.c24.story.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ViewModelScope: ScopeDSL.() -> Unit = {
    viewModel(definition = ViewModelDefinition)
}
