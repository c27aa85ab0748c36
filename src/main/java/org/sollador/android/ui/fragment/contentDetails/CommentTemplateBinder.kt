/*
 * Binds one comment-template row in the comment dialog and lets a tap pick it. The selected id and
 * body length live in AtomicReferences shared with the dialog. A tap updates both, rebinds every
 * row through notifyDataSetChanged so highlights repaint, then copies the body into the edit box
 * with the cursor at its end.
 */
package org.sollador.android.ui.fragment.contentDetails

import androidx.core.content.ContextCompat
import app.databinding.CommentDialogBaseBinding
import app.databinding.TextLayoutBinding
import com.quaretia.app.gapkids.R
import java.util.concurrent.atomic.AtomicReference
import org.sollador.android.model.response.content.CommentTemplate

class CommentTemplateBinder(
        private val selectedTemp : AtomicReference<Int?>,
        private val details : FragmentContentDetails,
        private val templateCount : AtomicReference<Int?>,
        private val commentBinding : CommentDialogBaseBinding
) : (CommentTemplate, Int, TextLayoutBinding) -> Unit {

    override fun invoke(
            template: CommentTemplate,
            i : Int,
            layoutData: TextLayoutBinding
    ) {
        layoutData.setVariable(28, template)
        layoutData.textView.text = template.body
        layoutData.textView.setOnClickListener {
            selectedTemp.set(template.id)
            templateCount.set(template.body?.length ?: 0)
            commentBinding.recyclerView.adapter?.notifyDataSetChanged()
            commentBinding.editText.setText(template.body)
            commentBinding.editText.setSelection(template.body?.length ?: 0)
        }
        // A template with a null id is never highlighted. For example, selectedTemp 5 highlights
        // only the row whose id is 5.
        if (template.id == null || selectedTemp.get() != template.id)
            layoutData.textView.background = ContextCompat.getDrawable(details.requireContext(), R.drawable.bg_ages)
        else
            layoutData.textView.background = ContextCompat.getDrawable(details.requireContext(), R.drawable.bg_selected_comment_template)
    }
}
