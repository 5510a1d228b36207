/*
 * Click listener holding one record id. Each click shows, on the Unity activity holder's instance,
 * the archive fragment that ArchiveFragmentFactory creates for that id with false as its flag.
 */
package app.ui.home;

import android.view.View;

import app.base.UnityActivityHolder;
import app.editor.UnityUiHelper;
import api.ArchiveFragmentFactory;

// Opens the fragment of the record on click
public final class RecordClickListener implements View.OnClickListener {
    public RecordClickListener(long id2) {
        this.recordId = id2;
    }

    public final long recordId;

    @Override
    public void onClick(View view) {
        int mainValue = CreatorArchiveFragment.defaultValue;
        UnityUiHelper.showFragment(UnityActivityHolder.getInstance(), ArchiveFragmentFactory.create(recordId, false));
    }
}
