/*
 * Shows a full-screen dialog where the user picks one download quality and, optionally, a subtitle
 * language, then reports the choice through a callback. newInstance puts the quality and subtitle
 * file lists into the arguments. onViewCreated reads them back, sorts and relabels the qualities,
 * adds one MaterialButton per file to flexLayout, preselects the largest file and shows only the
 * subtitle buttons whose description matches. Quality buttons use each file's uniqueId as their
 * view id, so selectButton and deselectButton find them through requireView. Clicks update
 * selectedQualityId and selectedIndex, which the confirm and apply buttons pass to qualityListener
 * or selectionListener before dismissing.
 */
package app.di.h2b

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.databinding.FlexboxButtonsBinding
import app.notification.helper.Formatters
import app.notification.helper.ParentalTimeUtil.resolveThemeColor
import app.ui.base.BaseDialogFragment
import app.viewmodel.ViewModelHolder
import com.bluelinelabs.logansquare.LoganSquare
import com.quaretia.app.gapkids.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import org.sollador.android.model.response.ContentSettings
import org.sollador.android.model.response.SettingsItem
import org.sollador.android.model.response.content.FilesItem

class DownloadQualitiesDialog : BaseDialogFragment<FlexboxButtonsBinding, DownloadQualitiesViewModel>() {

    companion object Factory {
        private const val QUALITIES_EXTRA = "_EXTRA.QUALITIES"
        private const val SUBTITLES_EXTRA = "_EXTRA.SUBTITLES"

        fun newInstance(
            qualities: ArrayList<FilesItem>,
            subtitles: ArrayList<FilesItem>
        ): DownloadQualitiesDialog =
            DownloadQualitiesDialog().apply {
                // Stores both lists in the fragment arguments under the two keys that
                // onViewCreated reads back.
                arguments = Bundle().apply {
                    putParcelableArrayList(QUALITIES_EXTRA, qualities)
                    putParcelableArrayList(SUBTITLES_EXTRA, subtitles)
                }
            }
    }

    class FilesItemComparator : Comparator<FilesItem> {
        /**
         * Orders by size, largest first, because b is compared with a: a 4 MB file sorts before a
         * 2 MB file. A null size counts as smallest in compareValues, so it sorts last.
         */
        override fun compare(a: FilesItem, b: FilesItem): Int = compareValues(b.size, a.size)
    }

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<DownloadQualitiesViewModel>

    /**
     * Receives the selected file's uniqueId and the subtitle position, or -1 for either when
     * nothing was set. firstButton fires it.
     */
    public var selectionListener: ((qualityId: Int, subtitleIndex: Int) -> Unit)? = null
    /**
     * Receives only selectedIndex, the subtitle position, and is fired by secondButton.
     */
    public var qualityListener: ((language: Int) -> Unit)? = null

    /**
     * Holds a FilesItem uniqueId, not a list position, and stays -1 until selectHighestQuality
     * runs.
     */
    private var selectedQualityId = -1
    private var selectedIndex = -1
    /**
     * Positions in the subtitles argument list, where -1 means no subtitle with the matching
     * description was found.
     */
    private var persianIndex = -1
    private var englishIndex = -1
    /**
     * Quality files in display order after sorting; this is also the set of button ids that
     * onQualityClick deselects.
     */
    private val files = mutableListOf<FilesItem>()

    /**
     * Parsed once, on first access, from the JSON stored under the content settings key, falling
     * back to "{}" when nothing is stored. The first read happens while labelling buttons in
     * onViewCreated, after viewModel is assigned.
     */
    private val contentSettings: ContentSettings? by lazy {
        LoganSquare.parse(
            viewModel?.dataManager?.preferencesManager?.getString(
                SettingsItem.SettingKey.CONTENT_SETTINGS.value,
                "{}"
            ),
            ContentSettings::class.java
        )
    }

    fun onCloseClick(v: View) {
        dismiss()
    }

    fun onConfirmClick(v: View) {
        qualityListener?.invoke(selectedIndex)
        dismiss()
    }

    fun onEnglishSelected(v: View) {
        selectedIndex = englishIndex
        updateSubtitleButtons(v.id)
    }

    fun onPersianSelected(v: View) {
        selectedIndex = persianIndex
        updateSubtitleButtons(v.id)
    }

