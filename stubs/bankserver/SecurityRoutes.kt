// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of security, identity and SCA: PIN, password and phone number change and reset, device unlock, security lock, web login, SCA.
package bankserver

import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.IdentityHashMap
import java.util.UUID
import kotlin.random.Random

/** An identification with the ident provider that a flow started; [status] is what the provider reports (IdentStatusEnum's names). */
class Ident(val transactionId: String, val externalId: String, val provider: String, val purpose: String) {
    var status: String = "Created"
}

/** A started change, reset or unlock: what it has checked so far and what it will set when it completes. */
class SecurityProcess(val uuid: String, val kind: String, val phoneNumber: String) {
    var cardCodeVerified = false
    var passwordVerified = false
    var smsTo: String? = null
    var smsCode: String? = null
    var smsVerified = false
    /** Wrong card codes, SMS codes or passwords in a row. */
    var fails = 0
    var newPin: String? = null
    var newPassword: String? = null
    var newPhoneNumber: String? = null
    var ident: Ident? = null
    var completed = false
}

/** An order (from web banking, a card payment, ...) that waits for the customer's approval in the app. */
class ScaRequest(
    val reference: String,
    val source: String,
    val objectType: String,
    val subtype: String?,
    val accountNumber: String,
    val amount: BigDecimal,
    val counterpartName: String,
    val counterpartIban: String,
    val purpose: String,
    val merchant: String?,
    val created: Long,
    /** A FinAPI consent renewal: the third party that asks, and the day its renewed consent would end. */
    val tppName: String? = null,
    val endDate: LocalDate? = null,
) {
    /** Null while it waits; true once approved (the order is carried out), false once declined. */
    var approved: Boolean? = null
}

/** A login of web banking in a browser: the browser shows [qrToken], the app scans it and gets [pin], which the browser takes. */
class WebLogin(val qrToken: String, val userAgent: String) {
    var uuid: String? = null
    var pin: String? = null
    var loggedIn = false
    var loggedOut = false
}

/** A consent that the customer gives or withdraws by its name (the photo-share switch of the security settings). */
class NamedConsent(val id: Int, val name: String, val group: String, val version: Int, val created: Instant) {
    var accepted = false
    var updated: Instant = created
}

/** The security area's own state beside the shared [BankState]. */
class SecurityState(val bank: BankState) {
    val consents = mutableMapOf<String, NamedConsent>()
    val processes = mutableMapOf<String, SecurityProcess>()
    val idents = mutableMapOf<String, Ident>()
    val scaRequests = mutableListOf<ScaRequest>()
    val webLogins = mutableListOf<WebLogin>()

    /** A lock that the bank put on the customer; only an identification lifts it. */
    var securityLocked = false

    /** The last day of the customer's residence permit as the bank holds it, or null: a customer without one. */
    var residentPermitValidUntil: LocalDate? = null

    /** The last ident for a new residence permit, whose outcome the user status reports. */
    var residentPermitIdent: Ident? = null

    /** Why this customer's devices are locked (DeviceLockReason's names), or null. */
    var deviceLockReason: String? = null

    /**
     * What the ident provider reports for the idents started from now on, as soon as they start (its webhook comes
     * before the app's first status question); null: they stay Created until [finishIdent].
     */
    var providerVerdict: String? = null

    /** The ident provider reports an identification's outcome (IdentStatusEnum's name): what its webhook would do. */
    fun finishIdent(transactionId: String, status: String) {
        idents.getValue(transactionId).status = status
    }

    /** The browser side of web banking: a new login page, whose QR code holds the token returned. */
    fun openWebBanking(userAgent: String): String =
        WebLogin(UUID.randomUUID().toString().replace("-", ""), userAgent).also { webLogins += it }.qrToken

    /** The browser side: the customer types the PIN that the app showed into the login page of [qrToken]. */
    fun enterWebLoginPin(qrToken: String, pin: String): Boolean {
        val login = webLogins.firstOrNull { it.qrToken == qrToken && !it.loggedOut } ?: return false
        login.loggedIn = login.pin != null && login.pin == pin
        return login.loggedIn
    }

    /** An order of web banking (or a card payment, [source] Petafuel) that needs the customer's approval in the app. */
    fun requestSca(
        amount: BigDecimal,
        counterpartName: String,
        counterpartIban: String,
        purpose: String,
        source: String = "WebApp",
        merchant: String? = null,
    ): ScaRequest = ScaRequest(
        UUID.randomUUID().toString(), source, "Payment", if (source == "Petafuel") "CardPayment" else "Undefined",
        bank.accounts.first().accountNumber, amount, counterpartName, counterpartIban, purpose, merchant, bank.nowMillis(),
    ).also { scaRequests += it }

    /** The third parties that read the customer's accounts through FinAPI, each with the day its consent ends. */
    val finapiConsents = mutableMapOf<String, LocalDate>()

    /** A third party asks through FinAPI to renew its consent until [until]; the customer approves it in the app. */
    fun requestConsentRenewal(tppName: String, until: LocalDate): ScaRequest = ScaRequest(
        UUID.randomUUID().toString(), "Finapi", "Consent", null, bank.accounts.first().accountNumber, BigDecimal.ZERO,
        tppName, "", "", null, bank.nowMillis(), tppName, until,
    ).also { scaRequests += it }
}

