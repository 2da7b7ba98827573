package de.talrato.c24.base.data.messagecenter.enums

/**
 * Rating of a message center answer; [value] is the string sent to the server.
 */
enum class RatingEnum(val value: String) {
    GOOD("good"),
    BAD("bad"),
    UNDEFINED("undefined")
}
