package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase

import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoEntity
import de.talrato.c24.account.data.pockets.repository.PocketRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.PocketCreationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.koin.core.component.KoinComponent

/**
 * Holds the repositories for pocket type selection, and is the receiver of
 * PocketCreationDataCombiner's logInfo call.
 */
class PocketTypeSelectionDependencies(

    val pocketCreationRepository: PocketRepository,
    val bankAccountRepository: BankAccountRepository
):KoinComponent {
    /** The stored pocket creation infos of all contracts. */
    val pocketCreationInfosFlow: Flow<List<PocketCreationInfoEntity>>
        get() = pocketCreationRepository.observePockets()

    /**
     * The pocket creation data, built again ([PocketCreationDataCombiner]) whenever the stored
     * creation info or the accounts change.
     */
    operator fun invoke(): Flow<PocketCreationData> = combine(
        pocketCreationRepository.observePockets(),
        bankAccountRepository.observeAccountStates(),
        PocketCreationDataCombiner(this),
    )
}
