/*
 * Converts values to and from single text columns for Room, with one static @TypeConverter per
 * direction that Room picks by parameter and return type. Objects, lists and maps go through a new
 * Gson instance as JSON, and readers use anonymous TypeToken subclasses so that generic element
 * types survive erasure. Several enum types are stored by bare constant name instead, looked up
 * either leniently or with valueOf. Most methods map null to null both ways, but a few writers
 * store an empty string, the text null, or [] in place of null. Each writer's format must stay
 * readable by the reader for its type, because rows written earlier are read by the current
 * reader.
 */
package de.talrato.c24.base.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.data.accountPlanChange.data.UpcomingAccountPlanDowngrade
import de.talrato.c24.account.data.sharedAccounts.InvitationStatus
import de.talrato.c24.account.data.sharedAccounts.SharedAccountInfo
import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitee
import de.talrato.c24.account.data.sharedAccounts.SharedAccountOwner
import de.talrato.c24.account.pages.cash.data.database.CashConditions
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.data.account.AccountInvestmentData
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.account.ConsentAction
import de.talrato.c24.base.data.account.Intraday
import de.talrato.c24.base.data.account.MultiStepProcessApi
import de.talrato.c24.base.data.account.shared.SharedAccountData
import de.talrato.c24.base.data.account.shared.SharedAccountUser
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanAvailableInterests
import de.talrato.c24.base.data.accountPlan.AccountPlanCashbackInformation
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.accountPlan.AccountPlanPocketInfo
import de.talrato.c24.base.data.accountPlan.AccountPlanShareabilityInfo
import de.talrato.c24.base.data.accountPlan.InterestBenefitCampaign
import de.talrato.c24.base.data.banking.BankConnectionCapabilities
import de.talrato.c24.base.data.banking.BankConnectionConsentAction
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem
import de.talrato.c24.base.data.banking.card.LogicalCardStatus
import de.talrato.c24.base.data.banking.card.PhysicalCardStatus
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.CreditorAccount
import de.talrato.c24.base.data.banking.sca.Participant
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerCategory
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerParent
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerRule
import de.talrato.c24.base.data.contact.data.TransactionSource
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.data.user.models.User
import de.talrato.c24.base.data.user.models.UserData
import de.talrato.c24.base.data.user.models.UserGenericLead
import de.talrato.c24.base.data.user.models.UserStatus
import de.talrato.c24.base.enums.ReturnStatus
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.payment.contact.data.ContactImage
import de.talrato.c24.sso.data.network.SsoData
import org.koin.core.component.KoinComponent

