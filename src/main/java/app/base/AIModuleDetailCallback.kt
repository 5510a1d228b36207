/*
 * Fills the module detail screen from a detail response, then asks for recommended works.
 * onResponse writes the name, three formatted counts, the like state, the list adapter and two
 * click handlers into the activity, while onError leaves the screen unchanged. onFinish reads the
 * moduleId extra again and, when it is present, posts the recommendation request with a
 * RecommendWorkCallback on the same activity.
 */
package app.base

import api.ApiClient
import api.BaseCallback
import ai.moduledetail.ActionClickListener
import ai.moduledetail.AIModuleDetailAdapter
import app.ui2.AppUtils
import com.renlefen.ai.R
import com.renlefen.ai.net.data.AIModuleDetailBean
import com.renlefen.ai.net.data.GlobalBean
import com.renlefen.ai.ui.AIModuleDetailActivity

class AIModuleDetailCallback(private val activity: AIModuleDetailActivity) : BaseCallback(AIModuleDetailBean::class.java) {
    override fun onError(msg: String) {}
    override fun onResponse(bean: GlobalBean) {
        val b = bean as AIModuleDetailBean
        activity.binding.v.text = b.data?.name
        activity.binding.q.text = AIModuleDetailActivity.formatCount(b.data?.likeCount ?: 0)
        activity.binding.g.text = AIModuleDetailActivity.formatCount(b.data?.createCount ?: 0)
        activity.binding.b.text = AIModuleDetailActivity.formatCount(b.data?.drawCount ?: 0)
        // Any isLike value of 1 or more counts as liked; a missing data block gives 0, which means
        // not liked.
        activity.setLiked((b.data?.isLike ?: 0) >= 1)
        if (b.data != null) {
            // An existing detail adapter gets the new data and is refreshed; with no adapter, or
            // one of another type, a new adapter is created and set.
            if (activity.binding.n.adapter != null && activity.binding.n.adapter is AIModuleDetailAdapter) {
                val a = activity.binding.n.adapter as AIModuleDetailAdapter
                a.data = b.data
                a.refresh()
            } else {
                activity.binding.n.adapter = AIModuleDetailAdapter(activity, b.data)
            }
        }
        activity.clickCount = b.data?.likeCount ?: 0
        activity.binding.o.setOnClickListener(ModuleDetailClickListener(activity, 1))
        if (b.data?.state ?: 0 == 3) {
            activity.binding.j.text = AppUtils.getLocalizedString(R.string.coming_soon)
        }
        activity.binding.h.setOnClickListener(ActionClickListener(5, b, activity))
    }
    override fun onFinish() {
        // A value of -1 marks a missing extra, and then no request is sent; otherwise the id is
        // sent as a decimal string, so 42 becomes "42".
        val moduleId = activity.intent.getLongExtra("moduleId", -1L)
        if (moduleId != -1L) {
            val params = ApiClient.buildParams(true, "idStr", moduleId.toString())
            ApiClient.getInstance().post("/api/mold/recd", params, RecommendWorkCallback(activity))
        }
    }
}
