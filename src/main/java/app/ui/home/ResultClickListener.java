/*
 * Click handler for one generated result. Type 0 reports "uv_picture_redraw" and opens an
 * AiGenerateSlideView for the result, and any other type reports "uv_picture_detailed" and opens
 * an ArchiveDetailSheet. Both branches need the host activity; when it is null, nothing is
 * reported or shown.
 */
package app.ui.home;

import android.view.View;

import com.renlefen.ai.net.data.AIGenerateResult;

import app.account.AiGenerateSlideView;
import app.account.ArchiveDetailSheet;
import app.base.BaseActivity;
import app.ui2.AppUtils;

public final class ResultClickListener implements View.OnClickListener {
    public final int type;
    public final ArchiveDetailFragment fragment;
    public final AIGenerateResult result;

    public ResultClickListener(ArchiveDetailFragment fragment, AIGenerateResult result, int type) {
        this.type = type;
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AIGenerateResult result = this.result;
        // Held as BaseFragment because getHostActivity is the only member used.
        BaseFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                BaseActivity activity = fragment.getHostActivity();
                if (activity != null) {
                    // The event is reported with null parameters before the view is shown.
                    AppUtils.reportEvent(activity, "uv_picture_redraw", null);
                    new AiGenerateSlideView(result, activity).show();
                }
                return;
            }
            default: {
                BaseActivity activity = fragment.getHostActivity();
                if (activity != null) {
                    // Every type other than 0 falls here, so any new selector value would also
                    // open the detail sheet.
                    AppUtils.reportEvent(activity, "uv_picture_detailed", null);
                    new ArchiveDetailSheet(result, activity).show();
                }
                return;
            }
        }
    }
}
