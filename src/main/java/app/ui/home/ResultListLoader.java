package app.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.ui.UnityActivity;

import java.util.Arrays;

import ai.moduledetail.GenerateResultAdapter;
import app.base.UnityActivityHolder;
import app.binding.ListBinding;
import app.functional.ContentProvider;
import app.lambda.ActionLayoutState;
import app.lambda.LambdaBase;
import app.lambda.ObjectRef;
import app.lang.UnitValue;
import app.net.ApiClient;
import app.settings2.GenerateResultHandler;

/**
 * Fills the archive list. In local mode it shows this session's results at once. In remote mode it
 * asks for the next gallery page.
 */
public final class ResultListLoader extends LambdaBase implements ContentProvider {
    public final boolean isLocal;
    public final long listId;
    public final ActionLayoutState loadingFlag;
    public final CreatorArchiveFragment host;
    public final ObjectRef resultRef;

    @Override // app.functional.ContentProvider
    public final Object invoke() {
        boolean isLocal = this.isLocal;
        CreatorArchiveFragment host = this.host;
        if (isLocal) {
            RecyclerView recyclerView = ((ListBinding) host.getBinding2()).recyclerView;
            UnityActivity unityActivity = UnityActivityHolder.getInstance();
            GenerateResultAdapter listener = new GenerateResultAdapter(unityActivity);
            GenerateResultHandler listener2 = GenerateResultHandler.openGalleryResult;
            // Local mode takes this session's results straight from the UnityActivity instance, so
            // nothing is fetched.
            AIGenerateResult[] aIGenerateResultArr = UnityActivityHolder.getInstance().getThisTimeGenerateResult().toArray(new AIGenerateResult[0]);
            listener.setResults(Arrays.copyOf(aIGenerateResultArr, aIGenerateResultArr.length));
            listener.resultHandler = listener2;
            recyclerView.setAdapter(listener);
        } else {
            long j = this.listId;
            // A list id of -1 skips loading.
            if (j != -1) {
                ActionLayoutState actionLayoutState = this.loadingFlag;
                // The flag is set before the request, so calls made while a page is loading do
                // nothing. It stays set until something else clears it, and the callback is handed
                // it for that.
                if (!actionLayoutState.value) {
                    actionLayoutState.value = true;
                    ApiClient.httpManager().getGalleryPage(this.resultRef.value, j, new ArchiveAlbumCallback(this.resultRef, host, actionLayoutState));
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    public ResultListLoader(boolean z, CreatorArchiveFragment creatorArchiveFragment, long j, ActionLayoutState actionLayoutState, ObjectRef objectRef) {
        super(0);
        this.isLocal = z;
        this.host = creatorArchiveFragment;
        this.listId = j;
        this.loadingFlag = actionLayoutState;
        this.resultRef = objectRef;
    }
}
