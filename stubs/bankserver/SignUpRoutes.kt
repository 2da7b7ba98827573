// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of sign-up: registration, personal data, plan, card, password, legitimation, SSO pre-fill, account resets.
package bankserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID

/**
 * A prospective customer: a sign-up from its phone number to the opened account. Its personal data are kept as the
 * app patched them (the fields of `PATCH api/v3/user/me/`); its stage (`user:overall`) follows from what it holds.
 */
class Prospect(val phoneNumber: String, var leadToken: String?) {
    val userId = nextUserId++
    val uuid: String = UUID.randomUUID().toString()
    val createdAt: String = Instant.now().toString()
    var smsCode: String? = null
    var smsFails = 0
    var smsBlockedUntil: Long? = null
    var setPinToken: String? = null
    var pin: String? = null
    var pairingPublicKey: String? = null
    val data = JsonObject()
    var password: String? = null
    var identProvider: String? = null
    var identTransactionId: String? = null
    var identStatus: String? = null
    /** The reference of the PostIdent coupon that the server made for the sign-up's PostIdent, once it made one. */
    var postIdentCoupon: String? = null
    /** The IBAN of the account at another bank that a SofortIdent's reference payment comes from. */
    var identIban: String? = null
    /** The ident that checks the residence permit of a sign-up from a country outside the ident nationalities, and its status. */
    var permitTransactionId: String? = null
    var permitStatus: String? = null
    var iban: String? = null
    var ssoAccount: PortalAccount? = null
    /** The campaign that brought the sign-up (the attribution of the link that the app was opened with): its parameters by name. */
    var attribution: Map<String, String> = emptyMap()

    /** The bank of the customer whom the verified sign-up became: its own state (customer, current account, card) and areas. */
    var bank: BankServer? = null

    fun text(name: String): String? = data.get(name)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
    fun flag(name: String): Boolean = data.get(name)?.takeUnless { it.isJsonNull }?.asBoolean == true

    val personalDataComplete: Boolean
        get() = PERSONAL_FIELDS.all { text(it) != null } && data.get("tax_information")?.isJsonObject == true

    /** The stage of the account opening, as `user:overall` names it. */
    val status: String
        get() = when {
            pin == null -> "FirstState"
            !personalDataComplete -> "InCreationPersonalData"
            text("initial_account_plan") == null || text("initial_card_name") == null -> "InCreationAccountPlan"
            iban == null -> if (text("nationality") !in IDENT_NATIONALITIES && permitStatus != "Successful") "InCreationResidentPermit" else "InCreationLegitimation"
            password == null -> "InCreationSecurity"
            else -> "ActiveVerified"
        }

    companion object {
        private var nextUserId = 2001L
        val PERSONAL_FIELDS = listOf(
            "first_name", "last_name", "gender", "email", "street", "street_number", "zip_code", "city", "country",
            "nationality", "date_of_birth", "place_of_birth", "employment",
        )
        /** The nationalities whose ID a legitimation takes; a sign-up of another shows its residence permit first. */
        val IDENT_NATIONALITIES = listOf("DE", "AT", "CH", "FR", "IT", "ES", "NL", "BE", "PL", "PT", "SE", "DK", "FI", "IE", "LU", "GR")
    }
}

/** A customer account of the portal that a sign-up can be pre-filled from (SSO). */
class PortalAccount(
    val login: String, val password: String, val gender: String, val firstName: String, val lastName: String,
    val dateOfBirth: String, val street: String, val streetNumber: String, val zipCode: String, val city: String,
)

/** A promotion that a code (voucher) stands for. */
class Promotion(val id: Int, val voucher: String, val campaign: String, val plan: String, val barText: String, val pages: List<String>)

/**
 * A lead: sign-up data that a partner handed over, reached by its token (deep link, SSO); [userData] the personal data
 * that the partner knew (the fields of `user_data`).
 */
class Lead(val token: String, val phoneNumber: String, val types: List<String>, var entryUpdated: Boolean = false, val userData: Map<String, Any?>? = null)

object SignUpRoutes : Routes {
    private val signUps = java.util.WeakHashMap<BankState, SignUp>()

    /** The sign-up area of a server's state. */
    fun of(state: BankState): SignUp = signUps.getValue(state)

    override fun register(router: Router, state: BankState) {
        SignUp(state).also { signUps[state] = it }.register(router)
    }
}

/** The sign-up area's own state beside [state], and its endpoints. */
class SignUp(private val state: BankState) {
    /** The sign-ups, by phone number. */
    val prospects = mutableMapOf<String, Prospect>()

    /** Which prospect each sign-up session belongs to, by access token. */
    private val sessionProspects = mutableMapOf<String, Prospect>()

    /** Vouchers each customer or prospect redeemed, by phone number. */
    val redeemed = mutableMapOf<String, MutableList<Promotion>>()

