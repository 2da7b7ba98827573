/*
 * Account order as sent to and received from the service, split into four string lists, one for
 * each account group; each list defaults to empty when it is not passed in Kotlin code.
 */
package de.talrato.c24.startpage.data.personalization

import com.google.gson.annotations.SerializedName

data class StartPagePersonalizationAccountOrder(
    @SerializedName("pockets")
    val pockets: List<String> = emptyList(),
    @SerializedName("joint_accounts")
    val jointAccounts: List<String> = emptyList(),
    @SerializedName("shared_accounts")
    val sharedAccounts: List<String> = emptyList(),
    @SerializedName("external_accounts")
    val externalAccounts: List<String> = emptyList()
)
