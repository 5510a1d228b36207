/*
 * Runs one of several small UI, layout, payment and callback jobs chosen by an integer id on two
 * untyped arguments. Each branch casts both arguments to the types it needs and works on them at
 * once. A mismatched pair fails with ClassCastException in run.
 */
package app.tasks2

import ai.moduledetail.ActionClickListener
import ai.moduledetail.AiGalleryAdapter
import ai.moduledetail.BindingViewHolder
import com.renlefen.ai.adapter.User3DGalleryAdapter
import ai.moduledetail.PillHolder
import ai.moduledetail.StyleListAdapter
import app.util.anim.AnimUtils
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountDialog
import app.account.PaymentSheet
import app.account.PurchaseTipsView
import app.account.SharePopup
import app.base.BaseActivity
import app.ui.home.InviteResultFragment as InviteRecordFragment
import app.ui2.AppUtils
import app.ui2.ToastHelper
import com.alipay.sdk.app.PayTask
import com.renlefen.ai.PofiApplication
import com.renlefen.ai.R
import com.renlefen.ai.adapter.layoutmanager.StackLayoutManager
import com.renlefen.ai.databinding.ButtonBinding
import com.renlefen.ai.databinding.DialogContentBinding
import com.renlefen.ai.databinding.InviteBinding2
import com.renlefen.ai.databinding.InviteRecordEmptyBinding
import com.renlefen.ai.databinding.ProgressBinding
import com.renlefen.ai.net.data.AIGenerateResult
import com.renlefen.ai.net.data.AlipayOrderBean
import com.renlefen.ai.ui.UnityActivity
import com.renlefen.ui.timeline.TimelineTrackView
import com.unity.androidnotifications.UnityNotificationManager
import app.command.CommandHolder
import fonts.FontCallback
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.ScreenUtils
import java.math.BigDecimal
import dalledor.CommandOuterClass.Command
import strictmode.StrictModeViolation
import textview.TextViewUtils
import app.util.bitmap.BitmapUtils
import app.util.Logger

/**
 * Runnable that runs one of several small tasks, selected by [taskId], on the two captured arguments.
 */
