/*
 * Function object whose kind selects a role for an InviteFriendsSlideView. Kind 0 is the touch
 * check that decides whether the sheet takes over a downward drag. Kind 2 reacts to a count by
 * choosing the page-ready listener. Kinds 1 and 3 (and any other) bind a click listener to a ready
 * view. Every kind but 0 returns Unit.
 */
package app.account;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.HeaderBlurBinding;
import app.databinding.InviteBinding;
import app.settings2.GenerateResultHandler;
import app.util.anim.AnimUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class SlideActionHandler extends l8.h_2 implements app.callback.ActionCallback {
    public final int kind;
    public final InviteFriendsSlideView owner;

    @Override
    public final Object i(Object object) {
        Object unit = Unit.INSTANCE;
        int i = this.kind;
        InviteFriendsSlideView inviteFriendsSlideView = this.owner;
        switch (i) {
            case 0:
                MotionEvent motionEvent = (MotionEvent) object;
                Intrinsics.checkNotNullParameter(motionEvent, "it");
                // Returns null, not false, when the raw Y is not below interceptStartY; for
                // example, a start at 800 and an event at 760 gives null.
                if (!(inviteFriendsSlideView.getInterceptStartY() < motionEvent.getRawY())) {
                    return null;
                }
                boolean z = false;
                if (inviteFriendsSlideView.getInterceptStartY() < motionEvent.getRawY()) {
                    // Take over the drag on any tab but the first, or when the first tab's list is at its top
                    if (((HeaderBlurBinding) inviteFriendsSlideView.getBinding()).e.getSelectedTabPosition() != 0
                            || ((InviteBinding) inviteFriendsSlideView.panelState.getBinding()).a.getScrollY() == 0) {
                        // When the sheet takes over, the start is reset to this event's Y and
                        // hookScroll is set before true is returned. For example, on tab 1 it
                        // always takes over, while on tab 0 with the list scrolled to 120 it
                        // returns false.
                        inviteFriendsSlideView.setInterceptStartY(motionEvent.getY());
                        inviteFriendsSlideView.setHookScroll(true);
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                bindClick((View) object);
                return unit;
            case 2:
                // Kind 2 receives a count: above zero, pages that become ready get the kind-1
                // binder; zero or less hides the view.
                if (((Number) object).intValue() > 0) {
                    inviteFriendsSlideView.pageController.setReadyListener(new SlideActionHandler(inviteFriendsSlideView, 1));
                    return unit;
                }
                inviteFriendsSlideView.pageController.setReadyListener(GenerateResultHandler.animateView);
                return unit;
            default:
                bindClick((View) object);
                return unit;
        }
    }

    /**
     * Kind 1 first passes the view to animateVisible, then sets SheetClickListener kind 2; every
     * other kind only sets SheetClickListener kind 3.
     */
    public final void bindClick(View view) {
        int i = this.kind;
        InviteFriendsSlideView inviteFriendsSlideView = this.owner;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                AnimUtils.animateVisible(view, 0L, 15);
                view.setOnClickListener(new SheetClickListener(inviteFriendsSlideView, 2));
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                view.setOnClickListener(new SheetClickListener(inviteFriendsSlideView, 3));
                return;
        }
    }

    public SlideActionHandler(InviteFriendsSlideView inviteFriendsSlideView, int i) {
        super(1);
        this.kind = i;
        this.owner = inviteFriendsSlideView;
    }
}
