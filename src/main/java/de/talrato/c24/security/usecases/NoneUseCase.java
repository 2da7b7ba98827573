/*
 * Singleton use-case value printed as "None"; equality goes by type, so every NoneUseCase equals
 * the instance, and hashCode returns one fixed constant to match.
 */
package de.talrato.c24.security.usecases;

public final class NoneUseCase extends PrivateUseCaseHolder {
    public static final NoneUseCase instance = new NoneUseCase();

    private NoneUseCase() {
        super(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoneUseCase;
    }

    @Override
    public final int hashCode() {
        return -1401437532;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
