/*
 * Glide target that gets the decoded bitmap for one recommended-work card, fits the card's height
 * to the image's aspect ratio, and shows the bitmap. The computed width and height are written
 * back into the adapter's recommendWorkList at the given position. On failure, it shows Glide's
 * error drawable instead.
 */
package ai.moduledetail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import app.ui.scroll.RecyclerHolder
import com.renlefen.ai.net.data.AIRecommendWorkBean
import databinding.ItemAiImageBinding
import com.bumptech.glide.request.target.SimpleTarget as ImageTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition
import kotlin.math.roundToInt

class RecommendImageTarget(
    val adapter: AIModuleDetailAdapter,
    val position: Int,
    val recommendWork: AIRecommendWorkBean.AIRecommendWorkData,
    val holder: RecyclerHolder,
): ImageTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
        // A recycled bitmap is ignored and the card is left unchanged.
        if (!resource.isRecycled) {

            val height = resource.height
            val width = resource.width
            // 调整条目大小
            if (height != 0 && width != 0) {
                // The height scales from cardWidth by the image ratio. Example: a 400x600 bitmap
                // with cardWidth 300 gives 300 / (400/600) = 450.
                val itemHeight = adapter.cardWidth / (width.toFloat() / height)
                // apply changes the item in place, and the item is then stored back at the same
                // index.
                adapter.recommendWorkList[position] =
                    recommendWork.apply {
                        this.width = adapter.cardWidth
                        this.height = itemHeight.roundToInt()
                    }
                with((holder as CardHolder).binding as ItemAiImageBinding) {
                    val layoutParams = root.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = itemHeight.roundToInt()
                    root.layoutParams = layoutParams
                }
            }
            // The bitmap is shown even when a dimension is 0. Only the resize is skipped.
            with((holder as CardHolder).binding as ItemAiImageBinding) {
                image.setImageBitmap(resource)
            }
        }
    }

    /**
     * errorDrawable may be null, which clears the image.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        ((holder as CardHolder).binding as ItemAiImageBinding).run {
            image.setImageDrawable(errorDrawable)
        }
    }
}
