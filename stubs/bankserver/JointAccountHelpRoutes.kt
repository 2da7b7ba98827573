// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of joint accounts, account switch service, help center and document center.
// The area's own state (the partner and the joint-account invitations, account switch processes, help center
// categories, chatbot sessions, the document center's documents) is seeded from the "joint_accounts_and_help" key of
// seed.json. A joint account that a confirmed invitation creates joins BankState's accounts, and its closure moves
// its balance to the main account and takes it out of them; the document center's account statements are built from
// BankState's transactions, and each document downloads as a one-page PDF that the server writes.
package bankserver

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap

/** The customer's partner: the other side of the seeded invitations, who knows the customer's link. */
class JointPartner(var firstName: String = "", var lastName: String = "", var birthDate: String = "") {
    val fullName get() = "$firstName $lastName"
}

/**
 * A joint-account invitation: made by the customer ([fromCustomer]) or by the partner. It is Open until the invited
 * side answers it with the inviter's date of birth (Answered), then Confirmed by the inviter, which opens the joint
 * account; a declined one is Declined.
 */
class JointInvitation(
    var uuid: String = "",
    var fromCustomer: Boolean = false,
    var state: String = "Open",
    var isMarried: Boolean? = null,
)

/** An account switch process of the portal (C24 KWS), from its start in the web view to its switching date. */
class KwsProcess(
    var processId: String = "",
    var status: String = "New",
    var statusDetail: String = "New",
    var creationDate: String = "",
    var oldBankName: String = "",
    var oldBankBic: String = "",
    var standingOrders: Int = 0,
    var standingOrdersSelected: Int = 0,
    var notifications: Int = 0,
    var notificationsSelected: Int = 0,
    var closeOldAccount: Boolean = false,
    var switchingDate: String = "",
)

class HelpCategory(var id: Long = 0, var iconCode: String? = null, var iconStyle: String? = null, var name: String = "", var position: Int = 0)

/** A document of the document center that is not built from the accounts (contracts, notices). */
class CenterDocument(
    var id: String = "",
    var type: String = "",
    var title: String = "",
    var subtitle: String = "",
    var accountNumber: String? = null,
    var daysAgo: Int = 0,
    var lines: MutableList<String> = mutableListOf(),
    var readAt: String? = null,
    /** The document's file as the bank keeps it, when it isn't one that the server writes from [lines]: served as it is. */
    var file: ByteArray? = null,
)

class DocumentTypeName(var id: String = "", var name: String = "")

class JointHelpSeed(
    var partner: JointPartner = JointPartner(),
    var invitations: MutableList<JointInvitation> = mutableListOf(),
    var kwsProvider: String = "Check24WebView",
    var kwsProcesses: MutableList<KwsProcess> = mutableListOf(),
    var helpCenterCategories: MutableList<HelpCategory> = mutableListOf(),
    var documentTypes: MutableList<DocumentTypeName> = mutableListOf(),
    var documents: MutableList<CenterDocument> = mutableListOf(),
)

/** A closed account as the document center's filters list it. */
class ClosedAccountEntry(val accountNumber: String, val name: String, val closedOn: String)

/** The area's state beside the shared BankState. */
class JointHelpState(val bank: BankState, seed: JointHelpSeed) {
    val partner = seed.partner
    val invitations = seed.invitations
    var kwsProvider = seed.kwsProvider
    val kwsProcesses = seed.kwsProcesses
    val categories = seed.helpCenterCategories
    val documentTypes = seed.documentTypes
    val documents = seed.documents
    val closedAccounts = mutableListOf<ClosedAccountEntry>()

    /** Started closures of the joint account, by their uuid. */
    val closures = mutableMapOf<String, String>()

    /** The chatbot sessions handed out, by their id. */
    val chatSessions = mutableMapOf<String, String>()

    /** The invitations links of the customer, by the uuid that the link carries. */
    fun invitation(uuid: String) = invitations.firstOrNull { it.uuid == uuid }

    /** The customer's joint account, if one is open. */
    fun jointAccount(): Account? = bank.accounts.firstOrNull { it.type == JOINT }

