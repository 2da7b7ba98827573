/*
 * Parcelable bundle of the payment frequency, SCA type, subtype, source, entry point, merchant and
 * redirect URL. It can be passed between pages through a Bundle.
 */
package de.talrato.c24.sca.pages.base.data

import android.os.Parcelable
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import kotlinx.parcelize.Parcelize

/**
 * Only entryPoint and redirectURL have null defaults. The nullable merchant and scaSubType must
 * still be passed explicitly.
 */
@Parcelize
data class SCAConfirmationData(
    val frequency: Frequency,
    val scaType: SCAType,
    val scaSubType: SCASubType?,
    val scaSource: SCASource,
    val entryPoint: StrongCustomerAuthenticationEntryPoint? = null,
    val merchant: String?,
    val redirectURL: String? = null
) : Parcelable
