/*
 * Shows a server-provided HTML page inside a borderless, full-width dialog. newInstance stores the
 * page id in the arguments. onViewCreated gets PageViewModel, ties its progress listener to the
 * progress bar, restricts the WebView and observes pageData, and only then calls loadPage with
 * that id. Each response body is wrapped in a styled right-to-left HTML shell and loaded into the
 * WebView, and the floating button dismisses the dialog.
 */
package app.page

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.notification.helper.ParentalTimeUtil
import app.ui.callback.ActionPair
import app.util.KeyboardUtils
import app.viewmodel.ViewModelHolder
import app.databinding.WebPageBinding
import app.ui.base.BaseDialogFragment
import com.quaretia.app.gapkids.R
import javax.inject.Inject
import org.sollador.android.model.response.GetPageResponse

/**
 * Instances are meant to come from newInstance, which always puts PAGE_ID into the arguments; the
 * public constructor lets the framework re-create the fragment.
 */
class PageFragment constructor() : BaseDialogFragment<WebPageBinding, PageViewModel>() {

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<PageViewModel>

    companion object {
        const val PAGE_ID = "_EXTRA.PAGE_ID"

        fun newInstance(pageId: String) = PageFragment().also {
            it.arguments = Bundle().apply {
                putString(PAGE_ID, pageId)
            }
        }
    }

    /**
     * Builds the dialog by hand with a transparent window background and a full-width, wrap-height
     * window. Decor padding of 40dp left and right and 16dp top and bottom keeps the content off
     * the screen edges.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = RelativeLayout(requireActivity())
        root.layoutParams = RelativeLayout.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.DialogNoAnimation
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.decorView?.setPadding(
            KeyboardUtils.dpToPx(40),
            KeyboardUtils.dpToPx(16),
            KeyboardUtils.dpToPx(40),
            KeyboardUtils.dpToPx(16)
        )
        return dialog
    }

    override val layoutId get() = R.layout.fragment_terms

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, PageViewModel::class)
        // This is set before loadPage runs at the end of this method, so the request starts with a
        // listener whose two callbacks show and hide progressBar.
        viewModel?.progressListener = ActionPair(
            {
                binding.progressBar.visibility = View.VISIBLE
            },
            {
                binding.progressBar.visibility = View.INVISIBLE
            }
        )
        // The WebView backing colour follows the theme: purple_light when
        // ParentalTimeUtil.isKidsApp() is true, colorPrimaryDark otherwise.
        binding.webView.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                if (ParentalTimeUtil.isKidsApp()) R.color.purple_light else R.color.colorPrimaryDark
            )
        )
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.javaScriptEnabled = false
        binding.webView.settings.allowContentAccess = false
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        viewModel?.pageData?.observe(
            viewLifecycleOwner,
            Observer<GetPageResponse> { pageResponse ->
                val html: String = "<html><head>" + "<style>" +
                    "@font-face {" +
                    "font-family: \"MyFont\";" +
                    "src: url('file:///android_asset/fonts/iran_yekan.ttf');" +
                    "} " +
                    "body {" +
                    "login_activity_background:#F9F9F9;" +
                    "} " +
                    "div,h1,h2,p,h3,li,ul { " +
                    "color:#FFFFFF; " +
                    "font-family:\"MyFont\";" +
                    "line-height:30px; " +
                    "font-size:14px; " +
                    "text-align: justify; " +
                    "direction: rtl" +
                    "}" +
                    "</style>" +
                    "</head><body>" + pageResponse?.body + "</body></html>"
                binding.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null)
            }
        )
        binding.fab.setOnClickListener {
            dismiss()
        }
        // This runs after the observer is registered. With no arguments no request is made, and a
        // missing key passes null to loadPage.
        arguments?.let {
            viewModel?.loadPage(it.getString(PAGE_ID))
        }
    }
}