    /** Opens the joint account of the customer and the partner, with no money on it yet. */
    fun openJointAccount(): Account {
        val main = bank.accounts.first()
        var number = main.accountNumber.toLong() + 50
        while (bank.accounts.any { it.accountNumber == number.toString() } || bank.pockets.any { it.accountNumber == number.toString() }) number++
        return Account(number.toString(), iban(number.toString()), main.bic, "Gemeinschaftskonto", JOINT, main.plan, BigDecimal.ZERO, BigDecimal.ZERO, main.currency)
            .also { bank.accounts += it }
    }

    /** Closes the joint account: what is left on it goes to the main account, and the account is gone from the list. */
    fun closeJointAccount(account: Account) {
        val rest = bank.balance(account.accountNumber)
        val main = bank.accounts.first()
        if (rest.signum() != 0) {
            bank.book(account.accountNumber, rest.negate(), bank.customer.fullName, main.iban, "Auflösung Gemeinschaftskonto", "account_closure")
            bank.book(main.accountNumber, rest, bank.customer.fullName, account.iban, "Auflösung Gemeinschaftskonto", "account_closure")
        }
        bank.accounts -= account
        closedAccounts += ClosedAccountEntry(account.accountNumber, account.name, LocalDate.now().toString())
    }

    /**
     * Every document of the customer: an account statement for each month that has bookings (up to the last one
     * before this month) of each open or closed account, and the seeded documents; the newest first.
     */
    fun allDocuments(): List<CenterDocument> {
        val thisMonth = YearMonth.now()
        val statements = bank.transactions.groupBy { it.accountNumber to YearMonth.from(LocalDate.parse(it.bookingDate)) }
            .filterKeys { (account, month) -> month < thisMonth && bank.accounts.any { it.accountNumber == account } }
            .map { (key, bookings) ->
                val (accountNumber, month) = key
                val account = bank.accounts.first { it.accountNumber == accountNumber }
                val monthName = month.month.getDisplayName(java.time.format.TextStyle.FULL, Locale.GERMANY)
                val opening = bank.balance(accountNumber) - bank.transactions
                    .filter { it.accountNumber == accountNumber && YearMonth.from(LocalDate.parse(it.bookingDate)) >= month }.sumOf { it.amount }
                CenterDocument(
                    "statement-$accountNumber-$month", STATEMENT, "Kontoauszug $monthName ${month.year}", account.name, accountNumber,
                    java.time.temporal.ChronoUnit.DAYS.between(month.plusMonths(1).atDay(1), LocalDate.now()).toInt(),
                    (listOf("Kontoauszug ${account.name}, IBAN ${account.iban}", "$monthName ${month.year}", "Anfangssaldo ${opening.money()} EUR") +
                        bookings.sortedBy { it.bookingDate }.map { "${it.bookingDate}  ${it.counterpartyName}  ${it.subject}  ${it.amount.money()} EUR" } +
                        "Endsaldo ${(opening + bookings.sumOf { it.amount }).money()} EUR").toMutableList(),
                    readAt[("statement-$accountNumber-$month")],
                )
            }
        return (statements + documents).sortedBy { it.daysAgo }
    }

    /** When each built statement was read (the seeded documents keep it themselves). */
    val readAt = mutableMapOf<String, String>()

    fun createdAt(document: CenterDocument): LocalDateTime = LocalDate.now().minusDays(document.daysAgo.toLong()).atTime(8, 0)

    fun document(id: String) = allDocuments().firstOrNull { it.id == id } ?: throw errors("DOCUMENT_NOT_FOUND", status = 404)

    fun process(id: String) = kwsProcesses.firstOrNull { it.processId == id } ?: throw errors("PROCESS_NOT_FOUND", status = 404)

    /** A German IBAN of the bank's code and [accountNumber], with its check digits. */
    fun iban(accountNumber: String): String {
        val bban = BANK_CODE + accountNumber.padStart(10, '0')
        val check = 98 - BigInteger("${bban}131400").mod(BigInteger.valueOf(97)).toInt()
        return "DE%02d%s".format(check, bban)
    }

    companion object {
        const val JOINT = "joint"
        const val STATEMENT = "account_statement"
        const val BANK_CODE = "10050000"
        private val seedGson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

        fun seeded(bank: BankState): JointHelpState {
            val text = BankState::class.java.getResourceAsStream("/bankserver/seed.json")!!.readBytes().toString(Charsets.UTF_8)
            val area = JsonParser.parseString(text).asJsonObject.get("joint_accounts_and_help")
            return JointHelpState(bank, seedGson.fromJson(area, JointHelpSeed::class.java) ?: JointHelpSeed())
        }
    }
}

