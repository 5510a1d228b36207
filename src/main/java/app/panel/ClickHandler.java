/*
 * One listener class serves several buttons, and the integer fixed at construction decides what
 * each click does. Kinds 1 and 3 show the swipe confirmation, 4 and 6 dismiss fragments, and 2, 10
 * and 11 show a localized toast. Kinds 0, 5, 7, 8, 9 and any other value do nothing.
 */
package app.panel;

import android.view.View;

import app.base.UnityActivityHolder;
import app.core.AppContextHolder;
import app.editor.UnityUiHelper;
import app.ui2.AppUtils;

import com.renlefen.ai.R;

// Shared click listener; kind selects the action.
public final class ClickHandler implements View.OnClickListener {

    /**
     * Final, so a given instance always runs the same branch.
     */
    public final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                break;
            case 1:
                // Kind 1 first calls animateFade with false, then shows the swipe confirmation;
                // kind 3 shows the confirmation without the fade call.
                UnityUiHelper.animateFade(UnityActivityHolder.getInstance(), false);
                UnityUiHelper.showSwipeConfirm(UnityActivityHolder.getInstance());
                break;
            case 2:
                AppContextHolder.getInstance().showToast(AppUtils.getLocalizedString(R.string.renew_ai_club_use_fast_package));
                break;
            case 3:
                UnityUiHelper.showSwipeConfirm(UnityActivityHolder.getInstance());
                break;
            case 4:
                UnityUiHelper.dismissFragments(UnityActivityHolder.getInstance());
                break;
            case 5:
                break;
            case 6:
                UnityUiHelper.dismissFragments(UnityActivityHolder.getInstance());
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                // Kinds 10 and 11 show the same bind-limit message.
                AppContextHolder.getInstance().showToast(AppUtils.getLocalizedString(R.string.change_bind_limit_tips));
                break;
            case 11:
                AppContextHolder.getInstance().showToast(AppUtils.getLocalizedString(R.string.change_bind_limit_tips));
                break;
            default:
                break;
        }
    }
}