object SecurityRoutes : Routes {
    private const val MAX_FAILS = 3
    private const val BLOCK_SECONDS = 5 * 60L
    private const val WEB_LOGIN_SECONDS = 60
    private const val SCA_SECONDS = 5 * 60L

    /** The consents that the app asks for by name, with the group that it gives them in. */
    private val CONSENT_GROUPS = mapOf("userimage_shared" to "profile_picture", "userimage_save" to "profile_picture", "idnow_selfieident_training" to "idnow")

    private val states: MutableMap<BankState, SecurityState> = Collections.synchronizedMap(IdentityHashMap())

    /** The security state that the server of [state] keeps. */
    fun of(state: BankState): SecurityState = states.getValue(state)

    override fun register(router: Router, state: BankState) {
        val security = SecurityState(state).also { states[state] = it }
        registerPinChange(router, security)
        registerPinReset(router, security)
        registerUnpairedPinReset(router, security)
        registerPassword(router, security)
        registerPhoneNumberChange(router, security)
        registerUnpairedPhoneNumberChange(router, security)
        registerDeviceUnlock(router, security)
        registerSecurityLock(router, security)
        registerWebLogin(router, security)
        registerSca(router, security)
        registerResidentPermit(router, security)
        registerConsents(router, security)
    }

    // Consents by name (the settings' photo-share switch): the answer given last, not accepted while none was given.
    private fun registerConsents(router: Router, s: SecurityState) {
        router.get("api/consent/name/{name}/") { request ->
            request.session
            val name = request.param("name")
            val group = CONSENT_GROUPS[name] ?: throw errors("CONSENT_NOT_FOUND", status = 404)
            consentDto(s, s.consents.getOrPut(name) { NamedConsent(s.consents.size + 1, name, group, 1, Instant.ofEpochMilli(s.bank.nowMillis())) })
        }
        router.post("api/consent/{group}/{name}/{ver}/") { request ->
            request.session
            val name = request.param("name")
            val version = request.param("ver").toIntOrNull() ?: throw errors("INVALID_VERSION")
            val accepted = request.body.get("accepted")?.asBoolean ?: throw errors("MISSING_ACCEPTED")
            val now = Instant.ofEpochMilli(s.bank.nowMillis())
            val consent = s.consents.getOrPut(name) { NamedConsent(s.consents.size + 1, name, request.param("group"), version, now) }
            consent.accepted = accepted
            consent.updated = now
            mapOf("accepted" to consent.accepted)
        }
    }

    private fun consentDto(s: SecurityState, consent: NamedConsent) = mapOf(
        "id" to consent.id, "uuid" to consent.name, "users_id" to s.bank.customer.userId, "name" to consent.name, "group" to consent.group,
        "version" to consent.version, "accepted" to consent.accepted,
        "created" to consent.created.toString(), "updated" to consent.updated.toString(),
    )

    // Change the PIN (logged in): card code (or password), then the new PIN, which the next login takes.
    private fun registerPinChange(router: Router, s: SecurityState) {
        router.post("api/pinchange/start/") { request ->
            request.session
            val process = s.start("pinchange", s.bank.customer.phoneNumber)
            process.cardCodeVerified = s.checkCardCode(process, request.need("cardcode"), paired = true)
            s.answer(process, "pin_change_uuid", process.cardCodeVerified)
        }
        router.post("api/pinchange/verify-tiersecurepassword/") { request ->
            request.session
            val process = s.process(request.need("pin_change_uuid"), "pinchange")
            process.passwordVerified = s.checkPassword(process, request.need("tiersecurepassword"), paired = true)
            s.answer(process, "pin_change_uuid", process.passwordVerified)
        }
        router.put("api/pinchange/setpin/") { request ->
            request.session
            val process = s.process(request.need("pin_change_uuid"), "pinchange")
            if (!process.cardCodeVerified && !process.passwordVerified) throw errors("NOT_VERIFIED")
            s.bank.customer.pin = validPin(request.need("new_pin"))
            process.completed = true
            s.answer(process, "pin_change_uuid", true)
        }
    }

    // Reset the PIN on the paired device: phone number and new PIN, an AutoIdent, then the new PIN holds and a session opens.
    private fun registerPinReset(router: Router, s: SecurityState) {
        router.post("api/v2/pinreset/start/") { request ->
            val phone = s.customerPhone(request.need("phonenumber"))
            val process = s.start("pinreset", phone)
            process.newPin = validPin(request.need("new_pin"))
            mapOf("result" to true, "pin_reset_uuid" to process.uuid)
        }
        router.post("api/v2/pinreset/ident-start/") { request ->
            val process = s.process(request.need("pin_reset_uuid"), "pinreset")
            val ident = s.startIdent(process, request.str("provider") ?: "idnow_autoident")
            mapOf("pin_reset_uuid" to process.uuid) + identFields(ident)
        }
        router.post("api/v2/pinreset/ident-complete/") { request ->
            val process = s.process(request.need("pin_reset_uuid"), "pinreset")
            val ident = s.ident(process, request.need("transaction_id"))
            mapOf("pin_reset_uuid" to process.uuid, "result" to ident.succeeded, "ident_status" to ident.status)
        }
        router.post("api/v2/pinreset/complete/") { request ->
            val process = s.process(request.need("pin_reset_uuid"), "pinreset")
            if (process.ident?.succeeded != true) throw errors("IDENT_NOT_SUCCESSFUL")
            s.bank.customer.pin = process.newPin!!
            // the identified customer's new PIN lifts a login block of wrong PINs
            s.bank.customer.pinFails = 0
            process.completed = true
            tokens(s.bank.openSession()) + mapOf("result" to true, "user_id" to s.bank.customer.userId, "phone_number" to s.bank.customer.phoneNumber)
        }
    }

