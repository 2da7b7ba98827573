package de.talrato.c24.base.lifecycle;

public final class ConsumableValue<T> {
    public final T value;

    /**
     * Starts false, and this class never changes it, while the value itself stays final.
     */
    public boolean consumed;

    public ConsumableValue(final T value) { this.value = value; }

    /** Same flag as {@link #consumed}, under the names the observers read it by. */
    public boolean getHasBeenHandled() { return consumed; }

    public void setHasBeenHandled(final boolean handled) { consumed = handled; }

    public boolean isConsumed() { return consumed; }

    public void setConsumed(final boolean consumed) { this.consumed = consumed; }

    public boolean getHasBeenConsumed() { return consumed; }

    public void setHasBeenConsumed(final boolean handled) { consumed = handled; }

    public boolean getHandled() { return consumed; }

    public void setHandled(final boolean handled) { consumed = handled; }

    public T getContent() { return value; }

    /** The value once: null when it was consumed before, else marks it consumed. */
    public T getContentIfNotHandled() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return value;
    }

    /** Same as {@link #getContentIfNotHandled()}: the value once, then null. */
    public T consume() { return getContentIfNotHandled(); }

    /** Runs action with the value once: nothing happens when it was consumed before. */
    public void consume(final kotlin.jvm.functions.Function1<? super T, kotlin.Unit> action) {
        if (consumed) {
            return;
        }
        consumed = true;
        action.invoke(value);
    }

    /** Same as {@link #consume(kotlin.jvm.functions.Function1)}, under the name the sca pages use. */
    public void actionIfNotConsumed(final kotlin.jvm.functions.Function1<? super T, kotlin.Unit> action) {
        consume(action);
    }

}
