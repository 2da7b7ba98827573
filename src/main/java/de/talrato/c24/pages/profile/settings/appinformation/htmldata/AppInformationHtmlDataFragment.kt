/*
 * Shows HTML text from the view model inside a web view, framed by a toolbar, a progress bar and
 * an inline error panel. initUI wires the toolbar close callback and a retry tap on the error
 * panel. observeViewModelData then follows the title, loading and content streams. Each content
 * value is merged into an asset template with the current theme colours and loaded as base64.
 * Errors go to the inline panel rather than a snackbar, and tapping the panel starts the load
 * again with the same fragment arguments.
 */
package de.talrato.c24.pages.profile.settings.appinformation.htmldata

import android.graphics.Color
import android.util.Base64
import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.databinding.ToolbarHtmlBinding
import de.talrato.c24.pages.profile.settings.appinformation.htmldata.viewmodel.AppInformationHtmlDataViewModel

class AppInformationHtmlDataFragment :
    BasePageFragment<AppInformationHtmlDataViewModel, ToolbarHtmlBinding>(R.layout.fragment_app_information_data) {

    override fun bindView(view: View): ToolbarHtmlBinding = ToolbarHtmlBinding.bind(view)

    override val viewModel: AppInformationHtmlDataViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyProvider(this, null, { this }, null, null),
    )

    override fun initUI(binding: ToolbarHtmlBinding) {
        binding.customToolbar.setClosingCallback(HtmlDataToolbarListener(this))
        // A transparent web view lets the container's background show through before and around
        // the rendered page.
        binding.htmlData.setBackgroundColor(Color.TRANSPARENT)
        binding.errorContainer.run {
            setTitleIsVisible(false)
            // A tap on the error panel is the retry path; it reruns the view model's load.
            setOnClickListener { refreshScreen() }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AppInformationHtmlDataViewModel,
        binding: ToolbarHtmlBinding,
    ) {
        viewModel.title.observe(viewLifecycleOwner) { title ->
            binding.customToolbar.setToolbarTitle(title)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.apply {
                visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            // A new load hides any earlier error; this observer never shows the error panel again,
            // only showSnackbar does.
            if (isLoading) {
                binding.errorContainer.visibility = View.GONE
            }
        }
        viewModel.htmlContent.observe(viewLifecycleOwner) { content ->
            binding.htmlDataContainer.visibility = View.VISIBLE
            binding.htmlData.apply {
                visibility = View.VISIBLE
                // Hex colour strings without the alpha channel
                val backgroundColor = Integer.toHexString(context.getColor(R.color.backgroundBox)).substring(2)
                val fontColor = Integer.toHexString(context.getColor(R.color.fontPrimary)).substring(2)
                // The content placeholder is replaced last, so placeholder text inside the content
                // itself is never substituted.
                val html = context.assets.open("template.html").bufferedReader().use { it.readText() }
                    .replace("<<BACKGROUND_COLOR>>", "#$backgroundColor")
                    .replace("<<TEXT_COLOR>>", "#$fontColor")
                    .replace("<<HTML_TEXT>>", content)
                    .toByteArray()
                // Base64 keeps characters such as '#' and '%' in the page from being read as URL
                // syntax by loadData.
                val base64 = Base64.encodeToString(html, Base64.NO_PADDING)
                loadData(base64, "text/html;", "base64")
                settings.useWideViewPort = true
            }
        }
    }

    /**
     * Overridden to show the message in the inline error panel; duration, floating and style are
     * ignored, and nothing happens once the view binding is gone.
     */
    override fun showSnackbar(error: String, duration: Int, isFloating: Boolean, style: Int) {
        binding?.run {
            errorContainer.setContent(error)
            errorContainer.visibility = View.VISIBLE
            htmlDataContainer.visibility = View.GONE
        }
    }

    /**
     * Runs the view model's load again with the fragment's arguments.
     */
    private fun refreshScreen() {
        // requireArguments throws if the fragment was created without arguments.
        viewModel.onCreate(requireArguments())
    }
}
