/*
 * Holds Koin declarations for the web login view models; the three ScopeDSL blocks register
 * nothing until a caller applies them inside a scope.
 */
package de.talrato.c24.weblogin.di

import de.talrato.c24.weblogin.camera.viewmodel.WebLoginCameraViewModel
import de.talrato.c24.weblogin.connection.viewmodel.WebLoginConnectionViewModel
import de.talrato.c24.weblogin.pin.viewmodel.WebLoginPinViewModel
import de.talrato.c24.weblogin.success.viewmodel.WebLoginSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.ScopeDSL

/**
 * The view models of the web login fragments, each declared in its fragment's scope
 * (WebLoginFragmentsModule); every dependency resolves by type.
 */
internal val CameraViewModelModule: ScopeDSL.() -> Unit = {
    viewModel { WebLoginCameraViewModel(get(), get(), get(), get(), get()) }
}

internal val PinViewModelModule: ScopeDSL.() -> Unit = {
    viewModel { WebLoginPinViewModel(get(), get(), get(), get()) }
}

internal val SuccessViewModelModule: ScopeDSL.() -> Unit = {
    viewModel { WebLoginSuccessViewModel(get(), get()) }
}

/**
 * Unlike the scope blocks above, this is a bare Definition: it only builds the instance, and the
 * module that uses it chooses how and where it is registered.
 */
internal val CreateConnectionViewModel: Definition<WebLoginConnectionViewModel> = {
    WebLoginConnectionViewModel(get(), get())
}
