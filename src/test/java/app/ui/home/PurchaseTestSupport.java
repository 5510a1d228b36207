package app.ui.home;

import static com.renlefen.ai.TestSupport.find;
import static com.renlefen.ai.TestSupport.tap;

import androidx.recyclerview.widget.RecyclerView;

import app.account.PromptSheet;
import app.account.TabbedSheet;
import app.databinding.AIModuleDetailBinding;
import app.databinding.HeaderBlurBinding;

import com.renlefen.ai.ui.AIModuleDetailActivity;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.TestSupport;

/** The way into the purchase sheet and the views of its centers, shared by the purchase tests. */
final class PurchaseTestSupport {
    private PurchaseTestSupport() {
    }

    /**
     * Opens a VIP-only module's detail and taps create: a user who is not VIP gets the prompt, whose
     * button opens the tabbed sheet on the subscription center.
     */
    static TabbedSheet openFromVipOnlyModule() throws InterruptedException {
        return openFromVipOnlyModule(() -> { });
    }

    /** As above; meanwhile runs after the detail has loaded the user, before create is tapped. */
    static TabbedSheet openFromVipOnlyModule(Runnable meanwhile) throws InterruptedException {
        AIModuleDetailActivity activity = TestSupport.openModuleDetail(2L);
        meanwhile.run();
        tap(((AIModuleDetailBinding) activity.getBinding()).createNow);
        AppStart.run(300);
        tap(find(activity.getWindow().getDecorView(), PromptSheet.class).findViewWithTag("button"));
        AppStart.run(3000);
        return find(activity.getWindow().getDecorView(), TabbedSheet.class);
    }

    static HeaderBlurBinding binding(TabbedSheet sheet) {
        return (HeaderBlurBinding) sheet.getBinding();
    }

    /** Taps the coin tab and waits for the coin center to load. */
    static void showCoins(TabbedSheet sheet) throws InterruptedException {
        tap(binding(sheet).tabLayout.getTabAt(1).view);
        AppStart.run(3000);
    }

    static void tapItem(RecyclerView list, int position) throws InterruptedException {
        tap(list.findViewHolderForAdapterPosition(position).itemView);
        AppStart.run(1500);
    }
}
