// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of profile and settings: personal data and its changes, picture, push settings, message center, SSO link, friend referral.
package bankserver

import java.util.UUID

/**
 * The profile area's own state (the address form looks zip codes up in the sign-up's street directory): the e-mail
 * changes that wait for the customer's PIN, the push notification settings and the content terms (imprint, legal
 * notice) that the app information shows.
 */
class ProfileState(val bank: BankState) {
    /** The customer's tax residencies: country code to tax identification number (Germany's is checked like the sign-up's). */
    val taxInformation = mutableMapOf("DE" to "86095742719")

    /** The customer's employment (Employed, SelfEmployed, Unemployed, NotEmployed), a self-employed's branch and whether a craftsman. */
    var employment = "Employed"
    var employmentBranchId: Int? = null
    var employmentCraftsman: Boolean? = null

    /** The friends who opened an account with the customer's invitation code, and whether the customer accepted the referral's conditions. */
    var referredFriends = 0
    var referralConsent = false

    /** The customer's invitation code: the customer number with the first letters of the last name. */
    fun referralCode() = bank.customer.lastName.uppercase().filter { it in 'A'..'Z' }.take(4) + bank.customer.customerNumber.takeLast(6)

    /** A legal name change: the new name, held until the customer's video ident of [transactionId] completes it. */
    class NameChange(val transactionId: String, val firstName: String, val lastName: String, var status: String = "Created")

    val nameChanges = mutableListOf<NameChange>()

    /** E-mail changes by uuid: the new address, until the customer confirms it with the PIN. */
    val emailChanges = mutableMapOf<String, String>()

    /** The push notification settings by their JSON names; a POST replaces those it names. */
    val pushSettings = mutableMapOf<String, Any?>(
        "enabled" to true, "shared_enabled" to false, "joint_enabled" to false, "show_payment_amount" to true,
        "card_transaction_min_amount" to 0, "card_transaction_enable_withdrawal" to true,
        "card_transaction_enable_pos_payment" to true, "card_transaction_enable_online_payment" to true,
        "transfer_transaction_min_amount" to 0, "transfer_transaction_enable_incoming" to true,
        "transfer_transaction_enable_outgoing" to true, "overdraft_usage_enable" to true,
        "girocard_owner_pos_approved" to true, "girocard_owner_atm_approved" to true,
        "girocard_owner_pos_with_cashback_approved" to true, "card_owner_online_payment" to true,
        "card_owner_pos_payment" to true, "card_owner_cash_withdrawal" to true, "card_owner_unauthed_pos_payment" to true,
        "card_owner_unauthed_cash_withdrawal" to true, "card_owner_unauthed_online_payment" to true,
        "card_owner_cash_withdrawal_last_free" to true, "card_owner_cash_withdrawal_with_fee" to true,
        "owner_outgoing_transaction" to true, "owner_inpa_transaction_success" to true,
        "upcoming_transaction_balance_check" to true, "future_direct_debits" to true,
    )

    /** A support ticket and its messages; [status] is Open or Closed. */
    class Ticket(val id: Long, val name: String, var status: String) {
        val messages = mutableListOf<Message>()
        var rating: Map<String, Any?>? = null
        fun unread() = messages.count { it.sender == "C24" && !it.read }
        fun updatedAt() = messages.maxOfOrNull { it.createdAt }
        fun dto() = mapOf(
            "id" to id, "name" to name, "status" to status, "latest_message" to messages.lastOrNull()?.dto(),
            "updated_at" to updatedAt(), "satisfaction_rating" to rating,
        )
    }

    /** A message of a ticket, from the customer (USER) or the bank (C24); [createdAt] in epoch seconds. */
    class Message(val id: Long, val content: String, val sender: String, val createdAt: Long, var read: Boolean, val attachments: List<Attachment> = emptyList()) {
        fun dto() = mapOf(
            "message_id" to id, "content" to content, "html" to null, "created_at" to createdAt, "sender" to sender,
            "attachment" to null, "attachments" to attachments.map { it.dto() }, "agent" to null,
        )
    }

