/*
 * Runs one deferred action picked by an integer code against a target passed in as Any. Each
 * branch first casts the target to the type that code expects, so a mismatched code and target
 * pair throws a ClassCastException only when the runnable runs. The actions cover menu and back
 * handling, activity recreation, side-sheet settling, focus and keyboard, blur and reveal effects,
 * animations, list refresh and touch-state resets. Beyond its two constructor values the runnable
 * holds no state, and any code without its own branch falls through to the final else.
 */
package androidx.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.os.Build
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import app.account.DeleteAccountDialog
import app.account.InviteFriendsSlideView
import app.account.PaymentSheet
import app.account.SharePopup
import app.account.SubscriptManagerSlideView
import app.account.UserCenterView
import app.util.anim.AnimUtils
import api.BaseCallback
import org.greenrobot.eventbus.EventBus
import app.colorpicker.AbstractColorPicker
import compat.ActivityCallbacks
import compat.ActivityRelaunch
import app.event.LoginEvent
import app.ui.home.ArchiveDetailFragment
import app.ui.home.InviteResultFragment as InviteRecordFragment
import listeners.PopupListener
import listeners.ToggleListener
import ai.moduledetail.AiStyleAdapter
import ai.moduledetail.PillHolder
import track.TrackFragment
import sheet.SettlingTracker
import app.ui2.ToastHelper
import app.ui2.AnimatorEndListener
import app.ui2.AppUtils
import app.ui2.ScaleAnimator

import com.fenredex.ui.widget.EditorTextView
import com.renlefen.ai.R
import com.renlefen.ui.widget.ColorPickerBoardFullView

import databinding.BlurBinding
import app.databinding.BlurRootBinding
import app.databinding.HeaderBlurBinding
import com.renlefen.ai.databinding.InviteBinding2
import com.renlefen.ai.databinding.InviteRecordEmptyBinding
import app.databinding.RevealBinding
import app.databinding.ShareLayoutBinding
import databinding.ShareSocialBinding

import com.google.android.material.sidesheet.SideSheetBehavior

/**
 * Runnable that runs one of several posted actions on [target], selected by [action].
 */