    // Reset the PIN on an unpaired device: phone number and SMS code, card code, new PIN, AutoIdent; completing pairs the device.
    private fun registerUnpairedPinReset(router: Router, s: SecurityState) {
        fun answer(process: SecurityProcess, result: Boolean, message: String? = null) =
            s.answer(process, "pin_reset_uuid", result) + mapOf("message" to message, "next_step" to s.nextStep())
        router.post("api/v3/pinreset/unpaired/start/") { request ->
            val phone = s.customerPhone(request.need("phonenumber"))
            val process = s.start("unpairedpinreset", phone)
            s.sendCode(process, phone)
            answer(process, true)
        }
        router.post("api/v3/pinreset/unpaired/resend-sms/") { request ->
            val process = s.process(request.need("pin_reset_uuid"), "unpairedpinreset")
            s.sendCode(process, process.phoneNumber)
            answer(process, true)
        }
        router.post("api/v3/pinreset/unpaired/verify-phonenumber/") { request ->
            val process = s.process(request.need("pin_reset_uuid"), "unpairedpinreset")
            answer(process, s.checkSmsCode(process, request.need("sms_verification_code")))
        }
        router.post("api/v3/pinreset/unpaired/cardcode/") { request ->
            val process = s.verified(request.need("pin_reset_uuid"), "unpairedpinreset")
            if (s.cardLocked()) return@post answer(process, false, "LockedByUser")
            process.cardCodeVerified = s.checkCardCode(process, request.need("cardcode"), paired = false)
            answer(process, process.cardCodeVerified)
        }
        router.post("api/v3/pinreset/unpaired/ident-start/") { request ->
            val process = s.verified(request.need("pin_reset_uuid"), "unpairedpinreset")
            if (!process.cardCodeVerified) throw errors("CARDCODE_NOT_VERIFIED")
            val ident = s.startIdent(process, request.str("provider") ?: "idnow_autoident")
            mapOf("pin_reset_uuid" to process.uuid) + identFields(ident)
        }
        router.post("api/v3/pinreset/unpaired/ident-complete/") { request ->
            val process = s.process(request.need("pin_reset_uuid"), "unpairedpinreset")
            val ident = s.ident(process, request.need("transaction_id"))
            mapOf("pin_reset_uuid" to process.uuid, "result" to ident.succeeded, "ident_status" to ident.status)
        }
        router.post("api/v3/pinreset/unpaired/set-pin/") { request ->
            val process = s.verified(request.need("pin_reset_uuid"), "unpairedpinreset")
            process.newPin = validPin(request.need("new_pin"))
            answer(process, true)
        }
        router.put("api/v3/pinreset/unpaired/complete/") { request ->
            val process = s.verified(request.need("pin_reset_uuid"), "unpairedpinreset")
            if (process.ident?.succeeded != true) throw errors("IDENT_NOT_SUCCESSFUL")
            val pin = request.str("new_pin")?.let { validPin(it) } ?: process.newPin ?: throw errors("MISSING_NEW_PIN")
            s.bank.customer.pin = pin
            process.completed = true
            s.answer(process, "pin_reset_uuid", true) + s.pairDevice(process, request.need("pairing_public_key")) + mapOf("errors" to null)
        }
    }

