/*
 * Maps a ClosedAccount to its safeLog value as a plain function object.
 */
package de.talrato.c24.documentcenter.data

internal object ClosedAccountLogMapper : (ClosedAccount) -> Any? {
    override fun invoke(closedAccount: ClosedAccount): Any? {
        return closedAccount.safeLog
    }
}
