/*
 * Shows a leaderboard screen with an invite tab, a top-five podium in a flexbox and a paged list
 * of the remaining entries. onViewCreated gets the view model, wires up the tabs and the list,
 * observes leaderBoardLiveData and requests the first page. The endless scroll listener requests
 * each later page. Every page arrives in onLeaderBoardChanged, which splits the first page between
 * the podium and leaderBoardItems and appends later pages to that list, which the adapter reads
 * directly.
 */
package app.di.g0

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.recycler.MultiLayoutAdapter
import app.ui.callback.ActionPair
import app.viewmodel.ViewModelHolder
import app.ui.base.BaseVmFragment
import app.common.EndlessScrollListener
import app.image.ImageLoader
import app.notification.helper.createDialog
import app.notification.helper.createShareDialog
import app.notification.helper.sharePackages
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.quaretia.app.gapkids.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import app.databinding.BaseToolbarTabBinding
import app.databinding.ItemStatsBinding
import org.sollador.android.model.response.LeaderBoardItem
import org.sollador.android.model.response.SettingsItem

class LeaderBoardFragment : BaseVmFragment<BaseToolbarTabBinding, LeaderBoardViewModel>() {

	/**
	 * Must be assigned before onViewCreated, which reads it to obtain the view model; a lateinit
	 * property throws if read unassigned.
	 */
	lateinit var mViewModelFactoryActivity: ViewModelHolder<LeaderBoardViewModel>

	private val dialog by lazy {
		createDialog(requireContext())
	}

	/**
	 * The first lambda shows the shared dialog and the second dismisses it; the same pair is
	 * handed to every loadLeaderBoard call.
	 */
	private val progressHandler by lazy {
		ActionPair({ dialog.show() }, { dialog.dismiss() })
	}

	/**
	 * The adapter holds this list by reference. It only grows, and rows after the top five are
	 * appended here before notifyDataSetChanged.
	 */
	private val leaderBoardItems: MutableList<LeaderBoardItem> = mutableListOf()

	override fun getLayoutId(): Int
		= R.layout.fragment_leader_board

	companion object {
		fun create() = LeaderBoardFragment()
	}

	override fun onDestroy() {
		super.onDestroy()
		// A load may still be running, so a visible dialog is closed here rather than outliving
		// the fragment.
		dialog.takeIf{ it.isShowing }?.dismiss()
	}


