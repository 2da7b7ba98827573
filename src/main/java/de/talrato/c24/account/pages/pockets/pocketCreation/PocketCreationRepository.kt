package de.talrato.c24.account.pages.pockets.pocketCreation

import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.CoroutineScope

/**
 * Creates pockets from the customization data and tells how many pockets a contract allows.
 */
interface PocketCreationRepository {

    /**
     * Submits the pocket customization data and reports exactly one outcome through the callbacks:
     * no pocket came back, the pocket is active, the creation failed, or the pocket is still being
     * created.
     */
    suspend fun submitCustomization(
        data: PocketCustomizationData,
        scope: CoroutineScope,
        onMissing: () -> Unit,
        onActive: (pocket: PocketEntity) -> Unit,
        onError: (Exception) -> Unit,
        onCreating: (type: PocketType) -> Unit
    )

    /**
     * The number of pockets the contract with this uuid allows; null means the giro contract.
     */
    suspend fun validateName(name: String?): Int
}
