/*
 * Value-style event whose action is always 1. Equality and hashing use only that ordinal, and
 * toString renders it through HashCombiner.getName.
 */
package app.event;

import app.util.hash.HashCombiner;

import app.io.FileUtils;

public final class LinkedRespEvent {

    public final int action;

    public LinkedRespEvent() {
        // checkParamNotNull throws only for 0, so the constant 1 passes.
        EventUtils.checkParamNotNull(1, "action");
        this.action = 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinkedRespEvent)) {
            return false;
        }
        return this.action == ((LinkedRespEvent) other).action;
    }

    @Override
    public final int hashCode() {
        int hash = FileUtils.hashInt(this.action);
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LinkedRespEvent(action=");
        String actionName = HashCombiner.getName(action);
        sb.append(actionName);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
