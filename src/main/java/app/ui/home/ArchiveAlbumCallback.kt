/*
 * Applies one page of album results to the creator archive gallery. When the shared mode value is
 * 1 it builds a fresh adapter and shows the total count; any other value appends to the adapter
 * already on the recycler. The shared loaded flag is reset in onFinish so the owner can request
 * again.
 */
package app.ui.home

import api.BaseCallback
import app.ui2.AppUtils
import com.renlefen.ai.R
import com.renlefen.ai.adapter.User3DGalleryAdapter
import com.renlefen.ai.net.data.AIAlbumBean
import com.renlefen.ai.net.data.AIGenerateResult
import com.renlefen.ai.net.data.GlobalBean
import com.renlefen.ai.ui.UnityActivity
import kotlin.jvm.internal.Ref

class ArchiveAlbumCallback(
    private val mode: Ref.IntRef,
    private val owner: CreatorArchiveFragment,
    private val loaded: Ref.BooleanRef
) : BaseCallback(AIAlbumBean::class.java) {

    override fun onResponse(bean: GlobalBean) {
        bean as AIAlbumBean
        // A missing data block or list becomes an empty list, so such a response leaves the
        // gallery and count text unchanged.
        val items = (bean.data?.list ?: ArrayList<AIGenerateResult>())
        if (items.isNotEmpty()) {
            val list: MutableList<AIGenerateResult> = bean.data!!.list!!
            // The first page replaces the adapter, later pages are appended
            if (mode.element == 1) {
                val adapter = User3DGalleryAdapter(UnityActivity.instance)
                adapter.setResults(*list.toTypedArray())
                owner.binding.galleryRecycler.adapter = adapter
                owner.binding.archiveCountText.text = String.format(
                    AppUtils.getLocalizedString(R.string.this_module_creator_archive_count_append),
                    bean.data!!.total ?: 0
                )
            } else {
                // This cast needs an earlier mode-1 page to have installed a User3DGalleryAdapter;
                // any other adapter here throws.
                val adapter = owner.binding.galleryRecycler.adapter as User3DGalleryAdapter
                adapter.addResults(*list.toTypedArray())
            }
        }
    }

    override fun onFinish() {
        // Clearing the flag marks the request as finished, whatever the response contained.
        loaded.element = false
    }
}
