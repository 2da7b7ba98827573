/*
 * Koin definition that builds the Adjust SDK configuration with the context from the scope, a
 * fixed app token and the production environment.
 */
package de.talrato.c24.di

import com.adjust.sdk.AdjustConfig
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdjustConfigDefinition : Lambda<AdjustConfig>(2), Function2<Scope, ParametersHolder, AdjustConfig> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AdjustConfig = AdjustConfig(
        p1.get(),
        "YOUR_ADJUST_APP_TOKEN",
        AdjustConfig.ENVIRONMENT_PRODUCTION,
    )
}
