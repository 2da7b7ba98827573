/*
 * Creates a DeviceStateChecker from the scope's Context plus the KeyguardManager system service.
 */
package de.talrato.c24.di

import android.app.KeyguardManager
import android.content.Context
import de.talrato.c24.base.util.DeviceStateChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KeyguardManagerDefinition : (Scope, ParametersHolder) -> DeviceStateChecker {
    override fun invoke(scope: Scope, params: ParametersHolder): DeviceStateChecker {
        // Context is resolved twice, once as an argument and once to fetch KEYGUARD_SERVICE; the
        // cast throws if that lookup returns null.
        return DeviceStateChecker(
            context = scope.get(),
            keyguardManager = scope.get<Context>().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        )
    }
}
