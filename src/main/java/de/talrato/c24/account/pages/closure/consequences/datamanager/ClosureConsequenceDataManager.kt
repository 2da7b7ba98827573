/*
 * Only holds a StringResources provider, visible within this module.
 */
package de.talrato.c24.account.pages.closure.consequences.datamanager

import de.talrato.c24.base.util.StringResources

class ClosureConsequenceDataManager(
    internal val resProvider: StringResources,
) {
}
