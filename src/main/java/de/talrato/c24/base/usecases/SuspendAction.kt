package de.talrato.c24.base.usecases

/**
 * A suspending yes/no check (RepositoryServerStatusCheck: whether the server is up). Callers
 * invoke it directly or through execute.
 */
interface SuspendAction {

    suspend operator fun invoke(): Boolean

    suspend fun execute(): Boolean = invoke()
}
