package app.award.fragment

import app.databinding.BaseRewardBinding
import org.sollador.android.model.response.rewardHistory.RewardHistory

/**
 * This [Function3] call when the view is bind.
 * */
object RewardHistoryBinder : Function3<RewardHistory, Int, BaseRewardBinding, Unit?> {
    /**
     * Defines the view of the item view  as the value of the [RewardHistory].
     * @param item [RewardHistory].
     * @param position [Int].
     * @param binder [BaseRewardBinding].
     */
    override fun invoke(
        item: RewardHistory,
        position: Int,
        binder: BaseRewardBinding
    ) {
        binder.apply {
            textTitle.text = item.rewardObject?.name
            val imageUrl = item.rewardObject?.imagePathArray?.firstOrNull() ?: ""
            setSecondaryText(imageUrl)
        }
    }
}
