/*
 * Locally cached account order, which may be null, with an id that defaults to 1.
 */
package de.talrato.c24.startpage.data.personalization

data class StartPageAccountOrderEntity(
    val id: Int = 1,
    val accountOrder: StartPagePersonalizationAccountOrder?
)
