// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of start and session: status, time, app config, device status, pairing, login, logout.
package bankserver

import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.util.UUID

object SessionRoutes : Routes {
    override fun register(router: Router, state: BankState) {
        // The start: host status (on the host root), the server's clock in millis, the app config with its features.
        router.get("status.json") { mapOf("status" to state.hostStatus) }
        router.get("api/system/time/") { mapOf("time" to state.nowMillis()) }
        router.post("api/appconfig.json") {
            mapOf(
                "needs_update_state" to state.updateState,
                "idnow_mode" to "Mocked",
                "features" to state.features.mapValues { (_, status) -> mapOf("status" to status) },
                "hints" to emptyList<Any>(),
                "km_transit" to false,
                "instant_payment_maximum" to 100000,
            )
        }

        // What the start screens read before login: the onboarding pages of a promo code (none without one), the
        // phone prefixes that the number inputs take, the support's contacts and hours (active by the server's clock).
        router.get("api/content/term/allowed_phone_prefixes/") { mapOf("allowed_phone_prefixes" to listOf("49", "43", "41")) }
        router.get("api/content/support-information/") {
            val now = Instant.ofEpochMilli(state.nowMillis()).atZone(ZoneId.of("Europe/Berlin"))
            val hours = when (now.dayOfWeek) { DayOfWeek.SUNDAY -> 10..17; DayOfWeek.SATURDAY -> 9..19; else -> 8..21 }
            mapOf(
                "email" to "service@bank.example", "phonenumber" to "+49 89 12345670",
                "support_weekday_from" to "08:00", "support_weekday_until" to "22:00",
                "support_saturday_from" to "09:00", "support_saturday_until" to "20:00",
                "support_sunday_from" to "10:00", "support_sunday_until" to "18:00",
                "currently_active" to (now.hour in hours),
                "legi_support_daily_from" to "%02d:00".format(state.legiHours.first), "legi_support_daily_until" to "%02d:00".format((state.legiHours.last + 1) % 24),
                "legi_currently_active" to (now.hour in state.legiHours),
                "support_public_holiday" to emptyList<Any>(), "legi_public_holiday" to emptyList<Any>(),
            )
        }

        // Lock state of a phone number's customer before login: a temporary block, the login block of too many wrong PINs, or else
        // the security lock that the bank put on; whether her sign-up is still to be finished; and whether a change of the customer's account is being carried out.
        router.post("api/device/status/") { request ->
            val phone = request.need("phonenumber")
            val blocked = state.blockedUntil(phone)
            val blockState = blocked?.let { "TemporaryBlock" } ?: "LoginBlock".takeIf { state.isCustomerPhone(phone) && state.customer.pinFails >= LOGIN_BLOCK_FAILS }
                ?: "SecurityLock".takeIf { SecurityRoutes.of(state).securityLocked }
            mapOf("block_state" to blockState, "blocked_until" to blocked, "continue_signup" to (state.isCustomerPhone(phone) && state.customer.signUpOpen), "account_change_state" to ProductRoutes.of(state).accountChangePending)
        }
        router.post("api/devicelock/status/") { request ->
            state.knownPhone(request.need("phonenumber"))
            mapOf("block_state" to null, "device_lock_reason" to null)
        }

        // Pairing: phone number and PIN, then the card code, then the SMS code (sent when the code screen asks for
        // it) with the device's public key, which opens the first session.
        router.post("api/pairing/start/") { request ->
            val phone = request.need("phonenumber")
            val failed = state.checkPin(phone, request.need("pin"))
            if (failed != null) return@post failed + ("pairing_uuid" to "")
            val pairing = Pairing(UUID.randomUUID().toString(), state.customer.phoneNumber)
            state.pairings[pairing.uuid] = pairing
            pairingAnswer(pairing, true) + ("continue_signup" to state.customer.signUpOpen)
        }
        router.post("api/pairing/cardcode/") { request ->
            val pairing = state.pairing(request.need("pairing_uuid"))
            pairing.cardCodeVerified = request.need("cardcode") == state.customer.cardCode
            pairingAnswer(pairing, pairing.cardCodeVerified)
        }
        router.post("api/pairing/resend-sms/") { request ->
            val pairing = state.pairing(request.need("pairing_uuid"))
            if (!pairing.cardCodeVerified) throw errors("CARDCODE_NOT_VERIFIED")
            pairing.smsCode = state.sendSms(pairing.phoneNumber, "pairing")
            pairingAnswer(pairing, true)
        }
        router.post("api/pairing/complete/") { request ->
            val pairing = state.pairing(request.need("pairing_uuid"))
            val ok = pairing.cardCodeVerified && pairing.smsCode != null && request.need("sms_verification_code") == pairing.smsCode
            val answer = pairingAnswer(pairing, ok) + mapOf("phonenumber" to pairing.phoneNumber, "old_phone_number" to false)
            if (!ok) return@post answer
            pairing.publicKey = request.need("pairing_public_key")
            pairing.completed = true
            pairing.smsCode = null
            answer + tokens(state.openSession(pairing.uuid))
        }

        // Login of a paired device with the PIN or the biometric token; wrong PINs count towards a temporary block.
        router.post("api/login/phonenumber/") { request ->
            val phone = request.need("phonenumber")
            val biometricToken = request.str("biometric_token")
            val failed = if (biometricToken != null) {
                state.knownPhone(phone)
                if (biometricToken == state.customer.biometricToken) null else mapOf("result" to false)
            } else {
                state.checkPin(phone, request.need("pin"))
            }
            if (failed != null) {
                throw HttpError(
                    401,
                    mapOf(
                        "title" to "Unauthorized", "instance" to "/api/login/phonenumber/", "type" to "LOGIN_FAILED",
                        "detail" to "wrong credentials (${state.customer.pinFails} of ${BankState.MAX_PIN_FAILS})",
                        "block_state" to failed["block_state"], "blocked_until" to (failed["blocked_until"] ?: 0L),
                    ),
                )
            }
            // The session belongs to the paired device's pairing (the last completed one: devices are not told apart by their signature), so unpairing drops it.
            val pairing = state.pairings.values.lastOrNull { it.completed }
            tokens(state.openSession(pairing?.uuid)) + mapOf("result" to true, "user_id" to state.customer.userId, "phone_number" to state.customer.phoneNumber)
        }
        router.post("api/logout/") { request -> state.sessions.remove(request.session.accessToken); Unit }
        router.post("api/unpair/") { request ->
            val session = request.session
            state.pairings.remove(session.pairingUuid)
            state.sessions.values.removeIf { it.pairingUuid == session.pairingUuid }
            state.sessions.remove(session.accessToken)
            Unit
        }
        // The device registers the biometric token that it keeps for its biometric login (the app makes it and stores it once the server took it).
        router.put("api/user/me/biometric-token/") { request ->
            request.session
            state.customer.biometricToken = request.need("biometric_token")
            mapOf("biometric_token" to state.customer.biometricToken)
        }
        router.delete("api/user/me/biometric-token/") { request -> request.session; state.customer.biometricToken = null; Unit }
    }