private val Customer.fullName get() = "$firstName $lastName"

private fun BigDecimal.money() = setScale(2, RoundingMode.HALF_UP).toPlainString()

private val DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

private const val KWS_PRIVACY_POLICY = "check24_kws_privacy_policy"

object JointAccountHelpRoutes : Routes {
    private val states = WeakHashMap<BankState, JointHelpState>()

    /** The area's state of a server's BankState. */
    fun of(state: BankState): JointHelpState = synchronized(states) { states.getValue(state) }

    /**
     * The `contract` of an account list entry: the joint account's, with the customer and the partner as its
     * participants; null for the customer's own accounts.
     */
    fun contract(state: BankState, account: Account): Map<String, Any?>? {
        if (account.type != JointHelpState.JOINT) return null
        val area = synchronized(states) { states[state] } ?: return null
        val invitation = area.invitations.lastOrNull { it.state == "Confirmed" }
        return mapOf(
            "contract_type" to "C24JointGiro",
            "contract_uuid" to "contract-${account.accountNumber}",
            "participants" to listOf(
                mapOf("uuid" to "user-${state.customer.userId}", "first_name" to state.customer.firstName, "last_name" to state.customer.lastName,
                    "role" to if (invitation?.fromCustomer != false) "Owner" else "Participant", "is_me" to true),
                mapOf("uuid" to "partner", "first_name" to area.partner.firstName, "last_name" to area.partner.lastName,
                    "role" to if (invitation?.fromCustomer != false) "Participant" else "Owner", "is_me" to false),
            ),
            "is_married" to invitation?.isMarried,
        )
    }

    override fun register(router: Router, state: BankState) {
        val area = JointHelpState.seeded(state)
        synchronized(states) { states[state] = area }
        jointAccountRoutes(router, area)
        accountSwitchRoutes(router, area)
        helpRoutes(router, area)
        documentRoutes(router, area)
    }

    /** The scheme and host that the app reached the server on, for the links that the server hands out. */
    private fun base(req: Request) = "http://${req.header("Host") ?: "localhost"}/"

