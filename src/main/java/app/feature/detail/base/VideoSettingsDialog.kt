/*
 * Shows a full-screen settings dialog where the user picks a voice language, a video quality and a
 * subtitle track, turns subtitles on or off and picks one of three subtitle sizes. The lists and
 * starting values come from the argument bundle built by create(), and each list keeps two
 * indices: a pending one that moves as rows are tapped and a selected one that changes only on
 * confirm. Confirming passes the new indices to the caller's callbacks, writes them to preferences
 * and closes the dialog, while cancelling moves the marks back to the applied choice. Tabs switch
 * a view flipper between the language/subtitle page and the quality page.
 */
package app.feature.detail.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LanguageBinding
import app.databinding.MainTabsBinding
import app.databinding.QualityBinding
import app.databinding.SubtitleBinding
import app.databinding.recycler.MultiLayoutAdapter
import app.ui.base.BaseDialogFragment
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import org.sollador.android.player.model.Language
import org.sollador.android.player.model.Quality
import org.sollador.android.player.model.Subtitle

class VideoSettingsDialog : BaseDialogFragment<MainTabsBinding, DetailViewModel>() {

    /**
     * Set by the caller before showing; each gets the confirmed index from the matching list, and
     * each is only called when its list is not empty.
     */
    var onLanguageSelected: ((Int) -> Unit)? = null
    var onQualitySelected: ((Int) -> Unit)? = null
    /**
     * Receives the subtitle toggle state, the confirmed subtitle index and the current size value,
     * in that order.
     */
    var onSubtitleChanged: ((Boolean, Int, Float) -> Unit)? = null

    /**
     * Called after every close, whether by cancel or by dismiss().
     */
    var onDismissListener: (() -> Unit)? = null

    /**
     * Must be injected before onViewCreated reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelHolder<DetailViewModel>

    // selected* is the applied choice, pending* the one marked in the list until confirmed
    private val languages = arrayListOf<Language>()
    private var pendingLanguage = 0
    private var selectedLanguage = 0
    private val qualities = arrayListOf<Quality>()
    private var pendingQuality = 0
    private var selectedQuality = 0

    private val subtitles = arrayListOf<Subtitle>()
    private var pendingSubtitle = 0
    private var selectedSubtitle = 0
    /**
     * Only 0.05f, 0.08f and 0.1f are matched by the size row marks; 0.05f is also the fallback
     * when the arguments hold no size.
     */
    private var subtitleSize = 0.05f

    /**
     * Row tags map 1 to arrowThree and 0.05f, 2 to arrowTwo and 0.08f, and 3 to arrowOne and 0.1f;
     * any other index changes neither the marks nor the size. This mapping must stay in step with
     * updateSubtitleSizeUi.
     */
    private fun selectSubtitleSize(sizeIndex: Int) {
        when (sizeIndex) {
            1 -> {
                binding.includedHeader.arrowThree.setImageResource(R.drawable.ic_check_black_24dp)
                binding.includedHeader.arrowTwo.setImageResource(0)
                binding.includedHeader.arrowOne.setImageResource(0)

                binding.includedHeader.arrowThree.visibility = View.VISIBLE
                binding.includedHeader.arrowTwo.visibility = View.INVISIBLE
                binding.includedHeader.arrowOne.visibility = View.INVISIBLE

                this.subtitleSize = 0.05f
            }
            2 -> {
                binding.includedHeader.arrowThree.setImageResource(0)
                binding.includedHeader.arrowTwo.setImageResource(R.drawable.ic_check_black_24dp)
                binding.includedHeader.arrowOne.setImageResource(0)

                binding.includedHeader.arrowThree.visibility = View.INVISIBLE
                binding.includedHeader.arrowTwo.visibility = View.VISIBLE
                binding.includedHeader.arrowOne.visibility = View.INVISIBLE

                this.subtitleSize = 0.08f
            }
            3 -> {
                binding.includedHeader.arrowThree.setImageResource(0)
                binding.includedHeader.arrowTwo.setImageResource(0)
                binding.includedHeader.arrowOne.setImageResource(R.drawable.ic_check_black_24dp)

                binding.includedHeader.arrowThree.visibility = View.INVISIBLE
                binding.includedHeader.arrowTwo.visibility = View.INVISIBLE
                binding.includedHeader.arrowOne.visibility = View.VISIBLE

                this.subtitleSize = 0.1f
            }
        }
    }

