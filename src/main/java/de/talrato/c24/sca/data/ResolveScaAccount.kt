/*
 * Builds sender data for an SCA request from one ID. A bank account found by that ID wins;
 * otherwise a pocket whose IBAN equals the ID is used, and null results when neither matches.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.base.data.banking.sca.data.ScaSenderData
import kotlinx.coroutines.CoroutineScope

internal class ResolveScaAccount(
    private val scope: CoroutineScope,
    private val repository: ScaRepository,
    private val accountId: String,
) {

    suspend fun resolve(): ScaSenderData? {
        // Accounts supply an icon URL, while pockets supply generated icon data instead.
        return repository.bankAccountDao.findAccount(accountId)?.let { account ->
            ScaSenderData(
                iban = account.iban,
                bic = account.bic,
                name = account.name,
                iconUrl = account.iconKey
            )
        } ?: repository.pocketDao.getPocketByIban(accountId)?.let { pocket ->
            ScaSenderData(
                iban = pocket.iban,
                bic = pocket.bic,
                name = pocket.customDetails.name,
                pocketIconData = pocket.createIconData()
            )
        }
    }
}
