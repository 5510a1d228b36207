/*
 * Opens the archive detail screen for an AI generation result when clicked. Each mode fades the
 * Unity view with UnityUiHelper.animateFade(…, false). It then builds an ArchiveDetailFragment
 * whose arguments carry the result's id and result image URL, and shows it on the activity held by
 * UnityActivityHolder. The three branches run the same steps, except that modes other than 0
 * null-check the result first.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.View;

import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.ui.UnityActivity;

import app.base.UnityActivityHolder;
import app.editor.UnityUiHelper;
import app.util.view.ViewUtils;

public final class ArchivePreviewClickListener implements View.OnClickListener {
    public final int mode;
    public final AIGenerateResult result;

    public ArchivePreviewClickListener(AIGenerateResult result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int flag = MagicResultFragment.DEFAULT_FLAG;
                // The fade runs first, and the detail fragment is then shown over the same holder
                // activity.
                UnityUiHelper.animateFade(UnityActivityHolder.getInstance(), false);

                UnityActivity activity = UnityActivityHolder.getInstance();
                ArchiveDetailFragment fragment = new ArchiveDetailFragment();

                // Both keys are always written: a null id is stored as 0L and a null image URL as
                // an empty string, so the detail fragment finds values rather than missing keys.
                Bundle bundle = new Bundle();
                Long archiveId = result.getId();
                bundle.putLong("archiveId", archiveId != null ? archiveId : 0L);
                String previewImageUrl = result.getResultImageUrl();
                bundle.putString("previewImageUrl", previewImageUrl != null ? previewImageUrl : "");

                // Arguments are attached before the fragment is handed to showFragment.
                fragment.setArguments(bundle);
                UnityUiHelper.showFragment(activity, fragment);
                return;
            }

            case 1: {
                // Unlike mode 0, a null result fails here, before any fade or fragment work
                // starts.
                ViewUtils.checkParameterNotNull(result, "$result");

                UnityUiHelper.animateFade(UnityActivityHolder.getInstance(), false);

                UnityActivity activity = UnityActivityHolder.getInstance();
                ArchiveDetailFragment fragment = new ArchiveDetailFragment();

                Bundle bundle = new Bundle();
                Long archiveId = result.getId();
                bundle.putLong("archiveId", archiveId != null ? archiveId : 0L);
                String previewImageUrl = result.getResultImageUrl();
                bundle.putString("previewImageUrl", previewImageUrl != null ? previewImageUrl : "");

                fragment.setArguments(bundle);
                UnityUiHelper.showFragment(activity, fragment);
                return;
            }

            default: {
                ViewUtils.checkParameterNotNull(result, "$result");

                UnityUiHelper.animateFade(UnityActivityHolder.getInstance(), false);

                UnityActivity activity = UnityActivityHolder.getInstance();
                ArchiveDetailFragment fragment = new ArchiveDetailFragment();

                Bundle bundle = new Bundle();
                Long archiveId = result.getId();
                // This is the same conversion as in the other branches, written through a local: a
                // null id becomes 0, so the bundle never lacks "archiveId".
                long value = archiveId != null ? archiveId : 0;
                bundle.putLong("archiveId", value);
                String previewImageUrl = result.getResultImageUrl();
                bundle.putString("previewImageUrl", previewImageUrl != null ? previewImageUrl : "");

                fragment.setArguments(bundle);
                UnityUiHelper.showFragment(activity, fragment);
            }
        }
    }
}
