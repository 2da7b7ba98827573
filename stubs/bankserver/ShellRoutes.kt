// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of the app shell: release notes, consents and legal communications, feedback, push tokens and messages, documents.
package bankserver

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.WeakHashMap

/** A consent that the customer gives by accepting a legal communication (a document of a group, in a version). */
class Consent(val id: Int, val name: String, val group: String, val version: Int) {
    val uuid: String = UUID.randomUUID().toString()
    var accepted: Boolean = false
    var updated: Instant? = null
}

/** A legal communication that the bank puts before the customer: its texts and the consents that accepting it gives. */
class LegalCommunication(val id: Int, val name: String, val headline: String, val text: String, val consents: List<Consent>)

/** A feedback that the customer sent from the app: the stars (1 to 5) and topic if chosen, the text if written. */
class Feedback(val rating: Int?, val topic: String?, val content: String?, val serviceId: String, val osVersion: String, val received: Instant)

/** What's new in an app version (its version code) for one OS: the pages of the release notes sheet. */
class ReleaseNotes(val os: String, val version: Int, val notes: List<Map<String, Any?>>)

/** A push message that the bank sent to the customer's devices; the app reports its id when the message arrives. */
class PushMessage(val title: String, val body: String, val link: String?, val type: String, val sent: Instant) {
    val uuid: String = UUID.randomUUID().toString()
    var reported: Instant? = null
}

/** The shell's state of one server: the legal communications with their consents, the feedbacks, the release notes. */
class ShellState(private val bank: BankState) {
    val communications = mutableListOf<LegalCommunication>()
    private var nextId = 1
    val feedbacks = mutableListOf<Feedback>()
    val releaseNotes = mutableListOf<ReleaseNotes>()
    /** The push token of each device OS that the customer's app registered, by OS. */
    val deviceTokens = mutableMapOf<String, String>()
    /** The push messages that the bank sent, by their id. */
    val pushMessages = mutableMapOf<String, PushMessage>()

    /** Sends a push message of [type] to the customer's devices (what Firebase delivers stands in the test). */
    fun sendPush(title: String, body: String, link: String?, type: String): PushMessage =
        PushMessage(title, body, link, type, Instant.ofEpochMilli(bank.nowMillis())).also { pushMessages[it.uuid] = it }

    /** Publishes the release notes of app [version] for [os]: one note a page, each a title and a text. */
    fun publishReleaseNotes(os: String, version: Int, vararg notes: Pair<String, String>): ReleaseNotes {
        val pages = notes.map { (title, content) ->
            mapOf("group_title" to "Neu in Version $version", "image" to null, "icon" to null, "title" to title, "content" to content, "cta" to null)
        }
        return ReleaseNotes(os, version, pages).also { releaseNotes += it }
    }

    /** The newest release notes of [os], or null when none is published. */
    fun latestReleaseNotes(os: String) = releaseNotes.filter { it.os == os }.maxByOrNull { it.version }

    /**
     * Takes a feedback: a rating must be 1 to 5 stars, a topic one of the app's topics, and a feedback holds at least
     * the stars or a text.
     */
    fun receiveFeedback(rating: Int?, topic: String?, content: String?, serviceId: String, osVersion: String): Feedback {
        if (rating != null && rating !in 1..5) throw errors("INVALID_RATING")
        if (topic != null && topic !in FEEDBACK_TOPICS) throw errors("INVALID_TOPIC")
        if (rating == null && content.isNullOrBlank()) throw errors("EMPTY_FEEDBACK")
        return Feedback(rating, topic, content?.trim(), serviceId, osVersion, Instant.ofEpochMilli(bank.nowMillis())).also { feedbacks += it }
    }

    /** Puts a new legal communication before the customer, with one consent for each document name of [group]. */
    fun publish(name: String, headline: String, text: String, group: String, documents: List<String>): LegalCommunication {
        val consents = documents.map { Consent(nextId++, it, group, 1) }
        return LegalCommunication(nextId++, name, headline, text, consents).also { communications += it }
    }

    /** The communications that still wait for a consent of the customer. */
    fun open() = communications.filter { communication -> communication.consents.any { !it.accepted } }

    companion object {
        val FEEDBACK_TOPICS = setOf("usability", "features", "design", "performance", "other")
    }

    fun accept(uuids: List<String>) {
        val consents = communications.flatMap { it.consents }
        val accepted = uuids.map { uuid -> consents.firstOrNull { it.uuid == uuid } ?: throw errors("CONSENT_NOT_FOUND", status = 404) }
        accepted.forEach { it.accepted = true; it.updated = Instant.ofEpochMilli(bank.nowMillis()) }
    }
}

object ShellRoutes : Routes {
    private val states = WeakHashMap<BankState, ShellState>()

    /** The shell's state of the server with [state]. */
    fun of(state: BankState): ShellState = synchronized(states) { states.getValue(state) }