class PostedActionRunnable(@JvmField val target: Any, @JvmField val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val host = target as ComponentActivity
                host.invalidateMenu()
            }
            1-> {
                val host = target as ComponentDialog
                host.onBackPressed()

            }
            2-> {
                val host = target as ComponentActivity
                host.reportFullyDrawn()

            }
            3 -> {
                val activity = target as Activity
                // A finishing activity is left alone, so only a live activity is ever recreated or
                // relaunched.
                if (!activity.isFinishing) {
                    var recreated = false
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 the plain platform recreate() is used and the reflective path is
                    // skipped.
                    if (sdkInt >= 28) {
                        activity.recreate()
                        recreated = true
                    } else {
                        // On API 26/27 the activity is relaunched through reflection; any failure falls back to recreate()
                        val needsRelaunchCall = sdkInt == 26 || sdkInt == 27
                        // Reflection is tried only when the stop methods were found, plus the
                        // relaunch method on 26/27; otherwise recreated stays false.
                        val relaunchMethod = ActivityRelaunch.requestRelaunchMethod
                        if ((!needsRelaunchCall || relaunchMethod != null) &&
                            (ActivityRelaunch.stopActivityMethod != null || ActivityRelaunch.stopActivityLegacyMethod != null)) {
                            recreated = try {
                                // The token and main thread are read by reflection, and the thread
                                // is read only when a token exists; if either is null the result
                                // is false and the fallback below runs.
                                val token = ActivityRelaunch.tokenField.get(activity)
                                val activityThread = if (token != null) ActivityRelaunch.mainThreadField.get(activity) else null
                                if (token == null || activityThread == null) {
                                    false
                                } else {
                                    val application: Application = activity.application
                                    // Callbacks are registered on the application before the
                                    // relaunch, so they are in place while the activity is torn
                                    // down and rebuilt.
                                    val callbacks = ActivityCallbacks(activity)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = ActivityRelaunch.mainHandler
                                    // Posted to the handler, so it runs later from that queue
                                    // rather than inline, carrying the callbacks and the token
                                    // with code 1.
                                    handler.post(androidx.appcompat.widget.PairActionRunnable(callbacks, token, 1))
                                    try {
                                        if (needsRelaunchCall) {
                                            // Passes the activity thread and token, then fixed
                                            // null, 0 and false values for the method's remaining
                                            // parameters.
                                            relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        // In finally so the second action, carrying the
                                        // application and the callbacks with code 2, is posted
                                        // even when the relaunch call throws.
                                        handler.post(androidx.appcompat.widget.PairActionRunnable(application, callbacks, 2))
                                    }
                                    true
                                }
                            } catch (e: Throwable) {
                                // Any failure from reflection or the relaunch itself ends here as
                                // false, which leads to the plain recreate() below.
                                false
                            }
                        }
                    }
                    // Every path that did not report success, whether from a null token, a missing
                    // method or an exception, ends in a normal recreate().
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }

            5-> {
                val host = target as SettlingTracker
                host.btn = false
                val dragHelper = host.dragHelper
                // While the drag helper is still moving, settleToState is called again for the
                // same target. Otherwise, when the sheet is still settling (state 2), it is set to targetState.
                if (dragHelper != null && dragHelper.continueSettling(true)){
                    host.settleToState(host.targetState)
                } else if ((host.behavior as SideSheetBehavior<*>).state == 2) {
                    (host.behavior as SideSheetBehavior<*>).setState(host.targetState)
                }
            }
            6-> {
                val host = target as ToggleListener
                host.setToggled(true)
            }
            7 -> {
                val host = target as PopupListener
                // The popup state is read once, so the listener update and the stored flag always
                // see the same value.
                val v = host.autoCompleteView.isPopupShowing
                host.updatePopupState(v)
                host.popupShowing = v
            }

            8-> {
                val host = target as EditorTextView
                val editor = host.editor
                // Only the range's last value is used, as the selection end.
                val selection = 0..editor.text.length
                // The flags are set before the focus requests, because a view that is not
                // focusable will not take focus.
                editor.isFocusable = true
                editor.isFocusableInTouchMode = true
                editor.requestFocus()
                editor.requestFocusFromTouch()
                val inputManager = editor.context.getSystemService("input_method") as InputMethodManager
                // Flags 0 requests the soft keyboard with no extra options, and the editor is
                // passed as the view that receives input.
                inputManager.showSoftInput(editor, 0)
                // Selects all the text: for a length of 5 the selection runs from 0 to 5.
                editor.setSelection(0, selection.last)

            }


            9-> {
                val host = target as PillHolder
                host.binding.reveal.animateToFraction(1f)
            }

            10-> {
                val host = target as BaseCallback
                // The error is reported first, so onFinish is always the last call on the
                // callback.
                BaseCallback.notifyError(host)
                host.onFinish()
            }
            11-> {
                val host = target as ArchiveDetailFragment
                // The reveal view is made visible first, then animated to fraction 1, its fully
                // revealed end.
                AnimUtils.animateVisible((host.binding as RevealBinding).reveal, 0L, 15)
                (host.binding as RevealBinding).reveal.animateToFraction(1f)

            }
            12-> {
                val host = target as InviteRecordFragment
                val listener = host.ready
                // With no ready listener nothing happens; otherwise it receives the create-now
                // card from the list's empty view.
                if (listener!=null){
                    listener.invoke(((host.binding as InviteBinding2).listView.emptyView as InviteRecordEmptyBinding).createNowCard)
                }
            }
            13-> {
                val host = target as AiStyleAdapter
                host.notifyDataSetChanged()
            }
            14-> {
                val host = target as PaymentSheet
                // A toast is shown and a LoginEvent is posted on the default EventBus before the
                // sheet is dismissed.
                ToastHelper.getInstance().show(AppUtils.getLocalizedString(R.string.recharge_success))
                EventBus.getDefault().post(LoginEvent())
                host.dismiss()
            }
            15-> {
                val host = target as DeleteAccountDialog
                val textPaint = (host.binding as ShareLayoutBinding).contentText.paint
                // The pixel width of one space in the content text's paint, used to turn a width
                // into a count of spaces.
                val spaceCount = textPaint.measureText(" ")

                // The number of spaces that span the leading view: 60 px at 6 px per space gives
                // 10, and with the +2 below 12 spaces are prepended. An unmeasured width of 0
                // still yields 2.
                val paddingDp = (host.binding as ShareLayoutBinding).leadingView.measuredWidth / spaceCount
                (host.binding as ShareLayoutBinding).contentText.text = " ".repeat(paddingDp.toInt() + 2) + (host.binding as ShareLayoutBinding).contentText.text
            }
            16-> {
                val host = target as SharePopup
                // A row that can still scroll right is wider than the scroll view, so it is pinned
                // to the start; a row that fits is centred.
                val canScrollRight = (host.binding as ShareSocialBinding).socialScroll.canScrollHorizontally(1)
                val linearLayout = (host.binding as ShareSocialBinding).shareSocialLayout
                val params = linearLayout.layoutParams as FrameLayout.LayoutParams
                params.gravity = if (canScrollRight) {
                    Gravity.START
                } else {
                    Gravity.CENTER
                }
                // The params object is assigned back so the new gravity is applied on the next
                // layout.
                linearLayout.layoutParams = params
            }
            17-> {
                val host = target as InviteFriendsSlideView
                val binding = host.binding as HeaderBlurBinding
                AppUtils.applyLayoutBlur(binding.root, binding.headerBlur)
            }
            18-> {
                val host = target as SubscriptManagerSlideView
                val realBinding = host.binding as BlurBinding
                // The blur view's background is cleared before the blur is applied to it.
                realBinding.blur.background = null
                AppUtils.applyLayoutBlur(realBinding.root, realBinding.blur)
            }
            19-> {
                val host = target as UserCenterView
                val binding = host.binding as BlurRootBinding
                AppUtils.applyLayoutBlur(binding.root, binding.blur)
            }
            20-> {
                val host = target as ScaleAnimator
                val set = AnimatorSet()
                // Both scale animators play together for 200 ms, from the view's current scale
                // back to 1, with deceleration.
                set.duration = 200

                val view = host.view
                val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, 1f)
                val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", view.scaleY, 1f)
                // The end listener receives the host with code 1 when the set finishes.
                set.addListener(AnimatorEndListener(host,1))
                set.interpolator = DecelerateInterpolator()
                set.playTogether(scaleXAnim, scaleYAnim)
                set.start()
            }
            21-> {
                val host = target as TrackFragment
                host.updateState(true)
            }
            22-> {
                val host = target as AbstractColorPicker
                // Resets the picker's touch state to 0.
                host.touchState = 0
            }
            else->{
                // Every code without its own branch lands here, so such a code needs a
                // ColorPickerBoardFullView target.
                val host = target as ColorPickerBoardFullView
                host.touchState2 = 0
            }
        }
    }
}
