// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of the app shell: release notes, consents and legal communications, feedback, push tokens and messages, documents.
package bankserver

import java.time.Instant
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

/** The shell's state of one server: the legal communications with their consents. */
class ShellState(private val bank: BankState) {
    val communications = mutableListOf<LegalCommunication>()
    private var nextId = 1

    /** Puts a new legal communication before the customer, with one consent for each document name of [group]. */
    fun publish(name: String, headline: String, text: String, group: String, documents: List<String>): LegalCommunication {
        val consents = documents.map { Consent(nextId++, it, group, 1) }
        return LegalCommunication(nextId++, name, headline, text, consents).also { communications += it }
    }

    /** The communications that still wait for a consent of the customer. */
    fun open() = communications.filter { communication -> communication.consents.any { !it.accepted } }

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
