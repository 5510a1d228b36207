package app.account;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.BaseActivity;
import app.gesture.SlideDialog;
import app.ui.home.LoginFragment;
import app.ui.home.RegisterFragment;

/**
 * The two pages of a tabbed sheet: LoginSheet shows log in and register, TabbedSheet its
 * subscription and coin centers, InviteFriendsSlideView its invite and invited pages. The tab
 * titles come from ForwardingCallback kinds 5 to 7.
 */
public final class SheetPagerAdapter extends FragmentStateAdapter {
    public final SlideDialog owner;

    public SheetPagerAdapter(SlideDialog owner, BaseActivity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public Fragment createFragment(int position) {
        if (owner instanceof TabbedSheet) {
            TabbedSheet sheet = (TabbedSheet) owner;
            return position == 0 ? sheet.tabState : sheet.scrollState;
        }
        if (owner instanceof InviteFriendsSlideView) {
            InviteFriendsSlideView sheet = (InviteFriendsSlideView) owner;
            return position == 0 ? sheet.panelState : sheet.pageController;
        }
        return position == 0 ? new LoginFragment() : new RegisterFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
