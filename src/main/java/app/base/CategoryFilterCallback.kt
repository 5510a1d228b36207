/*
 * Handles the category response for the main screen: it appends the returned categories to the
 * category list's adapter, then asks MainActivity to load the list for the first returned
 * category.
 */
package app.base

import api.BaseCallback
import ai.moduledetail.CreateFilterTypeAdapter
import com.renlefen.ai.net.data.CreateIndexCategoryBean
import com.renlefen.ai.net.data.GlobalBean
import com.renlefen.ai.ui.MainActivity

class CategoryFilterCallback(private val activity: MainActivity) :
    BaseCallback(CreateIndexCategoryBean::class.java) {
    override fun onResponse(response: GlobalBean) {
        response as CreateIndexCategoryBean

        with((activity.getBinding().categoryList.adapter as CreateFilterTypeAdapter)) {
            val data = response.data.toTypedArray()
            // The count is read before the add so the insert notice starts at the first new row;
            // for example, 4 existing rows plus 3 new ones notifies positions 4 to 6.
            val positionStart = itemCount
            this.data.addAll(data)
            notifyItemRangeInserted(positionStart, data.size)
        }
        // An empty response falls back to id 1L.
        MainActivity.loadCategoryList(
            activity,
            (response.data.getOrNull(0))?.id ?: 1L
        )
    }

    override fun onError(msg: String) {
        // Errors are ignored for the category list
    }
}
