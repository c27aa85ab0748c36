/*
 * Binds one star row: names, avatar images, and taps that open the star details screen. When the
 * row's englishName equals role, the left image falls back to the director icon and the right icon
 * is the fixed director drawable. Otherwise both images load avatars with a camera fallback.
 * Clicks read newList by row index, so newList must hold the same items in the same order as the
 * adapter.
 */
package org.sollador.android.ui.fragment.contentDetails

import androidx.core.content.ContextCompat
import app.image.ImageLoader
import app.databinding.IconTextBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.content.StartListItem
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.fragment.startDetails.FragmentStarDetails

class StarItemBinder(
        private val role : String?,
        val details : FragmentContentDetails,
        private val newList : List<StartListItem>
): (StartListItem, Int, IconTextBinding) -> Unit {

    override fun invoke(
            item: StartListItem,
            i : Int,
            binder: IconTextBinding
    ) {
        binder.titleText.text = item.englishName
        binder.subtitleText.text = item.getChildPersianName()
        if (item.englishName == role) {
            // Each image request crops to fill the view and rounds corners by 8 pixels. The two
            // apply calls merge their options into one request.
            ImageLoader.with(details)
                    .load(item.avatarUrl)
                    .apply(
                            RequestOptions()
                                    .placeholder(R.drawable.ic_director)
                                    .error(R.drawable.ic_director)
                    )
                    .apply(
                            RequestOptions()
                                    .transform(CenterCrop(), RoundedCorners(8))
                    )
                    .into(binder.leftIcon)
            binder.rightIcon
                    .setImageDrawable(ContextCompat.getDrawable(details.requireContext(),
                            R.drawable.ic_director))
        } else {
            ImageLoader.with(details)
                    .load(item.avatarUrl)
                    .apply(
                            RequestOptions()
                                    .error(R.drawable.ic_camera_black_24dp)
                    )
                    .apply(
                            RequestOptions()
                                    .transform(CenterCrop(), RoundedCorners(8))
                    )
                    .into(binder.leftIcon)
            // The right icon shows the child's avatar and skips Glide's crossfade through
            // dontAnimate.
            ImageLoader.with(details).load(item.getChildAvatarUrl()).dontAnimate()
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(8)))
                    .apply(
                            RequestOptions()
                                    .error(R.drawable.ic_camera_black_24dp)
                    ).into(
                            binder.rightIcon)
        }
        // The cast to ActivityMain throws if another activity hosts the fragment. The fragment tag
        // is "Star-" plus the id, for example Star-42.
        binder.leftIcon.setOnClickListener {
            (details.activity as ActivityMain).addFragment(FragmentStarDetails.newInstance(newList[i].id), "Star-" + newList[i].id)
        }
        binder.rightIcon.setOnClickListener {
            // Opens the last child of the entry at the same index in newList, not of item itself.
            if (item.hasChildren()) {
                newList[i].children?.takeIf { it.isNotEmpty() }?.last()
                        .also { subItem ->
                            (details.activity as ActivityMain).addFragment(
                                    FragmentStarDetails.newInstance(subItem?.id),
                                    "Star-" + subItem?.id
                            )
                        }
            }
        }
    }
}
