/*
 * Declares the confirm action that the info screen's button triggers.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.info.viewmodel

interface CategoryChangeInfoCallbacks {
    fun onConfirmClicked()
}
