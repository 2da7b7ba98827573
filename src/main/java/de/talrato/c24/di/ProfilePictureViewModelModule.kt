/*
 * Registers ProfilePictureCropViewModel in a Koin scope, resolving its six constructor arguments
 * by type on each creation.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureCropViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ProfilePictureViewModelModule: ScopeDSL.() -> Unit = {
    viewModel { ProfilePictureCropViewModel(get(), get(), get(), get(), get(), get()) }
}
