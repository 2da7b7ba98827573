package de.talrato.googlepay.di

import com.google.android.gms.tapandpay.TapAndPayClient

import de.talrato.googlepay.GooglePayInstance
import de.talrato.googlepay.GooglePayManager
import de.talrato.googlepay.network.GooglePayDependencies
import de.talrato.googlepay.network.api.GooglePayService

import kotlin.jvm.internal.Lambda

import org.koin.core.module.Module

/**
 * Registers five Google Pay singletons in the root scope, each with no qualifier and no secondary
 * types.
 */
internal object GooglePayModule : Lambda<Unit>(1), Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Root-scope singletons without qualifier, created on first use. Dependencies are looked
        // up when an instance is created, so the order here does not matter.
        module.single(definition = GooglePayServiceFactory)
        module.single(definition = TapAndPayClientFactory)
        module.single(definition = NetworkClientFactory)
        module.single(definition = GooglePayManagerFactory)
        module.single(definition = GooglePayConfigFactory)
    }
}
