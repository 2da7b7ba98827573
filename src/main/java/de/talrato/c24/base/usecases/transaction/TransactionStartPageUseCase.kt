/*
 * Takes three collaborators as plain constructor parameters; without val, none of them is kept as
 * a property.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.usecases.PromotionUseCase
import de.talrato.c24.base.usecases.accounts.AccountDetailStore

class TransactionStartPageUseCase(
    requestStartPageDataUseCase: PromotionUseCase,
    requestTransactionsForAccountUseCase: TransactionPager,
    requestAccountDataUseCase: AccountDetailStore

) {

}
