/*
 * Chooses a LeadType from a list of origin strings by checking the known origins in a fixed order.
 */
package de.talrato.c24.base.enums

object LeadTypeResolver {

  /**
   * Earlier branches win: a list holding both the Energy and Web origins yields Energy, while a
   * null list or no match yields null.
   */
  fun findLeadType(origins: List<String>?): LeadType? = when {
    origins?.contains(LeadType.Energy.origin) == true -> LeadType.Energy
    origins?.contains(LeadType.Web.origin) == true -> LeadType.Web
    origins?.contains(LeadType.BasicAccount.origin) == true -> LeadType.BasicAccount
    origins?.contains(LeadType.Check24Giro.origin) == true -> LeadType.Check24Giro
    origins?.contains(LeadType.TagesGeld.origin) == true -> LeadType.TagesGeld
    else -> null
  }
}
