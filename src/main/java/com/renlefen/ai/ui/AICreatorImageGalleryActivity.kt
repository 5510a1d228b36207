/*
 * Shows the user's generated images in a two-column staggered grid and keeps a list of result ids
 * that are still generating, so the manager can poll them. initActivity registers for EventBus
 * events, requests the first gallery page, and wires the blur headers, item spacing, and the
 * click, scroll and refresh listeners. It then starts polling with pendingIds and registers a
 * result callback. Refresh events either insert a result and rebuild the pending ids, or remove
 * one and switch to an empty view when the grid empties. onDestroy resets the manager and then
 * unregisters from the bus.
 */
package com.renlefen.ai.ui

import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import ai.moduledetail.ActionClickListener
import ai.moduledetail.AiGalleryAdapter as UserGalleryAdapter
import app.util.anim.dpToPx
import app.util.anim.dpToPxRounded
import app.util.drawable.BackgroundStyle
import app.util.drawable.RoundBackground
import app.base.BaseActivity
import app.base.GalleryAlbumCallback
import app.base.GalleryClickListener
import app.base.GalleryRefreshListener
import app.base.GalleryScrollListener
import app.base.ResultCallback
import com.bumptech.glide.e_2
import com.renlefen.ai.R
import com.renlefen.ai.net.data.AIGenerateResultKt
import com.renlefen.ai.ui.widget.MultipleStateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import api.ApiClient
import app.databinding.AICreatorImageGalleryBinding
import com.renlefen.ai.databinding.AreaTitleBinding
import app.spacing.EdgeSpacingDecoration
import eightbitlab.com.blurview.BlurView
import app.event.RefreshGalleryEvent
import app.ui2.AppUtils
import kotlin.jvm.internal.Ref
import app.editor.AIGenerateManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.gesture.LoadState

class AICreatorImageGalleryActivity : BaseActivity<AICreatorImageGalleryBinding>() {

    /**
     * Page number passed to getGalleryPage; it starts at 1.
     */
    @JvmField
    var pageIndex: Int = 1

    val galleryLoader = AIGenerateManager()

    /**
     * loadCachedIds clears and refills this same list object rather than replacing it.
     */
    val pendingIds: ArrayList<Long> = arrayListOf()

    /**
     * initActivity only requests the first gallery page while this is false.
     */
    @JvmField
    var hasLoaded = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initActivity() {
        AppUtils.reportEvent(this, "uv_mygallery", null)
        // Registration must come before any refresh event can arrive; onDestroy undoes it.
        EventBus.getDefault().register(this)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Both blur views use a radius of 10f over white at 75% alpha.
        AppUtils.applyBlurToWindowWithColor(window, binding.mainHeaderBlur, 10f, ApiClient.withAlpha(0xFFFFFFFF.toInt(), 0.75f))
        AppUtils.applyBlurToWindowWithColor(window, binding.goTopBlur, 10f, ApiClient.withAlpha(0xFFFFFFFF.toInt(), 0.75f))

        binding.galleryRecycler.layoutManager = layoutManager
        if (!hasLoaded) {
            val baseUrl = ApiClient.baseUrl
            // Asks for page pageIndex with 0L; the result is delivered to GalleryAlbumCallback,
            // which holds this activity.
            ApiClient.getInstance().getGalleryPage(pageIndex, 0L, GalleryAlbumCallback(this))
        }
        // Item spacing uses 5dp and 10dp, and the Rect adds a 130dp inset at the top.
        binding.galleryRecycler.addItemDecoration(EdgeSpacingDecoration(
            dpToPxRounded(5f), 0, 0, dpToPxRounded(10f),
            Rect(0, dpToPxRounded(130f), 0, 0), null, 32
        ))
        // One listener class serves several buttons, told apart by index: 0 for back, 1 for the
        // count card, and 2 for the empty view's create card.
        binding.back.setOnClickListener(GalleryClickListener(this, 0))
        binding.galleryCount.setOnClickListener(GalleryClickListener(this, 1))
        // Light grey round background with a 34dp corner value and one BackgroundStyle of black at
        // 5% alpha.
        binding.galleryIcon.background = RoundBackground(
            0xFFF5F5F5.toInt(), dpToPx(34f),
            arrayOf(BackgroundStyle(ApiClient.withAlpha(0xFF000000.toInt(), 0.05f), 1.0f))
        )

        // lastYRef and state are shared between the scroll listener and the go-top action, so both
        // read and write the same values.
        val lastYRef = Ref.IntRef()
        val state = Ref.BooleanRef()
        binding.galleryRecycler.addOnScrollListener(GalleryScrollListener(lastYRef, layoutManager, this, state))
        binding.goTop.setOnClickListener(ActionClickListener(3, this, lastYRef))
        binding.refresh.setOnRefreshListener(GalleryRefreshListener(this))
        galleryLoader.startPolling(pendingIds)
        // The callback is registered under the activity's name string.
        galleryLoader.addListener("AICreatorImageGalleryActivity", ResultCallback(this, 0))
        e_2.J(binding.back)
        e_2.J(binding.galleryCount)
    }

