/*
 * Stateless click listener, shared through INSTANCE, whose every click dismisses the fragments
 * shown on the Unity activity via UnityUiHelper.dismissFragments.
 */
package app.ui.home;

import android.view.View;

import com.renlefen.ai.ui.UnityActivity;

import app.base.UnityActivityHolder;
import app.editor.UnityUiHelper;

public final class UnityOpenClickListener implements View.OnClickListener {
    public static final UnityOpenClickListener INSTANCE = new UnityOpenClickListener();

    @Override
    public final void onClick(View view) {
        UnityUiHelper.dismissFragments(UnityActivityHolder.getInstance());
    }
}
