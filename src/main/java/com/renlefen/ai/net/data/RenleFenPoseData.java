/*
 * Holds a single icon string from the JSON key "icon", without the GlobalBean status fields;
 * equality and hashing depend on that one value, and a null icon hashes to 0.
 */
package com.renlefen.ai.net.data;

import app.util.view.ViewUtils;

import json.JsonField;

public final class RenleFenPoseData {

    @JsonField("icon")
    private String icon;

    @Override
    public final String toString() {
        return "RenleFenPoseData(icon=" + icon + ")";
    }

    public final String getIcon() {
        return icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RenleFenPoseData)) return false;

        return ViewUtils.equalsNullSafe(icon,
                ((RenleFenPoseData) o).icon);
    }

    @Override
    public final int hashCode() {
        return icon == null ? 0 : icon.hashCode();
    }
}
