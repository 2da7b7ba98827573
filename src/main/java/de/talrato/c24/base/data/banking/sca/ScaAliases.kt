package de.talrato.c24.base.data.banking.sca

/** The SCA repository under the name its implementer gives it. */
typealias BaseScaRepository = ScaRepository

/** A stored SCA, under the short name the SCA code uses. */
typealias ScaEntity = StrongCustomerAuthenticationEntity
