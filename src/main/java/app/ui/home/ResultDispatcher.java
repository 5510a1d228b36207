package app.ui.home;

import com.renlefen.ai.net.data.AIGenerateResult;

import ai.moduledetail.GenerateResultAdapter;
import binding.ListBinding;
import app.ui.scroll.AppRecyclerAdapter;
import app.util.view.ViewUtils;

/**
 * Passes a result to the archive list's adapter; both kind branches behave identically.
 */
public final class ResultDispatcher implements Runnable {
    public final int kind;
    public final CreatorArchiveFragment host;
    public final AIGenerateResult result;

    /**
     * Argument order is fragment, result, kind.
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
        BindingFragment creatorArchiveFragment = this.host;
        switch (i) {
            case 0:
                ViewUtils.checkParameterNotNull(creatorArchiveFragment, "this$0");
                ViewUtils.checkParameterNotNull(aIGenerateResult, "$result");
                AppRecyclerAdapter adapter = ((ListBinding) creatorArchiveFragment.getBinding()).recycler.getAdapter();
                // Silently does nothing unless the recycler's current adapter is a
                // GenerateResultAdapter.
                if (adapter != null && (adapter instanceof GenerateResultAdapter)) {
                    ((GenerateResultAdapter) adapter).updateResult(aIGenerateResult);
                }
                break;
            default:
                ViewUtils.checkParameterNotNull(creatorArchiveFragment, "this$0");
                ViewUtils.checkParameterNotNull(aIGenerateResult, "$result");
                AppRecyclerAdapter adapter2 = ((ListBinding) creatorArchiveFragment.getBinding()).recycler.getAdapter();
                if (adapter2 != null && (adapter2 instanceof GenerateResultAdapter)) {
                    ((GenerateResultAdapter) adapter2).updateResult(aIGenerateResult);
                }
                break;
        }
    }
}
