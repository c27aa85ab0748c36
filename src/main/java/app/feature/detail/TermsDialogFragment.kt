/*
 * Shows server-supplied HTML for a page in a bottom sheet WebView. newInstance stores a page id.
 * onViewCreated obtains a PageViewModel, ties its progress listener to the progress bar, turns off
 * JavaScript and file and content access in the WebView, observes pageLiveData, and then asks
 * loadPage for the id. Each response body is wrapped in a fixed HTML head with an asset font and
 * right-to-left styling before it is loaded. The floating button dismisses the sheet.
 */
package app.feature.detail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.databinding.WebPageBinding
import app.notification.helper.ParentalTimeUtil
import app.ui.base.BaseBottomSheetFragment
import app.ui.callback.ActionPair
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import org.sollador.android.model.response.GetPageResponse

class TermsDialogFragment : BaseBottomSheetFragment<WebPageBinding, PageViewModel>() {

    override val layoutId get() = R.layout.fragment_terms

    /**
     * Injected, and read in onViewCreated to create the view model. It has to be set before that
     * point or the lateinit access throws.
     */
    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<PageViewModel>

    companion object {

        /**
         * sets [BottomSheetBehavior] to expanded state on show
         */
        private fun onDialogShow(
            dialog: Dialog,
            dialogInterface: DialogInterface
        ) {
            // expand bottom sheet
            Handler().post { expandBottomSheet(dialog) }
        }

        // Leaves the state unchanged unless the dialog is a BottomSheetDialog and its sheet view
        // is a FrameLayout.
        private fun expandBottomSheet(dialog: Dialog) {
            val d = dialog as? BottomSheetDialog
            val bottomSheetInternal = d?.findViewById<View>(R.id.design_bottom_sheet)
            //set state to expanded
            if (bottomSheetInternal is FrameLayout) {
                BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // The page id is the only argument. onViewCreated reads it back under the same key.
        fun newInstance(
            pageId: String,
        ): TermsDialogFragment {
            val fragment = TermsDialogFragment()
            val bundle = Bundle()
            bundle.putString("_EXTRA.PAGE_ID", pageId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle) // R.style.DialogStyle
    }

    /**
     * Expansion runs from the show listener, once the dialog is on screen and its sheet view
     * exists.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            onDialogShow(dialog, dialogInterface)
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here, so the viewModel calls below act on this instance, and the progress
        // listener is attached before loadPage can report progress.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, PageViewModel::class)

        // set progress state listener
        viewModel?.progressListener = ActionPair({
            // show loading state
            binding.progressBar.visibility = View.VISIBLE

        }, {
            // hide loading state
            binding.progressBar.visibility = View.INVISIBLE
        })

        // set default design
        val bgColor = if (ParentalTimeUtil.isKidsApp()) R.color.colorAccent else R.color.colorPrimaryDark
        // The background depends on ParentalTimeUtil.isKidsApp(): colorAccent when it is true,
        // colorPrimaryDark otherwise. It shows behind the page text, which is styled white.
        binding.webView.setBackgroundColor(ContextCompat.getColor(requireActivity(), bgColor))
        // These settings are applied before anything is loaded, so the page HTML is rendered with
        // JavaScript off and with file and content access turned off.
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.javaScriptEnabled = false
        binding.webView.settings.allowContentAccess = false
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.allowUniversalAccessFromFileURLs = false

        // observer ui data
        viewModel?.pageLiveData?.observe(viewLifecycleOwner, ::loadPageContent)

        // bind listeners to components
        binding.fab.setOnClickListener(::onCloseClick)

        // load data
        arguments?.let {
            // Runs after the observer is registered. getString gives null when the key is missing,
            // and loadPage accepts a null id.
            viewModel?.loadPage(it.getString("_EXTRA.PAGE_ID"))
        }
    }

    private fun loadPageContent(response: GetPageResponse?) {
        val header = "<html><head><style>" +  // fonts
                "@font-face {font-family: \"MyFont\";" +
                "src: url('file:///android_asset/fonts/iran_yekan.ttf');" +
                "} " +

                // body bg color
                "body {login_activity_background:#F9F9F9;} " +

                // content colors
                "div,h1,h2,p,h3,li,ul { color:#FFFFFF; font-family:\"MyFont\";line-height:30px; font-size:14px; text-align: justify; direction: rtl}" +
                "</style></head><body>"

        val body =  header + response?.body + "</body></html>"
        binding.webView.loadDataWithBaseURL("file:///android_asset/", body, "text/html", "utf-8", null)
    }

    private fun onCloseClick(view: View) {
        // Closing is local only and makes no request through the view model.
        dismiss()
    }
}