    /** A file attached to a message: its name as sent, its type (read from its bytes) and its bytes. */
    class Attachment(val id: Long, val fileName: String, val bytes: ByteArray) {
        val mimeType = when {
            bytes.take(4) == "%PDF".toByteArray().toList() -> "application/pdf"
            bytes.take(4) == listOf(0x89, 0x50, 0x4E, 0x47).map { it.toByte() } -> "image/png"
            bytes.take(2) == listOf(0xFF, 0xD8).map { it.toByte() } -> "image/jpeg"
            else -> "application/octet-stream"
        }
        fun dto() = mapOf("attachment_id" to id, "filename" to fileName, "mime_type" to mimeType, "content" to null)
    }

    var nextId = 5001L

    /** The customer's profile picture: its name (the user's `profile_image`), bytes and whether it may be shared; none at first. */
    class Picture(val name: String, val bytes: ByteArray, val shared: Boolean)

    var picture: Picture? = null

    /** The upload tokens that the app asked for, with their expiry (epoch seconds); the upload host takes each once. */
    val uploadTokens = mutableMapOf<String, Long>()

    /** The customer's own account at the portal (the comparison site), which the SSO link joins to the bank's; not linked at first. */
    val portalAccount = PortalAccount(bank.customer.email, "Portal2026!", "Female", bank.customer.firstName, bank.customer.lastName,
        "1985-03-14", bank.customer.address.street, bank.customer.address.houseNumber, bank.customer.address.zipCode, bank.customer.address.city)
    var ssoLinked: PortalAccount? = null

    /** The portal accounts (their logins) whose points programme the customer activated for the cashback; none at first. */
    val pointsUsers = mutableSetOf<String>()

    /** Adds a message to [ticket]; the customer's own messages count as read. */
    fun message(ticket: Ticket, content: String, sender: String, attachments: List<Attachment> = emptyList()) =
        Message(nextId++, content, sender, bank.nowSeconds(), sender == "USER", attachments).also { ticket.messages += it }

    /** The file that a request's `attachment` (filename, base64 content) carries, or none. */
    fun attachment(request: Request): List<Attachment> {
        val sent = request.body.get("attachment")?.takeIf { it.isJsonObject }?.asJsonObject ?: return emptyList()
        val content = sent.get("content")?.takeUnless { it.isJsonNull }?.asString ?: throw errors("MISSING_ATTACHMENT_CONTENT")
        return listOf(Attachment(nextId++, sent.get("filename")?.asString.orEmpty(), java.util.Base64.getMimeDecoder().decode(content)))
    }

    /**
     * The customer's tickets: one that the bank has answered and the customer hasn't read yet, and an older closed one
     * (the archive).
     */
    val tickets = mutableListOf(Ticket(nextId++, "Frage zur Kartensperre", "Open"), Ticket(nextId++, "Kontoauszug Mai", "Closed")).also { seeded ->
        val (ticket, closed) = seeded
        val asked = bank.nowSeconds() - 2 * 24 * 3600
        ticket.messages += Message(nextId++, "Wie kann ich meine Karte vorübergehend sperren?", "USER", asked, true)
        ticket.messages += Message(nextId++, "Sie können Ihre Karte in der App unter Karteneinstellungen sperren und wieder entsperren.", "C24", asked + 3600, false)
        closed.messages += Message(nextId++, "Wo finde ich meinen Kontoauszug für Mai?", "USER", asked - 30 * 24 * 3600, true)
        closed.messages += Message(nextId++, "Sie finden ihn im Postfach unter Dokumente.", "C24", asked - 29 * 24 * 3600, true)
    }

    /** The bank's imprint as the app information shows it: its name, seat, register entry and contacts. */
    fun imprint(): String = with(bankInfo) {
        "<h2>$name</h2><p>$street<br>$zipCity</p><p>Registergericht: $court, $register</p>" +
            "<p>Vorstand: ${board.joinToString()}</p><p>E-Mail: $email<br>Telefon: $phone</p>"
    }

    /** The legal notice: who supervises the bank. */
    fun legalNotice(): String = "<h2>Rechtliche Hinweise</h2><p>${bankInfo.name} wird beaufsichtigt von: ${bankInfo.supervisor}</p>"

    class BankInfo(
        val name: String, val street: String, val zipCity: String, val court: String, val register: String,
        val board: List<String>, val email: String, val phone: String, val supervisor: String,
    )

