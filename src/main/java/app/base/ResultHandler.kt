/*
 * Handles the results of eight different requests with one callback class, and kind decides both
 * the required type of target and the handling. Failures show a toast or, on the register,
 * nickname and verify-code forms, an inline message and a red-styled field background. Successes
 * update the target, post EventBus events or close sheets. Kind 7 and any unknown value fall to
 * the verify-code branch, and onFinish does nothing.
 */
package app.base

import android.graphics.Color
import api.BaseCallback
import app.account.ArchiveDetailSheet
import app.account.DeleteAccountConfirmSheet
import app.account.ImageFeedbackSheet
import app.account.NicknameSlideView
import app.account.TipSlideView
import app.account.VerifyCodeDialog
import app.event.LoginEvent
import app.event.RefreshGalleryEvent
import app.event.UserInfoEvent
import app.ui.home.RegisterFragment
import app.ui.home.TipsSlideLambda
import app.ui2.AppUtils
import app.ui2.ToastHelper
import app.util.anim.AnimUtils
import ai.moduledetail.StyleListAdapter
import com.renlefen.ai.R
import com.renlefen.ai.net.data.CreateIndexBean
import com.renlefen.ai.net.data.GlobalBean
import com.renlefen.ai.net.data.UserSelfBean
import com.renlefen.ai.ui.MainActivity
import com.renlefen.ai.ui.UnityActivity
import com.renlefen.ai.databinding.ActivityMainBinding
import databinding.NickNameBinding
import app.databinding.RegisterBinding
import app.databinding.SingleInputBinding
import app.util.drawable.BackgroundStyle
import app.util.drawable.RoundBackground
import org.greenrobot.eventbus.EventBus

// kind selects which screen the target is and how the result is shown there
class ResultHandler(private val target: Any, clazz: Class<*>, private val kind: Int) : BaseCallback(clazz) {
    override fun onError(msg: String) {
        when (kind) {
            // A failed style list load is ignored, so the list stays as it was.
            0 -> { }
            1 -> { ToastHelper.getInstance().showMessage(msg) }
            2 -> {
                val f = target as RegisterFragment
                // The field gets the same 12dp rounded background plus a red style 1dp wide, and
                // the server message is set as text.
                val specPixel = AnimUtils.dpToPx(f.requireContext(), 1f)
                (f.binding as RegisterBinding).b.background = RoundBackground(0xFFEFEFEF.toInt(), AnimUtils.dpToPx(f.requireContext(), 12f),
                    arrayOf(BackgroundStyle(Color.RED, specPixel)))
                (f.binding as RegisterBinding).d.text = msg
            }
            3 -> { ToastHelper.getInstance().showMessage(msg) }
            4 -> { ToastHelper.getInstance().showMessage(msg) }
            5 -> { ToastHelper.getInstance().showMessage(msg) }
            6 -> {
                val v = target as NicknameSlideView
                (v.binding as NickNameBinding).e.text = AppUtils.getLocalizedString(R.string.account_error)
                val specPixel = AnimUtils.dpToPx(v.activity, 1f)
                (v.binding as NickNameBinding).b.background = RoundBackground(0xFFEFEFEF.toInt(), AnimUtils.dpToPx(v.activity, 12f),
                    arrayOf(BackgroundStyle(Color.RED, specPixel)))
            }
            else -> { ((target as VerifyCodeDialog).binding as SingleInputBinding).f.text = msg }
        }
    }
    override fun onResponse(bean: GlobalBean) {
        when (kind) {
            0 -> {
                val b = bean as CreateIndexBean
                val fm = target as MainActivity
                // The list must already hold a StyleListAdapter. The data is turned into an array
                // so it can be spread into the vararg setData.
                val adapter = (fm.binding as ActivityMainBinding).f.adapter as StyleListAdapter
                val styles = b.data.toTypedArray()
                adapter.setData(*styles)
            }
            1 -> {
                val b = bean as UserSelfBean
                val a = target as UnityActivity
                // The user is stored before the event is posted, so subscribers that read userInfo
                // when they receive it get the new value.
                a.userInfo = b
                EventBus.getDefault().post(UserInfoEvent())
            }
            2 -> {
                val f2 = target as RegisterFragment
                RegisterFragment.applyRegisterLayout(f2)
            }
            3 -> {
                val d = target as ArchiveDetailSheet
                EventBus.getDefault().post(RefreshGalleryEvent(2, d.result))
                d.dismiss()
            }
            4 -> {
                val s = target as DeleteAccountConfirmSheet
                // Login data is cleared before LoginEvent goes out, and then a tip view is shown
                // on the sheet's activity4.
                AppUtils.clearLogin(s.activity)
                EventBus.getDefault().post(LoginEvent())
                val tipView = TipSlideView(s.activity4, 0xFF1F1F1F.toInt(), true, TipsSlideLambda(s, 2))
                tipView.show()
            }
            // On success the server message is shown as well, and then the sheet closes.
            5 -> { ToastHelper.getInstance().showMessage(bean.msg); (target as ImageFeedbackSheet).dismiss() }
            6 -> { val v2 = target as NicknameSlideView; EventBus.getDefault().post(LoginEvent()); v2.dismiss() }
            else -> {
                val v = target as VerifyCodeDialog
                // A successful send starts the dialog's countdown, and the dialog stays open.
                v.startCountdown()
            }
        }
    }
    override fun onFinish() {}
}
