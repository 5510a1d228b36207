/*
 * Takes the first AIGenerateResult of an album response and sends it to every listener as an
 * update (mode 0, onUpdate). A null data object or null list counts as empty, and then nothing is
 * sent. Unlike AlbumRefreshCallback, it changes none of the manager's polling state.
 */
package app.editor;

import com.renlefen.ai.net.data.AIAlbumBean;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.net.data.GlobalBean;

import java.util.ArrayList;
import java.util.Collection;

import api.BaseCallback;

public final class AlbumFetchCallback extends BaseCallback {
    public final AIGenerateManager manager;

    public AlbumFetchCallback(AIGenerateManager aIGenerateManager) {
        super(AIAlbumBean.class);
        this.manager = aIGenerateManager;
    }

    @Override
    public final void onResponse(GlobalBean bean) {
        AIAlbumBean response = (AIAlbumBean) bean;
        AIAlbumBean.AIAlbumDataBean data = response.getData();
        Collection collection;
        if (data == null || (collection = data.getList()) == null) {
            collection = new ArrayList();
        }
        if (!collection.isEmpty()) {
            AIAlbumBean.AIAlbumDataBean data2 = response.getData();
            ArrayList list = data2.getList();
            Object obj = list.get(0);
            AIGenerateResult aIGenerateResult = (AIGenerateResult) obj;

            this.manager.dispatchToListeners(new AIGenerateDispatch(aIGenerateResult, 0));
        }
    }
}
