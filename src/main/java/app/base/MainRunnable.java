/*
 * Performs one of several MainActivity UI steps, selected by kind. Kinds 0 and 2 fade the content
 * view in to full opacity over 200 ms, and kinds 1 and 3 do the same for the splash view. Any
 * other kind finishes the activity; VersionCheckCallback uses kind 4 to close the app two seconds
 * after reporting a network error.
 */
package app.base;

import com.renlefen.ai.ui.MainActivity;
import com.renlefen.ai.databinding.ActivityMainBinding;
import app.util.view.ViewUtils;

public final class MainRunnable implements Runnable{
    public final int kind;
    public final MainActivity activity;

    public MainRunnable(MainActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run(){
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch(kind){
            case 0 :
                    int defaultState0 = MainActivity.defaultState;
                    ViewUtils.checkParameterNotNull(activity, "this$0");
                    ((ActivityMainBinding)activity.getBinding()).content.animate().setDuration(200L).alpha(1.0F)
                        .start();
                    return;
            case 1 :
                    int defaultState2 = MainActivity.defaultState;
                    ViewUtils.checkParameterNotNull(activity, "this$0");
                    ((ActivityMainBinding)activity.getBinding()).splash.animate().setDuration(200L).alpha(1.0F)
                        .start();
                    return;
            case 2 :
                    int defaultState = MainActivity.defaultState;
                    ViewUtils.checkParameterNotNull(activity, "this$0");
                    ((ActivityMainBinding)activity.getBinding()).content.animate().setDuration(200L).alpha(1.0F)
                        .start();
                    return;
            case 3 :
                    int defaultState3 = MainActivity.defaultState;
                    ViewUtils.checkParameterNotNull(activity, "this$0");
                    ((ActivityMainBinding)activity.getBinding()).splash.animate().setDuration(200L).alpha(1.0F)
                        .start();
                    return;
            // Any kind from 4 upward, and any negative kind, ends up here.
            default :
                ViewUtils.checkParameterNotNull(activity, "this$0");
                activity.finish();
        }
    }
}
