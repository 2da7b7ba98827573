/*
 * A stateless IdentProviderResult variant; the private constructor keeps INSTANCE as the sole
 * copy, so identity checks work.
 */
package de.talrato.c24.signup.pages.account.progress.usecases;

public final class ProgressLoadingUseCase extends IdentProviderResult {
    public static final ProgressLoadingUseCase INSTANCE = new ProgressLoadingUseCase();

    private ProgressLoadingUseCase() {
        super(null);
    }
}
