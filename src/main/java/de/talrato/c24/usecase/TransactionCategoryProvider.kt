/*
 * Exposes a TransactionCategoryService2 through a public property; it adds no behaviour.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.data.categories.TransactionCategoryService2

class TransactionCategoryProvider(val transactionCategoryRepository: TransactionCategoryService2)
