// Stand-in for the identification SDK's case server (sofort-ident/api/ident-case/{caseId}/...) and its crash-report
// host, which can't be had here: it keeps each ident case in memory (tenant config and documents, session, scanned and
// confirmed ID data, phone number and the security codes it "sends" to its log, reference payment, QES signing, eID
// result, postponed or cancelled, the log batches and crash reports it received) and answers the SDK's requests from
// it. Field names are those of the SDK's DTOs (kotlinx.serialization). The SDK reaches it by its host names through
// HttpsTunnel.
package bankserver

import com.google.gson.JsonObject
import java.util.UUID

/**
 * Holds each ident case in memory in `cases`, keyed by the id that `open` gives it, and answers
 * the SDK's requests for that case. Every route but the crash-report ones looks the case up by the
 * `caseId` path parameter, answering 404 if it is unknown, and changes the case's fields before
 * building its reply. `next` chooses the page that follows from the case's steps and state,
 * checked in a fixed order: cancelled or failed, eID, ID scan, ID confirm, phone check, reference
 * payment, QES signing, and then the success URL. Some calls depend on earlier ones. A code is
 * valid only after `security-code` or `qes/security-code` has sent one. Contract PDFs are served
 * only after `session` has set the session id. A payment is confirmed only after
 * `initiate-payment`. The ID data can be confirmed only once the scan or the edit has filled every
 * field in ID_FIELDS.
 */
class IdentCase(val caseId: String, val steps: List<String>, var phoneNumber: String) {
    var sessions = 0
    /** Taken up again after an earlier start of the SDK: its entry asks for the phone's security code first. */
    var resumed = false
    /** The user session that the case's session call opens (its cookie "user-session-id"). */
    var sessionId: String? = null
    var documentsFetched = false
    var scan: JsonObject? = null
    /** The ID data of the scan as the customer confirmed or edited it, by field name. */
    val idData = linkedMapOf<String, String>()
    var idConfirmed = false
    /** The security codes sent to the phone, the last one valid; each is logged as the SMS it stands for. */
    val codesSent = mutableListOf<String>()
    val codeAttempts = mutableListOf<String>()
    var phoneVerified = false
    /** OPEN, INITIATED, CONFIRMED */
    var payment = "OPEN"
    val paymentLog = mutableListOf<String>()
    /** The bank login sessions (XS2A) opened for the payment, one for each initiation. */
    var paymentSessions = 0
    val qesTans = mutableListOf<String>()
    var signed = false
    /** The names of the case's documents that were fetched (as PDF files). */
    val documentsServed = mutableListOf<String>()
    var eidSession: String? = null
    var eidConfirmed = false
    /** OPEN, CANCELLED, FAILED */
    var status = "OPEN"
    var cancelReason: String? = null
    var cancelComment: String? = null
    val logBatches = mutableListOf<List<String>>()
}

object SofortIdentCaseRoutes : Routes {
    private const val BASE = "sofort-ident/api/ident-case/{caseId}"
    val cases = linkedMapOf<String, IdentCase>()

    /** The crash reports (Sentry envelopes and events) that reached the crash-report host. */
    val crashReports = mutableListOf<String>()
    private var codeSeed = 0

    /** Opens a case, as the bank does when an ident starts; the case id is what the SDK gets. */
    fun open(caseId: String, steps: List<String>, phoneNumber: String): IdentCase =
        IdentCase(caseId, steps, phoneNumber).also { cases[caseId] = it }

    private fun Request.case(): IdentCase = synchronized(cases) { cases[param("caseId")] }
        ?: throw HttpError(404, genericError("Vorgang nicht gefunden", "Diesen Identifizierungsvorgang gibt es nicht."))

    private fun Request.page(case: IdentCase, page: String) =
        "https://${header("Host") ?: "localhost"}/sofort-ident/ident-case/${case.caseId}/$page"

