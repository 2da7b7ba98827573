/*
 * Builds the list of transfer receivers from stored bank accounts and pockets. Bank accounts are
 * filtered to those with a usable IBAN and pockets to active ones in sorted order. Both are mapped
 * into MoneyTransferReceiverAccountData, with all accounts first and the pockets after them. A
 * flag read from the app config decides between two modes: shared accounts are listed with their
 * owner data, or only unshared ones appear, marked as owned.
 */
package de.talrato.c24.payment.moneytransfer.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatNumericString
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.account.InvestmentOrigin
import de.talrato.c24.base.data.account.shared.SharedAccountRole
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.enums.PocketState
import de.talrato.c24.payment.moneytransfer.selectownaccount.data.Parties
import org.koin.core.component.get

internal class AccountListLoader2(
    private val moneyTransferRepository: MoneyTransferRepositoryImpl
) {

    /**
     * Reads both DAOs on each call. An IBAN starting "de" passes the prefix test as "DE", because
     * only its first two characters are uppercased and looked up. An empty IBAN is dropped before
     * that test, and an account with no investment data is kept.
     */
    suspend fun load(): List<MoneyTransferReceiverAccountData> {
        val items = mutableListOf<MoneyTransferReceiverAccountData>()

        // get() is Koin's KoinComponent extension, so the config repository is resolved through
        // the money transfer repository's Koin context.
        val appConfigRepository: AppConfigRepository = moneyTransferRepository.get()
        // True only when the config reports SharedAccountsPayment as neither visible nor blocked;
        // both the account and the pocket branches below switch on it.
        val isSharedFeatureEnabled: Boolean = !appConfigRepository.isFeatureVisible(FeatureEnum.SharedAccountsPayment) && !appConfigRepository.isFeatureBlocked(
            FeatureEnum.SharedAccountsPayment
        )
        // Non-security accounts with a supported IBAN country prefix, excluding C24 EasyInvest
        val bankAccounts = moneyTransferRepository
            .bankAccountDao
            .getAllAccounts()
            .filter { bankAccount ->
                bankAccount.bankAccountType != BankAccountType.Security &&
                        bankAccount.iban.isNotEmpty() &&
                        bankAccount.iban.take(2).uppercase() in Parties.c24BankCountryPrefixes &&
                        bankAccount.investmentData?.origin != InvestmentOrigin.C24EasyInvest

            }
        // Only active pockets are kept, and their sorted order carries into the result; bank
        // accounts keep the order the DAO returns.
        val pockets = moneyTransferRepository
            .pocketDao
            .getAllPockets()
            .filter { it.state == PocketState.Active }
            .sortedWith(ChainedPocketComparator(PocketTypeComparator(), String.CASE_INSENSITIVE_ORDER))

        // Every filtered account is listed here. isOwner falls back to false when there is no
        // shared data, and the owner name is the first other member with the Owner role, or null
        // if there is none.
        if (isSharedFeatureEnabled) {
            bankAccounts.forEach { bankAccount ->
                items += MoneyTransferReceiverAccountData(
                    accountNumber = bankAccount.accountNumber,
                    accountName = bankAccount.name,
                    iban = bankAccount.iban,
                    icon = bankAccount.iconKey,
                    isInternal = bankAccount.isInternal,
                    isPocket = false,
                    pocketIconData = null,
                    isOwner = bankAccount.sharedAccountData?.me?.isOwner ?: false,
                    sharedAccountOwnerName = bankAccount.sharedAccountData?.others?.firstOrNull { other -> other.role == SharedAccountRole.Owner }?.fullName,
                    type = bankAccount.accountType,
                    bic = bankAccount.availableBalance.formatNumericString(),
                )
            }
        } else {
            // Only accounts whose others list exists and is empty pass. If sharedAccountData or
            // others is null, the test becomes null == true, which is false, so that account is
            // dropped. Accounts that pass are marked as owned and have no owner name.
            bankAccounts.filter { bankAccount -> bankAccount.sharedAccountData?.others?.isEmpty() == true }.forEach { bankAccount ->
                items += MoneyTransferReceiverAccountData(
                    accountNumber = bankAccount.accountNumber,
                    accountName = bankAccount.name,
                    iban = bankAccount.iban,
                    icon = bankAccount.iconKey,
                    isInternal = bankAccount.isInternal,
                    isPocket = false,
                    pocketIconData = null,
                    sharedAccountOwnerName = null,
                    isOwner = true,
                    type = bankAccount.accountType,
                    bic = bankAccount.availableBalance.formatNumericString(),
                )
            }
        }

        // Pockets are appended after all bank accounts and follow the same two rules as the
        // accounts above.
        if (isSharedFeatureEnabled) {
            pockets.forEach { pocket ->
                items += MoneyTransferReceiverAccountData(
                    accountNumber = pocket.accountNumber,
                    accountName = pocket.customDetails.name,
                    iban = pocket.iban,
                    icon = pocket.customDetails.iconCode,
                    isPocket = true,
                    pocketType = pocket.productType,
                    pocketIconData = pocket.createIconData(),
                    isOwner = pocket.sharedAccountData?.me?.isOwner ?: false,
                    sharedAccountOwnerName = pocket.sharedAccountData?.others?.firstOrNull { other -> other.role == SharedAccountRole.Owner }?.fullName,
                    type = pocket.accountType,
                    bic = pocket.availableBalance.formatNumericString(),
                )
            }
        } else {
            // Null is handled as for accounts: a pocket without shared data is left out.
            pockets.filter { pocket -> pocket.sharedAccountData?.others?.isEmpty() == true }.forEach { pocket ->
                items += MoneyTransferReceiverAccountData(
                    accountNumber = pocket.accountNumber,
                    accountName = pocket.customDetails.name,
                    iban = pocket.iban,
                    icon = pocket.customDetails.iconCode,
                    isPocket = true,
                    pocketType = pocket.productType,
                    pocketIconData = pocket.createIconData(),
                    sharedAccountOwnerName = null,
                    isOwner = true,
                    type = pocket.accountType,
                    bic = pocket.availableBalance.formatNumericString(),
                )
            }
        }

        return items
    }
}