    fun onApplyClick(v: View) {
        selectionListener?.invoke(selectedQualityId, selectedIndex)
        dismiss()
    }

    fun onQualityClick(qualityId: Int, v: View) {
        selectButton(qualityId)
        selectedQualityId = qualityId
        // Walks every file instead of tracking the previous selection, so exactly one quality
        // button stays highlighted.
        files.forEach {
            if (it.uniqueId != qualityId) deselectButton(it.uniqueId!!)
        }
    }

    private fun updateSubtitleButtons(id: Int) {
        // Gives the tapped subtitle button the accent tint and the other one the primary tint. An
        // id that matches neither branch changes nothing.
        when (id) {
            R.id.sub_eng -> {
                with(binding.thirdButton) {
                    backgroundTintList = ColorStateList.valueOf(requireContext().resolveThemeColor(R.attr.colorAccent))
                    setTextColor(requireContext().resolveThemeColor(R.attr.colorOnSecondary))
                }
                with(binding.fourthButton) {
                    setTextColor(requireContext().resolveThemeColor(R.attr.colorBlack))
                    backgroundTintList =
                        ColorStateList.valueOf(requireContext().resolveThemeColor(R.attr.colorPrimary))
                }
            }
            R.id.sub_farsi -> {
                with(binding.fourthButton) {
                    backgroundTintList = ColorStateList.valueOf(requireContext().resolveThemeColor(R.attr.colorAccent))
                    setTextColor(requireContext().resolveThemeColor(R.attr.colorOnSecondary))
                }
                with(binding.thirdButton) {
                    setTextColor(requireContext().resolveThemeColor(R.attr.colorBlack))
                    backgroundTintList =
                        ColorStateList.valueOf(requireContext().resolveThemeColor(R.attr.colorPrimary))
                }
            }
        }
    }

