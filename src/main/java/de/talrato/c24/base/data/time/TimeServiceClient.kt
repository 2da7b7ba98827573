package de.talrato.c24.base.data.time

interface TimeServiceClient {
    /**
     * The server's time, or null when the request brings no body.
     */
    suspend fun requestServerTime(): GetServerTimeResponse?
}
