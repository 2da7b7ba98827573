/*
 * Gets or creates the VideoIdentViewModel through Koin's resolveViewModel each time it is invoked.
 * The store comes from the store producer, so the view model's lifetime and sharing follow that
 * owner. Creation extras come from the extras producer, or from the fragment's defaults when none
 * is given. Dependencies resolve from the fragment's Koin scope using the stored qualifier and
 * parameters.
 */
package de.talrato.c24.security.legitimation.videoident

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.security.legitimation.videoident.viewmodel.VideoIdentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelInjector(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> VideoIdentViewModel {
    override fun invoke(): VideoIdentViewModel {
        val store = storeProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            VideoIdentViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        ) as VideoIdentViewModel
    }
}
