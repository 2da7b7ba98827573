/*
 * Registers ProfilePictureViewModel in the enclosing Koin scope block, using
 * ProfilePictureViewModelDefinition3 to create it.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope declarations registering the [ProfilePictureViewModel], created by
 * [ProfilePictureViewModelDefinition3].
 */
object ProfilePictureModuleScope : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // The definition is an object, so every registration made through this block reuses one shared
    // definition instance.
    scopeDsl.viewModel<ProfilePictureViewModel>(definition = ProfilePictureViewModelDefinition3)
  }
}
