package com.renlefen.ai.adapter;

import ai.moduledetail.AiGalleryAdapter;

import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.ui.UnityActivity;

/**
 * The creator-archive list inside the editor: the gallery grid with its date headers, whose rows
 * can be replaced as a whole (this session's results, or the first page of the history).
 */
public final class User3DGalleryAdapter extends AiGalleryAdapter {

    public User3DGalleryAdapter(UnityActivity activity) {
        super(activity);
    }

    /** Replaces every row, headers included, with the given results grouped under new headers. */
    public final void setResults(AIGenerateResult... results) {
        this.dataList.clear();
        this.lastDateTitle = "";
        notifyDataSetChanged();
        addResults(results);
    }
}
