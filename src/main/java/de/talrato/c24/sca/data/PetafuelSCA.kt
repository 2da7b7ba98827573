/*
 * Purchase record sourced from Petafuel; unlike the Finapi classes, it stands outside the sealed
 * base.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.base.data.banking.sca.enums.SCASource

data class PetafuelSCA(
    val amount: String,
    val currency: String,
    val purchaseDate: String,
    val merchant: String,
    val reference: String,
    val source: SCASource = SCASource.Petafuel
)
