/*
 * Gives each web-login fragment its own Koin scope, keyed by the fragment's class, and installs
 * the matching definition block in that scope. A view model declared in one block is therefore
 * visible only inside its fragment's scope.
 */
package de.talrato.c24.weblogin.di

import de.talrato.c24.weblogin.camera.WebLoginCameraFragment
import de.talrato.c24.weblogin.connection.WebLoginConnectionFragment
import de.talrato.c24.weblogin.pin.WebLoginPinFragment
import de.talrato.c24.weblogin.success.WebLoginSuccessFragment
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier

internal object WebLoginFragmentsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope(TypeQualifier(WebLoginCameraFragment::class), CameraViewModelModule)
        module.scope(TypeQualifier(WebLoginPinFragment::class), PinViewModelModule)
        module.scope(TypeQualifier(WebLoginSuccessFragment::class), SuccessViewModelModule)
        // This block is the one defined in WebLoginConnectionViewModelDefinition.
        module.scope(TypeQualifier(WebLoginConnectionFragment::class), WebLoginConnectionViewModelDefinition)
    }
}
