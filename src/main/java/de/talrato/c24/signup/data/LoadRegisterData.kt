package de.talrato.c24.signup.data

import de.talrato.c24.base.data.AccountItem

/**
 * Use Case to get AccountData from PrefsUtil
 */
class LoadRegisterData(
  private val userRepo: SignUpRepoImpl
) {
  /**
   * Never returns null: without saved "register_data" an empty AccountItem is returned.
   */
  suspend operator fun invoke(): AccountItem =
    userRepo.prefsUtil.getObject("register_data", AccountItem::class) ?: AccountItem()
}
