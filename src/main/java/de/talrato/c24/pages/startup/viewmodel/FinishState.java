/*
 * Startup state reporting whether startup finished successfully; equality and hash depend only on
 * that flag.
 */
package de.talrato.c24.pages.startup.viewmodel;

public final class FinishState extends StartupState {
    public final boolean isSuccessful;

    public FinishState(boolean isSuccessful) {
        super();
        this.isSuccessful = isSuccessful;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal states
        // hash alike.
        return isSuccessful ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Finish(isSuccessful=").append(isSuccessful).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(o instanceof FinishState)) {
            return false;
        }
        FinishState other = (FinishState) o;
        return isSuccessful == other.isSuccessful;
    }
}
