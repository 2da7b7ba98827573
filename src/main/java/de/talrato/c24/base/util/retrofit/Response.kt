package de.talrato.c24.base.util.retrofit

/**
 * Envelope around a payload; [ResponseWrapperConverterFactory] hands on [data] instead of the
 * envelope.
 */
class Response(
    val data: Any?,
)
