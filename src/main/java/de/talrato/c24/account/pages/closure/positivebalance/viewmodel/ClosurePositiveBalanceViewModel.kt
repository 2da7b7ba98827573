package de.talrato.c24.account.pages.closure.positivebalance.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.closure.positivebalance.ClosurePositiveBalanceArgsParser
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.iban.IbanValidator
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageViewModel

public class ClosurePositiveBalanceViewModel(
    app: Application,
    internal val accountNavigation: AccountNavigator,
    internal val ibanRepository: IbanValidator,
) : BasePageViewModel(app) {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var accountClosureUuid: String

    /**
     * Holds and handles the errorMessage of account closure, by default is null
     */
    public val errorMessage: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Holds and handles the pendingEvent of account closure, by default is null
     */
    public val pendingEvent: MutableLiveData<ConsumableValue<DialogData>> = MutableLiveData<ConsumableValue<DialogData>>()

    /**
     * Holds and handles the loading of account closure, by default is null
     */
    public val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Parsing throws IllegalArgumentException for a missing or null UUID, so a bad bundle fails
     * here, before any IBAN can be submitted.
     */
    override fun onCreate(bundle: Bundle) {
        val args = ClosurePositiveBalanceArgsParser.parseBundle(bundle)
        accountClosureUuid = args.accountClosureUuid
    }
}
