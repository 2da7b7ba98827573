/*
 * No-op task whose suspending run returns Unit at once and does no work.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.useCase

class EmptyTask {
    suspend fun run() = Unit
}
