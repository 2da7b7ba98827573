package de.talrato.c24.di

import de.talrato.c24.base.util.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * getString returns String?, so the default is applied twice: once as the lookup default, and
 * again by the elvis below if null still comes back.
 */
val TrackingUrlProvider : Function2<Scope, ParametersHolder, String> = { scope, params -> 
        val string : String? = (scope.get<PreferenceStore>()).getString("TRACKING_URL", "https://statistics.example/matomo.php")
        // Falls back to the default URL when no value is stored
        string ?: "https://statistics.example/matomo.php"
    }
