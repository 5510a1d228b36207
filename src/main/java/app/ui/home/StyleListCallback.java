/*
 * Builds the style picker for an AIStyleFragment from a style-list response. It creates an
 * AiStyleAdapter from the activity's selected style and appends the returned styles. It then moves
 * the selection to the entry whose id matches the adapter's initialStyle and scrolls the recycler
 * toward the adapter's current style. On every response the adapter gets its HookLambda listener
 * and is attached, even when the response carries no data or no style list.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.ai.net.data.AIModuleDetailBean;
import com.renlefen.ai.net.data.AIStyle;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.ui.UnityActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import ai.moduledetail.AiStyleAdapter;
import app.util.anim.AnimUtils;
import api.BaseCallback;
import app.base.UnityActivityHolder;
import app.databinding.AiStyleBinding;
import app.util.collection.CollectionUtils;
import app.datastore.HookLambda;
import app.util.view.ViewUtils;

public final class StyleListCallback extends BaseCallback {
    public final AIStyleFragment owner;

    public StyleListCallback(AIStyleFragment aIStyleFragment) {
        super(AIModuleDetailBean.class);
        this.owner = aIStyleFragment;
    }

    /**
     * Errors are ignored, so no adapter is created and the recycler keeps whatever it had.
     */
    @Override
    public final void onError(String msg) {
        ViewUtils.checkParameterNotNull(msg, "msg");
    }

    @Override
    public final void onResponse(GlobalBean bean) {
        AIModuleDetailBean detailBean = (AIModuleDetailBean) bean;
        BaseFragment owner = this.owner;
        RecyclerView styleRecycler = ((AiStyleBinding) owner.getBinding()).styleRecycler;
        UnityActivity activity = UnityActivityHolder.getInstance();
        AIStyle selectedAIStyle = UnityActivityHolder.getInstance().getSelectedAIStyle();
        AiStyleAdapter styleAdapter = new AiStyleAdapter(activity, selectedAIStyle);
        AIModuleDetailBean.CreateCategoryData data = detailBean.getData();
        if (data != null) {
            ArrayList list = data.getStyles();
            if (list != null) {
                AIStyle[] styles = (AIStyle[]) list.toArray(new AIStyle[0]);
                AIStyle[] items = Arrays.copyOf(styles, styles.length);
                ViewUtils.checkParameterNotNull(items, "items");
                // Styles are appended to the adapter's own list, so the positions below index into
                // adapterStyles.
                ArrayList adapterStyles = styleAdapter.styles;
                CollectionUtils.addAll(adapterStyles, items);
                AIStyle initialStyle = styleAdapter.initialStyle;
                if (initialStyle != null) {
                    // Find the position of the initially selected style in the new list.
                    Iterator iterator = adapterStyles.iterator();
                    // The first match by id wins, and index is -1 when no style matches
                    // initialStyle.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((AIStyle) iterator.next()).getId() == initialStyle.getId()) {
                            break;
                        }
                        index++;
                    }
                    int oldPosition = styleAdapter.selectedPosition;
                    if (oldPosition != index) {
                        int payload = styleAdapter.selectionPayload;
                        // The old row is refreshed only if it was a real position, and the new one
                        // only if a match was found, both with the selection payload.
                        if (oldPosition != -1) {
                            styleAdapter.notifyItemChanged(oldPosition, payload);
                        }
                        styleAdapter.selectedPosition = index;
                        if (index != -1) {
                            styleAdapter.notifyItemChanged(index, payload);
                        }
                    }
                    // For example, initialStyle id 42 found at position 2 sets selectedPosition to
                    // 2 and style to the item at 2; with no match, the position becomes -1 and
                    // style keeps its prior value.
                    int position = styleAdapter.selectedPosition;
                    if (position != -1) {
                        styleAdapter.style = (AIStyle) adapterStyles.get(position);
                    }
                }
                // notifyDataSetChanged runs for every non-null list, whether or not initialStyle
                // was set.
                styleAdapter.notifyDataSetChanged();
                if (styleAdapter.style != null) {
                    // This search runs over the response list, not adapterStyles, and looks for
                    // the first entry whose id equals the adapter's current style.
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            long id = ((AIStyle) iterator.next()).getId();
                            AIStyle style = styleAdapter.style;
                            ViewUtils.checkNotNull(style);
                            if (id != style.getId()) {
                                index++;
                                continue;
                            }
                        } else {
                            index = -1;
                        }
                        if (index != -1) {
                            // Scroll so that the selected style comes into view.
                            RecyclerView recycler = ((AiStyleBinding) owner.getBinding()).styleRecycler;
                            Context context = styleAdapter.context;
                            // The vertical offset is dpToPxRounded(150) times the index minus
                            // dpToPxRounded(100). If those return 300 and 200, index 3 scrolls by
                            // 900 - 200 = 700 pixels, and index 0 scrolls by -200.
                            recycler.smoothScrollBy(0, AnimUtils.dpToPxRounded(context, 150.0f) * index - AnimUtils.dpToPxRounded(context, 100.0f));
                        }
                        break;
                    }
                }
            }
        }
        // The listener is set before the adapter is attached, in both the filled and the empty
        // case.
        styleAdapter.listener = new HookLambda(owner, 6);
        styleRecycler.setAdapter(styleAdapter);
    }
}