object DatabaseConverters : KoinComponent {
    @JvmStatic
    @TypeConverter
    fun fromCashConditions(value: CashConditions?): String? {
        // The let keeps a null CashConditions as SQL NULL. For a non-null value, Gson writes its
        // fields as a JSON object.
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toCashConditions(value: String?): CashConditions? {
        // The anonymous TypeToken subclass gives Gson CashConditions as the target type. A null
        // column skips Gson and returns null.
        return value?.let { Gson().fromJson(it, object : TypeToken<CashConditions?>(){}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromGraphicUrlList(graphicUrlList: List<GraphicUrl?>?): String? {
        // The list is written through the helper, while toGraphicUrlList parses with Gson, so the
        // helper's output has to be a JSON array that Gson can map to GraphicUrl elements.
        return graphicUrlList?.let {
            MobileNumberVerificationHelpers.toJsonString(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toGraphicUrlList(graphicUrlString: String?): List<GraphicUrl?>? {
        return graphicUrlString?.let {
            // The ArrayList<GraphicUrl?> TypeToken makes Gson build a GraphicUrl for each element
            // instead of generic maps. JSON null items stay as null entries.
            Gson().fromJson<List<GraphicUrl?>?>(it, object : TypeToken<ArrayList<GraphicUrl?>?>(){}.type)
        }
    }


    @JvmStatic
    @TypeConverter
    fun fromCardFeatureEnumList(cardFeatureEnums: List<String?>): String {
        // This writer takes a non-null list, so it covers only columns whose list type is
        // non-null. An empty list becomes the text [].
        return Gson().toJson(cardFeatureEnums)
    }

    @JvmStatic
    @TypeConverter
    fun toCardFeatureEnumList(tagString: String?): List<String?> {
        // tagString goes to Gson without a null check. A stored array such as ["A","B"] comes back
        // as a mutable two-element list.
        return Gson().fromJson<MutableList<String?>>(
            tagString,
            object : TypeToken<MutableList<String?>?>() {}.type
        )
    }

    @JvmStatic
    @TypeConverter
    fun fromCardFeatureEnumListLogically(tags: List<String?>?): String? {
        // Here a null list becomes SQL NULL, but toCardFeatureEnumListLogically turns that NULL
        // into an empty list, so null does not survive a round trip.
        return tags?.let {
            MobileNumberVerificationHelpers.toJsonString(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toCardFeatureEnumListLogically(tagString: String?): List<String?> {
        // The elvis fallback covers Gson returning null, as it does for a null column or the
        // stored text null. Callers therefore always get a list, possibly empty.
        return Gson().fromJson<MutableList<String?>>(
            tagString,
            object : TypeToken<MutableList<String?>?>() {}.type
        ) ?: emptyList()
    }

    @JvmStatic
    @TypeConverter
    fun toCardColorEnumList(value: String?): List<CardColorEnum?>? {
        // Reads a JSON array of CardColorEnum through Gson, where each element must be the
        // constant's JSON name in quotes. A name Gson cannot match comes back as a null element
        // rather than an error.
        return value?.let { Gson().fromJson(it, object : TypeToken<List<CardColorEnum?>?>() {}.type) }
    }

    /**
     * Card features typed as CardFeatureEnum, for the card tables. The let keeps a null list as
     * SQL NULL; each feature is written by its JSON name.
     */
    @JvmStatic
    @TypeConverter
    fun fromCardFeatureList(features: List<CardFeatureEnum?>?): String? {
        return features?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toCardFeatureList(value: String?): List<CardFeatureEnum?>? {
        // A null column returns null. A stored element whose name no longer matches a
        // CardFeatureEnum constant reads back as a null element, so the query does not fail.
        return value?.let { Gson().fromJson(it, object : TypeToken<List<CardFeatureEnum?>?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromStringList(value: List<String?>?): String {
        // A null list is stored as an empty string rather than SQL NULL, so this writer never
        // leaves the column NULL. A non-null list goes through the same helper as
        // fromGraphicUrlList.
        return value?.let {
            MobileNumberVerificationHelpers.toJsonString(it)
        } ?: ""
    }

    @JvmStatic
    @TypeConverter
    fun toStringList(value: String?): List<String?>? {
        // Parses the JSON array the string-list writers produce, and returns null only when the
        // column itself is NULL.
        return value?.let { Gson().fromJson(it, object : TypeToken<List<String?>?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromAccountPlanEnum(status: AccountPlanEnum?): String? {
        // The enum is stored by its bare constant name, so a constant X is written as the text X
        // without quotes. Renaming a constant leaves old rows holding the old name.
        return status?.name
    }

    @JvmStatic
    @TypeConverter
    fun toAccountPlanEnum(status: String?): AccountPlanEnum? {
        // The lookup goes by name instead of valueOf, so a null or unknown stored name yields null
        // rather than throwing IllegalArgumentException.
        return AccountPlanEnum.values()
            .firstOrNull { it.name == status }
    }

    @JvmStatic
    @TypeConverter
    fun fromAccountPlanCashbackInformation(info: AccountPlanCashbackInformation?): String? {
        return info?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toAccountPlanCashbackInformation(infoString: String?): AccountPlanCashbackInformation? {
        return infoString?.let {
            // The TypeToken makes Gson rebuild an AccountPlanCashbackInformation object. The let
            // skips Gson when the column is NULL.
            Gson().fromJson(it, object : TypeToken<AccountPlanCashbackInformation?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromUserData(value: UserData?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toUserData(value: String?): UserData? {
        // Reads back the JSON object written by fromUserData. Fields that are missing from older
        // JSON stay at whatever Gson leaves them, not at Kotlin defaults.
        return value?.let { Gson().fromJson(it, object : TypeToken<UserData?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromBankConnectionCapabilities(cashbackPartnerAvailability: BankConnectionCapabilities?): String? {
        // Gson().toJson runs even for null, and Gson writes null as the four-letter text null. A
        // missing value is therefore stored as that text, not as SQL NULL.
        return Gson().toJson(cashbackPartnerAvailability)
    }

    @JvmStatic
    @TypeConverter
    fun toBankConnectionCapabilities(cashbackPartnerAvailability: String?): BankConnectionCapabilities? {
        // Gson returns null both for a null column and for the stored text null, so either form
        // reads back as null.
        return Gson().fromJson(
            cashbackPartnerAvailability,
            object : TypeToken<BankConnectionCapabilities?>() {}.type
        )
    }

    @JvmStatic
    @TypeConverter
    fun fromBankConnectionConsentAction(value: BankConnectionConsentAction?): String? {
        return value?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toBankConnectionConsentAction(value: String?): BankConnectionConsentAction? {
        // A null column returns null. Otherwise Gson fills a BankConnectionConsentAction from the
        // JSON written by the matching writer.
        return value?.let { Gson().fromJson(it, object : TypeToken<BankConnectionConsentAction?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromUserStatus(value: UserStatus?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toUserStatus(value: String?): UserStatus? {
        return value?.let { Gson().fromJson(it, object : TypeToken<UserStatus?>(){}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromSsoData(value: SsoData?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toSsoData(value: String?): SsoData? {
        return value?.let { Gson().fromJson(it, object : TypeToken<SsoData?>(){}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun toSsoConnectionStatus(value: String?): SsoConnectionStatus? {
        // Reads an SsoConnectionStatus as JSON text. If that type is an enum, the column has to
        // hold the quoted constant name, not the bare name the .name writers produce.
        return value?.let { Gson().fromJson(it, object : TypeToken<SsoConnectionStatus?>(){}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromAccountPlanAvailableInterests(value: AccountPlanAvailableInterests?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toAccountPlanAvailableInterests(value: String?): AccountPlanAvailableInterests? {
        // Reads the JSON object that fromAccountPlanAvailableInterests writes. A NULL column gives
        // null without calling Gson.
        return value?.let { Gson().fromJson(it, object : TypeToken<AccountPlanAvailableInterests?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromBankAccountType(value: BankAccountType?): String? {
        // Paired with toBankAccountType, which expects exactly this bare name.
        return value?.name
    }

    @JvmStatic
    @TypeConverter
    fun toBankAccountType(value: String?): BankAccountType? {
        // valueOf throws IllegalArgumentException for a name with no matching constant, such as a
        // row written before a constant was renamed. Unlike toTransactionType, this reader then
        // fails the query instead of returning null.
        return value?.let { BankAccountType.valueOf(it) }
    }

    @JvmStatic
    @TypeConverter
    fun fromTransactionType(type: TransactionType?): String? {
        return type?.name
    }

    @JvmStatic
    @TypeConverter
    fun toTransactionType(value: String?): TransactionType? {
        // Only a non-null column is searched. A name that matches no TransactionType constant
        // gives null.
        return value?.let { transactionType ->
            TransactionType.values().find { it.name == transactionType }
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromItemList(itemList: List<SummaryListData?>?): String {
        // A null list is written as an empty string, not SQL NULL. toItemList then hands that text
        // to Gson, because its let only skips null.
        return itemList?.let {
            MobileNumberVerificationHelpers.toJsonString(it)
        } ?: ""
    }

    @JvmStatic
    @TypeConverter
    fun toItemList(itemListString: String?): List<SummaryListData?>? {
        return itemListString?.let {
            // The MutableList TypeToken makes Gson create SummaryListData elements. A null column
            // returns null.
            Gson().fromJson(
                it,
                object : TypeToken<MutableList<SummaryListData?>?>() {}.type
            )
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromContactImage(image: ContactImage?): String? {
        // There is no null check here. Gson writes null as the text null, which toContactImage
        // passes back to Gson and reads as null.
        return Gson().toJson(image)
    }

    @JvmStatic
    @TypeConverter
    fun toContactImage(value: String?): ContactImage? {
        return value?.let { Gson().fromJson(it, object : TypeToken<ContactImage?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromScaSource(source: SCASource?): String? {
        // Gson stores the value as JSON. If SCASource is an enum, that is its serialized name in
        // quotes, so this column's format differs from the bare-name enum columns and the two
        // readers cannot be swapped.
        return source?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toScaSource(scaSourceString: String?): SCASource? {
        return scaSourceString?.let{
            // Reads the JSON form written by fromScaSource. A NULL column stays null.
            Gson().fromJson(it, object : TypeToken<SCASource?>(){}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromScaType(scaType: SCAType?): String? {
        return scaType?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toScaType(scaTypeString: String?): SCAType? {
        return scaTypeString?.let {
            // Reads the JSON form written by fromScaType. Text in the bare-name format would not
            // parse the same way, so both methods must keep using Gson.
            Gson().fromJson(it, object : TypeToken<SCAType?>(){}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromContactEnum(status: TransactionSource?): String? {
        // TransactionSource is stored by bare name, matching the name lookup in toContactEnum.
        return status?.name
    }

    @JvmStatic
    @TypeConverter
    fun toContactEnum(status: String?): TransactionSource? {
        // firstOrNull over values() returns null for a null or unrecognised name, so rows holding
        // a removed constant read as null.
        return TransactionSource.values()
            .firstOrNull { it.name == status }
    }

    @JvmStatic
    @TypeConverter
    fun fromConsentAction(action: ConsentAction?): String? {
        return action?.let {
            // ConsentAction goes through Gson like the object columns, so its stored text is JSON,
            // not the bare name.
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toConsentAction(actionString: String?): ConsentAction? {
        return actionString?.let{
            Gson().fromJson(it, object : TypeToken<ConsentAction?>(){}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromAccountPlan(plan: AccountPlan?): String? {
        return plan?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toAccountPlan(planString: String?): AccountPlan? {
        return planString?.let {
            // Rebuilds a whole AccountPlan from its JSON object. Nested objects are created by
            // Gson from their declared field types.
            Gson().fromJson(it, object : TypeToken<AccountPlan?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toAccountPlanList(planListString: String?): List<AccountPlan?>? {
        return planListString?.let {
            // Reads the JSON array of AccountPlan objects that fromAccountPlanList writes. Null
            // items in the array stay null.
            Gson().fromJson(it, object : TypeToken<List<AccountPlan?>?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromAccountPlanList(planList: List<AccountPlan?>?): String? {
        return planList?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromCashbackPartnerRule(rule: CashbackPartnerRule?): String? {
        return rule?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toCashbackPartnerRule(ruleString: String?): CashbackPartnerRule? {
        return ruleString?.let {
            // A NULL column returns null, and any other text is parsed by Gson into a
            // CashbackPartnerRule.
            Gson().fromJson(it, object : TypeToken<CashbackPartnerRule?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromCashbackPartnerParent(parent: CashbackPartnerParent?): String? {
        return parent?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toCashbackPartnerParent(parentString: String?): CashbackPartnerParent? {
        return parentString?.let {
            // Reads the JSON that fromCashbackPartnerParent writes. A NULL column returns null.
            Gson().fromJson(it, object : TypeToken<CashbackPartnerParent?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toCashbackPartnerCategory(categoryString: String?): CashbackPartnerCategory? {
        return categoryString?.let {
            // Reads a CashbackPartnerCategory from JSON text. A NULL column returns null without
            // calling Gson.
            Gson().fromJson(it, object : TypeToken<CashbackPartnerCategory?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromAccountPlanShareabilityInfo(value: AccountPlanShareabilityInfo?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toAccountPlanShareabilityInfo(value: String?): AccountPlanShareabilityInfo? {
        return value?.let { Gson().fromJson(it, object : TypeToken<AccountPlanShareabilityInfo?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromTicketStatus(ticketStatus: TicketStatusEnum?): String? {
        // TicketStatusEnum is stored by bare name, read back by the lenient lookup in
        // toTicketStatus.
        return ticketStatus?.name
    }

    @JvmStatic
    @TypeConverter
    fun toTicketStatus(ticketStatus: String?): TicketStatusEnum? {
        // A null or unknown name gives null, so a removed ticket status does not break reading.
        return TicketStatusEnum.values()
            .firstOrNull { it.name == ticketStatus }
    }

    @JvmStatic
    @TypeConverter
    fun fromMessagePendingState(pendingState: PendingState?): String? {
        // PendingState is written by name, and toMessagePendingState reads it with valueOf.
        return pendingState?.name
    }

    @JvmStatic
    @TypeConverter
    fun toMessagePendingState(pendingState: String?): PendingState? {
        // valueOf throws on a stored name that PendingState no longer declares, so every stored
        // value must remain a current constant name.
        return pendingState?.let { PendingState.valueOf(it) }
    }

    @JvmStatic
    @TypeConverter
    fun fromRecordList(pocketInfoRecords: List<AccountPlanPocketInfo?>?): String? {
        return pocketInfoRecords?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toRecordList(pocketInfoRecordString: String?): List<AccountPlanPocketInfo?>? {
        return pocketInfoRecordString?.let {
            // The ArrayList TypeToken makes Gson create AccountPlanPocketInfo elements, the same
            // type fromPocketInfo stores singly.
            Gson().fromJson(
                it,
                object : TypeToken<ArrayList<AccountPlanPocketInfo?>?>() {}.type
            )
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromPocketInfo(pocketInfo: AccountPlanPocketInfo?): String? {
        return pocketInfo?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toPocketInfo(pocketInfoString: String?): AccountPlanPocketInfo? {
        return pocketInfoString?.let {
            Gson().fromJson(it, object : TypeToken<AccountPlanPocketInfo?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromInterestBenefitCampaign(value: InterestBenefitCampaign?): String? {
        return value?.let { Gson().toJson(it)}
    }

    @JvmStatic
    @TypeConverter
    fun toInterestBenefitCampaign(value: String?): InterestBenefitCampaign? {
        // Reads back the JSON object written by fromInterestBenefitCampaign. A NULL column returns
        // null.
        return value?.let { Gson().fromJson(it, object : TypeToken<InterestBenefitCampaign?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromDailyPaymentOrderLimit(dailyPaymentOrderLimit: DailyPaymentOrderLimit?): String {
        // A null limit is stored as an empty string rather than SQL NULL.
        // toDailyPaymentOrderLimit's let does not skip that text and passes it to Gson.
        return dailyPaymentOrderLimit?.let { Gson().toJson(it) } ?: ""
    }

    @JvmStatic
    @TypeConverter
    fun fromMapToJsonString(mapData: Map<String?, List<EntryItem?>?>?): String {
        // Writes one JSON object whose keys are the map keys and whose values are JSON arrays of
        // EntryItem. A null map becomes an empty string.
        return mapData?.let { Gson().toJson(it) } ?: ""
    }

    @JvmStatic
    @TypeConverter
    fun fromStringToMap(mapDataJson: String?): Map<String?, List<EntryItem?>?>? {
        // The TypeToken declares non-null list elements while the return type allows null ones.
        // Kotlin nullability is not part of the runtime type, so Gson keeps any JSON null items it
        // finds.
        val type = object : TypeToken<Map<String?, List<EntryItem>?>?>() {}.type
        return mapDataJson?.let { Gson().fromJson(it, type) }
    }

    @JvmStatic
    @TypeConverter
    fun toDailyPaymentOrderLimit(json: String?): DailyPaymentOrderLimit? {
        // A NULL column returns null. Any other text, including what fromDailyPaymentOrderLimit
        // writes for a null limit, is given to Gson.
        return json?.let { Gson().fromJson(it, object : TypeToken<DailyPaymentOrderLimit?>(){}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromAccountInvestmentData(value: AccountInvestmentData?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toAccountInvestmentData(value: String?): AccountInvestmentData? {
        // Gson rebuilds an AccountInvestmentData from the stored JSON object. A NULL column
        // returns null.
        return value?.let { Gson().fromJson(it, object : TypeToken<AccountInvestmentData?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromSingleTransactionType(type: SingleTransactionType?): String? {
        // SingleTransactionType is stored by bare name, paired with the name lookup in
        // toSingleTransactionType.
        return type?.name
    }

    @JvmStatic
    @TypeConverter
    fun toSingleTransactionType(type: String?): SingleTransactionType? {
        // find by name yields null for a null or unknown value instead of throwing.
        return SingleTransactionType.values()
            .find { it.name == type }
    }

    @JvmStatic
    @TypeConverter
    fun fromSingleTransactionSubType(value: SingleTransactionSubType?): String? {
        return value?.name
    }

    @JvmStatic
    @TypeConverter
    fun toSingleTransactionSubType(value: String?): SingleTransactionSubType? {
        // As with the main type, an unknown or null sub-type name reads as null.
        return SingleTransactionSubType.values().firstOrNull { it.name == value }
    }

    @JvmStatic
    @TypeConverter
    fun fromContactMoneyRequestStatus(status: ContactMoneyRequestStatus?): String? {
        // ContactMoneyRequestStatus is stored as JSON through Gson, not by bare name, so its text
        // follows Gson's serialized form.
        return status?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toContactMoneyRequestStatus(statusString: String?): ContactMoneyRequestStatus? {
        return statusString?.let {
            Gson().fromJson(it, object : TypeToken<ContactMoneyRequestStatus?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromCardColorEnum(value: CardColorEnum?): String? {
        // A single CardColorEnum is stored by bare name, while toCardColorEnumList reads a JSON
        // array of quoted names, so single and list columns use different text formats.
        return value?.name
    }

    @JvmStatic
    @TypeConverter
    fun toCardColorEnum(value: String?): CardColorEnum? {
        // valueOf throws IllegalArgumentException when the stored name matches no CardColorEnum
        // constant.
        return value?.let { CardColorEnum.valueOf(it) }
    }

    @JvmStatic
    @TypeConverter
    fun fromParticipant(value: Participant?): String? {
        // A Participant is stored as a JSON object. A null value stays SQL NULL.
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toParticipant(value: String?): Participant? {
        return value?.let { Gson().fromJson(it, object : TypeToken<Participant?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromLogicalCardStatus(value: LogicalCardStatus?): String? {
        return value?.name
    }

    @JvmStatic
    @TypeConverter
    fun toLogicalCardStatus(value: String?): LogicalCardStatus? {
        // valueOf makes an unknown stored LogicalCardStatus name fail the read instead of giving
        // null.
        return value?.let { LogicalCardStatus.valueOf(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toDebtorAccount(value: String?): CreditorAccount?
    {
        // Reads a CreditorAccount from JSON. A NULL column returns null without calling Gson.
        return value?.let { Gson().fromJson(it, object : TypeToken<CreditorAccount?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromPhysicalCardStatus(value: PhysicalCardStatus?): String? {
        return value?.name
    }

    @JvmStatic
    @TypeConverter
    fun toPhysicalCardStatus(value: String?): PhysicalCardStatus? {
        // Like the logical card status, an unknown PhysicalCardStatus name throws rather than
        // mapping to null.
        return value?.let { PhysicalCardStatus.valueOf(it) }
    }

    @JvmStatic
    @TypeConverter
    fun fromFrequency(value: Frequency?): String? {
        // Frequency is stored as Gson JSON, so toFrequency must also parse with Gson, not by name.
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toFrequency(value: String?): Frequency? {
        return value?.let { Gson().fromJson(it, object : TypeToken<Frequency?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromMultiStepProcessApi(value: MultiStepProcessApi?): String? {
        return value?.name
    }

    @JvmStatic
    @TypeConverter
    fun toMultiStepProcessApi(value: String?): MultiStepProcessApi? {
        // valueOf requires the stored text to be an exact MultiStepProcessApi constant name, and
        // throws otherwise.
        return value?.let { MultiStepProcessApi.valueOf(it) }
    }

    @JvmStatic
    @TypeConverter
    fun fromMessageAttachmentWithTicket(attachment: MessageAttachmentWithTicket?): String? {
        return attachment?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toMessageAttachmentWithTicket(attachmentString: String?): MessageAttachmentWithTicket? {
        return attachmentString?.let {
            // Reads back the JSON that fromMessageAttachmentWithTicket writes, including any
            // nested objects Gson serialized.
            Gson().fromJson(it, object : TypeToken<MessageAttachmentWithTicket?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromSharedAccountData(shareData: SharedAccountData?): String? {
        return shareData?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toSharedAccountData(sharedAccountDataString: String?): SharedAccountData? {
        return sharedAccountDataString?.let {
            // Rebuilds SharedAccountData from JSON. A NULL column yields null.
            Gson().fromJson(it, object : TypeToken<SharedAccountData?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromSharedAccountInfo(sharedAccountInfo: SharedAccountInfo?): String? {
        return sharedAccountInfo?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toSharedAccountInfo(sharedAccountInfoString: String?): SharedAccountInfo? {
        return sharedAccountInfoString?.let {
            // Reads the JSON object written by fromSharedAccountInfo. A NULL column returns null.
            Gson().fromJson(it, object : TypeToken<SharedAccountInfo?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromInvitationStatus(value: InvitationStatus?): String? {
        // InvitationStatus is stored by bare name, read back by the lenient find in
        // toInvitationStatus.
        return value?.name
    }

    @JvmStatic
    @TypeConverter
    fun toInvitationStatus(value: String?): InvitationStatus? {
        // find over values() yields null for a null or unknown name, so no exception reaches the
        // query.
        return InvitationStatus.values().find { it.name == value }
    }

    @JvmStatic
    @TypeConverter
    fun fromReturnStatus(value: ReturnStatus?): String? {
        return value?.name
    }

    @JvmStatic
    @TypeConverter
    fun toReturnStatus(value: String?): ReturnStatus? {
        // ReturnStatus uses the same lenient name lookup, so unknown names read as null.
        return ReturnStatus.values().find { it.name == value }
    }

    @JvmStatic
    @TypeConverter
    fun fromSharedAccountInvitee(sharedAccountInvitee: SharedAccountInvitee?): String? {
        return sharedAccountInvitee?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toSharedAccountInvitee(sharedAccountInviteeString: String?): SharedAccountInvitee? {
        return sharedAccountInviteeString?.let {
            Gson().fromJson(it, object : TypeToken<SharedAccountInvitee?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun UpcomingAccountPlanDowngradeToJson(upcomingAccountPlan: UpcomingAccountPlanDowngrade?): String? {
        // Paired with toUpcomingAccountPlanDowngrade. Room matches converters by type, not by
        // method name.
        return upcomingAccountPlan?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toUpcomingAccountPlanDowngrade(upcomingAccountPlanString: String?): UpcomingAccountPlanDowngrade? {
        return upcomingAccountPlanString?.let {
            Gson().fromJson(it, object : TypeToken<UpcomingAccountPlanDowngrade?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromSharedAccountOwner(sharedAccountOwner: SharedAccountOwner?): String? {
        return sharedAccountOwner?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toSharedAccountOwner(sharedAccountOwnerString: String?): SharedAccountOwner? {
        return sharedAccountOwnerString?.let {
            // Reads the JSON written by fromSharedAccountOwner. A NULL column returns null.
            Gson().fromJson(it, object : TypeToken<SharedAccountOwner?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromSharedAccountUser(sharedAccountUser: SharedAccountUser?): String? {
        return sharedAccountUser?.let {
            Gson().toJson(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun toSharedAccountUser(sharedAccountUserString: String?): SharedAccountUser? {
        return sharedAccountUserString?.let {
            // Reads the JSON written by fromSharedAccountUser. A NULL column returns null.
            Gson().fromJson(it, object : TypeToken<SharedAccountUser?>() {}.type)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromUserGenericLead(value: UserGenericLead?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toUserGenericLead(value: String?): UserGenericLead? {
        // Reads the JSON object that fromUserGenericLead writes. A NULL column returns null.
        return value?.let { Gson().fromJson(it, object : TypeToken<UserGenericLead?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromIntraday(value: Intraday?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toIntraday(value: String?): Intraday? {
        // Reads the JSON object that fromIntraday writes. A NULL column returns null.
        return value?.let { Gson().fromJson(it, object : TypeToken<Intraday?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromAccountState(value: AccountState?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toAccountState(value: String?): AccountState? {
        // Reads a single AccountState from JSON. toAccountStateList below reads an array of the
        // same element format.
        return value?.let { Gson().fromJson(it, object : TypeToken<AccountState?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun toAccountStateList(value: String?): List<AccountState?>? {
        // Parses a JSON array whose items have the same shape fromAccountState writes. Null items
        // stay null.
        return value?.let { Gson().fromJson(it, object : TypeToken<List<AccountState?>?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun fromUser(value: User?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toUser(value: String?): User? {
        // Rebuilds a User from the JSON object written by fromUser. A NULL column returns null.
        return value?.let { Gson().fromJson(it, object : TypeToken<User?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun mapToJson(value: Map<String, String>?): String? {
        // Gson writes the map as a JSON object, so mapOf("a" to "b") becomes {"a":"b"}.
        return value?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun parseMap(value: String?): Map<String, String>? {
        // The TypeToken makes Gson produce a Map<String, String>. A NULL column returns null.
        return value?.let { Gson().fromJson(it, object : TypeToken<Map<String, String>?>() {}.type) }
    }

    @JvmStatic
    @TypeConverter
    fun joinListOrEmpty(value: List<SingleTransactionItem>?): String {
        // A null list is written as [], so this writer never leaves the column SQL NULL. A
        // two-item list becomes a two-element JSON array.
        return Gson().toJson(value ?: emptyList<SingleTransactionItem>())
    }

    /**
     * Reads the list that joinListOrEmpty writes. A null column yields null; an empty list written
     * for a null value reads back as an empty list.
     */
    @JvmStatic
    @TypeConverter
    fun toSingleTransactionItemList(value: String?): List<SingleTransactionItem>? {
        return value?.let { Gson().fromJson(it, object : TypeToken<List<SingleTransactionItem>?>() {}.type) }
    }
}