    private fun pairingAnswer(pairing: Pairing, result: Boolean) =
        mapOf("result" to result, "pairing_uuid" to pairing.uuid, "continue_signup" to false, "overall_fails_count" to 0)

    private fun tokens(session: Session) = mapOf(
        "token_type" to "Bearer",
        "access_token" to session.accessToken,
        "refresh_token" to session.refreshToken,
        "access_token_expires_at" to session.accessTokenExpiresAt,
        "refresh_token_expires_at" to session.refreshTokenExpiresAt,
        "authentication_type" to "pin",
    )

    private fun BankState.pairing(uuid: String) = pairings[uuid] ?: throw errors("PAIRING_NOT_FOUND", status = 404)

    /** 400 `USER_NOT_FOUND` unless [phone] is the customer's number. */
    private fun BankState.knownPhone(phone: String) {
        if (!isCustomerPhone(phone)) throw errors("USER_NOT_FOUND")
    }

    /** The customer's block end in epoch seconds while the block lasts, else null. */
    private fun BankState.blockedUntil(phone: String): Long? =
        customer.blockedUntil?.takeIf { isCustomerPhone(phone) && it > nowSeconds() }

    /**
     * Checks a PIN for [phone]: null when it is right (the fail count starts again), else the answer's fail fields:
     * the count of wrong PINs in a row, the temporary block once it reaches the limit and the login block at twice the limit. An unknown number fails
     * without counting.
     */
    private fun BankState.checkPin(phone: String, pin: String): Map<String, Any?>? {
        if (!isCustomerPhone(phone)) return mapOf("result" to false, "continue_signup" to false, "overall_fails_count" to 0)
        blockedUntil(phone)?.let { return blockAnswer(it) }
        if (customer.pinFails >= LOGIN_BLOCK_FAILS) return blockAnswer(null)
        if (pin == customer.pin) {
            customer.pinFails = 0
            customer.blockedUntil = null
            return null
        }
        customer.pinFails++
        log("wrong PIN for ${customer.phoneNumber} (${customer.pinFails} in a row)")
        if (customer.pinFails >= LOGIN_BLOCK_FAILS) return blockAnswer(null)
        if (customer.pinFails % BankState.MAX_PIN_FAILS == 0) {
            customer.blockedUntil = nowSeconds() + BankState.BLOCK_SECONDS
            return blockAnswer(customer.blockedUntil!!)
        }
        return mapOf("result" to false, "continue_signup" to customer.signUpOpen, "overall_fails_count" to customer.pinFails)
    }

    /** The answer of a blocked login: the temporary block until [until], or without an end the login block, which only the PIN reset's ident lifts. */
    private fun BankState.blockAnswer(until: Long?) = mapOf(
        "result" to false, "continue_signup" to customer.signUpOpen, "overall_fails_count" to customer.pinFails,
        "block_state" to if (until != null) "TemporaryBlock" else "LoginBlock", "blocked_until" to until,
    )

    /** Wrong PINs in a row that block the login until the customer resets the PIN with an ident (the temporary block came first). */
    private const val LOGIN_BLOCK_FAILS = 2 * BankState.MAX_PIN_FAILS
}
