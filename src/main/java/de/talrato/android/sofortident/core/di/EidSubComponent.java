/*
 * Declares the eID flow's Dagger subcomponent, scoped with EidScope, so scoped bindings live as
 * long as one instance returned by Factory.create. Its getters hand out the flow's view models,
 * and its inject methods fill fields on the listed holder classes. Factory.create takes no
 * arguments, so every dependency must come from the subcomponent's modules or the component it is
 * installed in.
 */
package de.talrato.android.sofortident.core.di;

import dagger.Subcomponent;

import de.talrato.android.sofortident.core.di.modules.eid.EidScope;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.MobileNumberVerificationFragmentInjectsHolder;
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationFragmentInjectsHolder;
import de.talrato.android.sofortident.core.pages.eid.can.CanInformationModel;
import de.talrato.android.sofortident.core.pages.eid.can.CanViewModel;
import de.talrato.android.sofortident.core.pages.eid.entry.presentation.EidEntryViewModel;
import de.talrato.android.sofortident.core.pages.eid.nfc.EidNfcViewModel;
import de.talrato.android.sofortident.core.pages.eid.nfc.error.EidNfcErrorViewModel;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.NfcDataConfirmFragmentInjectsHolder;
import de.talrato.android.sofortident.core.pages.eid.permissions.presentation.EidPermissionsViewModel;
import de.talrato.android.sofortident.core.pages.eid.pin.presentation.PinViewModel;
import de.talrato.android.sofortident.core.pages.eid.pininfo.presentation.PinInformationViewModel;
import de.talrato.android.sofortident.core.pages.eid.pinlocked.PinLockedViewModel;
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationFragmentInjectsHolder;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
@Subcomponent
@EidScope
public interface EidSubComponent {

    /**
     * Returns CanInformationModel, not a ViewModel type, despite the getter's name.
     */
    @NotNull
    CanInformationModel getCanInformationViewModel();

    @NotNull
    CanViewModel getCanViewModel();

    @NotNull
    EidEntryViewModel getEidEntryViewModel();

    @NotNull
    EidNfcErrorViewModel getEidNfcErrorViewModel();

    @NotNull
    EidNfcViewModel getEidNfcViewModel();

    @NotNull
    EidPermissionsViewModel getEidPermissionsViewModel();

    @NotNull
    PinInformationViewModel getPinInformationViewModel();

    @NotNull
    PinLockedViewModel getPinLockedViewModel();

    @NotNull
    PinViewModel getPinViewModel();

    /**
     * Takes a holder from the bank mobile-number page, so that holder's dependencies are also
     * resolved from this eID-scoped graph.
     */
    void inject(@NotNull MobileNumberVerificationFragmentInjectsHolder fragment);

    void inject(@NotNull EidAuthenticationFragmentInjectsHolder fragment);

    void inject(@NotNull NfcDataConfirmFragmentInjectsHolder fragment);

    void inject(@NotNull PinMigrationFragmentInjectsHolder fragment);

    /**
     * Instances are created through this factory, so each create call starts a fresh EidScope
     * lifetime.
     */
    @Metadata
    @Subcomponent.Factory
    interface Factory {

        @NotNull
        EidSubComponent create();
    }
}
