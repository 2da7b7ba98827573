package de.talrato.c24.signup.usecase

import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.signup.data.SignUpRepository

/**
 * Saves sign-up data on the user: either a whole account item, or the employment answers
 * gathered one by one and then saved together.
 */
class PersistAccountItemUseCase(val repository: SignUpRepository) {

    private var pendingItem = AccountItem()

    fun setEmployment(employment: AccountEmployment) {
        pendingItem = pendingItem.copy(employment = employment)
    }

    fun setEmployerDetail(employmentBranchId: Int) {
        pendingItem = pendingItem.copy(employmentBranchId = employmentBranchId)
    }

    /** Saves what was set since the last save; true when the server took it. */
    suspend fun saveAccountData(): Boolean {
        val item = pendingItem
        pendingItem = AccountItem()
        return persistAccountItem(item)
    }

    suspend fun persistAccountItem(item: AccountItem): Boolean = repository.addAccount(item) as Boolean

    /** Same as [persistAccountItem]. */
    suspend operator fun invoke(item: AccountItem): Boolean = persistAccountItem(item)
}
