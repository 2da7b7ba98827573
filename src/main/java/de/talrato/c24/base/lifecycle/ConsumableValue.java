package de.talrato.c24.base.lifecycle;

public final class ConsumableValue<T> {
    public final T value;

    /**
     * Starts false, and this class never changes it, while the value itself stays final.
     */
    public boolean consumed;

    public ConsumableValue(final T value) { this.value = value; }

}
