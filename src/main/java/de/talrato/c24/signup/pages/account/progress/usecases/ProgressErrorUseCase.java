/*
 * A stateless IdentProviderResult variant; the private constructor keeps INSTANCE as the sole
 * copy, so identity checks work.
 */
package de.talrato.c24.signup.pages.account.progress.usecases;

public final class ProgressErrorUseCase extends IdentProviderResult {
    public static final ProgressErrorUseCase INSTANCE = new ProgressErrorUseCase();

    private ProgressErrorUseCase() {
        super(null);
    }
}
