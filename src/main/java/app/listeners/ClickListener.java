package app.listeners;

import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.fenredex.ui.widget.Switcher;
import com.renlefen.ui.timeline.PofiTimeline;
import com.renlefen.ui.timeline.TimelineTrackView;

import app.panel.SlideSheetLayout;

/**
 * Shared click listener; caseId decides how target is cast and what a click does.
 * 3, 8, 9: target is a slide sheet (its outside area or its drag rod) and the click dismisses it.
 * 4: target is a Switcher and the click toggles it. 5: target is a fragment whose back button
 * closes its activity. 6: no action of its own; the invite sheet's ready listener replaces it.
 * 7: target is the login page; its "not registered" message switches the sheet to the register
 * tab. 11: target is a timeline track, which becomes the active one.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public ClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 3:
            case 8:
            case 9:
                ((SlideSheetLayout) target).dismiss();
                break;
            case 4: {
                Switcher switcher = (Switcher) target;
                boolean checked = !switcher.isOn();
                switcher.setChecked(checked);
                if (switcher.getOnSwitcherListener() != null) {
                    switcher.getOnSwitcherListener().onToggle(checked);
                }
                break;
            }
            case 5: {
                FragmentActivity activity = ((Fragment) target).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 7: {
                // The login and register pages share one ViewPager2; the register page is tab 1.
                View page = ((Fragment) target).getView();
                ViewParent parent = page != null ? page.getParent() : null;
                while (parent != null && !(parent instanceof ViewPager2)) {
                    parent = parent.getParent();
                }
                if (parent != null) {
                    ((ViewPager2) parent).setCurrentItem(1);
                }
                break;
            }
            case 11: {
                TimelineTrackView track = (TimelineTrackView) target;
                track.setTrackActive(true);
                PofiTimeline timeline = track.getPofiTimeline();
                if (timeline != null) {
                    timeline.activateTrack(track);
                }
                break;
            }
            default:
                break;
        }
    }
}
