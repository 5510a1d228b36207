/*
 * Handles each poll response for the watched id and forwards the first result to listeners as an
 * update. When that result has an image URL or isErrorLimitReached holds, the result is retired:
 * its id leaves dataSource, it is parked in pendingResult with hasResult set, and the shared stop
 * flag is raised so PollTask stops requesting. currentId then moves to the next queued id, or to
 * Long.MIN_VALUE when none remain.
 */
package app.editor;

import com.renlefen.ai.net.data.AIAlbumBean;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.net.data.AIGenerateResultKt;
import com.renlefen.ai.net.data.GlobalBean;

import java.util.ArrayList;
import java.util.Collection;

import api.BaseCallback;

public final class AlbumRefreshCallback extends BaseCallback {
    public final AIGenerateManager manager;
    public final kotlin.jvm.internal.Ref.BooleanRef stopFlag;

    public AlbumRefreshCallback(AIGenerateManager manager, kotlin.jvm.internal.Ref.BooleanRef state) {
        super(AIAlbumBean.class);
        this.manager = manager;
        this.stopFlag = state;
    }

    @Override
    public final void onResponse(GlobalBean bean) {
        AIAlbumBean response = (AIAlbumBean) bean;
        AIAlbumBean.AIAlbumDataBean data = response.getData();
        Collection collection;
        // A null data or list counts as empty, and an empty list changes nothing, so the next
        // one-second tick simply asks again.
        if (data == null || (collection = data.getList()) == null) {
            collection = new ArrayList();
        }
        if (!collection.isEmpty()) {
            AIAlbumBean.AIAlbumDataBean data2 = response.getData();
            ArrayList list = data2.getList();
            Object obj = list.get(0);
            AIGenerateResult aIGenerateResult = (AIGenerateResult) obj;
            String result = aIGenerateResult.getResultImageUrl();
            AIGenerateDispatch aGDispatcher2 = new AIGenerateDispatch(aIGenerateResult, 1);
            this.manager.dispatchToListeners(aGDispatcher2);
            // The result is done: drop its id and move on to the next pending one.
            if (result != null || AIGenerateResultKt.isErrorLimitReached(aIGenerateResult)) {
                AIGenerateDispatch aGDispatcher = new AIGenerateDispatch(aIGenerateResult, 2);
                ArrayList mDataSource = this.manager.dataSource;
                // removeIf drops every entry equal to the id, so duplicate ids are removed
                // together.
                mDataSource.removeIf(new ResultPredicate(aGDispatcher));
                this.manager.pendingResult = aIGenerateResult;
                this.manager.hasResult = true;
                this.stopFlag.element = true;
                if (!this.manager.dataSource.isEmpty()) {
                    this.manager.currentId = ((Number) this.manager.dataSource.get(0)).longValue();
                } else {
                    this.manager.currentId = Long.MIN_VALUE;
                }
            }
        }
    }
}