    // ---- Joint accounts: the invitation link, the partner's answer, the inviter's confirmation, the closure.
    private fun jointAccountRoutes(router: Router, area: JointHelpState) {
        val bank = area.bank
        router.post("api/joint-account/invitation/create-invite-link/") { req ->
            req.session
            if (area.jointAccount() != null) throw errors("USER_HAS_JOINT_ACCOUNT")
            val invitation = JointInvitation(UUID.randomUUID().toString(), fromCustomer = true)
            area.invitations += invitation
            val link = "https://link.bank.example/joint-account/invitation/reply/?uuid=${invitation.uuid}"
            mapOf(
                "invite_text" to "${bank.customer.firstName} lädt dich ein, gemeinsam ein Gemeinschaftskonto zu eröffnen: $link",
                "invite_link" to link,
            )
        }
        // what is open for the customer: invitations to answer, and answered invitations of the customer's to confirm
        router.get("api/joint-account/invitation/all/") { req ->
            req.session
            mapOf(
                "invitations" to area.invitations.filter { !it.fromCustomer && it.state == "Open" }
                    .map { mapOf("inviter_name" to area.partner.fullName, "invitation_uuid" to it.uuid) },
                "confirmations" to area.invitations.filter { it.fromCustomer && it.state == "Answered" }
                    .map { mapOf("recipient_name" to area.partner.fullName, "invitation_uuid" to it.uuid) },
            )
        }
        router.post("api/joint-account/invitation/check/{invite_uuid}/") { req ->
            req.session
            val invitation = area.invitation(req.param("invite_uuid"))?.takeIf { it.state == "Open" } ?: throw errors("INVITE_NOT_VALID")
            if (invitation.fromCustomer) throw errors("SAME_AS_INVITER")
            mapOf("inviter_name" to area.partner.fullName)
        }
        // the invited customer answers with the inviter's date of birth, or declines
        router.post("api/joint-account/invitation/answer/{invite_uuid}/") { req ->
            req.session
            val invitation = area.invitation(req.param("invite_uuid"))?.takeIf { it.state == "Open" && !it.fromCustomer }
                ?: throw errors("INVITE_NOT_VALID")
            if (req.body.get("accepted")?.asBoolean != true) {
                invitation.state = "Declined"
                return@post Reply(200)
            }
            if (area.jointAccount() != null) throw errors("USER_HAS_JOINT_ACCOUNT")
            if (birthDate(req.str("confirmation_code")) != LocalDate.parse(area.partner.birthDate)) throw errors("CONFIRMATION_CODE_WRONG")
            invitation.state = "Answered"
            Reply(200)
        }
        router.get("api/joint-account/invitation/accepted/{invite_uuid}/") { req ->
            req.session
            area.invitation(req.param("invite_uuid"))?.takeIf { it.fromCustomer && it.state == "Answered" } ?: throw errors("INVITE_NOT_VALID")
            mapOf("recipient_name" to area.partner.fullName)
        }
        // the inviter confirms the partner's answer: the joint account is opened
        router.post("api/joint-account/invitation/confirm/{invite_uuid}/") { req ->
            req.session
            val invitation = area.invitation(req.param("invite_uuid"))?.takeIf { it.fromCustomer && it.state == "Answered" }
                ?: throw errors("INVITE_NOT_VALID")
            if (req.body.get("accepted")?.asBoolean != true) {
                invitation.state = "Declined"
                return@post Reply(200)
            }
            if (area.jointAccount() != null) throw errors("USER_HAS_JOINT_ACCOUNT")
            invitation.isMarried = req.body.get("is_married")?.takeUnless { it.isJsonNull }?.asBoolean
            invitation.state = "Confirmed"
            area.openJointAccount()
            Reply(200)
        }
        router.post("api/joint-account/closure/") { req ->
            req.session
            val account = area.jointAccount() ?: return@post mapOf("account_closure_uuid" to "", "result" to false, "errors" to listOf("NO_JOINT_ACCOUNT"))
            val uuid = UUID.randomUUID().toString()
            area.closures[uuid] = account.accountNumber
            mapOf("account_closure_uuid" to uuid, "result" to true)
        }
        // the closure is confirmed with the customer's password; a wrong one is answered with result false
        router.post("api/joint-account/closure/confirm/") { req ->
            req.session
            val uuid = req.need("account_closure_uuid")
            val account = area.closures[uuid]?.let { number -> bank.accounts.firstOrNull { it.accountNumber == number } }
                ?: return@post mapOf("account_closure_uuid" to uuid, "result" to false, "errors" to listOf("NO_JOINT_ACCOUNT"))
            if (req.str("tiersecurepassword") != bank.customer.password) return@post mapOf("account_closure_uuid" to uuid, "result" to false)
            area.closures -= uuid
            area.closeJointAccount(account)
            mapOf("account_closure_uuid" to uuid, "result" to true)
        }
    }