    // Rebuilds the list of result ids that the manager polls
    fun loadCachedIds() {

        // Iterates a copy of the adapter list, so later adapter changes do not affect this loop;
        // nothing is rebuilt if the adapter is unset or of another type.
        val data = ArrayList((binding.galleryRecycler.adapter as? UserGalleryAdapter ?: return).dataList)

        // The loading flag stays true for the whole clear-and-refill and is reset only after
        // polling restarts.
        galleryLoader.loading = true
        pendingIds.clear()

        // An item is kept only if its state is 0 or 1 (null counts as -1), its result URL is blank
        // or null, its error limit is not reached, and its id is non-null. For example, state 1
        // with no URL and id 42 is kept, while state 2 is skipped.
        for (e in data) {
            val state = e.state ?: -1
            val url = e.resultImageUrl ?: ""
            if (state != 0 && state != 1) continue
            if (!url.isBlank()) continue
            if (AIGenerateResultKt.isErrorLimitReached(e)) continue
            val id = e.id ?: -1L
            if (id == -1L) continue
            // Inserting at index 0 reverses adapter order: pending items A, B, C become ids C, B,
            // A.
            pendingIds.add(0, id)
        }

        // Polling restarts from the manager's own dataSource.
        galleryLoader.startPolling(galleryLoader.dataSource)
        galleryLoader.loading = false

    }


    override fun getViewBinding(): AICreatorImageGalleryBinding {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_ai_creator_gallery, null, false)
        // id starts at back, so a failed first lookup reports that view.
        var id = R.id.back
        // Looks up every required child; id keeps the first one that is missing
        run {
            val back = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.gallery_count
            val galleryCount = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.gallery_count_text
            val galleryCountText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.gallery_icon
            val galleryIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.gallery_recycler
            val galleryRecycler = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.go_top
            val goTop = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.go_top_blur
            val goTopBlur = ViewBindings.findChildViewById<BlurView>(view, id) ?: return@run
            id = R.id.main_header_blur
            val mainHeaderBlur = ViewBindings.findChildViewById<BlurView>(view, id) ?: return@run
            id = R.id.multiply
            val multiply = ViewBindings.findChildViewById<MultipleStateLayout>(view, id) ?: return@run
            id = R.id.refresh
            val refresh = ViewBindings.findChildViewById<SmartRefreshLayout>(view, id) ?: return@run
            // Reached only when all ten views are found; the root view is cast to
            // ConstraintLayout.
            return AICreatorImageGalleryBinding(
                view as ConstraintLayout, back, galleryCount, galleryCountText, galleryIcon,
                galleryRecycler, goTop, goTopBlur, mainHeaderBlur, multiply, refresh
            )
        }
        // Reached when any lookup returns null; id names the view that failed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroy() {
        // The manager is reset before the activity tears down, and EventBus unregistration comes
        // last.
        galleryLoader.reset()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called by EventBus with the posted event; any action other than 1 or 2 is ignored.
     */
    @Subscribe
    fun refreshGallery(event: RefreshGalleryEvent) {
        when (event.action) {
            // Action 1 inserts the event's result if one is present, scrolls to the top through
            // the go-top button, then rebuilds the pending ids so the new item can be polled.
            1-> {
                val adapter = binding.galleryRecycler.adapter
                if (adapter != null && adapter is UserGalleryAdapter) {
                    event.actionArchive?.let {
                        adapter.insertResult(it)
                    }
                }
                binding.goTop.callOnClick()
                loadCachedIds()
            }
            // Action 2 removes by id, using 0L when the event has no result. Once the adapter is
            // empty, an empty view with a create card is inflated into multiply, any running
            // refresh is finished, and the state is set to EMPTY.
            2 -> {
                val adapter = binding.galleryRecycler.adapter
                if (adapter != null && adapter is UserGalleryAdapter) {
                    adapter.removeById(event.actionArchive?.id ?: 0L)
                    if (adapter.itemCount == 0) {
                        val actionItemViewBinding = AreaTitleBinding.inflate(LayoutInflater.from(this), binding.multiply)
                        actionItemViewBinding.createNowCard.let { createNow ->
                            createNow.setOnClickListener(GalleryClickListener(this, 2))
                            e_2.J(createNow)
                        }
                        binding.multiply.setEmptyView(actionItemViewBinding)
                        binding.refresh.finishRefresh()
                        binding.multiply.setCurrentState(LoadState.EMPTY)
                    }
                }
            }
        }
    }
}