    // Change the online-banking password (logged in): card code or old password, then the new one. Reset it: new password
    // and a video ident (paired), or card code, video ident and then the new password (unpaired).
    private fun registerPassword(router: Router, s: SecurityState) {
        router.post("api/tiersecurepasswordchange/start/") { request ->
            request.session
            val process = s.start("passwordchange", s.bank.customer.phoneNumber)
            process.cardCodeVerified = s.checkCardCode(process, request.need("cardcode"), paired = true)
            s.answer(process, "tiersecurepassword_change_uuid", process.cardCodeVerified)
        }
        router.post("api/tiersecurepasswordchange/verify-old-tiersecurepassword/") { request ->
            request.session
            val process = s.process(request.need("tiersecurepassword_change_uuid"), "passwordchange")
            process.passwordVerified = s.checkPassword(process, request.need("tiersecurepassword"), paired = true)
            s.answer(process, "tiersecurepassword_change_uuid", process.passwordVerified)
        }
        router.put("api/tiersecurepasswordchange/set-new-tiersecurepassword/") { request ->
            request.session
            val process = s.process(request.need("tiersecurepassword_change_uuid"), "passwordchange")
            if (!process.cardCodeVerified && !process.passwordVerified) throw errors("NOT_VERIFIED")
            s.bank.customer.password = validPassword(request.need("new_tiersecurepassword"))
            process.completed = true
            Unit
        }

        router.post("api/v4/user/me/tsp-reset/start/") { request ->
            request.session
            val process = s.start("passwordreset", s.bank.customer.phoneNumber)
            process.newPassword = validPassword(request.need("tiersecurepassword"))
            s.answer(process, "tiersecurepassword_reset_uuid", true)
        }
        router.post("api/v2/tsp-reset-unpaired/start/") { request ->
            val phone = s.customerPhone(request.need("phonenumber"))
            val process = s.start("passwordreset", phone)
            process.cardCodeVerified = s.checkCardCode(process, request.need("cardcode"), paired = false)
            s.answer(process, "tiersecurepassword_reset_uuid", process.cardCodeVerified)
        }
        for (path in listOf("api/v4/user/me/tsp-reset/ident-start/", "api/v2/tsp-reset-unpaired/ident-start/")) {
            router.post(path) { request ->
                if (path.startsWith("api/v4")) request.session
                val process = s.process(request.need("tiersecurepassword_reset_uuid"), "passwordreset")
                // A reset started logged in (the new password given at its start) needs no card code.
                if (path.startsWith("api/v2") && !process.cardCodeVerified && process.newPassword == null) throw errors("CARDCODE_NOT_VERIFIED")
                val ident = s.startIdent(process, request.str("provider") ?: "idnow")
                s.answer(process, "tiersecurepassword_reset_uuid", true) + identFields(ident)
            }
        }
        for (path in listOf("api/v4/user/me/tsp-reset/complete/", "api/v2/tsp-reset-unpaired/complete/")) {
            router.post(path) { request ->
                if (path.startsWith("api/v4")) request.session
                val process = s.process(request.need("tiersecurepassword_reset_uuid"), "passwordreset")
                val ident = s.ident(process, request.need("transaction_id"))
                if (ident.succeeded) process.newPassword?.let { s.bank.customer.password = it; process.completed = true }
                s.answer(process, "tiersecurepassword_reset_uuid", ident.succeeded) + mapOf("ident_status" to ident.status)
            }
        }
        // The new password after the card code: it holds once the ident succeeds (at once, if it already has).
        router.post("api/v2/tsp-reset-unpaired/tsp/") { request ->
            val process = s.process(request.need("tiersecurepassword_reset_uuid"), "passwordreset")
            if (!process.cardCodeVerified) throw errors("CARDCODE_NOT_VERIFIED")
            process.newPassword = validPassword(request.need("tiersecurepassword"))
            if (process.ident?.succeeded == true) {
                s.bank.customer.password = process.newPassword!!
                process.completed = true
            }
            s.answer(process, "tiersecurepassword_reset_uuid", true)
        }
    }

    // Change the phone number (logged in): the new number gets an SMS code, the PIN (or biometric token) confirms.
    private fun registerPhoneNumberChange(router: Router, s: SecurityState) {
        router.post("api/v2/phonenumber-change/start/") { request ->
            request.session
            val process = s.start("phonenumberchange", s.bank.customer.phoneNumber)
            process.newPhoneNumber = validPhone(request.need("phonenumber"))
            s.sendCode(process, process.newPhoneNumber!!)
            s.answer(process, "phonenumber_change_uuid", true)
        }
        router.post("api/v2/phonenumber-change/verify-new-phonenumber/") { request ->
            request.session
            val process = s.process(request.need("phonenumber_change_uuid"), "phonenumberchange")
            s.answer(process, "phonenumber_change_uuid", s.checkSmsCode(process, request.need("sms_verification_code"), paired = true))
        }
        router.post("api/v2/phonenumber-change/complete/") { request ->
            request.session
            val process = s.verified(request.need("phonenumber_change_uuid"), "phonenumberchange")
            val customer = s.bank.customer
            val confirmed = request.str("pin")?.let { it == customer.pin }
                ?: request.str("biometric_token")?.let { it == customer.biometricToken } ?: false
            if (!confirmed) return@post s.answer(process, "phonenumber_change_uuid", false)
            customer.phoneNumber = process.newPhoneNumber!!
            process.completed = true
            s.answer(process, "phonenumber_change_uuid", true)
        }
    }