    /** The content store's data of the bank itself. */
    var bankInfo = BankInfo(
        "Beispielbank AG", "Erhardtstraße 1", "80469 München", "Amtsgericht München", "HRB 123456",
        listOf("Anna Berger", "Jonas Weber"), "service@bank.example", "+49 89 12345670",
        "Bundesanstalt für Finanzdienstleistungsaufsicht (BaFin)",
    )

    /**
     * The customer's PIN or biometric token of a change: null when it is right, else the refusal (a temporary block
     * after [BankState.MAX_PIN_FAILS] wrong ones in a row).
     */
    fun verify(request: Request): Map<String, Any?>? {
        val customer = bank.customer
        customer.blockedUntil?.let { until ->
            if (until > bank.nowSeconds()) return mapOf("result" to false, "block_state" to "TemporaryBlock", "blocked_until" to until)
        }
        val pin = request.str("pin")
        val token = request.str("biometric_token")
        if ((pin != null && pin == customer.pin) || (token != null && token == customer.biometricToken)) {
            customer.pinFails = 0
            return null
        }
        customer.pinFails++
        if (customer.pinFails >= BankState.MAX_PIN_FAILS) {
            customer.pinFails = 0
            customer.blockedUntil = bank.nowSeconds() + BankState.BLOCK_SECONDS
            return mapOf("result" to false, "block_state" to "TemporaryBlock", "blocked_until" to customer.blockedUntil)
        }
        return mapOf("result" to false, "errors" to listOf("PIN_INVALID"))
    }
}

object ProfileRoutes : Routes {
    private val areas = java.util.WeakHashMap<BankState, ProfileState>()

    /** The profile state of the server whose shared state is [state]. */
    fun profile(state: BankState): ProfileState = synchronized(areas) { areas.getOrPut(state) { ProfileState(state) } }

    private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$")

    override fun register(router: Router, state: BankState) {
        val profile = profile(state)
        personalData(router, profile)
        settings(router, profile)
        messageCenter(router, profile)
        friendReferral(router, profile)
        picture(router, profile)
        sso(router, profile)
    }

    // ---- profile picture: an upload token for the upload host (the same server here), the upload of the picture with
    // ---- it (base64), the picture's view by its name, and its deletion.
    private fun picture(router: Router, profile: ProfileState) {
        router.post("api/uploads/token/") { request ->
            request.session
            if (request.need("document_type") != "ProfilePicture") throw errors("INVALID_DOCUMENT_TYPE")
            val token = UUID.randomUUID().toString()
            val expiry = profile.bank.nowSeconds() + 10 * 60
            profile.uploadTokens[token] = expiry
            mapOf("token" to token, "users_id" to profile.bank.customer.userId.toString(), "document_type" to "ProfilePicture",
                "expiry_date" to java.time.Instant.ofEpochSecond(expiry).toString())
        }
        router.post("upload") { request ->
            val expiry = profile.uploadTokens.remove(request.need("uploadToken")) ?: throw HttpError(403, mapOf("errors" to listOf("INVALID_TOKEN")))
            if (expiry < profile.bank.nowSeconds()) throw HttpError(403, mapOf("errors" to listOf("TOKEN_EXPIRED")))
            val file = request.body.getAsJsonObject("file") ?: throw errors("MISSING_FILE")
            val bytes = runCatching { java.util.Base64.getMimeDecoder().decode(file.get("content").asString) }.getOrNull()
                ?.takeIf { it.isNotEmpty() } ?: throw errors("INVALID_FILE")
            val picture = ProfileState.Picture("${UUID.randomUUID()}.png", bytes, request.body.get("shared")?.asBoolean == true)
            profile.picture = picture
            pictureAnswer(picture, "Approved")
        }
        router.get("api/user/profile-picture/view/{name}") { request ->
            request.session
            val picture = profile.picture?.takeIf { it.name == request.param("name") } ?: throw HttpError(404)
            Reply(200, picture.bytes, "image/png")
        }
        router.delete("api/user/me/profile-picture/") { request ->
            request.session
            val picture = profile.picture ?: throw errors("NO_PROFILE_PICTURE", status = 404)
            profile.picture = null
            pictureAnswer(picture, "Deleted")
        }
    }

    private fun pictureAnswer(picture: ProfileState.Picture, status: String) =
        mapOf("url" to picture.name, "shared" to picture.shared, "status" to status, "statusReason" to "")

