/*
 * Reads the register data saved under "register_data", returning a new default AccountItem when
 * nothing is stored.
 */
package de.talrato.c24.base.data

class LoadRegisterDataAction(private val repository:UserDataRepository) {
    suspend operator fun invoke()=repository.prefsUtil.getObject("register_data", AccountItem::class) ?: AccountItem()
}