    /**
     * Marks the row for a size that came in from outside without changing subtitleSize. It
     * compares floats exactly, so a value such as 0.07f leaves all three marks as they were in the
     * layout.
     */
    private fun updateSubtitleSizeUi(size: Float) {
        if (size == 0.05f) {
            binding.includedHeader.arrowThree.setImageResource(R.drawable.ic_check_black_24dp)
            binding.includedHeader.arrowTwo.setImageResource(0)
            binding.includedHeader.arrowOne.setImageResource(0)

            binding.includedHeader.arrowThree.visibility = View.VISIBLE
            binding.includedHeader.arrowTwo.visibility = View.INVISIBLE
            binding.includedHeader.arrowOne.visibility = View.INVISIBLE
        } else if (size == 0.08f) {
            binding.includedHeader.arrowThree.setImageResource(0)
            binding.includedHeader.arrowTwo.setImageResource(R.drawable.ic_check_black_24dp)
            binding.includedHeader.arrowOne.setImageResource(0)

            binding.includedHeader.arrowThree.visibility = View.INVISIBLE
            binding.includedHeader.arrowTwo.visibility = View.VISIBLE
            binding.includedHeader.arrowOne.visibility = View.INVISIBLE
        } else if (size == 0.1f) {
            binding.includedHeader.arrowThree.setImageResource(0)
            binding.includedHeader.arrowTwo.setImageResource(0)
            binding.includedHeader.arrowOne.setImageResource(R.drawable.ic_check_black_24dp)

            binding.includedHeader.arrowThree.visibility = View.INVISIBLE
            binding.includedHeader.arrowTwo.visibility = View.INVISIBLE
            binding.includedHeader.arrowOne.visibility = View.VISIBLE
        }
    }

    /**
     * Writes the applied choices under string-resource keys, with the size stored as its
     * toString() text, e.g. "0.08". If the view model, its data manager or preferences is null,
     * nothing is saved and no error is raised.
     */
    private fun reportSettings() {
        viewModel?.dataManager?.preferences?.let {
            it.putInt(getString(R.string.videoSettingQualityValue), selectedQuality)
            it.putBoolean(getString(R.string.videoSettingSubtitle), binding.includedHeader.toggle.isChecked)
            it.putInt(getString(R.string.videoSettingSubtitleLanguage), selectedSubtitle)
            it.putInt(getString(R.string.videoSettingVoiceLanguage), selectedLanguage)
            it.putString(getString(R.string.videoSettingSubtitleSize), subtitleSize.toString())
        }
    }

    /**
     * Copies the bundled languages into the adapter's list and starts both indices at the last
     * item flagged selected; if none is flagged, both stay at 0.
     */
    private fun initLanguages() {
        arguments?.getParcelableArrayList<Language>("_EXTRA.LANGUAGE_LIST")?.forEachIndexed { index, language ->
            if (language.selected) {
                selectedLanguage = index
                pendingLanguage = index
            }

            languages.add(language)
        }

        // With no languages, listOne gets no adapter and the click logic below never runs.
        if (languages.isNotEmpty()) {
            binding.includedHeader.listOne.layoutManager = LinearLayoutManager(context)
            binding.includedHeader.listOne.adapter = MultiLayoutAdapter<Language, LanguageBinding>(
                activity,
                languages,
                intArrayOf(R.layout.exo_item_language)
            ) { item, position, binding ->

                // 28 is the data binding id of the item variable
                binding.setVariable(28, item)

                // Moves only the pending mark: clears the old row, notifies it, then flags and
                // notifies the new one, so the list always shows exactly one marked row while
                // selectedLanguage is left alone until confirm.
                binding.root.setOnClickListener {
                    languages[pendingLanguage].selected = false
                    this.binding.includedHeader.listOne.adapter?.notifyItemChanged(pendingLanguage)
                    pendingLanguage = position

                    languages[pendingLanguage].selected = true
                    this.binding.includedHeader.listOne.adapter?.notifyItemChanged(pendingLanguage)
                }
            }
        }
    }

