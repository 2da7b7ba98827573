/*
 * Exposes a TransactionCategoryService2 as a property and adds no behaviour.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.categories.TransactionCategoryService2

class TransactionCategoryUseCase(
    val transactionCategoryRepository: TransactionCategoryService2
) {

}
