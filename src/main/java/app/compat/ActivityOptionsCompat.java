/*
 * Static pass-throughs to the platform ActivityOptions factories for shared-element scene
 * transitions and task-launch-behind, returning the platform object unchanged.
 */
package app.compat;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

public abstract class ActivityOptionsCompat {

    public static ActivityOptions makeSceneTransitionAnimation(Activity activity, View sharedElement, String sharedElementName) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName);
    }
    /**
     * SafeVarargs fits because this static method only hands the pairs array straight to the
     * platform call.
     */
    @SafeVarargs
    public static ActivityOptions makeSceneTransitionAnimation(Activity activity, Pair<View, String>... sharedElements) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
    }

    public static ActivityOptions makeTaskLaunchBehind() {
        return android.app.ActivityOptions.makeTaskLaunchBehind();
    }
}
