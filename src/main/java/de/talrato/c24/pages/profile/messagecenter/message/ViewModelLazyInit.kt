/*
 * Resolves MessageBottomSheetDialogViewModel through Koin within the fragment's Koin scope. The
 * owner comes from ownerProducer and the creation extras from extrasProducer, falling back to the
 * fragment's defaults.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageBottomSheetDialogViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// ktlint-disable filename
class ViewModelLazyInit(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MessageBottomSheetDialogViewModel?> {

    override fun invoke(): MessageBottomSheetDialogViewModel? {
        // The owner is fetched on every call. Its store decides lifetime and sharing: the fragment
        // gives a per-fragment model, while a parent owner shares the model.
        val viewModelStore = ownerProducer().viewModelStore
        // A missing producer or a null result both fall back to the fragment's default extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The null key leaves the store key to resolveViewModel, and qualifier and parameters pass
        // through unchanged.
        return resolveViewModel(
            MessageBottomSheetDialogViewModel::class, viewModelStore, null,
            extras, this.qualifier, fragment.getKoinScope()        , this.parameters
        )
    }
}