    /** The day up to which a redeemed promotion waives the account's management fee, by phone number: a year after its redemption. */
    val feeWaivedUntil = mutableMapOf<String, java.time.LocalDate>()

    val promotions = mutableListOf(
        Promotion(11, "WELCOME50", "Startguthaben", "C24Smart", "50 € Startguthaben ist vorgemerkt",
            listOf("50 € Startguthaben für dein neues Konto", "Eröffne dein Konto bis Monatsende", "Gutschrift nach der ersten Kartenzahlung")),
        Promotion(12, "FREUND25", "Freunde werben", "C24Basis", "25 € Freundschaftsbonus ist vorgemerkt",
            listOf("25 € für dich und deinen Freund", "Gutschrift nach der Kontoeröffnung")),
    )

    /** The onboarding carousel of a start without a promotion code. */
    val onboardingPages = mutableListOf("Dein Girokonto in wenigen Minuten", "Bezahle mit Karte und Smartphone", "Spare mit Pockets")

    val portalAccounts = mutableListOf(
        PortalAccount("max.beispiel@mail.example", "Portal2026!", "Male", "Max", "Beispiel", "1990-07-21", "Hauptstraße", "5", "80331", "München"),
    )

    val leads = mutableMapOf<String, Lead>()

    /** The street directory of the address steps (sign-up and the profile's address change): zip code to its city and streets. */
    val addressBook = mutableMapOf(
        "10115" to ("Berlin" to listOf("Invalidenstraße", "Chausseestraße", "Torstraße")),
        "50667" to ("Köln" to listOf("Hohe Straße", "Schildergasse")),
        "80331" to ("München" to listOf("Hauptstraße", "Kaufingerstraße", "Marienplatz", "Sendlinger Straße")),
        "50674" to ("Köln" to listOf("Lindenstraße", "Hohenstaufenring", "Mauritiussteinweg")),
    )

    /** The countries whose tax number the tax step requires (the tax step lists each of them as a tax country of the prospect). */
    val mandatoryTinCountries = mutableListOf("DE")

    /** The account plans that a sign-up can choose: id, key, name, monthly fee, pockets. */
    private val plans = listOf(
        listOf(1, "C24Basis", "Basis", "0,00", 3),
        listOf(2, "C24Smart", "Smart", "3,90", 10),
        listOf(3, "C24Plus", "Plus", "9,90", 20),
    )

    /** The physical card designs (design id to name) that a sign-up can choose. */
    private val cardDesigns = mapOf(1060 to "Basic", 1061 to "Blue", 1062 to "Yellow", 1063 to "Turquoise", 1064 to "Red", 1065 to "Green", 1066 to "Silver", 1068 to "Black")

    private val phoneFormat = Regex("^\\+[1-9][0-9]{7,14}$")
    private val maxSmsFails = 3
    private val smsBlockSeconds = 5 * 60L

