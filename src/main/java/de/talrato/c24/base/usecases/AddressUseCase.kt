/*
 * Exposes an AddressRepository as a public property and adds no logic.
 */
package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.user.address.AddressRepository

class AddressUseCase(
    val addressRepository: AddressRepository
)
