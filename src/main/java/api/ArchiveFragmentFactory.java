package api;

import android.os.Bundle;

import app.ui.home.CreatorArchiveFragment;

/**
 * Builds the creator-archive sheet of the editor: this session's results (thisTime) or the
 * history of the module.
 */
public final class ArchiveFragmentFactory {
    private ArchiveFragmentFactory() {
    }

    public static CreatorArchiveFragment create(long moduleId, boolean thisTime) {
        CreatorArchiveFragment fragment = new CreatorArchiveFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("moduleId", moduleId);
        arguments.putBoolean("isThisTime", thisTime);
        fragment.setArguments(arguments);
        return fragment;
    }
}
