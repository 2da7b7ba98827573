/*
 * Function object that maps a SurplusRule to its safeLog value.
 */
package de.talrato.c24.base.pockets.data

import de.talrato.c24.base.data.SurplusRule

object SurplusRuleSafeLogMapper : (SurplusRule) -> Any? {
  override fun invoke(rule: SurplusRule) = rule.safeLog
}
