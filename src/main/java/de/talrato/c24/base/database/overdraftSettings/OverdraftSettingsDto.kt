/*
 * Gson-mapped overdraft settings that become an OverdraftEntity or a log line. toEntity refuses
 * the DTO when product, product state or state is missing, and puts the DTO into the thrown
 * exception. getSafeLog writes only product, states, limits, rate, expiry date and the pausable
 * flag. It leaves out id, account number, available balance and accrued interest.
 */
package de.talrato.c24.base.database.overdraftSettings

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Gson fills fields by reflection, so a key absent from the JSON can leave even a non-null
 * declared String null at runtime.
 */
data class OverdraftSettingsDto(
    @SerializedName("id")
    @get:JvmName("idValue") val id: String,
    @SerializedName("account_number")
    private val accountNumber: String,
    @SerializedName("product")
    private val product: OverdraftProduct?,
    @SerializedName("product_state")
    private val productState: OverdraftProductState?,
    @SerializedName("state")
    @get:JvmName("stateValue") val state: OverdraftState?,
    @SerializedName("contractual_limit")
    private val contractualLimit: String,
    @SerializedName("custom_limit")
    private val customLimit: String,
    @SerializedName("contractual_interest_rate")
    private val contractualInterestRate: String,
    @SerializedName("product_offer_expire_date")
    private val productOfferExpireDate: String?,
    @SerializedName("can_be_paused")
    private val pausable: Boolean,
    @SerializedName("available_overdraft_balance")
    private val availableOverdraftBalance: String?,
    @SerializedName("accrued_interest")
    private val accruedInterest: String?
) : SafeLoggable {

    fun getId() = id
    fun getState() = state

    // Product, product state and state are required for an entity
    @Throws(OverdraftSettingsException::class)
    fun toEntity() = OverdraftEntity(
        id,
        accountNumber,
        product ?: throw OverdraftSettingsException(this),
        productState ?: throw OverdraftSettingsException(this),
        state ?: throw OverdraftSettingsException(this),
        contractualLimit,
        customLimit,
        contractualInterestRate,
        productOfferExpireDate,
        pausable,
        availableOverdraftBalance,
        accruedInterest
    )

    /**
     * Produces text such as OverdraftSettingsDto(product=..., productState=..., ...). It never
     * includes the identifying or balance fields.
     */
    override fun getSafeLog(): String {
        val stringBuilder = StringBuilder("OverdraftSettingsDto(")
            .append("product=").append(product).append(", ")
            .append("productState=").append(productState).append(",")
            .append("state=").append(state).append(", ")
            .append("contractualLimit='").append(contractualLimit).append("', ")
            .append("customLimit='").append(customLimit).append("', ")
            .append("contractualInterestRate='").append(contractualInterestRate).append("', ")
            .append("productOfferExpireDate='").append(productOfferExpireDate).append("',")
            .append("pausable='").append(pausable)
        return stringBuilder.append(')').toString()
    }
}