    override fun register(router: Router, state: BankState) {
        val shell = ShellState(state)
        synchronized(states) { states[state] = shell }

        // Legal communications: the open ones, newest first; accepting their consents closes them.
        router.get("api/legal-communications/") { request -> request.session; shell.open().reversed().map { communicationDto(it) } }
        router.post("api/consent/") { request ->
            request.session
            shell.accept(request.body.getAsJsonArray("consent_uuids")?.map { it.asString }.orEmpty().ifEmpty { throw errors("MISSING_CONSENT_UUIDS") })
            shell.open().reversed().map { communicationDto(it) }
        }

        // Release notes: the newest notes of the OS (204 without a body when none is published); the app shows them
        // once after an update to a version at or past theirs.
        router.get("api/release-notes/{os}/") { request ->
            request.session
            shell.latestReleaseNotes(request.param("os"))?.let { mapOf("version" to it.version.toString(), "notes" to it.notes) } ?: Reply(204)
        }

        // The app's features that the global search finds, by the keys the app knows, each with its title and words.
        router.get("api/jsondata/search_features/") { request ->
            request.session
            mapOf("profile" to SEARCH_PROFILE_FEATURES.map { (key, title, words) -> mapOf("key" to key, "title" to title, "keywords" to words) },
                "more" to SEARCH_MORE_FEATURES.map { (key, title, words) -> mapOf("key" to key, "title" to title, "keywords" to words) })
        }

        // Feedback: kept with its stars, topic and text (201), refused with its error key when it doesn't hold.
        router.post("api/user/feedback/") { request ->
            request.session
            val rating = request.body.get("rating")?.takeUnless { it.isJsonNull }?.asInt
            shell.receiveFeedback(rating, request.str("topic"), request.str("content"), request.str("service_id").orEmpty(), request.str("os_version").orEmpty())
            Reply(201)
        }

        // Push tokens: the app registers its device's token under the customer's phone number (no session needed).
        router.put("api/user/me/devicetoken/") { request ->
            if (request.str("phonenumber") != state.customer.phoneNumber) throw errors("UNKNOWN_PHONE_NUMBER", status = 404)
            shell.deviceTokens[request.str("device_os") ?: throw errors("MISSING_DEVICE_OS")] =
                request.str("device_token")?.takeIf { it.isNotBlank() } ?: throw errors("MISSING_DEVICE_TOKEN")
            Reply(200)
        }

        // A push message's arrival: the app reports its id under the customer's phone number (no session needed) and
        // gets the message for its notification store; the server notes the report. Another path under
        // api/pushnotifications/ (the push settings) goes on to its area.
        router.post("api/pushnotifications/{messageUuid}/") { request ->
            val message = shell.pushMessages[request.param("messageUuid")] ?: throw PassOn()
            if (request.str("phonenumber") != state.customer.phoneNumber) throw errors("UNKNOWN_PHONE_NUMBER", status = 404)
            message.reported = message.reported ?: Instant.ofEpochMilli(state.nowMillis())
            pushMessageDto(message)
        }
    }

    private val SEARCH_PROFILE_FEATURES = listOf(
        Triple("PERSONAL_DATA", "Persönliche Daten", listOf("Adresse", "Name", "E-Mail")),
        Triple("FAMILY_DATA", "Portal-Kundenkonto", listOf("Kundenkonto", "Portal", "SSO")),
        Triple("PIN", "PIN ändern", listOf("PIN", "Geheimzahl")),
        Triple("PASSWORD", "Passwort ändern", listOf("Passwort", "Kennwort")),
        Triple("PUSH_NOTIFICATIONS", "Push-Mitteilungen", listOf("Benachrichtigung", "Push")),
        Triple("SEND_FEEDBACK", "Feedback senden", listOf("Feedback", "Bewertung", "Meinung")),
        Triple("RATE_APP", "App bewerten", listOf("Bewertung", "Sterne")),
        Triple("LOG_OUT", "Abmelden", listOf("Logout", "Abmelden")),
    )
    private val SEARCH_MORE_FEATURES = listOf(
        Triple("PocketCreation", "Pocket eröffnen", listOf("Pocket", "Unterkonto")),
        Triple("Templates", "Vorlagen", listOf("Vorlage", "Überweisung")),
        Triple("Limit", "Limits", listOf("Limit", "Verfügungsrahmen")),
        Triple("Documents", "Dokumente", listOf("Kontoauszug", "Dokument")),
        Triple("ContractRecognition", "Vertragserkennung", listOf("Vertrag", "Verträge")),
    )

    private fun pushMessageDto(message: PushMessage): Map<String, Any?> {
        val created = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(message.sent.atZone(ZoneId.systemDefault()))
        return mapOf(
            "uuid" to message.uuid, "title" to message.title, "body" to message.body, "target_page" to message.link,
            "channel_id" to null, "visibility" to "Public", "priority" to "High", "sent" to created, "created" to created,
            "type" to message.type, "startpage" to null, "silent" to false,
        )
    }

    private fun communicationDto(communication: LegalCommunication) = mapOf(
        "id" to communication.id, "name" to communication.name, "start_date" to "",
        "headline" to communication.headline, "text_static" to communication.text, "text_hidden" to communication.text,
        "intro_icon" to "", "intro_text" to communication.headline,
        "info_headline" to communication.headline, "info_text" to communication.text, "url" to "",
        "btn_primary" to "Zustimmen", "btn_secondary" to "Später",
        "consents" to communication.consents.filterNot { it.accepted }.map { it.uuid },
        "checkboxes" to communication.consents.filterNot { it.accepted }.map {
            mapOf("text" to "Ich stimme den ${it.name} zu.", "url" to "", "url_text" to it.name)
        },
    )
}