    /**
     * Works like initLanguages but fills the footer list with qualities.
     */
    private fun initQualities() {
        arguments?.getParcelableArrayList<Quality>("_EXTRA.QUALITY_LIST")?.forEachIndexed { index, quality ->
            if (quality.selected) {
                selectedQuality = index
                pendingQuality = index
            }

            qualities.add(quality)
        }

        if (qualities.isNotEmpty()) {
            binding.includedFooter.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.includedFooter.recyclerView.adapter = MultiLayoutAdapter<Quality, QualityBinding>(
                activity,
                qualities,
                intArrayOf(R.layout.exo_item_quality_new)
            ) { item, position, binding ->

                binding.setVariable(28, item)

                // Rows whose width is 0 get no click listener, so they can be shown but never
                // become the pending quality.
                if (item.width != 0)
                    binding.root.setOnClickListener {
                        qualities[pendingQuality].selected = false
                        this.binding.includedFooter.recyclerView.adapter?.notifyItemChanged(pendingQuality)
                        pendingQuality = position

                        qualities[pendingQuality].selected = true
                        this.binding.includedFooter.recyclerView.adapter?.notifyItemChanged(pendingQuality)
                    }
            }
        }
    }

    /**
     * getBoolean returns false when the key is absent, so any non-null argument bundle sets the
     * toggle, off by default.
     */
    private fun initSubtitles() {
        arguments?.getBoolean("_EXTRA.IS_SUBTITLE_ON")?.let {
            binding.includedHeader.toggle.isChecked = it
            binding.includedHeader.setEnabled(it)
        }

        arguments?.getParcelableArrayList<Subtitle>("_EXTRA.SUBTITLE_LIST")?.forEachIndexed { index, subtitle ->
            if (subtitle.selected) {
                selectedSubtitle = index
                pendingSubtitle = index
            }

            // Each subtitle's isDefault copies the on/off flag; the item binding below uses it to
            // enable or grey out the row text.
            arguments?.getBoolean("_EXTRA.IS_SUBTITLE_ON")?.let {
                subtitle.isDefault = it
            }

            subtitles.add(subtitle)
        }

        // The bundled size, or the current 0.05f when absent, first updates the marks and then
        // becomes subtitleSize.
        arguments?.getFloat("_EXTRA.SUBTITLE_SIZE", subtitleSize)?.let {
            updateSubtitleSizeUi(it)
            subtitleSize = it
        }

        // The size rows and the toggle listener are wired only when there is at least one
        // subtitle.
        if (subtitles.isNotEmpty()) {
            binding.includedHeader.listTwo.layoutManager = LinearLayoutManager(context)
            binding.includedHeader.listTwo.adapter = MultiLayoutAdapter<Subtitle, SubtitleBinding>(
                activity,
                subtitles,
                intArrayOf(R.layout.exo_item_subtitle)
            ) { item, position, binding ->

                binding.setVariable(28, item)

                binding.subtitleText.isEnabled = item.isDefault

                binding.root.setOnClickListener {
                    subtitles[pendingSubtitle].selected = false
                    this.binding.includedHeader.listTwo.adapter?.notifyItemChanged(pendingSubtitle)
                    pendingSubtitle = position

                    subtitles[pendingSubtitle].selected = true
                    this.binding.includedHeader.listTwo.adapter?.notifyItemChanged(pendingSubtitle)
                }
            }

            // Each size row carries its index as its tag; a tag that is null or not a number makes
            // toInt() throw when tapped.
            binding.includedHeader.rowThree.setOnClickListener {
                selectSubtitleSize(it.tag.toString().toInt())
            }

            binding.includedHeader.rowTwo.setOnClickListener {
                selectSubtitleSize(it.tag.toString().toInt())
            }

            binding.includedHeader.rowOne.setOnClickListener {
                selectSubtitleSize(it.tag.toString().toInt())
            }

            // Flipping the toggle re-flags every subtitle and rebinds the whole list, so the row
            // text enables or disables at once.
            binding.includedHeader.toggle.setOnCheckedChangeListener { _, isChecked ->
                binding.includedHeader.setEnabled(isChecked)
                subtitles.forEach { it.isDefault = isChecked }
                binding.includedHeader.listTwo.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs when the dialog is cancelled and moves each pending mark back to the selected index, so
     * reopening shows the applied choice. Example: selected quality 1 and pending 3 clears row 3,
     * sets pending to 1 and marks row 1 again.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        if (languages.isNotEmpty()) {
            languages[pendingLanguage].selected = false
            binding.includedHeader.listOne.adapter?.notifyItemChanged(pendingLanguage)
            pendingLanguage = selectedLanguage

            languages[pendingLanguage].selected = true
            binding.includedHeader.listOne.adapter?.notifyItemChanged(pendingLanguage)
        }

        if (qualities.isNotEmpty()) {
            qualities[pendingQuality].selected = false
            binding.includedFooter.recyclerView.adapter?.notifyItemChanged(pendingQuality)
            pendingQuality = selectedQuality

            qualities[pendingQuality].selected = true
            binding.includedFooter.recyclerView.adapter?.notifyItemChanged(selectedQuality)
        }

        if (subtitles.isNotEmpty()) {
            subtitles[pendingSubtitle].selected = false
            binding.includedHeader.listTwo.adapter?.notifyItemChanged(pendingSubtitle)
            pendingSubtitle = selectedSubtitle

            subtitles[pendingSubtitle].selected = true
            binding.includedHeader.listTwo.adapter?.notifyItemChanged(pendingSubtitle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the light dialog theme before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogThemeFragment_Light)
    }

    /**
     * Builds a bare dialog with no title, a transparent background and a window stretched to the
     * full screen; the empty RelativeLayout only fills it until content is set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = RelativeLayout(requireActivity())
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.DialogNoAnimation
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    /**
     * super runs first, then the caller's listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.let { it() }
    }

    /**
     * The layout resource handed to the base fragment for this dialog's binding.
     */
    override val layoutId: Int
        get() = R.layout.fragment_video_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gets the view model before any confirm click can call reportSettings, which reads its
        // preferences.
        viewModel = mViewModelFactory.getViewModelForFragment(this, DetailViewModel::class)

        // The three lists must be filled before the tabs below are added, since which tabs appear
        // depends on their sizes.
        initLanguages()
        initQualities()
        initSubtitles()

        binding.tabLayout.let { tabLayout ->
            val tabs = tabLayout.tabCount

            // Gives any tabs already in the layout the same custom view as the tabs added later.
            if (tabs > 0) {
                for (i in 0 until tabs) {
                    tabLayout.getTabAt(i)?.setCustomView(R.layout.layout_video_setting_custom_tab)
                }
            }

            // The listener is added before any tab is added, so when the first new tab is added
            // and TabLayout selects it on its own, onTabSelected already colours it and sets the
            // flipper page.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.let { view ->
                        view.findViewById<TextView>(android.R.id.text1)?.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.colorSecondaryTextLight
                            )
                        )
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.let { view ->
                        view.findViewById<TextView>(android.R.id.text1)?.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.colorPrimaryTextLight
                            )
                        )
                    }