    /** A date of birth as the app sends it (dd.MM.yyyy as typed, or ISO), or null. */
    private fun birthDate(text: String?): LocalDate? {
        val digits = text?.trim() ?: return null
        return runCatching { LocalDate.parse(digits, DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.getOrNull()
            ?: runCatching { LocalDate.parse(digits) }.getOrNull()
            ?: runCatching { LocalDate.parse(digits, DateTimeFormatter.ofPattern("ddMMyyyy")) }.getOrNull()
    }

    // ---- Account switch service: the provider, the switch kit link, the portal's processes and its web view.
    private fun accountSwitchRoutes(router: Router, area: JointHelpState) {
        router.get("api/account/switchkit/change/provider/") { req -> req.session; mapOf("provider" to area.kwsProvider) }
        router.get("api/account/switchkit/change/service/") { req ->
            req.session
            mapOf("url_mobile" to "${base(req)}kws/switchkit/?customer=${area.bank.customer.customerNumber}")
        }
        // the portal's privacy notice, whose version the customer's consent names before the web view starts
        router.get("api/documents/$KWS_PRIVACY_POLICY/") { req ->
            req.session
            mapOf("id" to KWS_PRIVACY_POLICY, "type" to KWS_PRIVACY_POLICY, "version" to 1, "link" to "${base(req)}api/documents/$KWS_PRIVACY_POLICY/download/")
        }
        router.get("api/documents/$KWS_PRIVACY_POLICY/download/") { req ->
            req.session
            pdf("Datenschutzhinweise Kontowechsel", listOf("Für den Kontowechsel übermitteln wir Ihre Kontodaten an das Wechselportal."))
        }
        router.get("api/c24kws/processes/") { req ->
            req.session
            area.kwsProcesses.sortedByDescending { it.creationDate }.map { processDto(it) }
        }
        // the web view's start: a new process (no process_id) or one to go on with
        router.post("api/c24kws/webview/") { req ->
            req.session
            val process = req.str("process_id")?.let { area.process(it) }
                ?: KwsProcess(UUID.randomUUID().toString(), creationDate = LocalDateTime.now().format(DATE_TIME)).also { area.kwsProcesses += it }
            val nonce = UUID.randomUUID().toString()
            mapOf("nonce" to nonce, "deeplink" to "${base(req)}c24kws/portal/${process.processId}/?nonce=$nonce", "process_id" to process.processId)
        }
        // The portal in the web view (its own web app can't be had): the form names the old bank and what moves;
        // sending it starts the switch, and the portal hands the app its result link.
        router.get("c24kws/portal/{process_id}/") { req ->
            val process = area.process(req.param("process_id"))
            "<html><body><h1>Kontowechsel</h1><p>Vorgang ${process.processId}: ${process.status}</p>" +
                "<form method=\"post\"><input name=\"old_bank_name\"><input name=\"old_bank_bic\"><button>Wechsel starten</button></form></body></html>"
        }
        router.post("c24kws/portal/{process_id}/") { req ->
            val process = area.process(req.param("process_id"))
            val form = req.bodyText.split('&').filter { '=' in it }
                .associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val bankName = (form["old_bank_name"] ?: req.str("old_bank_name"))?.takeIf { it.isNotBlank() }
            val result = if (bankName == null) "Error" else {
                process.oldBankName = bankName
                process.oldBankBic = (form["old_bank_bic"] ?: req.str("old_bank_bic")).orEmpty()
                process.standingOrders = 3
                process.standingOrdersSelected = 3
                process.notifications = 5
                process.notificationsSelected = 4
                process.status = "InProgress"
                process.statusDetail = "Ready"
                process.switchingDate = LocalDate.now().plusDays(14).toString()
                "InProgress"
            }
            mapOf("callback_url" to "https://link.bank.example/kws/result/?state=$result&process_id=${process.processId}")
        }
    }

    private fun processDto(process: KwsProcess) = mapOf(
        "process_id" to process.processId,
        "status_detail" to process.statusDetail,
        "status" to process.status,
        "creation_date" to process.creationDate,
        "expiry_date" to LocalDateTime.parse(process.creationDate, DATE_TIME).plusDays(30).format(DATE_TIME),
        "amount_notifications_selected" to process.notificationsSelected,
        "amount_notifications_total" to process.notifications,
        "amount_standing_orders_selected" to process.standingOrdersSelected,
        "amount_standing_orders_total" to process.standingOrders,
        "amount_account_closings_selected" to if (process.closeOldAccount) 1 else 0,
        "amount_account_closings_total" to 1,
        "account_switching_date" to process.switchingDate.ifEmpty { LocalDate.now().plusDays(14).toString() },
        "account_closing_date" to null,
        "old_bank_name" to process.oldBankName,
        "old_bank_bic" to process.oldBankBic,
        "old_bank_logo" to null,
    )

    // ---- Help center: its categories (the articles come through the help desk's SDK) and the chatbot's session.
    private fun helpRoutes(router: Router, area: JointHelpState) {
        router.get("api/jsondata/helpcenter/") { req ->
            req.session
            mapOf("categories" to area.categories.sortedBy { it.position }.map {
                mapOf("id" to it.id, "icon_code" to it.iconCode, "icon_style" to it.iconStyle, "name" to it.name, "position" to it.position)
            })
        }
        router.post("api/chatbotintegration/auth/create-session") { req ->
            req.session
            val sessionId = UUID.randomUUID().toString()
            val token = UUID.randomUUID().toString()
            area.chatSessions[sessionId] = token
            mapOf(
                "authToken" to token,
                "webviewUrl" to "${base(req)}chatbot/?session=$sessionId",
                "sessionId" to sessionId,
                "sessionUrl" to "${base(req)}chatbot/sessions/$sessionId",
                "chatFlowName" to "bank-support",
                "chatFlowRelease" to "1",
                "chatFlowEntry" to "app",
                "cookieDomain" to (req.header("Host")?.substringBefore(':') ?: "localhost"),
            )
        }
        // the chatbot's page (its web app can't be had): it greets the customer of the session
        router.get("chatbot/") { req ->
            val known = area.chatSessions.containsKey(req.query["session"])
            "<html><body><h1>Chatty</h1><p>${if (known) "Hallo ${area.bank.customer.firstName}, wie kann ich helfen?" else "Sitzung abgelaufen."}</p></body></html>"
        }
    }

    // ---- Document center: filters, the documents of a year, their PDF download.
    private fun documentRoutes(router: Router, area: JointHelpState) {
        router.get("api/document-center/filters/") { req ->
            req.session
            val documents = area.allDocuments()
            mapOf(
                "document_types" to area.documentTypes.filter { type -> documents.any { it.type == type.id } }.map { mapOf("id" to it.id, "name" to it.name) },
                "closed_accounts" to area.closedAccounts.map {
                    mapOf("id" to it.accountNumber, "name" to it.name, "date_of_closure" to it.closedOn, "custom_details" to null)
                },
                "years" to documents.map { area.createdAt(it).year.toString() }.distinct().sortedDescending(),
            )
        }
        router.get("api/document-center/documents/year/{year}/") { req ->
            req.session
            val year = req.param("year").toIntOrNull() ?: throw errors("YEAR_NOT_VALID")
            area.allDocuments().filter { area.createdAt(it).year == year }.map { document ->
                val created = area.createdAt(document).format(DATE_TIME)
                mapOf(
                    "document_id" to document.id,
                    "url" to "api/document-center/documents/${document.id}/download/",
                    "document_type" to document.type,
                    "title" to document.title,
                    "subtitle" to document.subtitle,
                    "accounts_id" to document.accountNumber,
                    "created_at" to created,
                    "updated_at" to created,
                    "mimetype" to "application/pdf",
                    "filesize" to (document.file ?: pdf(document.title, document.lines)).size,
                    "read_at" to document.readAt,
                )
            }
        }
        // a download marks the document as read
        router.get("api/document-center/documents/{document_id}/download/") { req ->
            req.session
            val document = area.document(req.param("document_id"))
            val now = LocalDateTime.now().format(DATE_TIME)
            area.documents.firstOrNull { it.id == document.id }?.let { it.readAt = it.readAt ?: now } ?: area.readAt.putIfAbsent(document.id, now)
            document.file ?: pdf(document.title, document.lines)
        }
    }

    /** A plain PDF: the title, then one line of text per entry (Helvetica, WinAnsi), 45 lines a page. */
    fun pdf(title: String, lines: List<String>): ByteArray {
        fun escape(text: String) = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val pages = lines.chunked(45).ifEmpty { listOf(emptyList()) }
        // objects 1 to 3: the catalog, the page tree and the font; then each page (4, 6, ...) and its content (5, 7, ...)
        val objects = mutableListOf(
            "<< /Type /Catalog /Pages 2 0 R >>".toByteArray(),
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>".toByteArray(),
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>".toByteArray(),
        )
        pages.forEachIndexed { p, pageLines ->
            val content = buildString {
                if (p == 0) append("BT /F1 16 Tf 50 790 Td (").append(escape(title)).append(") Tj ET\n")
                pageLines.forEachIndexed { i, line ->
                    append("BT /F1 10 Tf 50 ").append(760 - 16 * i).append(" Td (").append(escape(line)).append(") Tj ET\n")
                }
            }.toByteArray(Charsets.ISO_8859_1)
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * p} 0 R >>".toByteArray()
            objects += "<< /Length ${content.size} >>\nstream\n".toByteArray() + content + "\nendstream".toByteArray()
        }
        val out = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        fun write(text: String) = out.write(text.toByteArray(Charsets.ISO_8859_1))
        write("%PDF-1.4\n")
        objects.forEachIndexed { i, body ->
            offsets += out.size()
            write("${i + 1} 0 obj\n")
            out.write(body)
            write("\nendobj\n")
        }
        val xref = out.size()
        write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { write("%010d 00000 n \n".format(it)) }
        write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toByteArray()
    }
}
