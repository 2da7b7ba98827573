/*
 * Holds one parsed log line whose fields all default to empty values. A field-by-field equals and
 * hashCode give it value semantics. toString renders a fixed-width, tab-separated row, and HTTP
 * entries leave out the process-thread column.
 */
package de.talrato.c24.pages.tracking

class LogEntry(
    val id: String = "",
    val message: String = "",
    val traceLevel: LogLevel = LogLevel.DEFAULT,
    val tag: String = "",
    val processId: String = "",
    val threadId: String = "",
    val dateTime: String = "",
    val type: LogEntryType = LogEntryType.BASE,
    val responseCall: NetworkData = NetworkData(),
    val requestCall: NetworkData = NetworkData()
) {
    override fun toString(): String {
        // Pads the level column by name length: a name shorter than seven characters gets three
        // tabs and a longer one gets two, e.g. a five-letter name gets three tabs.
        val tabs = if (traceLevel.name.length < 7) "\t\t\t" else "\t\t"
        return if (type != LogEntryType.HTTP) {
            // Left-aligns dateTime in 29 columns, then the process-thread pair in 16, the type in
            // 12, the level plus its tabs in 10 and the tag in 50, followed by the unpadded
            // message.
            String.format(
                "%-29s\t\t%-16s\t\t%-12s\t\t%-10s%-50s\t\t%s",
                dateTime, "$processId-$threadId", type, "$traceLevel$tabs", tag, message
            )
        } else {
            String.format(
                "%-29s\t\t%-12s\t\t%-10s%-50s\t\t%s",
                dateTime, type, "$traceLevel$tabs", tag, message
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is LogEntry) return false;

        if (id != other.id) return false;
        if (message != other.message) return false;
        if (traceLevel != other.traceLevel) return false;
        if (tag != other.tag) return false;
        if (processId != other.processId) return false;
        if (threadId != other.threadId) return false;
        if (dateTime != other.dateTime) return false;
        if (type != other.type) return false;
        if (responseCall != other.responseCall) return false;
        if (requestCall != other.requestCall) return false;

        return true;
    }

    /**
     * Mixes every field that equals compares, multiplying by 31 at each step, so equal entries
     * always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + traceLevel.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + processId.hashCode()
        result = 31 * result + threadId.hashCode()
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + responseCall.hashCode()
        result = 31 * result + requestCall.hashCode()
        return result
    }
}
