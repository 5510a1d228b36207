/*
 * Fills the archive list when invoked, either from results produced in the current session or by
 * requesting the next page from the server. Local mode builds a gallery adapter from a snapshot of
 * the session results. Remote mode requests a page only when a list ID is set and no load is
 * already running, using a flag and a page value shared with the callback.
 */
package app.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.ui.UnityActivity;

import java.util.Arrays;

import com.renlefen.ai.adapter.User3DGalleryAdapter;
import app.base.UnityActivityHolder;
import app.databinding.ListBinding;
import app.callback.ContentProvider;
import kotlin.jvm.internal.Ref;
import app.lambda.LambdaBase;
import kotlin.Unit;
import api.ApiClient;
import app.settings2.GenerateResultHandler;

/**
 * The two Ref fields are shared mutable holders, so repeated invocations and the
 * ArchiveAlbumCallback see and update the same values.
 */
public final class ResultListLoader extends LambdaBase implements ContentProvider {
    public final boolean isLocal;
    public final long listId;
    /**
     * Guards against overlapping page loads; it is set before the request starts and is passed to
     * the callback.
     */
    public final Ref.BooleanRef loadingFlag;
    public final CreatorArchiveFragment host;
    /**
     * Its current element is sent as the first getGalleryPage argument, and the same holder is
     * handed to the callback.
     */
    public final Ref.IntRef resultRef;

    @Override // app.callback.ContentProvider
    public final Object invoke() {
        boolean isLocal = this.isLocal;
        CreatorArchiveFragment host = this.host;
        // Local mode ignores listId, loadingFlag and resultRef completely and installs a new
        // adapter on each call.
        if (isLocal) {
            RecyclerView recyclerView = ((ListBinding) host.getBinding2()).recyclerView;
            UnityActivity unityActivity = UnityActivityHolder.getInstance();
            User3DGalleryAdapter listener = new User3DGalleryAdapter(unityActivity);
            GenerateResultHandler listener2 = GenerateResultHandler.openArchiveDetail;
            // Converting to an array and copying it gives the adapter a snapshot, so results added
            // later do not show until the next invocation.
            AIGenerateResult[] aIGenerateResultArr = UnityActivityHolder.getInstance().getThisTimeGenerateResult().toArray(new AIGenerateResult[0]);
            listener.setResults(Arrays.copyOf(aIGenerateResultArr, aIGenerateResultArr.length));
            // Item handling goes through GenerateResultHandler.openArchiveDetail.
            listener.imageLoader = listener2;
            recyclerView.setAdapter(listener);
        } else {
            long j = this.listId;
            // A listId of -1 means there is no list to page through, so no request is made.
            if (j != -1) {
                Ref.BooleanRef actionLayoutState = this.loadingFlag;
                // Setting the flag before the call means a second invocation made while the
                // request is in flight returns without requesting again.
                if (!actionLayoutState.element) {
                    actionLayoutState.element = true;
                    ApiClient.getInstance().getGalleryPage(this.resultRef.element, j, new ArchiveAlbumCallback(this.resultRef, host, actionLayoutState));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ResultListLoader(boolean z, CreatorArchiveFragment creatorArchiveFragment, long j, Ref.BooleanRef actionLayoutState, Ref.IntRef objectRef) {
        super(0);
        this.isLocal = z;
        this.host = creatorArchiveFragment;
        this.listId = j;
        this.loadingFlag = actionLayoutState;
        this.resultRef = objectRef;
    }
}
