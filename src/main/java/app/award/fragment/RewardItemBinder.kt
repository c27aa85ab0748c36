package app.award.fragment

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.RewardBinding
import app.databinding.RewardItemBinding4
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.RewardType

/**
 * This [Function3] call when the view is bind.
 * @param rewardItemBinding [RewardItemBinding] instance.
 * @param fragment [FragmentAward] instance.
 * */
class RewardItemBinder(
    private val fragment: FragmentAward,
    private val rewardItemBinding: RewardItemBinding4
) : Function3<RewardType, Int, RewardBinding, Unit> {
    /**
     * Defines the view of the item view as the value of the [RewardType].
     * @param item [RewardType].
     * @param position [Int].
     * @param binder [RewardBinding].
     */
    override fun invoke(item: RewardType, position: Int, binder: RewardBinding) {
        // binds the item to the layout variable
        binder.setVariable(19, item)
        item.id.let {
            if (it == fragment.rewardId) {
                binder.label.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.ef_white)
                )
                binder.container.setBackgroundResource(R.drawable.bg_blue_corner_radius)
            } else {
                binder.label.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.colorSecondaryTextDark
                    )
                )
                binder.container.setBackgroundResource(R.drawable.bg_white_rounded_stroked_grey)
            }
        }
        binder.container.setOnClickListener {
            rewardItemBinding.recyclerView.postDelayed({
                rewardItemBinding.recyclerView.smoothScrollToPosition(position)
            }, 2000)
            fragment.rewardId = item.id ?: 5
            if (item.description == "اینترنت")
                fragment.showOperatorDialog(item)
             else {
                fragment.viewModel?.loadRewardList(fragment.operatorType, item.id)
                fragment.progressDialog.show()
            }
        }
    }
}