    private fun selectHighestQuality() {
        // Picks the file with the largest size, highlights its button and records its uniqueId as
        // the default choice.
        files.maxByOrNull { it.size!! }.let {
            selectButton(it?.uniqueId!!)
            selectedQualityId = it.uniqueId!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a bare Dialog holding an empty full-size RelativeLayout, with no title, a
        // transparent background, no window animation and a window stretched to match the screen.
        val dialog = Dialog(requireActivity())
        val layout = RelativeLayout(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.DialogNoAnimation
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(
            this,
            DownloadQualitiesViewModel::class
        )
        // Runs only when the qualities argument exists; without it, files stays empty and no
        // quality buttons are added.
        arguments?.getParcelableArrayList<FilesItem>(QUALITIES_EXTRA)?.let {
            files.addAll(it)
            if (files.size > 1) {
                files.sortWith(FilesItemComparator())
            }
            // A following item with the same quality level is moved one level down
            files.forEachIndexed { i, item ->
                if (i + 1 < files.size && item.quality == files[i + 1].quality) {
                    // Each step compares against the neighbour that was already lowered, so
                    // qualities 4, 4, 3 become 4, 3, 2. A quality of 1 is never lowered, so two
                    // adjacent 1s stay equal.
                    val q = files[i + 1].quality!!
                    if (q > 1) files[i + 1].quality = q.dec()
                }
            }
        }
        files.forEach {
            // Looks up the settings label whose id equals the file's quality. The result is null
            // when the settings or a match are missing, and then the built-in fallback text is
            // used.
            val label = contentSettings?.qualities?.firstOrNull { i -> i?.id == it.quality }?.value
            val size = it.size ?: 0L
            // Only qualities 1 to 5 get a button. Any other value is skipped, yet the file stays
            // in files and still affects layout and selection.
            when (it.quality) {
                // For quality 5, a settings label is shown alone without the size, while the
                // fallback text carries the size.
                5 -> addQualityButton(
                    it.uniqueId!!,
                    label
                        ?: "\u062e\u06cc\u0644\u06cc \u0639\u0627\u0644\u06cc      ${Formatters.ProgressFormatter.formatSize(
                            size
                        )}"
                )
                // Levels 1 to 4 always append " - " and the formatted size, which is 0 when the
                // file has no size.
                4 -> addQualityButton(
                    it.uniqueId!!,
                    "${label
                        ?: "\u0639\u0627\u0644\u06cc  "}" + " - ${Formatters.ProgressFormatter.formatSize(
                        size
                    )}"
                )
                3 -> addQualityButton(
                    it.uniqueId!!,
                    "${label
                        ?: "\u062e\u0648\u0628  "}" + " - ${Formatters.ProgressFormatter.formatSize(
                        size
                    )}"
                )
                2 -> addQualityButton(
                    it.uniqueId!!,
                    "${label
                        ?: "\u0645\u062a\u0648\u0633\u0637  "}" + " - ${Formatters.ProgressFormatter.formatSize(
                        size
                    )}"
                )
                1 -> addQualityButton(
                    it.uniqueId!!,
                    "${label
                        ?: "\u0636\u0639\u06cc\u0641  "}" + " - ${Formatters.ProgressFormatter.formatSize(
                        size
                    )}"
                )
            }

        }
        // Runs after all buttons exist, because selectButton looks the button up by id in the
        // view.
        selectHighestQuality()
        arguments?.getParcelableArrayList<FilesItem>(SUBTITLES_EXTRA)?.let {
            // An empty list hides the subtitle area and the confirm button, but a missing argument
            // hides nothing.
            if (it.isEmpty()) {
                binding.rootLayout.visibility = View.GONE
                binding.secondButton.visibility = View.GONE
            } else {
                // Matching uses the trimmed description; if several subtitles carry the same text,
                // the last index wins.
                it.forEachIndexed { index, subtitle ->
                    when (subtitle.description!!.trim()) {
                        "\u0641\u0627\u0631\u0633\u06cc" -> {
                            persianIndex = index
                            binding.fourthButton.visibility = View.VISIBLE
                        }
                        "English" -> {
                            englishIndex = index
                            binding.thirdButton.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        when {
            // The default subtitle prefers persianIndex over englishIndex; with neither found,
            // selectedIndex stays -1.
            persianIndex != -1 -> {
                selectedIndex = persianIndex
            }
            englishIndex != -1 -> {
                selectedIndex = englishIndex
            }
        }
        binding.thirdButton.setOnClickListener { onEnglishSelected(it) }
        binding.fourthButton.setOnClickListener { onPersianSelected(it) }
        binding.firstButton.setOnClickListener { onApplyClick(it) }
        binding.addButton.setOnClickListener { onCloseClick(it) }
        binding.secondButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun addQualityButton(qualityId: Int, label: String) {
        val params = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // With an odd file count, the first button spans 0.9 of the row and the rest pair up
            // at 0.44 each, so three files give one wide row and then one row of two.
            if (files.size % 2 != 0 && binding.flexLayout.childCount == 0) {
                flexBasisPercent = 0.9F
                setMargins(0, 16, 0, 0)
            } else {
                flexBasisPercent = 0.44F
                setMargins(8, 16, 8, 0)
            }
        }
        val button = MaterialButton(requireContext()).apply {
            id = qualityId
            text = label
            layoutParams = params
            cornerRadius = 4
            strokeWidth = 1
            maxLines = 1
            strokeColor = ColorStateList.valueOf(requireContext().resolveThemeColor(R.attr.colorAccent))
            setOnClickListener {
                onQualityClick(qualityId, it)
            }
        }
        binding.flexLayout.addView(button)
        // New buttons start unselected; selectHighestQuality later highlights one of them.
        deselectButton(qualityId)
    }

    /**
     * Requires the view to exist and to contain a button with this id, since a null lookup result
     * throws.
     */
    private fun deselectButton(buttonId: Int) {
        (requireView().findViewById<MaterialButton>(buttonId))!!.apply {
            setTextColor(ContextCompat.getColor(context, R.color.ef_grey))
            backgroundTintList =
                ColorStateList.valueOf(requireContext().resolveThemeColor(R.attr.colorPrimary))
        }
    }

    private fun selectButton(buttonId: Int) {
        (requireView().findViewById<MaterialButton>(buttonId))!!.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            backgroundTintList =
                ColorStateList.valueOf(requireContext().resolveThemeColor(R.attr.colorAccent))
        }
    }

    override val layoutId: Int get() = R.layout.fragment_download_qualities
}
