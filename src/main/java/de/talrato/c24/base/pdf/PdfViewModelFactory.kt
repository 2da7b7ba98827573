package de.talrato.c24.base.pdf

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.base.pdf.viewmodel.PdfViewModel
import kotlinx.serialization.descriptors.y
import kotlinx.serialization.json.o
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PdfViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> PdfViewModel {

    /**
     * storeProducer is called on every invocation, so the store comes from whatever owner it
     * returns at that moment.
     */
    override fun invoke(): PdfViewModel = o.t(
        PdfViewModel::class,
        storeProducer().viewModelStore,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        y.o(fragment),
        parametersProvider,
    )
}
