/*
 * Immutable event pairing an action ordinal with an AI generation result that may be null. The
 * constructor rejects action 0 through EventUtils.checkParamNotNull. Equals, hashCode and toString
 * cover both fields, and toString names the action through EventUtils.getActionName.
 */
package app.event;

import com.renlefen.ai.net.data.AIGenerateResult;

import app.util.view.ViewUtils;

import app.io.FileUtils;

public final class RefreshGalleryEvent {
    public final int action;

    /**
     * May be null; equals compares it null-safely and hashCode counts null as 0.
     */
    public final AIGenerateResult actionArchive;

    public RefreshGalleryEvent(int action, AIGenerateResult actionArchive) {
        EventUtils.checkParamNotNull(action, "action");
        this.action = action;
        this.actionArchive = actionArchive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RefreshGalleryEvent)) {
            return false;
        }
        if (this.action != ((RefreshGalleryEvent) other).action) {
            return false;
        }
        if (!ViewUtils.equalsNullSafe(this.actionArchive, ((RefreshGalleryEvent) other).actionArchive)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = FileUtils.hashInt(this.action);
        AIGenerateResult archive = this.actionArchive;
        int hostHash = archive == null ? 0 : archive.hashCode();
        // Uses the usual 31-multiplier combination, so action 2 with a null archive hashes to
        // FileUtils.hashInt(2) * 31 + 0.
        return (hash * 31) + hostHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RefreshGalleryEvent(action=");
        String actionName = EventUtils.getActionName(action);
        sb.append(actionName);
        sb.append(", actionArchive=");
        sb.append(actionArchive);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
