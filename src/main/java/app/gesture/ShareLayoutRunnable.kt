/*
 * Runs one of two layout-dependent tasks for ShareDialog, chosen by type. A type of 0 aligns the
 * social icon row according to whether its horizontal scroll view overflows. Any other type
 * renders generateImgLayout into the preview image and then enables the share click.
 */
package app.gesture

import android.view.Gravity
import android.widget.FrameLayout
import app.account.ShareDialog
import app.account.ShareClickListener
import app.util.bitmap.BitmapUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class ShareLayoutRunnable (

    private val owner:ShareDialog,
    private val type:Int

) : Runnable {

    override fun run() {

        when(type){

            0 ->{
                // canScrollHorizontally(1) is true only when content extends past the right edge,
                // which needs the views to be laid out.
                val isScrollable = owner.binding.shareScrollView.canScrollHorizontally(1)
                owner.binding.shareSocialLayout.run {

                    // Reassigning layoutParams, rather than only mutating them, makes the view
                    // request a new layout.
                    layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {

                        // 根据是否可以滚动设置 gravity 值
                        gravity = if (isScrollable) {
                            Gravity.START
                        } else {
                            Gravity.CENTER
                        }
                    }
                }
            }

            else ->{

                // The view snapshot is loaded straight from a fresh bitmap, and
                // DiskCacheStrategy.NONE keeps it out of Glide's disk cache.
                Glide.with(owner.context)
                    .asDrawable()
                    .load(BitmapUtils.viewToBitmap(owner.binding.generateImgLayout))
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(owner.binding.previewImage)

                // The share click is attached only after the preview load has been started.
                owner.binding.shareImageLayout.setOnClickListener(

                    ShareClickListener(owner, 6)
                )
            }

        }



    }
}
