/*
 * Resolves the PdfViewModel through Koin when invoked, using the ViewModelStore of whichever owner
 * storeProducer returns and the fragment's Koin scope.
 */
package de.talrato.c24.base.pdf

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.base.pdf.viewmodel.PdfViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PdfViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> PdfViewModel {

    override fun invoke(): PdfViewModel = resolveViewModel(
        PdfViewModel::class,
        storeProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parametersProvider,
    )
}