    fun register(router: Router) {
        // Registration: the phone number (an SMS code goes out), the code (a token to set the PIN), the PIN (the
        // first session of the new prospective customer).
        router.put("api/signup/") { request ->
            val phone = request.need("phonenumber")
            if (!phoneFormat.matches(phone)) throw errors("INVALID_PHONENUMBER")
            val prospect = prospects[phone]?.takeIf { it.pin == null } ?: Prospect(phone, null).also { prospects[phone] = it }
            prospect.leadToken = request.str("lead_token") ?: prospect.leadToken
            prospect.attribution = listOf("source", "devicetype", "keyword", "matchtype", "cid").mapNotNull { key -> request.str(key)?.let { key to it } }.toMap()
            prospect.smsCode = state.sendSms(phone, "sign-up")
            Unit
        }
        router.post("api/signup/verify-phonenumber/") { request ->
            val phone = request.need("phonenumber")
            val prospect = prospects[phone]?.takeIf { it.smsCode != null }
                ?: throw HttpError(403, mapOf("message" to "NO_SIGNUP", "result" to false))
            prospect.smsBlockedUntil?.takeIf { it > state.nowSeconds() }?.let {
                throw HttpError(403, mapOf("message" to "BLOCKED", "result" to false, "sms_block_state" to "TemporaryBlock", "sms_blocked_until" to it))
            }
            val leadToken = request.str("lead_token")
            if (prospect.leadToken != null && leadToken != null && leadToken != prospect.leadToken) {
                throw HttpError(403, mapOf("message" to "LEAD_TOKEN_MISMATCH", "lead_token_missmatch" to true))
            }
            if (request.str("secret") != prospect.smsCode) {
                prospect.smsFails++
                if (prospect.smsFails >= maxSmsFails) {
                    prospect.smsFails = 0
                    prospect.smsBlockedUntil = state.nowSeconds() + smsBlockSeconds
                    throw HttpError(403, mapOf("message" to "BLOCKED", "result" to false, "sms_block_state" to "TemporaryBlock", "sms_blocked_until" to prospect.smsBlockedUntil))
                }
                throw HttpError(403, mapOf("message" to "WRONG_CODE", "result" to false))
            }
            prospect.smsCode = null
            prospect.smsFails = 0
            prospect.setPinToken = UUID.randomUUID().toString()
            val duplicate = state.customer.phoneNumber == phone
            mapOf("set_pin_token" to prospect.setPinToken, "duplicate_phonenumber" to duplicate)
        }
        router.post("api/signup/set-pin/") { request -> setPin(state, request) }

        // Paired account reset: a sign-up that this device started begins anew (its data go), with a new PIN.
        router.post("api/user/reset/") { request ->
            val prospect = prospects[request.need("phonenumber")]?.takeIf { it.pin != null && it.iban == null }
                ?: throw errors("USER_NOT_FOUND")
            resetData(prospect)
            sessionProspects.entries.filter { it.value === prospect }.forEach { state.sessions.remove(it.key) }
            sessionProspects.values.removeIf { it === prospect }
            prospect.setPinToken = UUID.randomUUID().toString()
            mapOf("set_pin_token" to prospect.setPinToken)
        }
        router.post("api/user/reset/set-pin/") { request -> setPin(state, request) }
        // The lock state that the paired login asks for (its "PIN forgotten"): a sign-up with a PIN and no account yet
        // is one to continue, which the app resets with a new PIN.
        router.first("POST", "api/device/status/") { request ->
            typed(request.need("phonenumber"))?.takeIf { it.pin != null && it.iban == null } ?: throw PassOn()
            mapOf("block_state" to null, "blocked_until" to null, "continue_signup" to true, "account_change_state" to false)
        }

        // Unpaired account reset: a sign-up unfinished on another device. The pairing's start with its phone number
        // and PIN answers "continue sign-up"; the SMS code then pairs this device and the sign-up goes on here.
        router.first("POST", "api/pairing/start/") { request ->
            val prospect = typed(request.need("phonenumber"))?.takeIf { it.pin != null && it.iban == null } ?: throw PassOn()
            if (request.need("pin") != prospect.pin) return@first mapOf("result" to false, "continue_signup" to false, "overall_fails_count" to 1, "pairing_uuid" to "")
            val pairing = Pairing(UUID.randomUUID().toString(), prospect.phoneNumber, cardCodeVerified = true)
            state.pairings[pairing.uuid] = pairing
            mapOf("result" to true, "pairing_uuid" to pairing.uuid, "continue_signup" to true, "overall_fails_count" to 0)
        }
        router.first("POST", "api/pairing/continue-signup-sms/") { request ->
            val pairing = prospectPairing(request)
            pairing.smsCode = state.sendSms(pairing.phoneNumber, "continue sign-up")
            mapOf("result" to true, "pairing_uuid" to pairing.uuid, "continue_signup" to true, "overall_fails_count" to 0)
        }
        router.first("POST", "api/pairing/continue-signup/") { request -> completePairing(request, prospectPairing(request)) }
        router.first("POST", "api/pairing/complete/") { request ->
            completePairing(request, prospectPairing(request)) + mapOf("phonenumber" to prospectPairing(request).phoneNumber, "old_phone_number" to false)
        }
        router.first("POST", "api/login/phonenumber/") { request ->
            val prospect = prospects[request.need("phonenumber")]?.takeIf { it.pin != null } ?: throw PassOn()
            if (request.str("pin") != prospect.pin) {
                throw HttpError(401, mapOf("title" to "Unauthorized", "instance" to "/api/login/phonenumber/", "type" to "LOGIN_FAILED", "detail" to "wrong credentials", "blocked_until" to 0L))
            }
            val session = prospect.bank?.state?.openSession() ?: openSession(state, prospect)
            tokens(session) + mapOf("result" to true, "user_id" to prospect.userId, "phone_number" to prospect.phoneNumber)
        }

        // The prospect's user: read, and written step by step (personal data, plan, card, password).
        router.first("GET", "api/v3/user/me/") { request -> userMe(prospect(request)) }
        router.first("PATCH", "api/v3/user/me/") { request ->
            val prospect = prospect(request)
            patchUser(state, prospect, request.body)
            // Verified (legitimation and password): the bank opens the account.
            if (prospect.status == "ActiveVerified" && prospect.bank == null) openCustomer(prospect)
            userMe(prospect)
        }
        router.first("GET", "api/user/me/available-account-plans/") { request ->
            val prospect = prospect(request)
            val leadPlan = prospect.leadToken?.let { leads[it] }?.types?.firstNotNullOfOrNull { type -> plans.firstOrNull { it[1] == type } }
            mapOf("accountplans" to plans.map { plan(it) }, "lead_chosen_plan" to leadPlan?.let { plan(it) })
        }
        router.first("GET", "api/user/me/current-account-plan/") { request ->
            val prospect = prospect(request)
            plans.firstOrNull { it[0].toString() == prospect.text("initial_account_plan") }?.let { plan(it) } ?: throw errors("NO_ACCOUNT_PLAN", status = 404)
        }
        router.first("GET", "api/card/suggestions/") { request ->
            val prospect = prospect(request)
            val first = prospect.text("first_name")?.uppercase() ?: throw errors("NAME_MISSING")
            val last = prospect.text("last_name")?.uppercase() ?: throw errors("NAME_MISSING")
            listOf("$first $last", "${first.first()}. $last", "$first ${last.first()}.").filter { it.length <= 21 }.distinct()
        }
        router.first("GET", "api/user/me/thx/") { request ->
            val prospect = prospect(request)
            mapOf("type" to if (prospect.identStatus == "SuccessfulPending") "Pending" else null)
        }

        // The nationality the personal data screen suggests: the address's country, else the phone number's.
        router.get("api/user/suggest/nationality/") { request ->
            val prospect = prospect(request)
            val byPhone = mapOf("+49" to "DE", "+43" to "AT", "+41" to "CH", "+33" to "FR", "+39" to "IT", "+31" to "NL")
            mapOf("nationality" to (prospect.text("country") ?: byPhone.entries.firstOrNull { prospect.phoneNumber.startsWith(it.key) }?.value))
        }

        // Personal data's look-ups: the streets of a zip code, city names, the countries whose tax number is mandatory,
        // a tax number's check; and the tax information the prospect gave.
        router.get("api/address/{zipCode}/") { request ->
            request.session
            val zip = request.param("zipCode")
            val (city, streets) = addressBook[zip] ?: throw errors("UNKNOWN")
            streets.map { mapOf("zip" to zip, "city" to city, "street_name" to it) }
        }
        router.post("api/citynames/") { request ->
            request.session
            val part = request.need("city")
            mapOf("cities" to addressBook.values.map { it.first }.distinct().filter { it.startsWith(part, ignoreCase = true) })
        }
        router.get("api/mandatory-tin-countries/") { request -> request.session; mapOf("mandatory_tin_countries" to mandatoryTinCountries) }
        router.post("api/validate-taxid/") { request ->
            request.session
            mapOf("result" to validTaxId(request.need("tax_id"), request.need("country_code")))
        }
        router.first("GET", "api/user/tax-information/") { request -> mapOf("tax_information" to prospect(request).data.get("tax_information")) }

        // Legitimation: the methods open to the prospect, an ident's start and its result.
        router.first("GET", "api/ident/providers/") { request -> mapOf("providers" to identProviders(prospect(request))) }
        // The methods for an ident's purpose (SignUp, ResidentPermit, Investments): a resident permit is shown in a video
        // (the AutoIdent first) or at the post office.
        router.first("GET", "api/ident/providers/{identType}/") { request ->
            val providers = identProviders(prospect(request))
            mapOf("providers" to if (request.param("identType") == "ResidentPermit") permitProviders else providers)
        }
        router.first("GET", "api/ident/nationalities/") { request ->
            prospect(request)
            mapOf("nationalities" to identNationalities)
        }
        // An ident's start: at the residence permit stage the permit's ident, else the legitimation's.
        router.first("POST", "api/v5/ident/start/") { request ->
            val prospect = prospect(request)
            val permit = prospect.status == "InCreationResidentPermit"
            if (prospect.status != "InCreationLegitimation" && !permit) throw errors("WRONG_USER_STATE")
            val provider = request.need("provider")
            if (provider !in if (permit) permitProviders else identProviders(prospect)) throw errors("PROVIDER_NOT_AVAILABLE")
            val transactionId = UUID.randomUUID().toString()
            val externalId = "ID-${prospect.userId}-${transactionId.take(8).uppercase()}"
            if (permit) {
                prospect.permitTransactionId = transactionId
                prospect.permitStatus = "Created"
            } else {
                if (provider == "sofortident") {
                    // SofortIdent checks the ID, a reference payment from the IBAN's account and signs the account
                    // contract: the bank opens the case on the SDK's case server under the id it answers.
                    val iban = request.need("iban").replace(" ", "")
                    if (!PaymentRoutes.isValidIban(iban)) throw errors("IBAN_INVALID")
                    prospect.identIban = iban
                    SofortIdentCaseRoutes.open(externalId, listOf("ID_SCAN", "REFERENCE_PAYMENT", "QES"), prospect.phoneNumber)
                }
                prospect.identProvider = provider
                prospect.identTransactionId = transactionId
                prospect.identStatus = "Created"
            }
            mapOf(
                "company_id" to "c24bank", "transaction_id" to transactionId, "provider" to provider,
                "external_id" to externalId, "entry_url" to "sofortident/$transactionId/",
            )
        }
        // The residence permit's ident ended (the app reports it after the AutoIdent's verdict): the provider's check of
        // the permit, which the stand-in passes, decides; the sign-up goes on to its legitimation.
        router.first("POST", "api/v2/ident/resident-permit/complete/") { request ->
            val prospect = prospect(request)
            if (request.need("transaction_id") != prospect.permitTransactionId) throw errors("IDENT_NOT_FOUND", status = 404)
            prospect.permitStatus = "Successful"
            mapOf("ident_status" to prospect.permitStatus)
        }
        // The PostIdent coupon of the prospect's PostIdent, to show at a post office: a PDF with the ident's reference.
        router.first("GET", "api/ident/coupon/") { request ->
            val prospect = prospect(request)
            val transactionId = prospect.identTransactionId?.takeIf { prospect.identProvider == "postident" } ?: throw errors("NOT_FOUND", status = 404)
            prospect.postIdentCoupon = "PI-${prospect.userId}-${transactionId.take(8).uppercase()}"
            Reply(200, JointAccountHelpRoutes.pdf("PostIdent-Coupon", listOf(
                "${prospect.text("first_name")} ${prospect.text("last_name")}", "${prospect.text("street")} ${prospect.text("street_number")}",
                "${prospect.text("zip_code")} ${prospect.text("city")}", "Referenz: ${prospect.postIdentCoupon}",
            )), "application/pdf")
        }
        router.first("POST", "api/ident/complete/") { request ->
            val prospect = prospect(request)
            if (request.need("transaction_id") != prospect.identTransactionId) throw errors("TRANSACTION_NOT_FOUND")
            // The app reports the video call ended (Finished): the provider's check of it, which the stand-in passes, decides.
            val status = request.need("status").let { if (it == "Finished") "Successful" else it }
            prospect.identStatus = status
            if (status == "Successful" || status == "SuccessfulPending") openAccount(prospect)
            Unit
        }
        router.first("POST", "api/ident/check-pending/") { request ->
            val prospect = prospects[request.need("phonenumber")] ?: throw PassOn()
            mapOf("has_pending_idents" to (prospect.identStatus == "Created"))
        }

        // Promotions: the onboarding pages of a code, its check, its redemption and the redeemed ones.
        router.get("api/signup/onboarding/") { onboardingPages.mapIndexed { i, text -> mapOf("position" to i + 1, "android_image_url" to null, "text" to text) } }
        router.get("api/signup/onboarding/{promocode}") { request ->
            val promotion = promotion(request.param("promocode")) ?: throw errors("PROMO_NOT_FOUND", status = 404)
            // each page with its picture (the app shows a promotion's pages only once it has loaded the first one's)
            promotion.pages.mapIndexed { i, text ->
                mapOf("position" to i + 1, "android_image_url" to "http://${request.header("Host")}/api/signup/onboarding/${promotion.voucher}/${i + 1}/image.png", "text" to text)
            }
        }
        router.get("api/signup/onboarding/{promocode}/{position}/image.png") { request ->
            val page = promotion(request.param("promocode"))?.pages?.getOrNull(request.param("position").toInt() - 1) ?: throw HttpError(404)
            Reply(200, pagePicture(page), "image/png")
        }
        router.post("api/promo/validate/") { request ->
            val voucher = request.need("voucher")
            promotion(voucher)?.let { promo(it, true) } ?: mapOf("valid" to false, "voucher" to voucher)
        }
        router.post("api/promo/") { request ->
            val voucher = request.need("voucher")
            val promotion = promotion(voucher) ?: throw errors("INVALID_VOUCHER")
            val list = redeemed.getOrPut(phoneOf(state, request)) { mutableListOf() }
            if (list.none { it.id == promotion.id }) list += promotion.also { feeWaivedUntil[phoneOf(state, request)] = java.time.LocalDate.now().plusYears(1) }
            promo(promotion, true)
        }
        router.get("api/v2/promo/") { request -> redeemed[phoneOf(state, request)].orEmpty().map { promo(it, true) } }
        router.get("api/v2/current-promo/") { request ->
            val plan = redeemed[phoneOf(state, request)]?.lastOrNull()?.plan
            // the waived management fee: the app reads its expiry day (PromoManagementFee.expire_date)
            mapOf("promo_management_fee" to plans.firstOrNull { it[1] == plan }?.let { mapOf("expire_date" to feeWaivedUntil[phoneOf(state, request)]?.toString()) })
        }

        // SSO pre-fill: the portal account that the prospect linked, field by field with whether it can be taken.
        router.first("POST", "api/user/sso/link/") { request ->
            val prospect = prospect(request)
            val md5 = { text: String -> java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) } }
            prospect.ssoAccount = portalAccounts.firstOrNull { it.login.equals(request.need("login"), ignoreCase = true) && md5(it.password) == request.need("password") }
                ?: throw errors("INVALID_CREDENTIALS", status = 401)
            Reply(204)
        }
        router.first("GET", "api/user/sso/data/") { request ->
            val account = prospect(request).ssoAccount ?: throw errors("SSO_NOT_LINKED", status = 404)
            ssoData(account)
        }
        router.post("api/lead/exists/") { request ->
            val phone = request.need("phonenumber")
            mapOf("lead_exists" to leads.values.any { it.phoneNumber == phone })
        }
        router.post("api/lead/update-entry/") { request ->
            val lead = leads[request.need("token")] ?: throw errors("LEAD_NOT_FOUND", status = 404)
            lead.entryUpdated = true
            Unit
        }
    }

    /** Sets the PIN of a sign-up whose phone number was verified (or whose account was reset): the first session. */
    private fun setPin(state: BankState, request: Request): Map<String, Any?> {
        val token = request.need("set_pin_token")
        val prospect = prospects.values.firstOrNull { it.setPinToken == token && it.phoneNumber == request.str("phonenumber") }
            ?: prospects.values.firstOrNull { it.setPinToken == token }
            ?: throw errors("USER_NOT_FOUND")
        val pin = request.need("pin")
        if (!pin.matches(Regex("^[0-9]{4}$")) || pin.toSet().size == 1 || "0123456789".contains(pin) || "9876543210".contains(pin)) {
            throw errors("INVALID_REGEX")
        }
        prospect.pin = pin
        prospect.setPinToken = null
        request.str("pairing_public_key")?.let { prospect.pairingPublicKey = it }
        return tokens(openSession(state, prospect)) + mapOf("result" to true, "user_id" to prospect.userId, "phone_number" to prospect.phoneNumber)
    }

    /** The prospect of a phone number as a user types it (0151..., +49151..., 0049151...). */
    private fun typed(number: String): Prospect? {
        val digits = number.filter { it.isDigit() }
        val international = when {
            number.trim().startsWith("+") -> digits
            digits.startsWith("00") -> digits.drop(2)
            digits.startsWith("0") -> "49" + digits.drop(1)
            else -> digits
        }
        return prospects["+$international"]
    }

    /** The pairing of the request that continues a prospect's sign-up; [PassOn] for any other. */
    private fun prospectPairing(request: Request): Pairing =
        request.str("pairing_uuid")?.let { state.pairings[it] }?.takeIf { prospects[it.phoneNumber]?.pin != null } ?: throw PassOn()

    /** Pairs the device with the SMS code that continues the sign-up: the prospect's session on it. */
    private fun completePairing(request: Request, pairing: Pairing): Map<String, Any?> {
        val prospect = prospects.getValue(pairing.phoneNumber)
        val answer = mapOf("result" to false, "pairing_uuid" to pairing.uuid, "continue_signup" to true, "overall_fails_count" to 0)
        if (pairing.smsCode == null || request.str("sms_verification_code") != pairing.smsCode) return answer
        pairing.smsCode = null
        pairing.completed = true
        prospect.pairingPublicKey = request.str("pairing_public_key")
        return answer + ("result" to true) + tokens(openSession(state, prospect))
    }

    private fun openSession(state: BankState, prospect: Prospect): Session =
        state.openSession().also { sessionProspects[it.accessToken] = prospect }

    private fun tokens(session: Session) = mapOf(
        "token_type" to "Bearer",
        "access_token" to session.accessToken,
        "refresh_token" to session.refreshToken,
        "access_token_expires_at" to session.accessTokenExpiresAt,
        "refresh_token_expires_at" to session.refreshTokenExpiresAt,
        "authentication_type" to "pin",
    )

    /** The prospect of the request's session (401 once the session has expired); [PassOn] for a request that is no sign-up's. */
    private fun prospect(request: Request): Prospect {
        val token = request.header("Authorization")?.substringAfter(' ')?.trim()
        val prospect = sessionProspects[token] ?: throw PassOn()
        request.session
        return prospect
    }

    /** The phone number of the request's session: its prospect's or the customer's. */
    private fun phoneOf(state: BankState, request: Request): String =
        sessionProspects[request.session.accessToken]?.phoneNumber ?: state.customer.phoneNumber

    private fun resetData(prospect: Prospect) {
        prospect.data.keySet().toList().forEach { prospect.data.remove(it) }
        prospect.password = null
        prospect.identProvider = null
        prospect.identTransactionId = null
        prospect.identStatus = null
        prospect.ssoAccount = null
        prospect.pin = null
    }

    /**
     * Takes the fields that the request sets. The e-mail must look like one and not be the customer's, a German zip
     * code has five digits; the password is kept apart and never read back.
     */
    private fun patchUser(state: BankState, prospect: Prospect, body: JsonObject) {
        val email = body.get("email")?.takeUnless { it.isJsonNull }?.asString
        if (email != null && !email.matches(Regex("^[^@\\s]+@[^@\\s]+\\.[a-z]{2,}$"))) throw HttpError(400, mapOf("errors" to mapOf("SANITIZEVALIDATE" to "email")))
        if (email != null && (email.equals(state.customer.email, ignoreCase = true) ||
                prospects.values.any { it !== prospect && it.text("email").equals(email, ignoreCase = true) })) {
            throw HttpError(400, mapOf("errors" to mapOf("email" to "DUPLICATED")))
        }
        val zip = body.get("zip_code")?.takeUnless { it.isJsonNull }?.asString
        val country = body.get("country")?.takeUnless { it.isJsonNull }?.asString ?: prospect.text("country")
        if (zip != null && country == "DE" && !zip.matches(Regex("^[0-9]{5}$"))) throw HttpError(400, mapOf("errors" to mapOf("zip_code" to "INVALID_OR_MISSING")))
        for ((name, value) in body.entrySet()) {
            if (value.isJsonNull) continue
            if (name == "tier_secure_password") prospect.password = value.asString else prospect.data.add(name, value)
        }
    }

    private fun openAccount(prospect: Prospect) {
        prospect.iban = PaymentRoutes.iban("10050000", (1000200000L + prospect.userId).toString())
    }

    /**
     * The verified sign-up becomes a customer of the bank: the customer with the sign-up's personal data, PIN and
     * password, a current account of the chosen plan (the IBAN that the legitimation gave) and an ordered card with
     * the name and design chosen, in a bank state of its own that every area serves. The sign-up's sessions go over.
     */
    private fun openCustomer(prospect: Prospect) {
        val accountNumber = prospect.iban!!.takeLast(10)
        val plan = plans.firstOrNull { it[0].toString() == prospect.text("initial_account_plan") }?.get(1).toString().removePrefix("C24").lowercase()
        val customer = Customer(
            userId = prospect.userId, customerNumber = "47${prospect.userId}", phoneNumber = prospect.phoneNumber, pin = prospect.pin!!,
            cardCode = (1..10).joinToString("") { (it * 7 % 10).toString() }, password = prospect.password!!,
            salutation = if (prospect.text("gender") == "Female") "MRS" else "MR", firstName = prospect.text("first_name")!!,
            lastName = prospect.text("last_name")!!, email = prospect.text("email")!!, birthDate = prospect.text("date_of_birth")!!,
            birthPlace = prospect.text("place_of_birth")!!, nationality = prospect.text("nationality")!!,
            address = Address(prospect.text("street")!!, prospect.text("street_number")!!, prospect.text("zip_code")!!, prospect.text("city")!!, prospect.text("country")!!),
        )
        val account = Account(accountNumber, prospect.iban!!, "BANKDEFFXXX", "Girokonto", "giro", plan)
        val card = Card(
            (7000 + prospect.userId).toString(), accountNumber, maskedPan = "5355 •••• •••• ${accountNumber.takeLast(4)}",
            holderName = prospect.text("initial_card_name")!!, expiry = java.time.YearMonth.now().plusYears(4).let { "%02d/%02d".format(it.monthValue, it.year % 100) },
            state = "ordered", label = "Meine Karte", design = prospect.text("initial_card_design")?.toIntOrNull()?.let { cardDesigns[it] } ?: "Basic",
        )
        val bank = BankServer(BankState(Seed(customer, mutableListOf(account), mutableListOf(), mutableListOf(), mutableListOf(card))))
        sessionProspects.entries.filter { it.value === prospect }.forEach { (token, _) -> state.sessions.remove(token)?.let { bank.state.sessions[token] = it } }
        prospect.bank = bank
    }

    /** The bank of a customer whom a sign-up opened, if the `Authorization` header is a session of it. */
    fun bankOf(authorization: String?): BankServer? =
        prospects.values.mapNotNull { it.bank }.firstOrNull { it.state.session(authorization) != null }

    private val permitProviders = listOf("idnow_autoident", "idnow", "postident")

    private fun identProviders(prospect: Prospect): List<String> =
        if (prospect.text("nationality") == "DE") listOf("sofortident", "idnow_autoident", "idnow", "postident") else listOf("idnow", "postident")

    /**
     * A German tax identification number has 11 digits, the first not 0, and ends on the check digit of ISO 7064
     * MOD 11,10 over the other ten; another country's number is 5 to 20 letters and digits.
     */
    fun validTaxId(taxId: String, country: String): Boolean {
        val id = taxId.replace(" ", "")
        if (country != "DE") return id.matches(Regex("^[A-Za-z0-9]{5,20}$"))
        if (!id.matches(Regex("^[1-9][0-9]{10}$"))) return false
        var product = 10
        for (i in 0 until 10) {
            val sum = (id[i] - '0' + product) % 10
            product = ((if (sum == 0) 10 else sum) * 2) % 11
        }
        return (11 - product) % 10 == id[10] - '0'
    }

    private fun promotion(voucher: String) = promotions.firstOrNull { it.voucher.equals(voucher.trim(), ignoreCase = true) }

    /** A promotion page's picture: a small PNG in a colour of its text. */
    private fun pagePicture(text: String): ByteArray {
        val image = java.awt.image.BufferedImage(8, 4, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, text.hashCode() and 0xFFFFFF)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun promo(promotion: Promotion, valid: Boolean) = mapOf(
        "valid" to valid, "voucher" to promotion.voucher, "id" to promotion.id, "campaignname" to promotion.campaign,
        "promoplan" to promotion.plan, "shortdescription" to promotion.pages.first(), "gratificationbartext" to promotion.barText,
    )

    private fun plan(plan: List<Any>) = mapOf(
        "id" to plan[0], "key" to plan[1], "version" to "1", "name" to plan[2], "monthly_base_fee" to plan[3],
        "free_withdrawals_monthly" to plan[4], "free_withdrawals_monthly_ewr" to true, "free_withdrawals_monthly_non_ewr" to false,
        "card_designs" to cardDesigns.values.toList(), "externally_chosen_card_design" to null,
        "pocket_info" to mapOf("max_allowed" to plan[4], "currently_open" to 0, "allowed_to_open" to plan[4], "total_balance" to "0,00"),
    )

    private fun userMe(prospect: Prospect): Map<String, Any?> {
        val d = prospect.data
        fun field(name: String): JsonElement? = d.get(name)
        val design = prospect.text("initial_card_design")?.toIntOrNull()?.let { cardDesigns[it] }
        val status = prospect.status
        return mapOf(
            "user" to mapOf(
                "id" to prospect.userId, "uuid" to prospect.uuid, "initial_account_plan" to prospect.text("initial_account_plan")?.toIntOrNull(),
                "initial_card_name" to prospect.text("initial_card_name"), "initial_card_design" to design,
                "legitimation_provider" to prospect.identProvider, "created_at" to prospect.createdAt,
                // a nationality whose ID the legitimation doesn't take needs its residence permit, till its ident succeeded
                "resident_permit_needed" to (prospect.text("nationality")?.let { it !in identNationalities } == true && prospect.permitStatus != "Successful"),
            ),
            "user_data" to mapOf(
                "gender" to field("gender"), "first_name" to field("first_name"), "last_name" to field("last_name"),
                "date_of_birth" to field("date_of_birth"), "place_of_birth" to field("place_of_birth"),
                "employment" to field("employment"), "employment_branch_id" to field("employment_branch_id"),
                "employment_craftsman" to field("employment_craftsman"), "nationality" to field("nationality"),
                "phone_number" to prospect.phoneNumber, "email" to field("email"), "tax_information" to field("tax_information"),
                "address" to mapOf(
                    "street" to field("street"), "street_number" to field("street_number"), "additional_information" to field("additional_information"),
                    "zip_code" to field("zip_code"), "city" to field("city"), "country" to field("country"),
                ),
            ),
            "status" to mapOf(
                "isset:accountplan" to (prospect.text("initial_account_plan") != null), "user:overall" to status,
                "user:devicelock" to false, "confirm:scoring" to prospect.flag("scoring_confirm"),
                "confirm:privacy_policy" to prospect.flag("privacy_policy_confirm"), "confirm:terms_of_use" to prospect.flag("terms_of_use_confirm"),
                "isset:tiersecurepassword" to (prospect.password != null), "user:legitimation" to (prospect.iban != null),
                "user:legitimation_external_status" to prospect.identStatus,
            ),
            "lead" to prospect.leadToken?.let { leads[it] }?.let { mapOf("types" to it.types, "user_data" to it.userData) },
        )
    }

    private fun ssoData(account: PortalAccount): Map<String, Any?> {
        fun valid(value: String, format: Regex = Regex(".+")) = value.isNotBlank() && format.matches(value)
        return mapOf(
            "first_name" to account.firstName, "first_name_valid" to valid(account.firstName),
            "last_name" to account.lastName, "last_name_valid" to valid(account.lastName),
            "email" to account.login, "email_valid" to valid(account.login, Regex("^[^@\\s]+@[^@\\s]+\\.[a-z]{2,}$")),
            "date_of_birth" to account.dateOfBirth, "date_of_birth_valid" to valid(account.dateOfBirth, Regex("^\\d{4}-\\d{2}-\\d{2}$")),
            "gender" to account.gender, "gender_valid" to true,
            "street" to account.street, "street_valid" to valid(account.street),
            "street_number" to account.streetNumber, "street_number_valid" to valid(account.streetNumber),
            "zip_code" to account.zipCode, "zip_code_valid" to valid(account.zipCode, Regex("^[0-9]{5}$")),
            "city" to account.city, "city_valid" to valid(account.city), "country" to "DE", "country_valid" to true,
        )
    }

    private val identNationalities = Prospect.IDENT_NATIONALITIES
}