    // Change the phone number without the old phone: old and new number, SMS code to the new one, card code, AutoIdent; completing
    // sets the new number (and a new PIN, if given) and pairs the device.
    private fun registerUnpairedPhoneNumberChange(router: Router, s: SecurityState) {
        val key = "phonenumber_change_unpaired_uuid"
        val kind = "unpairedphonenumberchange"
        router.post("api/v3/phonenumber-change-unpaired/start/") { request ->
            val phone = s.customerPhone(request.need("phonenumber"))
            val process = s.start(kind, phone)
            process.newPhoneNumber = validPhone(request.need("new_phonenumber"))
            s.sendCode(process, process.newPhoneNumber!!)
            s.answer(process, key, true) + mapOf("message" to null)
        }
        router.post("api/v3/phonenumber-change-unpaired/resend-sms/") { request ->
            val process = s.process(request.need(key), kind)
            s.sendCode(process, process.newPhoneNumber!!)
            s.answer(process, key, true) + mapOf("message" to null)
        }
        router.post("api/v3/phonenumber-change-unpaired/verify-phonenumber/") { request ->
            val process = s.process(request.need(key), kind)
            s.answer(process, key, s.checkSmsCode(process, request.need("sms_verification_code"))) + mapOf("next_step" to s.nextStep())
        }
        router.post("api/v3/phonenumber-change-unpaired/verify-cardcode/") { request ->
            val process = s.verified(request.need(key), kind)
            if (s.cardLocked()) return@post s.answer(process, key, false) + mapOf("message" to "LockedByUser")
            process.cardCodeVerified = s.checkCardCode(process, request.need("cardcode"), paired = false)
            s.answer(process, key, process.cardCodeVerified) + mapOf("message" to null)
        }
        router.post("api/v3/phonenumber-change-unpaired/ident-start/") { request ->
            val process = s.verified(request.need(key), kind)
            if (!process.cardCodeVerified) throw errors("CARDCODE_NOT_VERIFIED")
            val ident = s.startIdent(process, request.str("provider") ?: "idnow_autoident")
            mapOf(key to process.uuid) + identFields(ident)
        }
        router.post("api/v3/phonenumber-change-unpaired/ident-complete/") { request ->
            val process = s.process(request.need(key), kind)
            val ident = s.ident(process, request.need("transaction_id"))
            mapOf(key to process.uuid, "result" to ident.succeeded, "ident_status" to ident.status)
        }
        router.post("api/v3/phonenumber-change-unpaired/complete/") { request ->
            val process = s.verified(request.need(key), kind)
            if (process.ident?.succeeded != true) throw errors("IDENT_NOT_SUCCESSFUL")
            request.str("new_pin")?.let { s.bank.customer.pin = validPin(it) }
            s.bank.customer.phoneNumber = process.newPhoneNumber!!
            process.completed = true
            s.answer(process, key, true) + s.pairDevice(process, request.need("pairing_public_key")) +
                mapOf("phonenumber" to s.bank.customer.phoneNumber)
        }
    }

    // Unlock a locked device: phone number and SMS code, a video ident, then a new PIN (and password, if the lock came from
    // it); completing lifts the lock and pairs the device.
    private fun registerDeviceUnlock(router: Router, s: SecurityState) {
        val key = "device_unlock_uuid"
        val kind = "deviceunlock"
        // The device lock that wrong codes put on the customer, with its reason; without one, the login's answer holds.
        router.first("POST", "api/devicelock/status/") { request ->
            s.customerPhone(request.need("phonenumber"))
            val reason = s.deviceLockReason ?: throw PassOn()
            mapOf("block_state" to "DeviceLock", "device_lock_reason" to reason)
        }
        // Whether the customer of the number has an identification that was started and not yet finished.
        router.post("api/ident/check-pending/") { request ->
            s.customerPhone(request.need("phonenumber"))
            mapOf("has_pending_idents" to s.idents.values.any { it.status == "Created" })
        }
        router.post("api/device-unlock/phonenumber/") { request ->
            val phone = s.customerPhone(request.need("phonenumber"))
            val process = s.start(kind, phone)
            s.sendCode(process, phone)
            s.answer(process, key, true)
        }
        router.post("api/device-unlock/sms-verification/") { request ->
            val process = s.process(request.need(key), kind)
            s.answer(process, key, s.checkSmsCode(process, request.need("sms_verification_code")))
        }
        router.post("api/device-unlock/ident-start/") { request ->
            val process = request.str(key)?.takeIf { it.isNotEmpty() }?.let { s.process(it, kind) }
                ?: s.start(kind, s.customerPhone(request.need("phonenumber"))).also { it.smsVerified = true }
            if (!process.smsVerified) throw errors("PHONENUMBER_NOT_VERIFIED")
            val ident = s.startIdent(process, "idnow")
            s.answer(process, key, true) + identFields(ident)
        }
        router.post("api/device-unlock/ident-complete/") { request ->
            val process = s.process(request.need(key), kind)
            val ident = s.ident(process, request.need("transaction_id"))
            s.answer(process, key, ident.succeeded) + mapOf("ident_status" to ident.status)
        }
        router.post("api/device-unlock/set-pin/") { request ->
            val process = s.identified(request.need(key), kind)
            process.newPin = validPin(request.need("new_pin"))
            s.answer(process, key, true)
        }
        router.post("api/device-unlock/set-tsp/") { request ->
            // The app sends the unlock's uuid under "phonenumber".
            val process = s.identified(request.need("phonenumber"), kind)
            process.newPassword = validPassword(request.need("tiersecurepassword"))
            s.answer(process, key, true)
        }
        router.post("api/device-unlock/complete/") { request ->
            val process = s.identified(request.need(key), kind)
            val customer = s.bank.customer
            process.newPin?.let { customer.pin = it }
            process.newPassword?.let { customer.password = it }
            s.deviceLockReason = null
            customer.blockedUntil = null
            process.completed = true
            s.answer(process, key, true) + s.pairDevice(process, request.need("pairing_public_key"))
        }
    }

