/*
 * Works as a zero-argument function that resolves SsoIntroViewModel through Koin when invoked, for
 * example from a lazy delegate. Each call reads the owner and the extras anew. The ViewModelStore
 * that ownerProducer supplies is where the instance is kept, so later calls against the same owner
 * return it again.
 */
package de.talrato.c24.sso.pages.auth.intro

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.sso.pages.auth.intro.viewmodel.SsoIntroViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Lazily resolves the [SsoIntroViewModel] of a fragment through Koin.
 */
public class SsoIntroViewModelFactory(
    public val fragment: Fragment,
    public val qualifier: Qualifier?,
    public val ownerProducer: () -> ViewModelStoreOwner,
    public val extrasProducer: (() -> CreationExtras)?,
    public val parameters: (() -> org.koin.core.parameter.ParametersHolder)?,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val viewModelStore = ownerProducer().viewModelStore
        // With no extrasProducer, the fragment's default creation extras are used; these carry the
        // fragment's arguments.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Koin scope bound to the fragment
        val scope = fragment.getKoinScope()
        // No explicit key is passed; qualifier and parameters go unchanged into Koin's lookup in
        // the fragment's scope.
        return resolveViewModel(
            SsoIntroViewModel::class, viewModelStore, null, creationExtras, qualifier, scope        , parameters
        )
    }
}
