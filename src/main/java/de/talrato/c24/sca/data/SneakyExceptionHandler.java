/*
 * Coroutine exception handler that passes every reported exception straight back to the caller by
 * rethrowing it unchanged, checked ones included.
 */
package de.talrato.c24.sca.data;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SneakyExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public SneakyExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // sneakyThrow itself always throws; the outer throw only satisfies the compiler's flow
        // check and is never reached.
        throw sneakyThrow(exception);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
