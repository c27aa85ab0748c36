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

    var onLanguageSelected: ((Int) -> Unit)? = null
    var onQualitySelected: ((Int) -> Unit)? = null
    var onSubtitleChanged: ((Boolean, Int, Float) -> Unit)? = null

    var onDismissListener: (() -> Unit)? = null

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
    private var subtitleSize = 0.05f

    private fun selectSubtitleSize(sizeIndex: Int) {
        when (sizeIndex) {
            1 -> {
                binding.includedHeader.sizeCheck1.setImageResource(R.drawable.ic_check_black_24dp)
                binding.includedHeader.sizeCheck2.setImageResource(0)
                binding.includedHeader.sizeCheck3.setImageResource(0)

                binding.includedHeader.sizeCheck1.visibility = View.VISIBLE
                binding.includedHeader.sizeCheck2.visibility = View.INVISIBLE
                binding.includedHeader.sizeCheck3.visibility = View.INVISIBLE

                this.subtitleSize = 0.05f
            }
            2 -> {
                binding.includedHeader.sizeCheck1.setImageResource(0)
                binding.includedHeader.sizeCheck2.setImageResource(R.drawable.ic_check_black_24dp)
                binding.includedHeader.sizeCheck3.setImageResource(0)

                binding.includedHeader.sizeCheck1.visibility = View.INVISIBLE
                binding.includedHeader.sizeCheck2.visibility = View.VISIBLE
                binding.includedHeader.sizeCheck3.visibility = View.INVISIBLE

                this.subtitleSize = 0.08f
            }
            3 -> {
                binding.includedHeader.sizeCheck1.setImageResource(0)
                binding.includedHeader.sizeCheck2.setImageResource(0)
                binding.includedHeader.sizeCheck3.setImageResource(R.drawable.ic_check_black_24dp)

                binding.includedHeader.sizeCheck1.visibility = View.INVISIBLE
                binding.includedHeader.sizeCheck2.visibility = View.INVISIBLE
                binding.includedHeader.sizeCheck3.visibility = View.VISIBLE

                this.subtitleSize = 0.1f
            }
        }
    }

    private fun updateSubtitleSizeUi(size: Float) {
        if (size == 0.05f) {
            binding.includedHeader.sizeCheck1.setImageResource(R.drawable.ic_check_black_24dp)
            binding.includedHeader.sizeCheck2.setImageResource(0)
            binding.includedHeader.sizeCheck3.setImageResource(0)

            binding.includedHeader.sizeCheck1.visibility = View.VISIBLE
            binding.includedHeader.sizeCheck2.visibility = View.INVISIBLE
            binding.includedHeader.sizeCheck3.visibility = View.INVISIBLE
        } else if (size == 0.08f) {
            binding.includedHeader.sizeCheck1.setImageResource(0)
            binding.includedHeader.sizeCheck2.setImageResource(R.drawable.ic_check_black_24dp)
            binding.includedHeader.sizeCheck3.setImageResource(0)

            binding.includedHeader.sizeCheck1.visibility = View.INVISIBLE
            binding.includedHeader.sizeCheck2.visibility = View.VISIBLE
            binding.includedHeader.sizeCheck3.visibility = View.INVISIBLE
        } else if (size == 0.1f) {
            binding.includedHeader.sizeCheck1.setImageResource(0)
            binding.includedHeader.sizeCheck2.setImageResource(0)
            binding.includedHeader.sizeCheck3.setImageResource(R.drawable.ic_check_black_24dp)

            binding.includedHeader.sizeCheck1.visibility = View.INVISIBLE
            binding.includedHeader.sizeCheck2.visibility = View.INVISIBLE
            binding.includedHeader.sizeCheck3.visibility = View.VISIBLE
        }
    }

    private fun reportSettings() {
        viewModel?.dataManager?.preferences?.let {
            it.putInt(getString(R.string.videoSettingQualityValue), selectedQuality)
            it.putBoolean(getString(R.string.videoSettingSubtitle), binding.includedHeader.subtitleSwitch.isChecked)
            it.putInt(getString(R.string.videoSettingSubtitleLanguage), selectedSubtitle)
            it.putInt(getString(R.string.videoSettingVoiceLanguage), selectedLanguage)
            it.putString(getString(R.string.videoSettingSubtitleSize), subtitleSize.toString())
        }
    }

    private fun initLanguages() {
        arguments?.getParcelableArrayList<Language>("_EXTRA.LANGUAGE_LIST")?.forEachIndexed { index, language ->
            if (language.isSelected) {
                selectedLanguage = index
                pendingLanguage = index
            }

            languages.add(language)
        }

        if (languages.isNotEmpty()) {
            binding.includedHeader.languageList.layoutManager = LinearLayoutManager(context)
            binding.includedHeader.languageList.adapter = MultiLayoutAdapter<Language, LanguageBinding>(
                activity,
                languages,
                intArrayOf(R.layout.exo_item_language)
            ) { item, position, binding ->

                // 28 is the data binding id of the item variable
                binding.setVariable(28, item)

                binding.root.setOnClickListener {
                    languages[pendingLanguage].isSelected = false
                    this.binding.includedHeader.languageList.adapter?.notifyItemChanged(pendingLanguage)
                    pendingLanguage = position

                    languages[pendingLanguage].isSelected = true
                    this.binding.includedHeader.languageList.adapter?.notifyItemChanged(pendingLanguage)
                }
            }
        }
    }

    private fun initQualities() {
        arguments?.getParcelableArrayList<Quality>("_EXTRA.QUALITY_LIST")?.forEachIndexed { index, quality ->
            if (quality.isSelected) {
                selectedQuality = index
                pendingQuality = index
            }

            qualities.add(quality)
        }

        if (qualities.isNotEmpty()) {
            binding.includedFooter.qualityList.layoutManager = LinearLayoutManager(context)
            binding.includedFooter.qualityList.adapter = MultiLayoutAdapter<Quality, QualityBinding>(
                activity,
                qualities,
                intArrayOf(R.layout.exo_item_quality_new)
            ) { item, position, binding ->

                binding.setVariable(28, item)

                if (item.width != 0)
                    binding.root.setOnClickListener {
                        qualities[pendingQuality].isSelected = false
                        this.binding.includedFooter.qualityList.adapter?.notifyItemChanged(pendingQuality)
                        pendingQuality = position

                        qualities[pendingQuality].isSelected = true
                        this.binding.includedFooter.qualityList.adapter?.notifyItemChanged(pendingQuality)
                    }
            }
        }
    }

    private fun initSubtitles() {
        arguments?.getBoolean("_EXTRA.IS_SUBTITLE_ON")?.let {
            binding.includedHeader.subtitleSwitch.isChecked = it
            binding.includedHeader.updateSubtitleEnabled(it)
        }

        arguments?.getParcelableArrayList<Subtitle>("_EXTRA.SUBTITLE_LIST")?.forEachIndexed { index, subtitle ->
            if (subtitle.isSelected) {
                selectedSubtitle = index
                pendingSubtitle = index
            }

            arguments?.getBoolean("_EXTRA.IS_SUBTITLE_ON")?.let {
                subtitle.isDefault = it
            }

            subtitles.add(subtitle)
        }

        arguments?.getFloat("_EXTRA.SUBTITLE_SIZE", subtitleSize)?.let {
            updateSubtitleSizeUi(it)
            subtitleSize = it
        }

        if (subtitles.isNotEmpty()) {
            binding.includedHeader.subtitleList.layoutManager = LinearLayoutManager(context)
            binding.includedHeader.subtitleList.adapter = MultiLayoutAdapter<Subtitle, SubtitleBinding>(
                activity,
                subtitles,
                intArrayOf(R.layout.exo_item_subtitle)
            ) { item, position, binding ->

                binding.setVariable(28, item)

                binding.subtitleText.isEnabled = item.isDefault

                binding.root.setOnClickListener {
                    subtitles[pendingSubtitle].isSelected = false
                    this.binding.includedHeader.subtitleList.adapter?.notifyItemChanged(pendingSubtitle)
                    pendingSubtitle = position

                    subtitles[pendingSubtitle].isSelected = true
                    this.binding.includedHeader.subtitleList.adapter?.notifyItemChanged(pendingSubtitle)
                }
            }

            binding.includedHeader.sizeOption1.setOnClickListener {
                selectSubtitleSize(it.tag.toString().toInt())
            }

            binding.includedHeader.sizeOption2.setOnClickListener {
                selectSubtitleSize(it.tag.toString().toInt())
            }

            binding.includedHeader.sizeOption3.setOnClickListener {
                selectSubtitleSize(it.tag.toString().toInt())
            }

            binding.includedHeader.subtitleSwitch.setOnCheckedChangeListener { _, isChecked ->
                binding.includedHeader.updateSubtitleEnabled(isChecked)
                subtitles.forEach { it.isDefault = isChecked }
                binding.includedHeader.subtitleList.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        if (languages.isNotEmpty()) {
            languages[pendingLanguage].isSelected = false
            binding.includedHeader.languageList.adapter?.notifyItemChanged(pendingLanguage)
            pendingLanguage = selectedLanguage

            languages[pendingLanguage].isSelected = true
            binding.includedHeader.languageList.adapter?.notifyItemChanged(pendingLanguage)
        }

        if (qualities.isNotEmpty()) {
            qualities[pendingQuality].isSelected = false
            binding.includedFooter.qualityList.adapter?.notifyItemChanged(pendingQuality)
            pendingQuality = selectedQuality

            qualities[pendingQuality].isSelected = true
            binding.includedFooter.qualityList.adapter?.notifyItemChanged(selectedQuality)
        }

        if (subtitles.isNotEmpty()) {
            subtitles[pendingSubtitle].isSelected = false
            binding.includedHeader.subtitleList.adapter?.notifyItemChanged(pendingSubtitle)
            pendingSubtitle = selectedSubtitle

            subtitles[pendingSubtitle].isSelected = true
            binding.includedHeader.subtitleList.adapter?.notifyItemChanged(pendingSubtitle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogThemeFragment_Light)
    }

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

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.let { it() }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_settings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = mViewModelFactory.getViewModelForFragment(this, DetailViewModel::class)

        initLanguages()
        initQualities()
        initSubtitles()

        binding.tabLayout.let { tabLayout ->
            val tabs = tabLayout.tabCount

            if (tabs > 0) {
                for (i in 0 until tabs) {
                    tabLayout.getTabAt(i)?.setCustomView(R.layout.layout_video_setting_custom_tab)
                }
            }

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

                    when (tab.tag) {
                        "_TAB.LANGUAGES" -> binding.viewFlipper.displayedChild = 0
                        "_TAB.QUALITIES" -> binding.viewFlipper.displayedChild = 1
                    }
                }
            })
        }

        if (languages.size >= 1 || subtitles.size > 1) {
            binding.tabLayout.newTab().let { tab ->
                tab.tag = "_TAB.LANGUAGES"
                tab.text = getString(R.string.language)
                binding.tabLayout.addTab(tab)
            }
        }

        if (qualities.size > 1) {
            binding.tabLayout.newTab().let { tab ->
                tab.tag = "_TAB.QUALITIES"
                tab.text = getString(R.string.quality)
                binding.tabLayout.addTab(tab)
            }
        }

        binding.buttonFirst.setOnClickListener {
            dismiss()
        }

        binding.buttonSecond.setOnClickListener {
            if (languages.isNotEmpty()) {
                languages[selectedLanguage].isSelected = false
                binding.includedHeader.languageList.adapter?.notifyItemChanged(selectedLanguage)
                selectedLanguage = pendingLanguage

                languages[selectedLanguage].isSelected = true
                binding.includedHeader.languageList.adapter?.notifyItemChanged(selectedLanguage)

                onLanguageSelected?.let { it(selectedLanguage) }
            }

            if (qualities.isNotEmpty()) {
                qualities[selectedQuality].isSelected = false
                binding.includedFooter.qualityList.adapter?.notifyItemChanged(selectedQuality)
                selectedQuality = pendingQuality

                qualities[selectedQuality].isSelected = true
                binding.includedFooter.qualityList.adapter?.notifyItemChanged(selectedQuality)

                onQualitySelected?.let { it(selectedQuality) }
            }

            if (subtitles.isNotEmpty()) {
                subtitles[selectedSubtitle].isSelected = false
                binding.includedHeader.subtitleList.adapter?.notifyItemChanged(selectedSubtitle)
                selectedSubtitle = pendingSubtitle

                subtitles[selectedSubtitle].isSelected = true
                binding.includedHeader.subtitleList.adapter?.notifyItemChanged(selectedSubtitle)

                onSubtitleChanged?.let {
                    it(
                        binding.includedHeader.subtitleSwitch.isChecked,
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
