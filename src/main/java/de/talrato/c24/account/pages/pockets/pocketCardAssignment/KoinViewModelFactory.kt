/*
 * Resolves the screen's PocketCardAssignmentViewModel through Koin when invoked, keeping it in the
 * store of the owner that ownerProducer returns. Creation extras come from extrasProducer when it
 * is given, else from the fragment's default extras. The Koin scope is always the fragment's,
 * while qualifier and parameters are passed on unchanged, possibly null.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.pockets.pocketCardAssignment.viewmodel.PocketCardAssignmentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class KoinViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> PocketCardAssignmentViewModel {
    /**
     * No explicit key is given, so repeated calls against the same store return the existing
     * instance.
     */
    override fun invoke(): PocketCardAssignmentViewModel = resolveViewModel(
        PocketCardAssignmentViewModel::class,
        ownerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters
    )
}