class DispatchRunnable(
    val taskId: Int,
    val arg1: Any?,
    val arg2: Any?
) : Runnable {

    /**
     * Any id without a branch, including 2, falls through to the last branch, so a wrong id
     * surfaces as a cast failure rather than being ignored.
     */
    override fun run() {
        when (taskId) {
            // The finally makes the executor advance to its next queued command even when this one
            // throws, so one failing command cannot stall the serial queue.
            0  -> { val exec = arg1 as SerialExecutor; val cmd = arg2 as Runnable; try { cmd.run() } finally { exec.scheduleNext() } }
            1  -> (arg1 as FontCallback).onFontLoaded(arg2 as Typeface)
            // The violation is logged and then rethrown, so the thread running this task
            // terminates with it.
            3  -> { val r = arg1 as String; val v = arg2 as StrictModeViolation; Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $r", v); throw v }
            // Nothing happens when there is no current activity. Otherwise the screen size comes
            // from that activity, and the design size is 896 by 414 dp in landscape and 414 by 896
            // dp in any other orientation. Global density is converted only after both sizes are
            // set.
            4  -> { val app = arg1 as PofiApplication; val cfg = arg2 as Configuration; val act = app.currentActivity; if (act != null) { val size = ScreenUtils.getScreenSize(act); AutoSizeConfig.getInstance().setScreenWidth(size[0]); AutoSizeConfig.getInstance().setScreenHeight(size[1]); if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) { AutoSizeConfig.getInstance().setDesignWidthInDp(896).setDesignHeightInDp(414) } else { AutoSizeConfig.getInstance().setDesignWidthInDp(414).setDesignHeightInDp(896) }; AutoSize.autoConvertDensityOfGlobal(app.currentActivity) } }
            // The cached bitmaps are released before the holder's progress is set to 1.0, its
            // maximum.
            5  -> { val adapter = arg1 as StyleListAdapter; val holder = arg2 as BindingViewHolder; BitmapUtils.release(adapter.context); (holder.binding as ProgressBinding).progressView.setProgress(1.0f) }
            6  -> { val adapter = arg1 as AiGalleryAdapter; val holder = arg2 as RecyclerView.ViewHolder; BitmapUtils.release(adapter.context); (holder as PillHolder).binding.progressView.setProgress(1.0f) }
            // The params are assigned back, only when the width changes, so the view picks up the
            // new width without asking for another layout pass (which would post this again).
            // A fractional expandedWidth is truncated.
            7  -> { val view = arg1 as View; val mgr = arg2 as StackLayoutManager; val lp = view.layoutParams as ViewGroup.LayoutParams; if (lp.width != mgr.expandedWidth.toInt()) { lp.width = mgr.expandedWidth.toInt(); view.layoutParams = lp } }
            // Each call replaces the button's previous click listener with one wrapping the given
            // callback and this view.
            8  -> { val view = arg1 as PurchaseTipsView; val checkUserCostVerify = arg2 as () -> Unit; (view.binding as ButtonBinding).actionButton.setOnClickListener(ActionClickListener(4, checkUserCostVerify, view)) }
            // The result is inserted only when a list with that tag exists and its adapter is the
            // 3D gallery adapter. The queue counter is refreshed in every case.
            9  -> { val act = arg1 as UnityActivity; val result = arg2 as AIGenerateResult; val list = act.binding.galleryContainer.findViewWithTag<RecyclerView>("3d_gallery_archive_list"); list?.let { val adapter = it.adapter; if (adapter is User3DGalleryAdapter) adapter.insertResult(result) }; act.binding.generateQueueCount.text = act.thisTimeGenerateGID.size.toString() }
            // The counter is always refreshed. Once the id set is empty, the counter hides over
            // 200 ms, the animator is ended and the generator icon is reloaded.
            10 -> { val act = arg1 as UnityActivity; val anim = arg2 as ValueAnimator; act.binding.generateQueueCount.text = act.thisTimeGenerateGID.size.toString(); if (act.thisTimeGenerateGID.isEmpty()) { AnimUtils.animateGone(act.binding.generateQueueCount, 200L, 6); anim.end(); com.bumptech.glide.Glide.with(act).load(R.mipmap.ic_ai_generator_style_2).into(act.binding.generatorIcon) } }
            // Only a BitmapDrawable yields a bitmap to share; any other drawable shows the
            // localized error toast instead.
            11 -> { val drawable = arg1 as Drawable; val act = arg2 as BaseActivity<*>; if (drawable is BitmapDrawable) { SharePopup(act, drawable.bitmap).show() } else { ToastHelper.getInstance().show(AppUtils.getLocalizedString(R.string.system_error_try_again_later)) } }
            12 -> { val action = arg1 as (CardView) -> Unit; val fragment = arg2 as InviteRecordFragment; val emptyView = (fragment.binding as InviteBinding2).recordList.emptyView; action((emptyView as InviteRecordEmptyBinding).createNowCard) }
            // The callback is asserted non-null, so a holder without one throws
            // NullPointerException here.
            13 -> { val holder = arg1 as CommandHolder; val cmd = arg2 as Command; holder.callback!!.invoke(cmd) }
            // A missing data or order string is passed to the payment call as an empty string. The
            // follow-up runs on the UI thread only for that exact status, and only while the sheet
            // still has an activity.
            14 -> { val pa = arg1 as PaymentSheet; val resp = arg2 as AlipayOrderBean; val result = PayTask(pa.activity).payV2(resp.data?.aliRes ?: "", true); Logger.info("callAliPay $result"); if ("9000" == result["resultStatus"]) pa.activity?.runOnUiThread(androidx.activity.PostedActionRunnable(pa, 14)) }
            15 -> { val dialog = arg1 as AccountDialog; val text = arg2 as String; TextViewUtils.setText((dialog.binding as DialogContentBinding).content, text) }
            16 -> { val helper = arg1 as ToastHelper; val str = arg2 as String; helper.messageView.setText(str); helper.toast.show() }
            // Left and right both shift by the scroll offset, so the header is trackLevelWidth
            // wide and ends trackHeaderMargin short of the centre. For example, width 400, level
            // width 60, margin 10 and scroll 5 give left 200-60-10-5 = 125 and right 200-10-5 =
            // 185. Fractions are truncated by toInt.
            17 -> { val view = arg1 as TimelineTrackView; val scrollX = arg2 as BigDecimal; val track = view.trackHeader; if (track != null) { val left = (view.width / 2) - view.trackLevelWidth.toInt() - view.trackHeaderMargin.toInt() - scrollX.toInt(); val top = 0; val right = view.width / 2 - view.trackHeaderMargin.toInt() - scrollX.toInt(); val bottom = (if (view.trackActive) view.activeTrackHeight else view.inactiveTrackHeight).toInt(); track.layout(left, top, right, bottom) } }
            else -> UnityNotificationManager.a(arg1 as Context, arg2 as Set<String>)
        }
    }
}