    /** The page that comes next for the case, or the tenant's end URL when every step is done. */
    private fun Request.next(case: IdentCase): String = when {
        case.status == "CANCELLED" -> CANCEL_URL
        case.status == "FAILED" -> FAIL_URL
        "EID" in case.steps && case.eidConfirmed.not() -> page(case, "entry-eid")
        "ID_SCAN" in case.steps && case.scan == null -> page(case, "id-scan")
        "ID_SCAN" in case.steps && !case.idConfirmed -> page(case, "id-confirm")
        "ID_SCAN" in case.steps && !case.phoneVerified -> page(case, "mobile-number-verification")
        "REFERENCE_PAYMENT" in case.steps && case.payment != "CONFIRMED" -> page(case, "reference-payment")
        "QES" in case.steps && !case.signed -> page(case, "contract-sign")
        else -> SUCCESS_URL
    }

    private fun genericError(title: String, description: String) = mapOf(
        "details" to mapOf(
            "title" to title, "description" to description,
            "primaryAction" to mapOf("title" to "Abbrechen", "type" to "CANCEL"),
        )
    )

    private fun stepStatus(done: Boolean, active: Boolean) = if (done) "DONE" else if (active) "ACTIVE" else "INACTIVE"

    private fun sendCode(case: IdentCase, to: String): String {
        val code = "%06d".format((case.caseId.hashCode().toLong() * 31 + ++codeSeed).mod(1_000_000L))
        case.codesSent += code
        log("SMS to $to: Ihr Sicherheitscode lautet $code")
        return code
    }

    /** One field of the ID data; a required field (the editable ones) that is empty is MISSING. */
    private fun idField(name: String, label: String, value: String) = (name in ID_FIELDS && value.isBlank()).let { missing -> mapOf(
        "fieldName" to name, "fieldLabel" to label,
        "fieldValueState" to if (missing) "MISSING" else "VALID",
        // Dates are kept as the SDK sends them (yyyy-MM-dd) and shown as dd.MM.yyyy.
        "value" to name, "localizedValue" to (value.split('-').takeIf { it.size == 3 }?.reversed()?.joinToString(".") ?: value),
        "invalidReason" to if (missing) "$label fehlt" else null,
    ) }

    private fun idConfirmAnswer(case: IdentCase): Map<String, Any?> {
        val d = case.idData
        return mapOf(
            "scanState" to if (ID_FIELDS.any { d[it].isNullOrBlank() }) "EDIT" else "CONFIRM",
            "customerName" to "${d["FIRST_NAME"].orEmpty()} ${d["LAST_NAME"].orEmpty()}".trim(),
            "pageTitle" to "Bitte prüfe deine Ausweisdaten", "pageDescription" to "So haben wir deinen Ausweis gelesen.",
            "hintText" to "Stimmen die Angaben?", "hintIcon" to "info",
            "buttonText" to "Bestätigen", "cancelButtonText" to "Abbrechen",
            "termsAndConditions" to mapOf(
                "fullText" to "Ich stimme den {agb} zu.",
                "links" to listOf(mapOf("placeholder" to "{agb}", "text" to "AGB", "url" to "https://localhost/agb.pdf")),
                "state" to "FETCHED",
            ),
            "fieldItems" to listOf(
                idField("NAME", "Name", case.idData["FULL_NAME"].orEmpty()),
                idField("DOCUMENT_NUMBER", "Ausweisnummer", d["DOCUMENT_NUMBER"].orEmpty()),
                idField("DATE_OF_BIRTH", "Geburtsdatum", d["DATE_OF_BIRTH"].orEmpty()),
                idField("DATE_OF_ISSUE", "Ausstellungsdatum", d["DATE_OF_ISSUE"].orEmpty()),
                idField("DATE_OF_EXPIRY", "Gültig bis", d["DATE_OF_EXPIRY"].orEmpty()),
                idField("ISSUING_AUTHORITY", "Behörde", d["ISSUING_AUTHORITY"].orEmpty()),
            ),
        )
    }

