/*
 * Passes AI generation events on to one of two owners, picked by kind. Kind 0 expects owner to be
 * an AICreatorImageGalleryActivity and reacts only to updates, pushing each result into the
 * gallery adapter. Any other kind expects a CreatorArchiveFragment and forwards finish, success
 * and update events to its host activity's UI thread; these events are dropped when the fragment
 * has no host activity. Both kinds ignore progress values.
 */
package app.base;

import android.app.Activity;

import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.ui.AICreatorImageGalleryActivity;
import app.editor.AIGenerateListener;
import app.ui.home.CreatorArchiveFragment;
import app.ui.home.EmptyRunnable;
import app.ui.home.ResultDispatcher;
import ai.moduledetail.AiGalleryAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AICreatorImageGalleryBinding;
import app.util.view.ViewUtils;

public final class ResultCallback implements AIGenerateListener{
    public final int kind;
    /**
     * Typed as Object because the kind decides its real class. An owner of the wrong class fails
     * the cast in the branch that uses it.
     */
    public final Object owner;

    @Override
    public final void onFinish(){
        int kind = this.kind;
        Object owner = this.owner;
        switch(kind){
            case 0 :
                return;
            default :
                CreatorArchiveFragment fragment = (CreatorArchiveFragment)owner;
                Activity activity = fragment.getHostActivity();
                // Without a host activity there is no UI thread to post to, so the finish notice
                // is skipped.
                if(activity != null){
                    EmptyRunnable runnable = new EmptyRunnable();
                    activity.runOnUiThread(runnable);
                }
        }
    }

    @Override
    public final void onSuccess(AIGenerateResult result){
        switch(kind){
            case 0 :
                ViewUtils.checkParameterNotNull(result, "result");
                break;
            default :
                ViewUtils.checkParameterNotNull(result, "result");
                CreatorArchiveFragment fragment = (CreatorArchiveFragment)owner;
                Activity activity = fragment.getHostActivity();
                if(activity != null){
                    // Success is dispatched with flag 1 and update with flag 0, so
                    // ResultDispatcher can tell the two apart.
                    ResultDispatcher dispatcher = new ResultDispatcher(fragment, result, 1);
                    activity.runOnUiThread(dispatcher);
                }
                break;
        }
    }

    @Override
    public final void onProgress(int progress){
    }

    @Override
    public final void onUpdate(AIGenerateResult result){
        int kind = this.kind;
        Object owner = this.owner;
        switch(kind){
            case 0 :
                ViewUtils.checkParameterNotNull(result, "result");
                AICreatorImageGalleryActivity gallery = (AICreatorImageGalleryActivity)owner;
                // This runs on the calling thread, unlike the fragment branch, which posts to the
                // UI thread. Only an AiGalleryAdapter is updated; with a null or other adapter the
                // update is dropped.
                RecyclerView.Adapter adapter = ((AICreatorImageGalleryBinding)gallery.getBinding()).galleryList.getAdapter();
                if(adapter != null && adapter instanceof AiGalleryAdapter){
                    ((AiGalleryAdapter)adapter).updateResult(result);
                }
                break;
            default :
                ViewUtils.checkParameterNotNull(result, "result");
                CreatorArchiveFragment fragment = (CreatorArchiveFragment)owner;
                Activity activity = fragment.getHostActivity();
                if(activity != null){
                    ResultDispatcher dispatcher = new ResultDispatcher(fragment, result, 0);
                    activity.runOnUiThread(dispatcher);
                }
                break;
        }
    }


    public ResultCallback(Object owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }
}
