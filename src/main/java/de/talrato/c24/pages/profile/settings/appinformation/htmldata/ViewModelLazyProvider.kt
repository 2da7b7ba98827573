/*
 * A function object that resolves the screen's view model through Koin, used as the fragment's
 * lazy initializer. Each call reads the store, extras and Koin scope at that moment, so it must
 * run after the fragment is attached.
 */
package de.talrato.c24.pages.profile.settings.appinformation.htmldata

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.profile.settings.appinformation.htmldata.viewmodel.AppInformationHtmlDataViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> AppInformationHtmlDataViewModel {

    override fun invoke(): AppInformationHtmlDataViewModel {
        val store = storeProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used; the
        // fragment passes null, so this fallback applies there.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        // The store comes from storeProducer; the fragment passes itself, so the view model lives
        // in that fragment's own store.
        return resolveViewModel(
            AppInformationHtmlDataViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer,
        )
    }
}