    // ---- refer a friend: the current plan (a bonus of 50 EUR per friend who opened an account with the customer's
    // ---- code) and the invitation that the customer shares; asking for it accepts the plan's conditions.
    private fun friendReferral(router: Router, profile: ProfileState) {
        router.get("api/friend-referral/current-plan/") { request ->
            request.session
            mapOf(
                "title" to "50 € für jeden Freund", "total_benefit_money" to "${profile.referredFriends * 50}.00",
                "bullets" to listOf("Laden Sie Freunde mit Ihrem Code ein", "Ihr Freund eröffnet ein Konto", "Sie erhalten 50 € Prämie"),
                "total_invitations" to profile.referredFriends, "consent_document_url" to "https://bank.example/friend-referral/conditions.pdf",
                "consent_version" to 1, "consent_name" to "friend_referral_conditions", "consent_group" to "friend_referral",
                "consent_accepted" to profile.referralConsent,
            )
        }
        router.get("api/friend-referral/current-plan/invitation/") { request ->
            request.session
            profile.referralConsent = true
            val code = profile.referralCode()
            mapOf("cs_code" to code, "sms_invitation_text" to "Eröffne dein Konto mit meinem Code $code und wir erhalten beide 50 €.")
        }
    }

    // ---- the message center: the customer's support tickets with their messages; a reply is added to its ticket,
    // ---- reading marks the bank's messages read, a rating is kept with the ticket.
    private fun messageCenter(router: Router, profile: ProfileState) {
        fun ticket(request: Request) = profile.tickets.firstOrNull { it.id == request.param("requestId").toLongOrNull() }
            ?: throw errors("TICKET_NOT_FOUND", status = 404)
        router.get("api/messagecenter/messages/unread/") { request ->
            request.session
            val unread = profile.tickets.filter { it.unread() > 0 }
            mapOf("unread_message_count" to unread.sumOf { it.unread() }, "unread_tickets" to unread.map { it.id })
        }
        router.get("api/v2/messagecenter/requests/") { request -> request.session; profile.tickets.sortedByDescending { it.updatedAt() }.map { it.dto() } }
        router.get("api/messagecenter/request/{requestId}/") { request -> request.session; ticket(request).dto() }
        router.get("api/messagecenter/request/{requestId}/messages/") { request -> request.session; ticket(request).messages.map { it.dto() } }
        router.patch("api/messagecenter/request/{requestId}/read/") { request ->
            request.session
            ticket(request).messages.forEach { it.read = true }
            Unit
        }
        router.get("api/messagecenter/request/{requestId}/satisfaction_rating/") { request ->
            request.session
            ticket(request).rating ?: throw errors("RATING_NOT_FOUND", status = 404)
        }
        router.post("api/messagecenter/request/{requestId}/satisfaction_rating/") { request ->
            request.session
            val ticket = ticket(request)
            val score = request.need("score")
            if (score !in setOf("good", "bad")) throw errors("INVALID_SCORE")
            mapOf("score" to score, "comment" to request.str("comment"), "id" to ticket.id).also { ticket.rating = it }
        }
        router.post("api/v2/messagecenter/request/{requestId}/messages/") { request ->
            request.session
            val ticket = ticket(request)
            if (ticket.status == "Closed") throw errors("TICKET_CLOSED")
            // a message is its text, its attached file or both
            val attachments = profile.attachment(request)
            profile.message(ticket, if (attachments.isEmpty()) request.need("message") else request.str("message").orEmpty(), "USER", attachments).dto()
        }
        router.get("api/messagecenter/request/{requestId}/message/{messageId}/attachment/{attachmentId}/") { request ->
            request.session
            val attachment = ticket(request).messages.firstOrNull { it.id == request.param("messageId").toLongOrNull() }
                ?.attachments?.firstOrNull { it.id == request.param("attachmentId").toLongOrNull() } ?: throw errors("ATTACHMENT_NOT_FOUND", status = 404)
            Reply(200, attachment.bytes, attachment.mimeType)
        }
        router.post("api/messagecenter/requests/") { request ->
            request.session
            val text = request.need("message")
            val ticket = ProfileState.Ticket(profile.nextId++, text.lineSequence().first().take(50), "Open")
            profile.tickets += ticket
            profile.message(ticket, text, "USER", profile.attachment(request))
            ticket.dto()
        }
    }

