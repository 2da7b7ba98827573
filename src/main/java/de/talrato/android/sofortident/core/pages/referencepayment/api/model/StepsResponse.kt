/*
 * Models a serializable response that carries up to three optional payment steps.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api.model

import kotlinx.serialization.Serializable

/**
 * Step keys missing from the payload decode to null through the defaults.
 */
@Serializable
data class StepsResponse(
    val bankAccountLogin: StepResponse? = null,
    val confirmTransaction: StepResponse? = null,
    val initiatePayment: StepResponse? = null,
)
