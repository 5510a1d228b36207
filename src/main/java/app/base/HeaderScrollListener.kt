/*
 * Moves the category list up as the content scrolls, never above 65dp, and resizes the blur view
 * in three steps based on where the list ends up.
 */
package app.base

import android.view.View
import app.util.anim.dpToPx
import app.util.anim.dpToPxRounded
import com.renlefen.ai.ui.MainActivity
import kotlin.math.max

class HeaderScrollListener(private val activity: MainActivity, private val baseTranslationY: Float) :
    View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val binding = activity.getBinding()

        // 计算新的 Y 坐标，但不允许 categoryList 超出屏幕
        binding.categoryList.translationY = max(
            dpToPx(activity, 65F),
            baseTranslationY - scrollY,
        )

        // With a base of 200px and 65dp taken as 130px: scrollY 0 keeps 200, which equals the
        // base, so the blur is 10dp. Scrolling 50 gives 150, which falls in the else case, so it
        // is 50dp. Scrolling 100 or more clamps to 130, so it is 135dp.
        when {
            // Exact float equality holds only when scrollY is 0, given a base of at least 65dp.
            binding.categoryList.translationY == baseTranslationY -> {
                binding.blurView.layoutParams = binding.blurView.layoutParams.apply {
                    height = dpToPxRounded(activity, 10F)
                }
            }

            binding.categoryList.translationY <= dpToPx(activity, 65F) -> {
                binding.blurView.layoutParams = binding.blurView.layoutParams.apply {
                    height = dpToPxRounded(activity, 135F)
                }
            }

            else -> {
                binding.blurView.layoutParams = binding.blurView.layoutParams.apply {
                    height = dpToPxRounded(activity, 50F)
                }
            }
        }
    }
}
