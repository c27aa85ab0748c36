/*
 * Shows one news item: a title, a header image and an HTML body rendered in a WebView. Only the
 * Content passed through newInstance is used, and only for its id and type, which
 * NewsDetailViewModel uses to fetch the full content. onViewCreated first obtains the view model,
 * then registers the content observer and the loading-bar callbacks before asking for the load.
 * That order matters because loadContent reads the progress listener at call time, so the
 * callbacks must already be set.
 */
package app.ui.details.injection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.analytics.AnalyticsTracker
import app.databinding.WebPageBinding2
import app.ui.callback.ActionPair
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import javax.inject.Inject
import org.sollador.android.model.response.content.Content

class NewsDetailFragment : BaseFragment<WebPageBinding2, NewsDetailViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_news_details

    /**
     * Must be injected before onViewCreated, where it is used to create the view model.
     */
    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<NewsDetailViewModel>

    companion object {
        fun newInstance(data: Content): NewsDetailFragment {
            return NewsDetailFragment().apply {
                this.arguments = bundleOf("DATA" to data)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, NewsDetailViewModel::class)

        observeContent()
        setupLoadingListener()
        loadContentFromArguments()
        initBackButton()
    }

    /**
     * The screen view is logged on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("newsDetail")
    }

    /**
     * The binding's title variable receives the landscape image URL. The text view separately
     * shows content.title.
     */
    private fun bindContent(content: Content) {
        binding.setTitle(content.getLandscapeUrl())
        binding.titleText.text = content.title

        binding.webView.apply {
            setBackgroundColor(0x00000000)
            settings.javaScriptEnabled = true
            // The body is wrapped in a page whose styles set white, right-to-left, justified text
            // and declare a font face loaded from the app's asset fonts folder.
            loadDataWithBaseURL(
                "",
                "<html><head><style>@font-face {font-family: 'yekan';src: url('file:///android_asset/fonts/iran_yekan.ttf');}body {font-family: 'verdana'; color: #FFFFFF; direction:rtl; text-align:justify;}</style></head><body style=\"font-family: yekan\">" + content.body + "</body></html>",
                "text/html",
                "utf-8",
                ""
            )
        }
    }

    private fun onBackClick(v: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Nothing is requested if the arguments or the DATA entry are missing, so the screen stays
     * empty.
     */
    fun loadContentFromArguments() {
        arguments?.let {
            val contentFromArguments = it.getParcelable<Content?>("DATA")
            contentFromArguments?.let { content ->
                viewModel!!.loadContent(content.contentId, content.type)
            }
        }
    }

    fun initBackButton() {
        binding.logoImage.setOnClickListener(::onBackClick)
    }

    /**
     * The first callback shows the loading bar when a request starts, and the second hides it.
     */
    fun setupLoadingListener() {
        viewModel?.setProgressListener(
            ActionPair(
                firstCallback = {
                    binding.loadingBar.visibility = View.VISIBLE
                },
                secondCallback = {
                    binding.loadingBar.visibility = View.GONE
                }
            )
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun observeContent() {
        // Observing with viewLifecycleOwner ties the observer to the view, so bindContent is never
        // called after the view is destroyed.
        viewModel?.contentLiveData?.observe(this.viewLifecycleOwner, Observer {
            bindContent(it)
        })
    }

}
