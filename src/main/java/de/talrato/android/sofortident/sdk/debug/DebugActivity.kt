/*
 * Hosts the debug menu. Dependencies are injected before super.onCreate, the view model comes from
 * an assisted factory built on the injected creator, and the content is a themed Compose root.
 */
package de.talrato.android.sofortident.sdk.debug

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import javax.inject.Inject

/**
 * The debug menu of the SDK: a list of the debug items that the build registers.
 */
class DebugActivity : AppCompatActivity() {

    @Inject
    internal lateinit var creator: DebugViewModel.Creator

    internal val viewModel: DebugViewModel by ViewModelLazy(
        DebugViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this),
        ActivityExtrasProvider(null, this),
    )

    /**
     * A ViewModelProvider that uses this default factory builds DebugViewModel through creator, so
     * creator must be injected before the view model is first read.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedViewModelFactory(creator)

    override fun onCreate(savedInstanceState: Bundle?) {
        SofortIdentMainActivity.component(this).inject(this)
        super.onCreate(savedInstanceState)
        setContent(content = ThemedRoot(this))
    }
}
