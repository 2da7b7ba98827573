/*
 * Registers VideoIdentViewModel2 in a Koin scope using the definition produced by calling
 * VideoIdentViewModelDefinition.
 */
package de.talrato.c24.di

import de.talrato.c24.security.legitimation.videoident.viewmodel.VideoIdentViewModel2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val VideoIdentViewModelDefinition2: ScopeDSL.() -> Unit = {
        viewModel<VideoIdentViewModel2>(definition = VideoIdentViewModelDefinition())
}
