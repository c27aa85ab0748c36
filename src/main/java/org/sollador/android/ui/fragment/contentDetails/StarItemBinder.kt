package org.sollador.android.ui.fragment.contentDetails

import androidx.core.content.ContextCompat
import app.core.util.ext.glide.ImageLoader
import app.databinding.IconTextBinding
import c.d.a.o.q.d.i_2
import c.d.a.o.q.d.y
import c.d.a.s.h_2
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
        binder.subtitleText.text = item.childPersianName
        if (item.englishName == role) {
            ImageLoader.with(details)
                    .r(item.avatarUrl)
                    .a(
                            h_2()
                                    .U(R.drawable.ic_director)
                                    .i(R.drawable.ic_director)
                    )
                    .a(
                            h_2()
                                    .j0(i_2(), y(8))
                    )
                    .x0(binder.leftIcon)
            binder.rightIcon
                    .setImageDrawable(ContextCompat.getDrawable(details.requireContext(),
                            R.drawable.ic_director))
        } else {
            ImageLoader.with(details)
                    .r(item.avatarUrl)
                    .a(
                            h_2()
                                    .i(R.drawable.ic_camera_black_24dp)
                    )
                    .a(
                            h_2()
                                    .j0(i_2(), y(8))
                    )
                    .x0(binder.leftIcon)
            ImageLoader.with(details).r(item.childAvatarUrl).L0()
                    .a(h_2().j0(i_2(), y(8)))
                    .a(
                            h_2()
                                    .i(R.drawable.ic_camera_black_24dp)
                    ).x0(
                            binder.rightIcon)
        }
        binder.leftIcon.setOnClickListener {
            (details.activity as ActivityMain).addFragment(FragmentStarDetails.newInstance(newList[i].id), "Star-" + newList[i].id)
        }
        binder.rightIcon.setOnClickListener {
            if (item.hasChildren) {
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
