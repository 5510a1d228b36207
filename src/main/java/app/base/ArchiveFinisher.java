/*
 * Closes an activity when the gallery reports that the archive it shows was deleted. deleteArchive
 * is an EventBus subscriber, so it receives events only while this object is registered with the
 * bus that posts them.
 */
package app.base;

import android.app.Activity;

import com.renlefen.ai.net.data.AIGenerateResult;
import app.event.RefreshGalleryEvent;
import org.greenrobot.eventbus.Subscribe;
import app.util.view.ViewUtils;

public final class ArchiveFinisher{
    public final Activity activity;
    public final long archiveId;

    public ArchiveFinisher(long archiveId, Activity activity){
        ViewUtils.checkParameterNotNull(activity, "activity");
        this.activity = activity;
        this.archiveId = archiveId;
    }

    @Subscribe
    public final void deleteArchive(RefreshGalleryEvent e){
        ViewUtils.checkParameterNotNull(e, "e");
        // Only action 2 is handled. A missing archive or a missing id leaves same false, so the
        // activity stays open.
        if(e.action == 2){
            AIGenerateResult result = e.actionArchive;
            boolean same = false;
            if(result != null){
                Long id = result.getId();
                if(id != null){
                    // The Long id is unboxed, so this compares numeric values, not references.
                    same = id == archiveId;
                }
            }
            if(same){
                activity.finish();
            }
        }
    }
}
