/*
 * Binds one Content card. It sets the card's landscape image URL, and a tap on the container calls
 * AdapterFirstPage.onItemClick with the view, the position, the owning Sections and a fixed 0.
 */
package org.sollador.android.ui.adapter

import app.databinding.CardBaseBinding
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.content.Content

internal class ContentItemBinder(
    private val page: AdapterFirstPage,
    private val sections: Sections
) : (Content, Int, CardBaseBinding) -> Unit {

    override fun invoke(content: Content, position: Int, binding: CardBaseBinding) {
        binding.landscapeUrl = content.getLandscapeUrl()
        binding.container.setOnClickListener {
            page.onItemClick(
                it,
                position,
                sections,
                0,
                content
            )
        }
    }

}