	override fun onDestroyView() {
		super.onDestroyView()
		// With the reference cleared, the null-safe calls in the listeners do nothing once the
		// view is gone.
		viewModel = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, LeaderBoardViewModel::class)
		setupHeader()
		setupTabs()
		setupList()
		// Observing before the first load lets the first page reach onLeaderBoardChanged while
		// leaderBoardItems is still empty, which is what fills the podium.
		observeLeaderBoard()
		setupOptions()
		viewModel?.loadLeaderBoard(progressHandler)
	}

	private fun observeLeaderBoard() {
		viewModel!!.leaderBoardLiveData.observe(viewLifecycleOwner, ::onLeaderBoardChanged)
	}

	private fun setupList() {
		val layoutManager = LinearLayoutManager(requireActivity())
		binding.recyclerView.addOnScrollListener(object : EndlessScrollListener() {
			override fun loadNextPage(maxPageNumber: Int) {
				viewModel?.loadLeaderBoard(progressHandler)
			}
		})
		binding.recyclerView.layoutManager = layoutManager
		binding.recyclerView.adapter = MultiLayoutAdapter(
			requireContext(),
			leaderBoardItems,
			intArrayOf(R.layout.item_leader_board)
		) { item: LeaderBoardItem, _: Int, binder: ItemStatsBinding ->
			binder.titleText.text = item.name
			// Rank is taken from the item itself, while the podium numbers its entries by
			// position.
			binder.subtitleText.text = item.rank.toString()
			binder.valueText.text = "${item.point}"
			ImageLoader.with(this@LeaderBoardFragment).load(item.avatar)
				.apply(RequestOptions.bitmapTransform(CircleCrop()).placeholder(R.drawable.ic_avatar)).into(binder.icon)
		}
	}

	private fun setupTabs() {
		binding.tabLayout.run {
			addTab(binding.tabLayout.newTab().apply { text = getString(R.string.invite_friend) })
			// Passing true selects the leaderboard tab at start, so tab 0 is never selected on
			// creation and no share dialog opens.
			addTab(binding.tabLayout.newTab().apply { text = getString(R.string.leader_board) }, true)
			tabGravity = TabLayout.GRAVITY_FILL
			addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
				override fun onTabSelected(tab: TabLayout.Tab) {
					// Tab 0 acts as a button. The dialog's dismiss action reselects tab 1, so
					// onTabSelected fires again the next time tab 0 is tapped.
					if (tab.position == 0) {
						// The invite template carries a "_code_" placeholder for the user's invite code
						createShareDialog(
							context = requireContext(),
							text = String.format(viewModel?.dataManager?.preferencesManager?.getString(SettingsItem.SettingKey.INVITE_FRIENDS_TEMPLATE.value ,"")?.replace(Regex("_code_"), viewModel?.dataManager?.accountManager?.getUserData(getString(R.string.inviteCode)) ?: "UNKNOWN") ?: ""),
							packageNames = sharePackages,
							dismissAction = {
								binding.tabLayout.getTabAt(1)!!.select()
							}
						).show()
					}
				}

				override fun onTabUnselected(tab: TabLayout.Tab) {

				}

				override fun onTabReselected(tab: TabLayout.Tab) {

				}
			})
		}
	}

	private fun addTopItems(data: List<LeaderBoardItem>) {
		val li = LayoutInflater.from(requireContext())
		// Bar heights start at half the flexbox height and shrink by a quarter per entry, using
		// integer division. A flexbox height of 400 gives bars of 200, 150, 112, 84 and 63.
		var height = binding.flexboxLayout.layoutParams.height / 2
		data.forEachIndexed { index, item ->
			if (index < 5) {
				val view = li.inflate(R.layout.item_leader_bord_top, (this.view as ViewGroup), false)
				view.findViewById<TextView>(R.id.tv_position)!!.text = "${(index + 1)}"
				view.findViewById<TextView>(R.id.tv_name)!!.text = item.name
				val ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar)!!
				ImageLoader.with(this).load(item.avatar)
					.apply(RequestOptions.bitmapTransform(CircleCrop()).placeholder(R.drawable.ic_avatar_dark)).into(ivAvatar)
				val params = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
				params.flexBasisPercent = 0.195f
				val root = view.findViewById<ConstraintLayout>(R.id.item_root)!!
				root.layoutParams = params
				// Each following entry gets a shorter bar
				val viewBg = view.findViewById<View>(R.id.view)!!
				viewBg.updateLayoutParams {
					this.height = height
				}
				height = height * 3 / 4
				val tvScore = view.findViewById<TextView>(R.id.tv_score)!!
				tvScore.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_conversion)
				tvScore.text = String.format(getString(R.string.x_score), item.point)
				// Tapping the score hides it, and tapping the entry toggles it.
				tvScore.setOnClickListener {
					tvScore.isVisible = false
				}
				view.setOnClickListener {
					tvScore.isVisible = tvScore.isVisible.not()
				}
				binding.flexboxLayout.addView(view)
			}
		}
	}

	private fun onLeaderBoardChanged(data: List<LeaderBoardItem>) {
		dialog.dismiss()
		// An empty list marks the first page. A first page of 50 entries puts 5 on the podium and
		// 45 in the list; later pages are appended whole.
		if (leaderBoardItems.isEmpty()) {
			// The first five entries are shown on top, the rest go to the list
			addTopItems(data)
			if (data.size > 5) {
				leaderBoardItems.addAll(data.subList(5, data.size))
			}
		}else {
			leaderBoardItems.addAll(data)
		}
		// The adapter already holds leaderBoardItems, so only a refresh is needed.
		binding.recyclerView.adapter!!.notifyDataSetChanged()
	}

	private fun setupHeader() {

	}

	private fun setupOptions() {

	}
}
