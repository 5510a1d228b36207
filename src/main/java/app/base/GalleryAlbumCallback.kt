/*
 * Turns an album page response into gallery rows. On page 1 it builds a fresh adapter and fills it
 * in order, putting a date header row before each run of results that share a title. Later pages
 * are appended through addResults. After either path it reloads the cached ids, shows the total,
 * stops paging on a short page and picks the complete or empty state. onFinish resets the
 * activity's hasLoaded flag.
 */
package app.base

import android.view.LayoutInflater
import api.BaseCallback
import app.gesture.LoadState
import app.ui2.AppUtils
import app.util.anim.animateVisible
import com.bumptech.glide.e_2
import com.renlefen.ai.R
import ai.moduledetail.AiGalleryAdapter as UserGalleryAdapter
import com.renlefen.ai.databinding.AreaTitleBinding
import com.renlefen.ai.net.data.AIAlbumBean
import com.renlefen.ai.net.data.AIGenerateResult
import com.renlefen.ai.net.data.GlobalBean
import com.renlefen.ai.ui.AICreatorImageGalleryActivity
import java.util.Calendar

class GalleryAlbumCallback(private val activity: AICreatorImageGalleryActivity) :
    BaseCallback(AIAlbumBean::class.java) {
    override fun onResponse(response: GlobalBean) {
        response as AIAlbumBean
        // A null data object or list is treated as empty, so the rest runs with zero results.
        val list = response.data?.list ?: arrayListOf()
        val binding = activity.getBinding()
        if (activity.pageIndex == 1) {
            // First page: rebuild the list, inserting a date header whenever the group title changes
            val adapter = UserGalleryAdapter(activity)
            val results = list.toTypedArray()
            // Resetting the last title forces a header before the first result.
            adapter.lastDateTitle = ""
            val dataList = adapter.dataList
            dataList.clear()
            val now = Calendar.getInstance()
            val itemTime = Calendar.getInstance()
            for (result in results) {
                // A missing createTime is read as 0 ms, so it takes the year-month branch.
                itemTime.timeInMillis = result.createTime ?: 0L
                // Calendar.MONTH is zero-based, hence the +1 below. An item from the current month
                // and year gets the month-day format and any other gets year-month, so all older
                // items in one month share a title.
                val title = if (itemTime.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                    itemTime.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                ) {
                    String.format(
                        AppUtils.getLocalizedString(R.string.ai_gallery_date_title_month_day),
                        itemTime.get(Calendar.MONTH) + 1,
                        itemTime.get(Calendar.DAY_OF_MONTH)
                    )
                } else {
                    String.format(
                        AppUtils.getLocalizedString(R.string.ai_gallery_date_title_year_month),
                        itemTime.get(Calendar.YEAR),
                        itemTime.get(Calendar.MONTH) + 1
                    )
                }
                // Consecutive items with the same title share one header. A title that comes back
                // after a different one gets a second header.
                if (adapter.lastDateTitle != title) {
                    adapter.lastDateTitle = title
                    dataList.add(AIGenerateResult(title, -1, -1, 0))
                }
                dataList.add(result)
            }
            // The adapter is filled and notified before it is attached, so the view takes the full
            // list in one pass.
            adapter.notifyDataSetChanged()
            binding.recyclerView.adapter = adapter
        } else {
            (binding.recyclerView.adapter as UserGalleryAdapter).addResults(*list.toTypedArray())
        }
        activity.loadCachedIds()

        // A page of fewer than 20 items is taken as the last one. For example, 12 items shows the
        // no-more-data footer, while exactly 20 leaves load-more open.
        if (list.size < 20)
            binding.refreshLayout.apply {
                setEnableLoadMore(true)
                finishLoadMoreWithNoMoreData()
            }

        binding.countText.text = String.format(
            AppUtils.getLocalizedString(R.string.user_gallery_count),
            response.data?.total ?: 0
        )

        // On page 1 itemCount includes the header rows, so any result makes the list count as
        // non-empty.
        if ((binding.recyclerView.adapter as UserGalleryAdapter).itemCount > 0) {
            binding.galleryCount.animateVisible()
            binding.stateLayout.setCurrentState(LoadState.COMPLETE)
        } else {
            // A new empty view is inflated into stateLayout on each empty response.
            binding.stateLayout.apply {
                setEmptyView(
                    AreaTitleBinding.inflate(LayoutInflater.from(activity), binding.stateLayout)
                        .apply {
                            root.apply {
                                setOnClickListener(GalleryClickListener(activity, 3))
                                e_2.J(this)
                            }
                        }
                )
                setCurrentState(LoadState.EMPTY)
            }
        }
    }

    override fun onFinish() {
        activity.hasLoaded = false
    }
}