    // Lift the bank's security lock: phone number, then a video ident; a successful one lifts the lock.
    private fun registerSecurityLock(router: Router, s: SecurityState) {
        val key = "securitylock_unlock_uuid"
        router.post("api/v2/securitylock-unlock/start/") { request ->
            val process = s.start("securitylock", s.customerPhone(request.need("phonenumber")))
            s.answer(process, key, s.securityLocked)
        }
        router.post("api/v2/securitylock-unlock/ident-start/") { request ->
            val process = s.process(request.need(key), "securitylock")
            val ident = s.startIdent(process, request.str("provider") ?: "idnow")
            s.answer(process, key, true) + identFields(ident)
        }
        router.post("api/v2/securitylock-unlock/complete/") { request ->
            val process = s.process(request.need(key), "securitylock")
            val ident = s.ident(process, request.need("transaction_id"))
            if (ident.succeeded) {
                s.securityLocked = false
                process.completed = true
            }
            mapOf("result" to ident.succeeded, "ident_status" to ident.status, key to process.uuid)
        }
    }

    // Web login: the app sends the scanned QR token and shows the PIN it gets; the status turns true once the browser took the PIN.
    private fun registerWebLogin(router: Router, s: SecurityState) {
        router.post("api/web-login/start/") { request ->
            request.session
            val login = s.webLogins.firstOrNull { it.qrToken == request.need("qrtoken") && it.uuid == null && !it.loggedOut }
                ?: return@post mapOf("result" to false, "web_login_pin" to "", "web_login_uuid" to "", "time_to_live" to 0)
            login.uuid = UUID.randomUUID().toString()
            login.pin = (100000 + Random.nextInt(900000)).toString()
            mapOf("result" to true, "web_login_pin" to login.pin, "web_login_uuid" to login.uuid, "time_to_live" to WEB_LOGIN_SECONDS)
        }
        router.get("api/web-login/{web_login_uuid}/status/") { request ->
            request.session
            val login = s.webLogins.firstOrNull { it.uuid == request.param("web_login_uuid") } ?: throw errors("WEB_LOGIN_NOT_FOUND", status = 404)
            mapOf("result" to (login.loggedIn && !login.loggedOut), "useragent" to login.userAgent.takeIf { login.loggedIn })
        }
        router.post("api/web-login/logout/") { request ->
            request.session
            val open = s.webLogins.filter { it.loggedIn && !it.loggedOut }
            if (open.isEmpty()) throw errors("NO_WEB_SESSION")
            open.forEach { it.loggedOut = true }
            Unit
        }
    }

    // SCA: the orders that wait for approval, and their approval with PIN, password or biometric token (or their decline).
    private fun registerSca(router: Router, s: SecurityState) {
        router.get("api/v4/user/sca/") { request ->
            request.session
            s.openScaRequests().map { scaDto(s, it) }
        }
        router.post("api/v4/user/sca/{reference}/") { request ->
            request.session
            val sca = s.openScaRequests().firstOrNull { it.reference == request.param("reference") }
                ?: throw HttpError(400, mapOf("title" to "SCA processed", "errors" to mapOf("sca_confirmation" to listOf("SCA_ALREADY_PROCESSED"))))
            val approved = request.body.get("approved")?.asBoolean ?: false
            if (approved) {
                // a customer that the bank locked approves nothing
                if (s.securityLocked) throw HttpError(400, mapOf("title" to "Security lock", "block_state" to "SecurityLock"))
                val customer = s.bank.customer
                val secretOk = request.str("pin")?.let { it == customer.pin }
                    ?: request.str("tiersecurepassword")?.let { it == customer.password }
                    ?: request.str("biometric_token")?.let { token ->
                        if (token != customer.biometricToken) throw HttpError(403, mapOf("errors" to listOf("BIOMETRIC_TOKEN_INVALID")))
                        true
                    }
                    // a FinAPI consent is approved with the app's login alone: its overview sends no secret
                    ?: (sca.objectType == "Consent")
                if (!secretOk) {
                    throw HttpError(400, mapOf("title" to "Wrong secret", "errors" to mapOf("sca_confirmation" to listOf("INVALID_SECRET"))))
                }
                // an approved consent is renewed until its day; an approved order is carried out
                if (sca.objectType == "Consent") s.finapiConsents[sca.tppName!!] = sca.endDate!!
                else s.bank.book(sca.accountNumber, sca.amount.negate(), sca.counterpartName, sca.counterpartIban, sca.purpose,
                    type = if (sca.source == "Petafuel") "card_payment" else "transfer")
            }
            sca.approved = approved
            scaDto(s, sca)
        }
    }

