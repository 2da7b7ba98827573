package de.talrato.c24.base.data.accountDetail

/**
 * Actions keep their list order; an empty list means the account offers no quick actions.
 */
data class AccountDetailQuickActionState(
  val actions: List<AccountDetailAction>
) {
  /** The actions under the name the quick action row reads them by. */
  val quickActions: List<AccountDetailAction>
    get() = actions
}
