package de.talrato.c24.investmentoffering.pages.videoident

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.VideoIdentLoadingViewModel
import org.koin.core.qualifier.Qualifier

class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any)?
) : () -> VideoIdentLoadingViewModel {

    /**
     * The view model lives in the store of whatever owner ownerProducer returns.
     */
    override fun invoke(): VideoIdentLoadingViewModel {
        val store = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no extras producer is given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Koin scope of the fragment, used to resolve the view model
        val scope = kotlinx.serialization.descriptors.y.o(fragment)
        return kotlinx.serialization.json.o.t(
            VideoIdentLoadingViewModel::class,
            store,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
