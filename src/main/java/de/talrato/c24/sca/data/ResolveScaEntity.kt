/*
 * Builds sender data for an SCA request like ResolveScaAccount, but looks up an account plan first
 * and then a pocket by number rather than by IBAN. The result is null when neither lookup matches.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.base.data.banking.sca.data.ScaSenderData
import kotlinx.coroutines.CoroutineScope

internal class ResolveScaEntity(
    private val scope: CoroutineScope,
    private val repository: ScaRepository,
    private val accountId: String,
) {

    suspend fun resolve(): ScaSenderData? {
        // The elvis operator falls back to the pocket lookup only when no account plan exists for
        // the ID.
        return repository.bankAccountDao.findAccountPlan(accountId)?.let { account ->
            ScaSenderData(
                iban = account.iban,
                bic = account.bic,
                name = account.name,
                iconUrl = account.iconKey
            )
        } ?: repository.pocketDao.getPocketByNumber(accountId)?.let { pocket ->
            ScaSenderData(
                iban = pocket.iban,
                bic = pocket.bic,
                name = pocket.customDetails.name,
                pocketIconData = pocket.createIconData()
            )
        }
    }
}
