/*
 * Singleton use-case value printed as "Both"; equality goes by type, so every BothUseCase equals
 * the instance, and hashCode returns one fixed constant to match.
 */
package de.talrato.c24.security.usecases;

public final class BothUseCase extends PrivateUseCaseHolder {
    public static final BothUseCase instance = new BothUseCase();

    private BothUseCase() {
        super(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BothUseCase;
    }

    @Override
    public final int hashCode() {
        return -1401794835;
    }

    @Override
    public final String toString() {
        return "Both";
    }
}