    // ---- settings: the push notification settings (a POST changes those it names, the next GET shows them) and the
    // ---- content terms that the app information shows (sent as a JSON string, as the app reads them).
    private fun settings(router: Router, profile: ProfileState) {
        router.get("api/pushnotifications/settings/") { request -> request.session; profile.pushSettings }
        router.post("api/pushnotifications/settings/") { request ->
            request.session
            request.body.entrySet().filter { it.key in profile.pushSettings }.forEach { (key, value) ->
                profile.pushSettings[key] = when {
                    value.isJsonNull -> null
                    value.asJsonPrimitive.isBoolean -> value.asBoolean
                    value.asJsonPrimitive.isNumber -> value.asInt
                    else -> throw errors("INVALID_${key.uppercase()}")
                }
            }
            Unit
        }
        router.get("api/content/term/imprint/") { BankServer.gson.toJson(profile.imprint()) }
        router.get("api/content/term/legal_notice/") { BankServer.gson.toJson(profile.legalNotice()) }
    }

    // ---- personal data: the address (looked up by zip code, changed with the PIN), the employment and the tax
    // ---- residencies (changed with the PIN) and the e-mail (started, then confirmed with the PIN); the next read shows
    // ---- each change.
    private fun personalData(router: Router, profile: ProfileState) {
        val bank = profile.bank
        router.patch("api/v2/user/me/address/") { request ->
            request.session
            profile.verify(request)?.let { return@patch it }
            val zip = request.need("zip_code")
            val city = request.need("city")
            val street = request.need("street")
            if (SignUpRoutes.of(bank).addressBook[zip]?.first != city) {
                return@patch mapOf("result" to false, "message" to "zip code $zip is not in $city")
            }
            bank.customer.address.apply {
                this.street = street
                houseNumber = request.need("street_number")
                zipCode = zip
                this.city = city
                country = request.str("country")?.takeIf { it.isNotEmpty() } ?: country
                additionalInformation = request.str("additional_information").orEmpty()
            }
            mapOf("result" to true, "user_data_change_uuid" to UUID.randomUUID().toString())
        }
        router.patch("api/v2/user/me/employment/") { request ->
            request.session
            profile.verify(request)?.let { return@patch it }
            val employment = request.need("employment")
            if (employment !in setOf("Employed", "SelfEmployed", "Unemployed", "NotEmployed")) throw errors("INVALID_EMPLOYMENT")
            val branch = request.body.get("employment_branch_id")?.takeUnless { it.isJsonNull }?.asInt
            // a self-employed customer names the branch; the others have none
            if ((employment == "SelfEmployed") != (branch != null)) throw errors("INVALID_EMPLOYMENT_BRANCH")
            profile.employment = employment
            profile.employmentBranchId = branch
            profile.employmentCraftsman = request.body.get("employment_craftsman")?.takeUnless { it.isJsonNull }?.asBoolean
            mapOf("result" to true, "user_data_change_uuid" to UUID.randomUUID().toString())
        }
        router.get("api/user/tax-information/") { request -> request.session; mapOf("tax_information" to profile.taxInformation) }
        router.patch("api/user/me/tax/") { request ->
            request.session
            profile.verify(request)?.let { return@patch it }
            val countries = request.body.getAsJsonObject("tax_information")?.entrySet()
                ?.associate { (code, tin) -> code to (if (tin.isJsonNull) "" else tin.asString.trim()) }.orEmpty()
            if ("DE" !in countries) throw errors("GERMAN_TAX_MANDATORY")
            // a residency may come without its number (the country gives none); one that is given must be valid
            countries.filterValues { it.isNotEmpty() }.forEach { (code, tin) ->
                if (!SignUpRoutes.of(bank).validTaxId(tin, code)) throw errors("INVALID_TAX_ID_$code")
            }
            profile.taxInformation.clear()
            profile.taxInformation += countries
            mapOf("result" to true, "user_data_change_uuid" to UUID.randomUUID().toString())
        }
        // the legal name: a change starts an ident (its transaction for the ident provider); once the ident is
        // completed, the customer bears the new name
        router.post("api/ident/data-change/start/") { request ->
            request.session
            val first = request.need("first_name").trim()
            val last = request.need("last_name").trim()
            if (first.length < 2 || last.length < 2) throw errors("INVALID_NAME")
            if (request.body.get("video_ident_consent")?.takeUnless { it.isJsonNull }?.asBoolean == false) throw errors("CONSENT_MISSING")
            val change = ProfileState.NameChange(UUID.randomUUID().toString(), first, last)
            profile.nameChanges += change
            mapOf("company_id" to "beispielbank", "transaction_id" to change.transactionId, "external_id" to "NC-${bank.customer.customerNumber}-${profile.nameChanges.size}")
        }
        router.post("api/ident/data-change/complete/") { request ->
            request.session
            val id = request.need("transaction_id")
            val change = profile.nameChanges.firstOrNull { it.transactionId == id } ?: throw errors("TRANSACTION_NOT_FOUND")
            if (change.status == "Created") {
                bank.customer.firstName = change.firstName
                bank.customer.lastName = change.lastName
                change.status = "Successful"
            }
            mapOf("ident_status" to change.status)
        }
        router.post("api/email-change/start/") { request ->
            request.session
            val email = request.need("email").trim()
            // the key that the app expects of a refused address (its ErrorKeys): not an address, or the one it has
            if (!emailPattern.matches(email) || email.equals(bank.customer.email, ignoreCase = true)) throw errors("SANITIZEVALIDATE")
            val uuid = UUID.randomUUID().toString()
            profile.emailChanges[uuid] = email
            mapOf("result" to true, "email_change_uuid" to uuid)
        }
        router.post("api/v3/email-change/complete/") { request ->
            request.session
            val uuid = request.need("email_change_uuid")
            val email = profile.emailChanges[uuid] ?: throw errors("EMAIL_CHANGE_NOT_FOUND")
            profile.verify(request)?.let { return@post it + ("email_change_uuid" to uuid) }
            profile.emailChanges.remove(uuid)
            bank.customer.email = email
            mapOf("result" to true, "email_change_uuid" to uuid)
        }
    }

