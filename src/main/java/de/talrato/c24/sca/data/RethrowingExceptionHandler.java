/*
 * Coroutine exception handler that throws any uncaught coroutine exception straight back out of
 * handleException, unwrapped and with no handling of its own.
 */
package de.talrato.c24.sca.data;

public final class RethrowingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
  public RethrowingExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key key) {
    super(key);
  }

  @Override
  public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    // rethrow always throws, so this outer throw only lets the line end the method.
    throw rethrow(exception);
  }

  // Throws the given exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
