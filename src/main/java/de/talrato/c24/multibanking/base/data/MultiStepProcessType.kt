/*
 * Models the multi-step process kinds as a closed hierarchy, so a when over them can be
 * exhaustive.
 */
package de.talrato.c24.multibanking.base.data

sealed class MultiStepProcessType {
    data object UpdateAll : MultiStepProcessType()
    data object HealAll : MultiStepProcessType()
    /**
     * Unlike the data objects, these plain classes compare by identity rather than by their field.
     */
    class BankImport(val bankId: String) : MultiStepProcessType()
    class UpdateSingle(val bankUpdateData: BankUpdateData) : MultiStepProcessType()
    class UpdateSingleBlocking(val bankUpdateData: BankUpdateData) : MultiStepProcessType()
    class HealSingle(val bankUpdateData: BankUpdateData) : MultiStepProcessType()
}
