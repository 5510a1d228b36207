/*
 * Runnable that hands one AIGenerateResult, through updateResult, to the User3DGalleryAdapter
 * shown in a CreatorArchiveFragment's recycler. Both kind branches run identical code, so kind has
 * no effect on what happens.
 */
package app.ui.home;

import com.renlefen.ai.net.data.AIGenerateResult;

import com.renlefen.ai.adapter.User3DGalleryAdapter;
import app.databinding.ListBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.util.view.ViewUtils;

public final class ResultDispatcher implements Runnable {
    public final int kind;
    public final CreatorArchiveFragment host;
    public final AIGenerateResult result;

    /**
     * The argument order is fragment, result, kind, while the fields are stored kind first, so
     * callers must pass kind last.
     */
    public ResultDispatcher(CreatorArchiveFragment creatorArchiveFragment, AIGenerateResult aIGenerateResult, int i) {
        this.kind = i;
        this.host = creatorArchiveFragment;
        this.result = aIGenerateResult;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AIGenerateResult aIGenerateResult = this.result;
        BaseFragment creatorArchiveFragment = this.host;
        switch (i) {
            case 0:
                ViewUtils.checkParameterNotNull(creatorArchiveFragment, "this$0");
                ViewUtils.checkParameterNotNull(aIGenerateResult, "$result");
                // The adapter is read when run executes, not when the runnable is built, so
                // whichever adapter is attached at that moment decides the outcome.
                RecyclerView.Adapter adapter = ((ListBinding) creatorArchiveFragment.getBinding()).recycler.getAdapter();
                // Silently does nothing unless the recycler's current adapter is a
                // User3DGalleryAdapter.
                if (adapter != null && (adapter instanceof User3DGalleryAdapter)) {
                    ((User3DGalleryAdapter) adapter).updateResult(aIGenerateResult);
                }
                break;
            default:
                ViewUtils.checkParameterNotNull(creatorArchiveFragment, "this$0");
                ViewUtils.checkParameterNotNull(aIGenerateResult, "$result");
                RecyclerView.Adapter adapter2 = ((ListBinding) creatorArchiveFragment.getBinding()).recycler.getAdapter();
                // As in the first branch, any other adapter type, or no adapter, leaves the result
                // undelivered.
                if (adapter2 != null && (adapter2 instanceof User3DGalleryAdapter)) {
                    ((User3DGalleryAdapter) adapter2).updateResult(aIGenerateResult);
                }
                break;
        }
    }
}