    // A new ident for an expired residence permit (AutoIdent); its completion reports what the provider said.
    private fun registerResidentPermit(router: Router, s: SecurityState) {
        router.post("api/v4/ident/resident-permit/start/") { request ->
            request.session
            val process = s.start("residentpermit", s.bank.customer.phoneNumber)
            val ident = s.startIdent(process, request.str("provider") ?: "idnow_autoident")
            s.residentPermitIdent = ident
            mapOf("company_id" to COMPANY_ID, "transaction_id" to ident.transactionId, "provider" to ident.provider, "external_id" to ident.externalId)
        }
        router.post("api/v2/ident/resident-permit/complete/") { request ->
            request.session
            val ident = s.idents[request.need("transaction_id")] ?: throw errors("IDENT_NOT_FOUND", status = 404)
            // the ident checked the new permit: the bank holds it for its term from today
            if (ident.status == "Successful") s.residentPermitValidUntil = today(s).plusYears(PERMIT_TERM_YEARS)
            mapOf("ident_status" to ident.status)
        }
    }

    private const val PERMIT_TERM_YEARS = 2L
    private const val PERMIT_RENEW_DAYS = 42L

    private fun today(s: SecurityState): LocalDate = Instant.ofEpochMilli(s.bank.nowMillis()).atZone(ZoneId.of("Europe/Berlin")).toLocalDate()

    /**
     * The customer's residence permit as the user status reports it (`user:resident_permit_status`): Renew within
     * [PERMIT_RENEW_DAYS] days of its last day, Expired past it, Valid else, with that day; null without a permit.
     */
    fun residentPermitStatus(state: BankState): Map<String, Any?>? {
        val s = of(state)
        val until = s.residentPermitValidUntil ?: return null
        val today = today(s)
        val status = when {
            today.isAfter(until) -> "Expired"
            !today.plusDays(PERMIT_RENEW_DAYS).isBefore(until) -> "Renew"
            else -> "Valid"
        }
        return mapOf("status" to status, "verified_by" to s.residentPermitIdent?.takeIf { it.status == "Successful" }?.provider, "date" to until.toString())
    }

    /** The outcome of the customer's last ident for a new residence permit (`user:resident_permit_ident`), or null. */
    fun residentPermitIdent(state: BankState): String? = of(state).residentPermitIdent?.status

    private const val COMPANY_ID = "c24bank"

    private val Ident.succeeded get() = status == "Successful" || status == "SuccessfulPending"

    private fun identFields(ident: Ident) = mapOf(
        "company_id" to COMPANY_ID, "transaction_id" to ident.transactionId, "external_id" to ident.externalId, "provider" to ident.provider,
    )

    private fun tokens(session: Session) = mapOf(
        "token_type" to "Bearer",
        "access_token" to session.accessToken,
        "refresh_token" to session.refreshToken,
        "access_token_expires_at" to session.accessTokenExpiresAt,
        "refresh_token_expires_at" to session.refreshTokenExpiresAt,
        "authentication_type" to "pin",
    )

    private fun validPin(pin: String): String = pin.takeIf { it.length in 4..8 && it.all(Char::isDigit) } ?: throw errors("INVALID_REGEX")

    private fun validPassword(password: String): String = password.takeIf { it.length >= 8 } ?: throw errors("INVALID_REGEX")

    /** A valid number in the one form that the server keeps (+ and digits), whatever spaces or prefix the app sent. */
    private fun validPhone(phone: String): String = phone.takeIf { it.count(Char::isDigit) in 8..15 }?.let { "+" + digits(it) } ?: throw errors("INVALID_PHONENUMBER")

    private fun digits(phone: String): String {
        val number = phone.filter { it.isDigit() || it == '+' }
        return when {
            number.startsWith("+") -> number.drop(1)
            number.startsWith("00") -> number.drop(2)
            number.startsWith("0") -> "49" + number.drop(1)
            else -> number
        }
    }

    private fun SecurityState.start(kind: String, phoneNumber: String) =
        SecurityProcess(UUID.randomUUID().toString(), kind, phoneNumber).also { processes[it.uuid] = it }

    private fun SecurityState.process(uuid: String, kind: String) =
        processes[uuid]?.takeIf { it.kind == kind && !it.completed } ?: throw errors("PROCESS_NOT_FOUND", status = 404)

    /** The process once its phone number is confirmed by SMS code. */
    private fun SecurityState.verified(uuid: String, kind: String) =
        process(uuid, kind).also { if (!it.smsVerified) throw errors("PHONENUMBER_NOT_VERIFIED") }

    /** The process once its identification succeeded. */
    private fun SecurityState.identified(uuid: String, kind: String) =
        process(uuid, kind).also { if (it.ident?.succeeded != true) throw errors("IDENT_NOT_SUCCESSFUL") }

    /** The customer's number as stored, if [phone] is it; 400 `USER_NOT_FOUND` otherwise. */
    private fun SecurityState.customerPhone(phone: String): String =
        bank.customer.phoneNumber.takeIf { digits(it) == digits(phone) } ?: throw errors("USER_NOT_FOUND")

    /** The next step after the phone check: the card code while the customer has a card, else the account reset. */
    private fun SecurityState.nextStep() = if (bank.cards.isNotEmpty()) "CARD_CODE" else "USER_RESET"

    private fun SecurityState.cardLocked() = bank.cards.isNotEmpty() && bank.cards.all { it.state == "locked" }

