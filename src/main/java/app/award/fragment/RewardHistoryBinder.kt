package app.award.fragment

import app.databinding.RewardItemBinding5
import org.sollador.android.model.response.rewardHistory.RewardHistory

/**
 * This [Function3] call when the view is bind.
 * */
object RewardHistoryBinder : Function3<RewardHistory, Int, RewardItemBinding5, Unit> {
    /**
     * Defines the view of the item view  as the value of the [RewardHistory].
     * @param item [RewardHistory].
     * @param position [Int].
     * @param binder [RewardItemBinding5].
     */
    override fun invoke(
        item: RewardHistory,
        position: Int,
        binder: RewardItemBinding5
    ) {
        binder.apply {
            textTitle.text = item.rewardObject?.name
            val imageUrl = item.rewardObject?.imagePathArray?.firstOrNull() ?: ""
            setSecondaryText(imageUrl)
        }
    }
}
