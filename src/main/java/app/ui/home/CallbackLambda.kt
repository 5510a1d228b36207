/*
 * Holds several unrelated callbacks in one class and picks one with kind. Kind 0 lets the invite
 * list wrap its content and shows a tip view. Kind 1, on a true value, hides the Unity panel,
 * shows the centred preview with its zoom reset and touch blocked, then calls extra with -1L. Kind
 * 2 appends a received list to target and runs extra. Every other kind reads the value as a
 * Throwable and unlocks the Mutex in target, passing extra as the owner.
 */
package app.ui.home

import android.view.ViewGroup
import app.account.TipSlideView
import app.editor.UnityUiHelper
import app.util.Logger
import app.util.anim.AnimUtils
import com.renlefen.ai.ui.UnityActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class CallbackLambda(private val kind: Int, private val target: Any?, private val extra: Any?) : Lambda<Any?>(1),
    app.callback.ActionCallback {

    /**
     * The value's type depends on kind: Boolean for 1, List for 2, Throwable otherwise. Every
     * branch returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val root = (target as InviteFragment).binding.inviteRecycler
                val lp = root.layoutParams as ViewGroup.LayoutParams
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                root.layoutParams = lp
                ((extra as Ref.ObjectRef<*>).element as TipSlideView).show()
            }
            1 -> {
                if (value as Boolean) {
                    UnityUiHelper.setPanelVisible(UnityActivity.instance, false)
                    // Smart-casts target so the following lines can reach the fragment's binding.
                    target as MagicResultFragment
                    AnimUtils.animateVisible(target.binding.centerImgLayout, 0L, 15)
                    // The pivot is the view's centre, so the reset to scale 1 is centred on the
                    // preview.
                    target.binding.previewView.setZoomPivot(
                        target.binding.previewView.width / 2f,
                        target.binding.previewView.height / 2f
                    )
                    target.binding.previewView.setZoomScale(1f)
                    target.binding.previewView.setBlockTouch(true)
                    // Removing the click listener keeps the preview from reacting to taps while it
                    // is shown this way.
                    target.binding.previewClickArea.setOnClickListener(null)
                    (extra as (Any?) -> Any?).invoke(-1L)
                }
            }
            2 -> {
                val list = value as List<*>
                Logger.log("allProductionListSize:${list.size}")
                (target as ArrayList<Any?>).addAll(list)
                (extra as () -> Any?).invoke()
            }
            3 -> onFailure(value as Throwable)
            else -> onFailure(value as Throwable)
        }
        return Unit
    }

    /**
     * Kind 3 and all other kinds take the same path, so any failure releases the lock held for
     * extra.
     */
    fun onFailure(e: Throwable) {
        when (kind) {
            // Releases the mutex held by the owner in extra.
            3 -> (target as Mutex).unlock(extra)
            else -> (target as Mutex).unlock(extra)
        }
    }
}
