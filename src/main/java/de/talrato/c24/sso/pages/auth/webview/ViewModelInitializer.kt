/*
 * Resolves an SsoWebViewViewModel through Koin each time it is invoked.
 */
package de.talrato.c24.sso.pages.auth.webview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.sso.pages.auth.webview.viewmodel.SsoWebViewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelInitializer(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: (() -> ParametersHolder)?
) : () -> Any {
    override fun invoke(): Any {
        // The store comes from storeProducer and not from the fragment itself, so the caller
        // decides who owns the view model.
        val viewModelStore = storeProducer().viewModelStore
        // Extras from the producer take precedence. When there is no producer, or it returns null,
        // the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Resolution uses no key, the given qualifier and parameters, and the fragment's Koin
        // scope.
        return resolveViewModel(
            SsoWebViewViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
