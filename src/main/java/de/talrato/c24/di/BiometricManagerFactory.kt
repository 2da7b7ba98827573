/*
 * Creates a BiometricManager through BiometricManager.from for the Context resolved from the Koin
 * scope, ignoring caller parameters.
 */
package de.talrato.c24.di

import android.content.Context
import androidx.biometric.BiometricManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BiometricManagerFactory : Function2<Scope, ParametersHolder, BiometricManager> by { scope: Scope, _: ParametersHolder ->
    val context: Context = scope.get()
    BiometricManager.from(context)
}