    override fun register(router: Router, state: BankState) {
        router.get("$BASE/tenant-config") { r ->
            val case = r.case()
            mapOf(
                "tenant" to mapOf("pluginId" to "c24-bank", "name" to "C24 Bank", "successUrl" to SUCCESS_URL, "cancelUrl" to CANCEL_URL, "failUrl" to FAIL_URL),
                "navigation" to mapOf("cancelType" to "CLOSE", "exitType" to "CLOSE"),
                "native" to mapOf(
                    "pages" to mapOf(
                        "entry" to "NATIVE_V1", "idScan" to "NATIVE_V1", "idConfirm" to "NATIVE_V1",
                        "referencePayment" to "NATIVE_V1", "mobileNumberVerification" to "NATIVE_V1", "contractSign" to "NATIVE_V1",
                    ),
                    "steps" to case.steps,
                ),
                // No licence of the ID-scanning SDK is handed out: the stand-in has none to give.
                "licenses" to mapOf("microblink" to null),
            )
        }
        router.get("$BASE/session") { r ->
            val case = r.case()
            case.sessions++
            val session = case.sessionId ?: "US-${case.caseId}-${UUID.randomUUID().toString().take(8)}".also { case.sessionId = it }
            Reply(200, null, headers = mapOf("Set-Cookie" to "user-session-id=$session; Path=/; Secure"))
        }
        router.get("$BASE/test-config") { r -> throw HttpError(404, genericError("Kein Testfall", r.param("caseId"))) }
        router.get("$BASE/entry") { r ->
            val case = r.case()
            val next = r.next(case)
            mapOf(
                "performDocumentStateCheck" to !case.documentsFetched,
                "headerText" to "Identifiziere dich in wenigen Schritten",
                "descriptionText" to "Du brauchst deinen Ausweis und dein Handy.",
                "slides" to case.steps.map { step ->
                    val done = when (step) {
                        "ID_SCAN" -> case.phoneVerified
                        "REFERENCE_PAYMENT" -> case.payment == "CONFIRMED"
                        "QES" -> case.signed
                        else -> case.eidConfirmed
                    }
                    mapOf("title" to step, "imageUrl" to "https://localhost/$step.png", "status" to stepStatus(done, !done))
                },
                "button" to mapOf("caption" to "Los geht's", "url" to next),
                // A case taken up again first confirms the phone by a security code in a sheet.
                "actionDialog" to if (case.resumed && !case.phoneVerified) mapOf(
                    "type" to "MOBILE_NUMBER_VERIFICATION", "title" to "Bestätige deine Handynummer",
                    "text" to "Wir senden einen Code an ${case.phoneNumber}.", "buttonText" to "Code bestätigen", "buttons" to listOf<Any>(),
                ) else null,
            )
        }
        router.post("$BASE/tenant-documents-state") { r -> r.case().documentsFetched = true; null }
        router.post("$BASE/id-scan") { r ->
            val case = r.case()
            val scan = r.body
            case.scan = scan
            fun s(name: String) = scan.get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
            case.idData.clear()
            case.idData += mapOf(
                "FIRST_NAME" to s("firstName"), "LAST_NAME" to s("lastName"), "FULL_NAME" to s("fullName"),
                "DOCUMENT_NUMBER" to s("documentNumber"), "DATE_OF_BIRTH" to s("dateOfBirth"),
                "DATE_OF_ISSUE" to s("dateOfIssue"), "DATE_OF_EXPIRY" to s("dateOfExpiry"),
                "ISSUING_AUTHORITY" to s("issuingAuthority"),
            )
            mapOf("redirectUrl" to r.next(case), "scanState" to if (s("dataMatch") == "FAILED") "EDIT" else "CONFIRM")
        }
        router.get("$BASE/id-confirm/edit") { r -> idConfirmAnswer(r.case()) }
        router.put("$BASE/id-confirm/edit") { r ->
            val case = r.case()
            r.json.asJsonArray.forEach { field ->
                val name = field.asJsonObject.get("name").asString
                case.idData[name] = field.asJsonObject.get("value").asString
            }
            idConfirmAnswer(case)
        }
        router.get("$BASE/id-confirm/field-options") { r -> r.case(); listOf<Any>() }
        router.get("$BASE/id-confirm/terms-and-conditions") { r -> r.case(); idConfirmAnswer(r.case())["termsAndConditions"] }
        router.post("$BASE/id-confirm") { r ->
            val case = r.case()
            if (ID_FIELDS.any { case.idData[it].isNullOrBlank() }) {
                throw HttpError(400, genericError("Angaben fehlen", "Bitte ergänze deine Ausweisdaten."))
            }
            case.idConfirmed = true
            r.next(case)
        }
        router.get("$BASE/phone-number") { r ->
            val case = r.case()
            mapOf(
                "heading" to listOf("Bestätige deine Handynummer"),
                "details" to listOf(mapOf("params" to listOf(case.phoneNumber), "text" to "Wir senden einen Code an %s.")),
                "phoneNumber" to case.phoneNumber, "iconUrl" to "https://localhost/sms.png",
                "resendText" to "Code erneut senden", "securityTitle" to "Sicherheitscode", "buttonTitle" to "Bestätigen",
                "resendLabel" to "Keinen Code erhalten?", "cancelButtonLabel" to "Abbrechen",
                "transitionAnimationUrl" to "https://localhost/transition.json",
                "updatePhoneNumberSheet" to mapOf(
                    "title" to "Handynummer ändern", "phoneNumberLabel" to "Handynummer",
                    "phoneNumberInvalidMessage" to "Bitte gib eine gültige Handynummer ein.", "buttonTitle" to "Speichern",
                ),
            )
        }
        router.put("$BASE/phone-number") { r ->
            val case = r.case()
            val number = r.body.get("phoneNumber")?.asString.orEmpty()
            if (number.length < 8) mapOf("state" to "INVALID", "message" to "Bitte gib eine gültige Handynummer ein.")
            else {
                case.phoneNumber = if (number.startsWith("+")) number else "+$number"
                case.phoneVerified = false
                mapOf("state" to "VALID", "message" to null)
            }
        }
        router.post("$BASE/security-code") { r ->
            val case = r.case()
            sendCode(case, case.phoneNumber)
            mapOf("status" to "SENT")
        }
        router.post("$BASE/security-code/validation") { r ->
            val case = r.case()
            val code = r.need("securityCodeValue")
            case.codeAttempts += code
            when {
                case.codesSent.isEmpty() -> mapOf("securityCodeState" to "EXPIRED", "securityCodeError" to "Bitte fordere einen Code an.")
                code != case.codesSent.last() -> mapOf("securityCodeState" to "INVALID", "securityCodeError" to "Der Code ist falsch.")
                else -> {
                    case.phoneVerified = true
                    mapOf("securityCodeState" to "VALID", "redirectUrl" to r.next(case))
                }
            }
        }
        router.get("$BASE/reference-payment") { r ->
            val case = r.case()
            val cents = "0,01 €"
            val step = { title: String -> mapOf("title" to title, "description" to "$title ($cents)", "buttonText" to "Weiter") }
            mapOf(
                "header" to "Überweise $cents von deinem Konto", "description" to "So bestätigen wir, dass das Konto dir gehört.",
                "dataSecurityTitle" to "Deine Daten sind sicher", "successImageUrl" to "https://localhost/success.png",
                "successMessage" to if (case.payment == "CONFIRMED") "Überweisung bestätigt" else "Überweisung offen",
                "cancelButtonLabel" to "Abbrechen",
                "dataSecurityItems" to listOf(mapOf("title" to "Verschlüsselt", "iconUrl" to "https://localhost/lock.png")),
                "clientAccount" to mapOf("bankName" to "C24 Bank", "iban" to "DE00123456780000000001"),
                "steps" to mapOf(
                    "bankAccountLogin" to step("Im Online-Banking anmelden"),
                    "initiatePayment" to step("Überweisung auslösen"),
                    "confirmTransaction" to step("Überweisung bestätigen"),
                ),
            )
        }
        router.post("$BASE/reference-payment/log") { r ->
            r.case().paymentLog += java.net.URLDecoder.decode(r.bodyText.substringAfter("message="), Charsets.UTF_8); null
        }
        router.post("$BASE/reference-payment/initiate-payment") { r ->
            val case = r.case()
            if (case.payment == "OPEN") case.payment = "INITIATED"
            // The session key of the payment's bank login (the XS2A wizard), a new one for each initiation.
            "xs2a-${case.caseId}-${case.paymentSessions++}"
        }
        router.get("$BASE/reference-payment/confirm-transaction") { r ->
            val case = r.case()
            // The one-cent transfer is booked once it was initiated: the next status read finds it.
            if (case.payment == "INITIATED") case.payment = "CONFIRMED"
            if (case.payment == "CONFIRMED") mapOf("state" to "CONFIRMED", "redirectUrl" to r.next(case)) else mapOf("state" to "PENDING")
        }
        router.get("$BASE/contract-sign") { r ->
            val case = r.case()
            mapOf(
                "buttonText" to "Jetzt unterschreiben",
                "details" to listOf(mapOf("text" to "Wir senden dir eine TAN per SMS.")),
                "documents" to listOf(mapOf("name" to "Kontovertrag", "url" to r.page(case, "documents/contract.pdf"))),
                "heading" to listOf("Unterschreibe deinen Vertrag"),
                "legals" to mapOf("details" to listOf("Qualifizierte elektronische Signatur"), "errorMessage" to "Bitte stimme zu.", "legalsType" to "CHECKBOX", "text" to "Ich stimme zu."),
                "phoneNumber" to case.phoneNumber, "tanTitle" to "TAN",
            )
        }
        // The case's contract as a PDF file, made from what the case holds; for the case's user session only (its
        // cookie, or its id in the link that a browser opens).
        router.get("sofort-ident/ident-case/{caseId}/documents/{document}") { r ->
            val case = r.case()
            val session = r.query["sid"] ?: r.header("Cookie")?.substringAfter("user-session-id=", "")?.substringBefore(";")
            if (case.sessionId == null || session != case.sessionId) throw HttpError(403, genericError("Keine Sitzung", "Bitte melde dich erneut an."))
            case.documentsServed += r.param("document")
            val lines = listOf("Vorgang ${case.caseId}", "Mobilnummer ${case.phoneNumber}", if (case.signed) "Unterschrieben" else "Zur Unterschrift")
            Reply(200, JointAccountHelpRoutes.pdf("Kontovertrag", lines), "application/pdf")
        }
        router.get("$BASE/qes/signature-contract-documents") { r ->
            val case = r.case()
            listOf(mapOf("type" to "CONTRACT", "url" to r.page(case, "documents/contract.pdf")))
        }
        router.post("$BASE/qes/security-code") { r ->
            val case = r.case()
            case.qesTans += sendCode(case, case.phoneNumber)
            null
        }
        router.post("$BASE/qes/signature") { r ->
            val case = r.case()
            val tan = r.need("tan")
            when {
                case.qesTans.isEmpty() || tan != case.qesTans.last() ->
                    mapOf("errorCode" to "TAN_WRONG", "errorMessage" to "Die TAN ist falsch.", "successUrl" to "")
                else -> {
                    case.signed = true
                    mapOf("errorCode" to "NONE", "errorMessage" to "", "successUrl" to r.next(case))
                }
            }
        }
        router.get("$BASE/entry-eid") { r ->
            r.case()
            mapOf(
                "buttonTitle" to "Online-Ausweis nutzen", "dataProtectionTitle" to "Datenschutz",
                "dataProtectionUrl" to "https://localhost/datenschutz.pdf",
                "steps" to listOf(mapOf("title" to "PIN eingeben", "details" to "Deine sechsstellige PIN", "imageUrl" to "https://localhost/pin.png")),
            )
        }
        router.get("$BASE/eid") { r ->
            val case = r.case()
            val session = "eid-${case.caseId}-${case.sessions}"
            case.eidSession = session
            mapOf(
                "tcTokenUrl" to r.page(case, "eid/tc-token?sessionId=$session"),
                "purposeText" to "Identifizierung für dein Konto",
                "pinHelp" to listOf<Any>(),
            )
        }
        // This stub never holds an eID read: a known session still gets 409 here, and
        // `eid/confirm` always fails. As a result `eidConfirmed` is never set, and for a case with
        // the EID step `next` keeps pointing to `entry-eid`, whereas an eID server would report
        // the data it read.
        router.get("$BASE/eid/result") { r ->
            val case = r.case()
            if (r.query["sessionId"] != case.eidSession) throw HttpError(400, genericError("Sitzung unbekannt", "Bitte starte den Online-Ausweis erneut."))
            throw HttpError(409, genericError("Kein Ausweis gelesen", "Der Online-Ausweis wurde noch nicht gelesen."))
        }
        router.post("$BASE/eid/confirm") { r ->
            val case = r.case()
            throw HttpError(409, genericError("Kein Ausweis gelesen", "Sitzung ${r.query["sessionId"]} von ${case.caseId} hat keine Daten."))
        }
        router.get("$BASE/id-scan-entry") { r ->
            r.case()
            mapOf("ctaButton" to "Foto aufnehmen", "details" to "Fotografiere die Vorderseite deines Ausweises.", "imageUrl" to "https://localhost/id.png", "title" to "Ausweisfoto")
        }
        router.get("$BASE/cancel-dialog") { r ->
            r.case()
            mapOf(
                "title" to "Identifizierung abbrechen?", "text" to "Du kannst später weitermachen.",
                "buttons" to listOf(mapOf("name" to "resume", "text" to "Später fortsetzen"), mapOf("name" to "cancel", "text" to "Abbrechen")),
                "options" to listOf(
                    mapOf("cancelReason" to "IDENTIFY_IN_ANOTHER_WAY", "text" to "Ich möchte mich anders identifizieren", "type" to "SIMPLE"),
                    mapOf("cancelReason" to "SOMETHING_IS_NOT_WORKING", "text" to "Etwas funktioniert nicht", "type" to "OPTIONAL"),
                ),
            )
        }
        router.post("$BASE/cancel") { r ->
            val case = r.case()
            case.status = "CANCELLED"
            case.cancelReason = r.str("cancelReason")
            case.cancelComment = r.str("comment")
            CANCEL_URL
        }
        router.post("$BASE/failed") { r ->
            val case = r.case()
            case.status = "FAILED"
            FAIL_URL
        }
        router.post("$BASE/log/batch") { r ->
            val case = r.case()
            case.logBatches += r.body.getAsJsonArray("list")?.map { it.asJsonObject.get("message").asString }.orEmpty()
            "{}"
        }
        router.post("api/{projectId}/envelope/") { r -> crashReports += r.bodyText; "{}" }
        router.post("api/{projectId}/store/") { r -> crashReports += r.bodyText; "{}" }
    }

    private val ID_FIELDS = listOf("DOCUMENT_NUMBER", "DATE_OF_ISSUE", "DATE_OF_EXPIRY", "ISSUING_AUTHORITY")
    private const val SUCCESS_URL = "c24-bank://sofortident?status=success"
    private const val CANCEL_URL = "c24-bank://sofortident?status=cancel"
    private const val FAIL_URL = "c24-bank://sofortident?status=error"
}