    private fun SecurityState.blockedUntil(): Long? = bank.customer.blockedUntil?.takeIf { it > bank.nowSeconds() }

    /** The answer of a step: result, the process's uuid under [key], and the block that holds. */
    private fun SecurityState.answer(process: SecurityProcess, key: String, result: Boolean): Map<String, Any?> {
        val blockState = when {
            blockedUntil() != null -> "TemporaryBlock"
            deviceLockReason != null && process.kind.startsWith("unpaired") -> "DeviceLock"
            securityLocked && process.kind != "securitylock" -> "SecurityLock"
            else -> null
        }
        return mapOf("result" to (result && blockState == null), key to process.uuid, "block_state" to blockState, "blocked_until" to blockedUntil())
    }

    /** A check of a card code, SMS code or password: wrong ones in a row block the customer for a while (logged in) or lock the device (not logged in). */
    private fun SecurityState.check(process: SecurityProcess, ok: Boolean, paired: Boolean, lockReason: String): Boolean {
        if (blockedUntil() != null) return false
        if (ok) {
            process.fails = 0
            return true
        }
        process.fails++
        log("wrong ${lockReason.lowercase()} in ${process.kind} (${process.fails} in a row)")
        if (process.fails >= MAX_FAILS) {
            if (paired) bank.customer.blockedUntil = bank.nowSeconds() + BLOCK_SECONDS else deviceLockReason = lockReason
        }
        return false
    }

    private fun SecurityState.checkCardCode(process: SecurityProcess, cardCode: String, paired: Boolean) =
        check(process, cardCode == bank.customer.cardCode, paired, "CardCode")

    private fun SecurityState.checkPassword(process: SecurityProcess, password: String, paired: Boolean) =
        check(process, password == bank.customer.password, paired, "TSP")

    private fun SecurityState.checkSmsCode(process: SecurityProcess, code: String, paired: Boolean = false): Boolean {
        val ok = process.smsCode != null && code == process.smsCode
        if (ok) {
            process.smsVerified = true
            process.smsCode = null
        }
        return check(process, ok, paired, "SmsCode")
    }

    private fun SecurityState.sendCode(process: SecurityProcess, phone: String) {
        process.smsTo = phone
        process.smsCode = bank.sendSms(phone, process.kind)
    }

    private fun SecurityState.startIdent(process: SecurityProcess, provider: String): Ident {
        val letters = (1..5).map { ('A'..'Z').random() }.joinToString("")
        val ident = Ident("TST-$letters", UUID.randomUUID().toString(), provider, process.kind)
        providerVerdict?.let { ident.status = it }
        idents[ident.transactionId] = ident
        process.ident = ident
        return ident
    }

    private fun SecurityState.ident(process: SecurityProcess, transactionId: String): Ident =
        process.ident?.takeIf { it.transactionId == transactionId } ?: throw errors("IDENT_NOT_FOUND", status = 404)

    /** Pairs the device that finished a reset or unlock with its public key and opens its first session. */
    private fun SecurityState.pairDevice(process: SecurityProcess, publicKey: String): Map<String, Any?> {
        val pairing = Pairing(UUID.randomUUID().toString(), bank.customer.phoneNumber, cardCodeVerified = true, publicKey = publicKey, completed = true)
        bank.pairings[pairing.uuid] = pairing
        return tokens(bank.openSession())
    }

    private fun SecurityState.openScaRequests() =
        scaRequests.filter { it.approved == null && bank.nowMillis() - it.created < SCA_SECONDS * 1000 }

    private val scaDate = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of("Europe/Berlin"))

    private fun scaDto(s: SecurityState, sca: ScaRequest): Map<String, Any?> {
        val date = scaDate.format(Instant.ofEpochMilli(sca.created))
        val account = s.bank.accounts.first { it.accountNumber == sca.accountNumber }
        return mapOf(
            "reference" to sca.reference,
            "source" to sca.source,
            "object_type" to sca.objectType,
            "object_subtype" to sca.subtype,
            "amount" to sca.amount.toPlainString(),
            "currency" to account.currency,
            "creation_date" to date,
            "purchase_date" to date.takeIf { sca.source == "Petafuel" },
            "merchant" to (sca.merchant ?: sca.counterpartName),
            "message" to sca.purpose,
            "creditor_account" to mapOf("bic" to "", "iban" to sca.counterpartIban),
            "account_number" to sca.accountNumber,
            "purpose" to sca.purpose,
            "counterpart" to mapOf("bic" to "", "iban" to sca.counterpartIban, "counterpart_name" to sca.counterpartName),
            "sender" to mapOf("bic" to account.bic, "iban" to account.iban, "counterpart_name" to account.name),
            "tpp_name" to sca.tppName,
            "end_date" to sca.endDate?.toString(),
            // A card payment names the card (its logical id and physical card) as the cards' list gives them.
            "card" to if (sca.source == "Petafuel") PaymentRoutes.book(s.bank).cards.firstOrNull()?.let {
                mapOf("id" to it.logicalId, "subcards" to mapOf("physical_cards" to listOf(mapOf("id" to it.physicalId)), "virtual_cards" to emptyList<Any>()))
            } else null,
        )
    }
}
