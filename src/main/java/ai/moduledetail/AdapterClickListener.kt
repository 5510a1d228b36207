/*
 * Routes clicks from list rows, dialogs and screens through one View.OnClickListener, with
 * clickType choosing the branch. Each branch casts owner, holder and payload to the types it
 * expects, so every construction site must pass values that match its branch or onClick throws
 * ClassCastException. List branches 0 to 3 share a single-selection pattern: store the new
 * position, refresh only the old and new rows with the adapter's payload key, then notify the
 * adapter's listener. Other branches start a shared-element transition, send ApiClient deletions
 * with callbacks, save a privacy flag, animate a panel height, pick a payment method or open an
 * account-deletion dialog.
 */
package ai.moduledetail

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.util.Pair
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import app.account.DeleteAccountDialog
import app.account.ImageFeedbackResultDialog
import app.account.MoreOptionsDialog
import app.account.PayMethod
import app.account.PaymentSheet
import app.account.TipSlideView
import app.editor.ActionLayoutAnimationListener
import app.gesture.PromptDialog
import app.ui.anim.AnimationDispatcher
import app.ui.home.LoginFragment
import app.ui2.AppUtils
import app.ui2.PrefsKt
import app.util.anim.AnimUtils
import com.renlefen.ai.R
import com.renlefen.ai.net.data.AIGenerateResult
import com.renlefen.ai.net.data.AIGoodsTypeBean
import com.renlefen.ai.net.data.AIStyle
import com.renlefen.ai.net.data.CreateIndexCategoryBean
import com.renlefen.ai.net.data.InvitedRecordBean
import com.renlefen.ai.ui.AIModuleDetailActivity
import com.renlefen.ai.ui.MainActivity
import com.renlefen.ai.ui.UnityActivity
import kotlin.Pair as ElementPair
import app.databinding.ActivityLayoutBinding
import com.renlefen.ai.databinding.AreaTitleBinding
import app.databinding.InvitedCodeItemBinding
import app.databinding.LoginBinding
import databinding.PaymentSheetBinding
import com.renlefen.ai.databinding.ProgressBinding
import api.ApiClient
import app.ui2.ToastHelper
import kotlin.jvm.internal.Ref
import app.text.StringChecks
import app.util.bitmap.BitmapUtils

/**
 * The three Any? fields have no fixed role and change meaning by clickType; for example, branch 2
 * reads the view holder from owner and the adapter from holder.
 */
