/*
 * Checks the invite sheet that the user center opens. The invite page shows the code list and the
 * remaining count, and tests create, copy and delete codes, hit the quota limit, and open the
 * second tab, which lists invited users or an empty state. Codes are set up directly through
 * ApiClient with createCodes, and the page is compared with what /api/invite/records returns.
 * openInvite launches the activity, waits for the cover view to go, then taps the user button and
 * an entry in the center. openResultTab also stores the sheet in the sheet field, which
 * resultTabEmptyState reads afterwards.
 */
package app.account;

import static com.renlefen.ai.TestSupport.await;
import static com.renlefen.ai.TestSupport.find;
import static com.renlefen.ai.TestSupport.latestToast;
import static com.renlefen.ai.TestSupport.logIn;
import static com.renlefen.ai.TestSupport.tap;
import static com.renlefen.ai.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import ai.moduledetail.InvitedCodeAdapter;
import api.ApiClient;
import app.databinding.BlurRootBinding;
import app.databinding.HeaderBlurBinding;
import app.databinding.InviteBinding;
import app.databinding.InvitedCodeItemBinding;
import app.gesture.LoadState;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.R;
import com.renlefen.ai.TestSupport;
import com.renlefen.ai.databinding.ActivityMainBinding;
import com.renlefen.ai.databinding.InviteBinding2;
import com.renlefen.ai.net.data.GenerateInviteCodeBean;
import com.renlefen.ai.net.data.InvitedRecordBean;
import com.renlefen.ai.net.data.UserSelfBean;
import com.renlefen.ai.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Invite friends, opened from the user center's invite entry, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    /**
     * Used only to reach the clipboard service.
     */
    private final Context app = ApplicationProvider.getApplicationContext();

    @Rule
    public final TestRule server = TestSupport.standInServerForTheApp();

    /** Job 22: the invite page shows the counts and the unused codes from /api/invite/records. */
    @Test
    public void recordsShowCountsAndCodes() throws Exception {
        logIn("host@example.com");
        String code = createCodes(1);
        InviteBinding page = openInvitePage();
        // One code created out of a quota of five leaves 4 remaining, while the total still
        // includes 5.
        assertEquals("4", page.remainingInvitesCount.getText().toString());
        assertTrue(page.allInviteCount.getText().toString().contains("5"));
        InvitedCodeAdapter codes = (InvitedCodeAdapter) page.inviteRecycler.getAdapter();
        assertEquals(1, codes.getItemCount());
        // Each row shows the records URL followed by its code.
        assertEquals(records().getUrl() + code, row(page, 0).inviteLinkView.getText().toString());
    }

    /** Job 22: creating a code lists it, lowers the count and copies its link to the clipboard; once per tap run. */
    @Test
    public void createCopiesTheLink() throws Exception {
        logIn("creator@example.com");
        InviteBinding page = openInvitePage();
        // A second tap while the first request runs sends nothing.
        tap(page.generateAndInvite);
        // The second tap comes while the first request is still running; the server list holding
        // one entry below shows that only one code was created.
        tap(page.generateAndInvite);
        waitFor(() -> page.inviteRecycler.getAdapter().getItemCount() == 1);
        AppStart.run(500);
        // The quota of five minus the one new code leaves 4.
        assertEquals("4", page.remainingInvitesCount.getText().toString());
        InvitedRecordBean.InvitedRecordData server = records();
        assertEquals(1, server.getInviteGeneratedList().size());
        // The copied link is the records URL followed by the code the server generated.
        String link = server.getUrl() + ((InvitedRecordBean.InvitedItem) server.getInviteGeneratedList().get(0)).getInviteCode();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(link, row(page, 0).inviteLinkView.getText().toString());
    }

    /** Job 22: deleting a code removes it here and on the server and gives the invite back. */
    @Test
    public void deleteRemovesTheCode() throws Exception {
        logIn("deleter@example.com");
        createCodes(1);
        InviteBinding page = openInvitePage();
        // Tapping the row's recycleView deletes that code.
        tap(row(page, 0).recycleView);
        waitFor(() -> page.inviteRecycler.getAdapter().getItemCount() == 0);
        // Deleting the only code gives the invite back, raising the count from 4 to 5.
        assertEquals("5", page.remainingInvitesCount.getText().toString());
        assertEquals(0, records().getInviteGeneratedList().size());
        assertEquals(5, (int) records().getRemainingInviteCount());
    }

    /** With no invites left, create only toasts and asks the server nothing. */
    @Test
    public void quotaZeroToasts() throws Exception {
        logIn("spent@example.com");
        // Five codes use up the whole quota, so the count reads 0.
        createCodes(5);
        InviteBinding page = openInvitePage();
        assertEquals("0", page.remainingInvitesCount.getText().toString());
        tap(page.generateAndInvite);
        AppStart.run(500);
        assertEquals("Invite quota limit", latestToast());
        // Still five rows, so the tap added no code.
        assertEquals(5, page.inviteRecycler.getAdapter().getItemCount());
    }

    /** Job 22: the invited tab lists the friends who joined with a code. */
    @Test
    public void resultTabListsInvitedUsers() throws Exception {
        logIn("inviter@example.com");
        String code = createCodes(1);
        // The friend logs in with the code, which records it as invited by the first user. The
        // inviter then logs in again so the tab loads that user's records.
        UserSelfBean friend = logIn("friend@example.com", code);
        logIn("inviter@example.com");
        InviteBinding2 result = openResultTab();
        waitFor(() -> result.stateLayout.getCurrentState() == LoadState.COMPLETE);
        assertEquals(1, result.recycler.getAdapter().getItemCount());
        View row = result.recycler.findViewHolderForAdapterPosition(0).itemView;
        // The row's first child is expected to show the friend's nickname.
        assertEquals(friend.getData().getUser().getNickName(), ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
    }

    /** With nobody invited the tab shows the empty state, whose create-now goes back to the invite page. */
    @Test
    public void resultTabEmptyState() throws Exception {
        logIn("lonely@example.com");
        InviteBinding2 result = openResultTab();
        waitFor(() -> result.stateLayout.getCurrentState() == LoadState.EMPTY);
        View createNow = result.stateLayout.getEmptyView().getRoot().findViewById(R.id.create_now_card);
        assertTrue(createNow.isShown());
        // f reports item 1 while the second tab is shown and is expected to report 0 after create
        // now.
        assertEquals(1, ((HeaderBlurBinding) sheet.getBinding()).f.getCurrentItem());
        tap(createNow);
        AppStart.run(500);
        assertEquals(0, ((HeaderBlurBinding) sheet.getBinding()).f.getCurrentItem());
    }

    /**
     * Set only by openResultTab and read by resultTabEmptyState after that call.
     */
    private InviteFriendsSlideView sheet;

    private InviteBinding2 openResultTab() throws InterruptedException {
        sheet = openInvite();
        tap(((HeaderBlurBinding) sheet.getBinding()).e.getTabAt(1).view);
        AppStart.run(1000);
        // The result page's binding comes from pageController, while openInvitePage reads its page
        // from panelState.
        return (InviteBinding2) sheet.pageController.getBinding();
    }

    /** Creates count codes for the logged-in user through the server; returns the last code. */
    private String createCodes(int count) throws InterruptedException {
        String code = null;
        for (int i = 0; i < count; i++) {
            // Each pass creates one code. The method returns the last code created, or null when
            // count is 0.
            code = ((GenerateInviteCodeBean) await(c -> ApiClient.getInstance().post("/api/invite/create",
                    ApiClient.buildParams(true), c), GenerateInviteCodeBean.class)).getData().getCode();
        }
        return code;
    }

    private InvitedRecordBean.InvitedRecordData records() throws InterruptedException {
        return ((InvitedRecordBean) await(c -> ApiClient.getInstance().post("/api/invite/records",
                ApiClient.buildParams(true), c), InvitedRecordBean.class)).getData();
    }

    private InviteFriendsSlideView openInvite() throws InterruptedException {
        MainActivity activity = AppStart.launch();
        // Waits until the cover view is removed, so the taps reach the home buttons.
        waitFor(() -> ((ActivityMainBinding) activity.getBinding()).coverView.getParent() == null);
        tap(((ActivityMainBinding) activity.getBinding()).user);
        AppStart.run(500);
        UserCenterView center = find(activity.getWindow().getDecorView(), UserCenterView.class);
        tap(((BlurRootBinding) center.getBinding()).l);
        // Running 1000 after the tap lets the invite sheet be added before the test looks for it.
        AppStart.run(1000);
        InviteFriendsSlideView sheet = find(activity.getWindow().getDecorView(), InviteFriendsSlideView.class);
        assertNotNull(sheet);
        return sheet;
    }

    /** Opens the invite sheet and waits for its page's list of codes. */
    private InviteBinding openInvitePage() throws InterruptedException {
        InviteBinding page = (InviteBinding) openInvite().panelState.getBinding();
        // The adapter is set only once the page has loaded, and row() needs it.
        waitFor(() -> page.inviteRecycler.getAdapter() != null);
        return page;
    }

    private static InvitedCodeItemBinding row(InviteBinding page, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so row is
        // called only once the list shows that position.
        RecyclerView.ViewHolder holder = page.inviteRecycler.findViewHolderForAdapterPosition(position);
        return InvitedCodeItemBinding.bind(holder.itemView);
    }
}
