/*
 * Creates a pocket from the user's customization and reports the outcome through callbacks. It
 * also reads how many pockets a contract allows. submitCustomization sends the create request and
 * starts a background reload of pocket data in the given scope. It then reports the returned
 * pocket as active, reports it as missing, or hands it to createPocketWithTimeout, which watches
 * for activation in a child coroutine for 15 seconds.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation

import de.talrato.c24.account.data.pockets.repository.PocketRepository as PocketCreationDataRepository
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketTypeSelectionRepositoryHolder
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketState
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.pockets.exceptions.PocketErrorException
import de.talrato.c24.base.usecases.pocket.PocketLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class PocketCreationInteractor(
    private val pocketRepository: PocketRepository,
    private val pocketCreationRepository: PocketCreationDataRepository,
    private val requestDataForPocketCreationUseCase: PocketLoader,
    private val getPocketCreationDataUseCase: PocketTypeSelectionRepositoryHolder
) : PocketCreationRepository {
    /**
     * Exceptions from the create call or from the wait go to onError, except cancellation. When
     * the pocket is still pending, the outcome arrives after the wait as onActive or onCreating.
     */
    override suspend fun submitCustomization(
        data: PocketCustomizationData,
        scope: CoroutineScope,
        onMissing: () -> Unit,
        onActive: (pocket: PocketEntity) -> Unit,
        onError: (Exception) -> Unit,
        onCreating: (type: PocketType) -> Unit
    ) {
        try {
            val dto = pocketCreationRepository.createPocket(
                customName = data.selectedPocketName.toString(),
                iconData = data.toIconData(),
                pocketType = data.selectedPocketType,
                description = data.contractUuid.orEmpty()
            )

            // load info about pocket creation
            scope.launch { requestDataForPocketCreationUseCase.loadPocket() }

            if (dto != null) {
                if (dto.state == PocketState.Active) {
                    onActive(dto.toEntity())
                } else {
                    createPocketWithTimeout(
                        pocketId = dto.pocketNumber,
                        onPocketType = onCreating,
                        onEntity = onActive,
                        dto.productType,
                        scope
                    )
                }
            } else {
                onMissing()
            }
        } catch (e: PocketErrorException) {
            onError(e)
        } catch (e: CancellationException) {
            // This catch comes before the generic Exception branch, so a cancelled call ends
            // quietly with no callback instead of being reported as an error.
            return
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * Returns maxAllowedPockets of the first synced contract whose contractUuid equals name, or of
     * the first C24Giro contract when name is null. With no match or no creation info, the result
     * is DEFAULT_VALUE, so an empty list gives 0.
     */
    override suspend fun validateName(name: String?): Int {
        val allContracts = getPocketCreationDataUseCase.pocketCreationRepository.syncPockets()
        val pocketPlan = allContracts.firstOrNull {
            if (name != null) {
                it.contractUuid == name
            } else {
                it.contractType == AccountContractType.C24Giro
            }
        }
        return pocketPlan?.pocketCreationInfo?.maxAllowedPockets ?: DEFAULT_VALUE
    }

    suspend fun createPocketWithTimeout(
        pocketId: String?,
        onPocketType: (PocketType) -> Unit,
        onEntity: (pocket: PocketEntity) -> Unit,
        pocketType: PocketType,
        scope: CoroutineScope
    ) {
        // Written by the watcher coroutine and read after the wait to decide whether onPocketType
        // runs.
        var isCreated = false
        val job = scope.launch {
            // wait for the pocket to become active
            val pocket = pocketRepository.awaitActivePocket(pocketId, pocketType)
            if (pocket != null) {
                isCreated = true
                onEntity(pocket)
            }
        }
        // The caller always suspends the full 15 seconds, even if the pocket turned active sooner;
        // cancelling afterwards stops a watcher that is still waiting.
        delay(15_000L)
        job.cancel()
        if (!isCreated) {
            onPocketType(pocketType)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