class AdapterClickListener(
    val owner: Any?,
    val holder: Any?,
    val payload: Any?,
    val clickType: Int,
) : View.OnClickListener {

    /**
     * Reorders its arguments into the primary constructor and fixes clickType to 5, matching the
     * casts in that branch.
     */
    constructor(holder: BindingViewHolder, owner: InvitedRecordBean.InvitedItem, payload: InvitedCodeAdapter)
            : this(owner, holder, payload, 5)

    /**
     * Fixes clickType to 4, with owner as the style list adapter and payload as the tapped style.
     */
    constructor(owner: StyleListAdapter, payload: AIStyle, holder: BindingViewHolder): this(owner, holder, payload, 4)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // Any clickType without its own branch falls to else, which expects a MoreOptionsDialog
        // and two strings.
        when(clickType) {
            0 -> { //GoodsListAdapter
                val owner = owner as GoodsListAdapter
                val holder = holder as BindingViewHolder
                val payload = payload as ClubGoodsWithGoogleProduct
                BitmapUtils.clickFeedback(owner.context)
                // The position is read when the click happens, not when the listener was created.
                val touchPos = holder.currentPosition()
                // Tapping the row that is already selected skips the refresh but still notifies
                // the listener. Example: selected 2, tap 5 gives selectedPosition 5, and rows 2
                // and 5 are refreshed with the payload key.
                if (owner.selectedPosition != touchPos) {
                    val oldSelected = owner.selectedPosition
                    owner.selectedPosition = touchPos
                    val stateKey = owner.selectPayload
                    // -1 means nothing was selected, so there is no old row to clear.
                    if(oldSelected != -1) {
                        owner.refreshItem(oldSelected, stateKey)
                    }
                    if(owner.selectedPosition != -1) {
                        owner.refreshItem(owner.selectedPosition, stateKey)
                    }
                }
                // Runs on every tap, including a repeat tap on the current row.
                owner.listener(payload)
            }
            1 -> { //GoodsAdapter
                val owner = owner as GoodsAdapter
                val holder = holder as BindingViewHolder
                val payload = payload as AIGoodsTypeBean.AIGoodsData
                BitmapUtils.clickFeedback(owner.context)
                val touchPos = holder.currentPosition()
                // Same selection pattern as branch 0, using this adapter's payloadKey.
                if (owner.selectedPosition != touchPos) {
                    val oldSelected = owner.selectedPosition
                    owner.selectedPosition = touchPos
                    val stateKey = owner.payloadKey
                    if(oldSelected != -1) {
                        owner.refreshItem(oldSelected, stateKey)
                    }
                    if(owner.selectedPosition != -1) {
                        owner.refreshItem(owner.selectedPosition, stateKey)
                    }
                }
                owner.listener(payload)
            }
            2 -> { //AiStyleAdapter
                // Roles swap in this branch: owner is the view holder and holder is the adapter.
                val owner = owner as BlurCardViewHolder
                val holder = holder as AiStyleAdapter
                val payload = payload as AIStyle
                // A card that shows the coming-soon view only shows a toast, and selection and
                // listener stay unchanged.
                if (owner.binding.comingSoon.visibility == View.VISIBLE) {
                    ToastHelper.getInstance().show(AppUtils.getLocalizedString(R.string.coming_soon))
                    return
                }
                BitmapUtils.clickFeedback(holder.context)
                val touchPos = owner.currentPosition()
                if (holder.selectedPosition != touchPos) {
                    val wholeItemSelect = holder.selectionPayload
                    val oldSelected = holder.selectedPosition
                    if(oldSelected != -1) {
                        holder.refreshItem(oldSelected, wholeItemSelect)
                    }
                    holder.selectedPosition = touchPos
                    if(touchPos != -1) {
                        holder.refreshItem(touchPos, wholeItemSelect)
                    }
                }
                // The style is stored even on a repeat tap. The listener is nullable, so when it
                // is null nothing is notified.
                holder.style = payload
                holder.listener?.invoke(payload)
            }
            3 -> { //CreateFilterTypeAdapter
                val owner = owner as CreateFilterTypeAdapter
                val holder = holder as BindingViewHolder
                val payload = payload as CreateIndexCategoryBean.CreateCategoryData
                val touchPos = holder.currentPosition()
                if (owner.selectedIndex != touchPos) {
                    // Example: selectedIndex 0, tap 3 gives index 3, and rows 0 and 3 are
                    // refreshed.
                    val oldSelected = owner.selectedIndex; owner.selectedIndex = touchPos
                    val stateKey = owner.selectedPayload
                    owner.refreshItem(oldSelected, stateKey)
                    owner.refreshItem(owner.selectedIndex, stateKey)
                }
                owner.listener?.invoke(payload)
            }
            4 -> { //StyleListAdapter
                val owner = owner as StyleListAdapter
                val payload = payload as AIStyle
                val holder = holder as BindingViewHolder
                // busy is cleared at the end of this branch whether or not an activity was
                // started.
                if(!owner.busy) {
                    owner.busy = true
                    // Only styles with state 1 or 3 open the detail screen. Any other state does
                    // nothing on click.
                    if (payload.state == 1 || payload.state == 3) {
                        val binding = holder.binding as ProgressBinding

                        // The platform links shared elements by transition name, so these names
                        // must match the ones on the receiving screen's views.
                        val containerPair = ElementPair(binding.image, "a0")
                        val contentPair = ElementPair(binding.revealLayout, "a1_reveal")
                        val context = owner.context
                        val activity = context as Activity

                        // Convert the shared elements into platform pairs for the transition options
                        val sharedElements = arrayOf(contentPair, containerPair)
                        val pairs = arrayOfNulls<Pair<View, String>>(2)
                        for (k in 0 until 2) {
                            val sharedElement = sharedElements[k]
                            pairs[k] = Pair.create(sharedElement.first, sharedElement.second)
                        }
                        // The context must be an Activity, or the cast above throws.
                        val options = android.app.ActivityOptions.makeSceneTransitionAnimation(activity, *pairs).toBundle()
                        val intent = Intent(context, AIModuleDetailActivity::class.java)
                        intent.putExtra("a0_img_url", payload.cover1)
                        intent.putExtra("a1_img_url", payload.cover2)
                        intent.putExtra("moduleId", payload.tid)
                        // The reveal layout's recorded touch point is sent as two float extras.
                        intent.putExtra("reveal_x", binding.revealLayout.touchPointF.x)
                        intent.putExtra("reveal_y", binding.revealLayout.touchPointF.y)
                        // A Matrix has nine values (3x3), and copying them sends the image's
                        // current transform to the next screen.
                        val curMatrix = FloatArray(9)
                        binding.image.imageMatrix.getValues(curMatrix)
                        intent.putExtra("init_matrix", curMatrix)
                        context.startActivity(intent, options)
                    }
                    owner.busy = false
                }
            }
            5 -> { //InvitedCodeAdapter
                val owner2 = owner as InvitedRecordBean.InvitedItem
                val payload = payload as InvitedCodeAdapter
                // The inner list is disabled before the request. InviteCopyCallback receives the
                // adapter, item and holder to handle the response.
                val holder = holder as BindingViewHolder
                (holder.binding as InvitedCodeItemBinding).recycleView.setEnabled(false)
                // When id is null, no request is made.
                owner2.id?.let { id ->
                    ApiClient.getInstance().post("/api/invite/del", ApiClient.buildParams(true, "idStr", id.toString()),
                        InviteCopyCallback(payload, owner2, holder)
                    )
                }
            }
            6 -> { //AiGalleryAdapter
                val owner2 = owner as AIGenerateResult
                val holder = holder as AiGalleryAdapter
                val payload = payload as ImageFeedbackResultDialog
                // A missing id becomes 0, and 0 sends no delete request.
                val resultId = owner2.id ?: 0L
                if(resultId != 0L) {
                    // The last ActionCallback argument is 1 here and 0 in branch 7, and each
                    // branch passes a different payload type.
                    ApiClient.getInstance().deleteAi(resultId, ActionCallback(holder, resultId, payload, 1))
                }
            }
            7 -> { //AiGalleryAdapter
                val owner2 = owner as AIGenerateResult
                val holder = holder as AiGalleryAdapter
                val payload = payload as TipSlideView
                val resultId = owner2.id ?: 0L
                if(resultId != 0L) {
                    ApiClient.getInstance().deleteAi(resultId, ActionCallback(holder, resultId, payload, 0))
                }
            }
            8 -> {
                val owner = owner as MainActivity
                val holder = holder as () -> Unit
                val payload = payload as PromptDialog
                // The flag is written before the callback runs and before the dialog is dismissed.
                PrefsKt.writePref(owner, "init_check_privacy_agreement", true)
                holder()
                payload.dismiss()
            }
            9 -> {
                val owner = owner as TipSlideView
                val holder = holder as LoginFragment
                val payload = payload as () -> Unit
                // The agreement is marked checked before the login button is clicked in code, so
                // the login handler finds it set.
                owner.close()
                holder.agreementChecked = true
                payload()
                (holder.requireBinding() as LoginBinding).loginButton.callOnClick()
            }
            10 -> {
                val owner = owner as Ref.BooleanRef
                val holder = holder as () -> Unit
                val activity = payload as UnityActivity
                // The shared BooleanRef is flipped before the callback and the animator run, so
                // they all see the new value.
                owner.element = !owner.element
                holder()
                // The event is reported only when the flag becomes true.
                if(owner.element) {
                    AppUtils.reportEvent(activity, "n_3D_controller", null)
                }
                // Animates from the panel's current measured height to 441 dp when the flag is
                // true, or to 64 dp when it is false. The two ends are computed by two different
                // dp helpers.
                val animator = ValueAnimator.ofInt((activity.binding as ActivityLayoutBinding).actionLayout.measuredHeight, if(owner.element) AnimUtils.dpToPx(441, activity) else AnimUtils.dp2px(activity, 64f))
                animator.addUpdateListener(AnimationDispatcher(1, activity, owner))
                animator.setDuration(250L)
                animator.interpolator = DecelerateInterpolator(1.5f)
                animator.addListener(ActionLayoutAnimationListener(owner, activity, owner, activity))
                animator.start()
            }
            11 -> { //PaymentSheet
                val owner = owner as PaymentSheet
                val holder = holder as PayMethod
                val payload = payload as AreaTitleBinding
                // Uses an identity check, so tapping the method that is already selected does
                // nothing.
                if (owner.selectedPayMethod !== holder) {
                    owner.selectedPayMethod = holder
                    BitmapUtils.clickFeedback(owner.context)
                    val container = (owner.binding as PaymentSheetBinding).paymentLayout
                    var child: View
                    for (k in 0 until container.childCount) {
                        child = container.getChildAt(k)
                        // Clears the check image on every row except the tapped view. The
                        // null-safe call skips rows that have no check view.
                        if (child != view) {
                            child.findViewById<ImageView>(R.id.check)
                                ?.setImageDrawable(null)
                        }
                    }
                    // The tapped row's check is set through the binding passed as payload, not
                    // looked up by id.
                    payload.check.setImageResource(R.mipmap.ic_selected_with_white_background)
                }
            }
            else -> {
                val owner = owner as MoreOptionsDialog
                val phone = holder as String
                val email = payload as String
                // The phone is used when it is not blank, and "86" goes with it. Example: blank
                // phone and a non-blank email give the email as account and a null area code.
                val account = if (!StringChecks.isBlank(phone)) phone else email
                val areaCode = if (!StringChecks.isBlank(phone)) "86" else null
                DeleteAccountDialog(owner.activity, account, areaCode).show()
            }
        }
    }
}