    // ---- SSO: the link of the bank account to the customer's portal account. The portal knows the customer's e-mail;
    // ---- its login with the password (sent as its MD5) links it, the SSO data show the linked account, DELETE unlinks.
    private fun sso(router: Router, profile: ProfileState) {
        val portal = { listOf(profile.portalAccount) + SignUpRoutes.of(profile.bank).portalAccounts }
        router.post("api/user/sso/exists/") { request ->
            request.session
            mapOf("account_exists" to portal().any { it.login.equals(request.str("email"), ignoreCase = true) })
        }
        router.post("api/user/sso/link/") { request ->
            request.session
            val md5 = { text: String -> java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) } }
            val account = portal().firstOrNull { it.login.equals(request.need("login"), ignoreCase = true) }
                ?: throw HttpError(400, mapOf("errors" to mapOf("general" to "SSO_ACCOUNT_NOT_FOUND")))
            if (md5(account.password) != request.need("password")) throw HttpError(400, mapOf("errors" to mapOf("general" to "SSO_INVALID_LOGIN")))
            profile.ssoLinked = account
            Reply(204)
        }
        // the customer's SSO data once linked; before, the account area's answer (not found)
        val user = { account: PortalAccount ->
            mapOf(
                "first_name" to account.firstName, "last_name" to account.lastName, "login_type" to "email", "login" to account.login,
                "is_points_user" to (account.login in profile.pointsUsers), "is_c24_points_user" to (account.login in profile.pointsUsers), "max_discount_point_amount" to ProductRoutes.creditedPoints(profile.bank).toString(),
            )
        }
        router.first("GET", "api/user/sso/") { request ->
            request.session
            user(profile.ssoLinked ?: throw PassOn())
        }
        // the cashback's consent: the linked portal account collects the card payments' points from now on
        router.post("api/user/sso/activate/points/") { request ->
            request.session
            val account = profile.ssoLinked ?: throw errors("USER_SSO_NOT_FOUND")
            profile.pointsUsers += account.login
            user(account)
        }
        router.delete("api/user/sso/") { request ->
            request.session
            profile.ssoLinked ?: throw errors("USER_SSO_NOT_FOUND", status = 404)
            profile.ssoLinked = null
            Unit
        }
    }
}
