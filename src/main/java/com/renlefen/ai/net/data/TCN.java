/*
 * Holds a list of image strings from the JSON key "images", with no status fields; equals,
 * hashCode and toString rest on that list alone.
 */
package com.renlefen.ai.net.data;

import java.util.ArrayList;

import app.util.view.ViewUtils;

import json.JsonField;

public final class TCN {

    /**
     * 图片列表
     */
    @JsonField("images")
    private ArrayList<String> img;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TCN)) return false;

        return ViewUtils.equalsNullSafe(img,
                ((TCN) o).img);
    }

    @Override
    public final int hashCode() {
        // Depends on each string and on its position in the list; a null list hashes to 0.
        return img == null ? 0 : img.hashCode();
    }

    @Override
    public final String toString() {
        return "TCN(img=" + img + ")";
    }
}
