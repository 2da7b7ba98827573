/*
 * Builds the sender data shown for a planned transaction by trying three sources in turn: the
 * pocket from pocketRepository.hidePocket for the account number, then the account from
 * bankAccountRepository.deleteAccount, then the ScheduledTransactionEntity2 from
 * transactionRepository.planTransaction for the transaction id. The first non-null source wins,
 * and later sources are not queried. Every result carries the same remaining daily limit. An owner
 * name is filled in only for the pocket and account cases, and only when shared-account payments
 * are active.
 */
package de.talrato.c24.payment.plannedtransactions.usecase

import de.talrato.c24.base.data.account.shared.SharedAccountRole
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity2
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionSenderData
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PlannedTransactionDetailUseCase(
    private val bankAccountRepository: BankAccountRepository,
    private val pocketRepository: PocketRepository,
    private val transactionRepository: TransactionRepository,
) : KoinComponent {
    suspend operator fun invoke(accountNumber: String, transactionId: String): PlannedTransactionSenderData? {
        val accountLimit = bankAccountRepository.getPlannedTransactions() as DailyPaymentOrderLimit
        // The available amount is a string, so "250.00" becomes 250.0, while an unparsable value
        // gives a null remaining limit rather than an error.
        val remainingLimit = accountLimit.availableAmount.toDoubleOrNull()

        // AppConfigRepository is resolved through Koin at each call instead of being a constructor
        // parameter.
        val appConfigRepository = get<AppConfigRepository>()
        // The feature counts as enabled only when it is neither disabled nor under maintenance, so
        // either flag turns it off.
        val isSharedAccountPaymentsEnabled = !(
            appConfigRepository.isFeatureDisabled(FeatureEnum.SharedAccountsPayment) ||
                appConfigRepository.isFeatureUnderMaintenance(FeatureEnum.SharedAccountsPayment)
            )
        var sharedAccountOwnerName: String? = null

        pocketRepository.hidePocket(accountNumber)?.let {
            if (isSharedAccountPaymentsEnabled
            ) {
                // The first other user with role Owner supplies the name. Missing shared data, no
                // other users or no owner all leave it null.
                sharedAccountOwnerName = it.sharedAccountData?.others
                    ?.find { user -> user.role == SharedAccountRole.Owner }
                    ?.fullName
            }
            // Pockets supply an icon code plus generated icon data, whereas accounts below supply
            // an icon URL instead.
            return PlannedTransactionSenderData(
                iban = it.iban,
                name = it.customDetails.name,
                iconCode = it.customDetails.iconCode,
                pocketIconData = it.createIconData(),
                remainingDailyLimit = remainingLimit,
                sharedAccountOwnerName = sharedAccountOwnerName,
            )
        }

        bankAccountRepository.deleteAccount(accountNumber)?.let {
            if (isSharedAccountPaymentsEnabled
            ) {
                sharedAccountOwnerName = it.sharedAccountData?.others
                    ?.find { user -> user.role == SharedAccountRole.Owner }
                    ?.fullName
            }
            return PlannedTransactionSenderData(
                iban = it.iban,
                name = it.name,
                iconUrl = it.iconKey,
                remainingDailyLimit = remainingLimit,
                sharedAccountOwnerName = sharedAccountOwnerName,
            )
        }
        (transactionRepository.planTransaction(transactionId) as ScheduledTransactionEntity2?)?.let {
            // Scheduled transactions use the recipient as the name and never get an owner name,
            // whatever the feature flag says.
            return PlannedTransactionSenderData(
                iban = it.iban,
                name = it.recipient,
                iconCode = it.icon,
                remainingDailyLimit = remainingLimit,
                sharedAccountOwnerName = null,
            )
        }
        return null
    }
}