                    // Tags pick the flipper page: languages show child 0, qualities child 1; an
                    // untagged tab leaves the page as it is.
                    when (tab.tag) {
                        "_TAB.LANGUAGES" -> binding.viewFlipper.displayedChild = 0
                        "_TAB.QUALITIES" -> binding.viewFlipper.displayedChild = 1
                    }
                }
            })
        }

        // Example: one language, no subtitles and two qualities give both tabs with the language
        // page shown first; one language and one quality give only the language tab.
        if (languages.size >= 1 || subtitles.size > 1) {
            binding.tabLayout.newTab().let { tab ->
                tab.tag = "_TAB.LANGUAGES"
                tab.setCustomView(R.layout.layout_video_setting_custom_tab)
                tab.text = getString(R.string.language)
                binding.tabLayout.addTab(tab)
            }
        }

        // A single quality offers no choice, so its tab is added only when there are two or more.
        if (qualities.size > 1) {
            binding.tabLayout.newTab().let { tab ->
                tab.tag = "_TAB.QUALITIES"
                tab.setCustomView(R.layout.layout_video_setting_custom_tab)
                tab.text = getString(R.string.quality)
                binding.tabLayout.addTab(tab)
            }
        }

        // Closes without applying anything pending.
        binding.buttonFirst.setOnClickListener {
            dismiss()
        }

        // Confirms every list the same way: clear the old selected row, copy pending into
        // selected, mark and notify the new row, then pass the index on. Preferences are written
        // only after all three indices are updated, and the dialog closes last.
        binding.buttonSecond.setOnClickListener {
            if (languages.isNotEmpty()) {
                languages[selectedLanguage].selected = false
                binding.includedHeader.listOne.adapter?.notifyItemChanged(selectedLanguage)
                selectedLanguage = pendingLanguage

                languages[selectedLanguage].selected = true
                binding.includedHeader.listOne.adapter?.notifyItemChanged(selectedLanguage)

                onLanguageSelected?.let { it(selectedLanguage) }
            }

            if (qualities.isNotEmpty()) {
                qualities[selectedQuality].selected = false
                binding.includedFooter.recyclerView.adapter?.notifyItemChanged(selectedQuality)
                selectedQuality = pendingQuality

                qualities[selectedQuality].selected = true
                binding.includedFooter.recyclerView.adapter?.notifyItemChanged(selectedQuality)

                onQualitySelected?.let { it(selectedQuality) }
            }

            if (subtitles.isNotEmpty()) {
                subtitles[selectedSubtitle].selected = false
                binding.includedHeader.listTwo.adapter?.notifyItemChanged(selectedSubtitle)
                selectedSubtitle = pendingSubtitle

                subtitles[selectedSubtitle].selected = true
                binding.includedHeader.listTwo.adapter?.notifyItemChanged(selectedSubtitle)

                // The size reaches the caller only here, so with an empty subtitle list the size
                // is saved by reportSettings but not passed to any callback.
                onSubtitleChanged?.let {
                    it(
                        binding.includedHeader.toggle.isChecked,
                        selectedSubtitle,
                        subtitleSize
                    )
                }
            }

            reportSettings()

            dismiss()
        }
    }

    companion object Factory {
        /**
         * Packs the lists and subtitle settings into the argument bundle; the keys must match the
         * ones the init functions read. Each list's starting choice comes from its items' selected
         * flags, so at most one per list should be flagged.
         */
        fun create(
            listLanguage: ArrayList<Language>,
            listQuality: ArrayList<Quality>,
            isSubtitleOn: Boolean,
            subtitleSize: Float,
            listSubtitle: ArrayList<Subtitle>
        ): VideoSettingsDialog {
            val dialog = VideoSettingsDialog()

            val arg = Bundle().apply {
                putParcelableArrayList("_EXTRA.LANGUAGE_LIST", listLanguage)
                putParcelableArrayList("_EXTRA.QUALITY_LIST", listQuality)
                putBoolean("_EXTRA.IS_SUBTITLE_ON", isSubtitleOn)
                putFloat("_EXTRA.SUBTITLE_SIZE", subtitleSize)
                putParcelableArrayList("_EXTRA.SUBTITLE_LIST", listSubtitle)
            }

            dialog.arguments = arg

            return dialog
        }
    }
}
