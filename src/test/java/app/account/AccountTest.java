/*
 * Drives the account screens of MainActivity under Robolectric against a local server provided by
 * a TestSupport rule: login, register, user center, more options, delete account and rate us. Most
 * tests first prepare server state directly, through the TestSupport helpers, ApiClient calls
 * wrapped in await, or ServerGrants. They then launch the home screen, open sheets by tapping
 * views and read the views' bindings. The private helpers must run in order: openLogin comes
 * before openRegister, and openUserCenter before openMoreOptions. sheet waits for a view type to
 * appear under the decor view, then runs the looper so the sheet's posted setup can finish.
 * Verification codes are never guessed: enterCode types the one the server issued for that
 * account.
 */
package app.account;

import static com.renlefen.ai.TestSupport.await;
import static com.renlefen.ai.TestSupport.find;
import static com.renlefen.ai.TestSupport.latestToast;
import static com.renlefen.ai.TestSupport.logIn;
import static com.renlefen.ai.TestSupport.pressBack;
import static com.renlefen.ai.TestSupport.register;
import static com.renlefen.ai.TestSupport.tap;
import static com.renlefen.ai.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import api.ApiClient;
import app.databinding.BlurRootBinding;
import app.databinding.DeleteAccountConfirmBinding;
import app.databinding.EditInputBinding;
import app.databinding.GenerateTicketInfoBinding;
import app.databinding.LoginBinding;
import app.databinding.RateUsSlideBinding;
import app.databinding.RegisterBinding;
import app.databinding.SingleInputBinding;
import app.databinding.SlideViewBinding;
import app.databinding.UserLoginBinding;
import app.ui.home.LoginFragment;
import app.ui.home.RegisterFragment;
import app.ui2.AppUtils;
import app.ui2.PrefsKt;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.R;
import com.renlefen.ai.TestSupport;
import com.renlefen.ai.databinding.ActivityMainBinding;
import com.renlefen.ai.net.data.CheckAccountBean;
import com.renlefen.ai.net.data.GenerateInviteCodeBean;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.ui.MainActivity;

import databinding.MoreOptionsBinding;
import databinding.NickNameBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ServerGrants;

/** The account screens as the home screen opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The application context, used here for string resources, preferences, login state and the
     * clipboard.
     */
    private final PofiApplication app = ApplicationProvider.getApplicationContext();

    @Rule
    public final TestRule server = TestSupport.standInServerForTheApp();

    private static MainActivity home() throws InterruptedException {
        // Running 1500 after launch lets the home screen finish starting up before a test taps its
        // buttons.
        MainActivity activity = AppStart.launch();
        AppStart.run(1500);
        return activity;
    }

    private static <T> T fragment(MainActivity activity, Class<T> type) {
        // Returns the first support fragment of the given type, or null when none matches. Callers
        // read its binding without a null check, so the sheet holding the fragment must already be
        // open.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static View decor(MainActivity activity) {
        // Searching from the decor view also finds sheets added to the window outside the
        // activity's content view.
        return activity.getWindow().getDecorView();
    }

    /** Job 10: e-mail login: agreement tick, account check, code dialog counting down, code from the outbox; login saved, sheet closed. */
    @Test
    public void logInByEmail() throws Exception {
        // Registering the account on the server first means the login check will find it; the
        // returned uid is later compared with the one saved in preferences.
        long uid = register("reader@example.com").getData().getUser().getUid();
        MainActivity activity = home();
        LoginBinding b = openLogin(activity);
        // The agreement must be ticked before next; otherwise next opens a tip sheet instead, as
        // logInNeedsTheAgreementAndAnAccount shows.
        tap(b.checkAgreement);
        b.accountInput.setText("reader@example.com");
        tap(b.nextStep);
        SingleInputBinding code = (SingleInputBinding) sheet(activity, VerifyCodeDialog.class).getBinding();
        // The resend label ends in "s)" only while the countdown runs, and the button is expected
        // to stay disabled during that time.
        waitFor(() -> code.resendVerify.getText().toString().endsWith("s)"));
        assertTrue(!code.resendVerify.isEnabled());
        enterCode(activity, "reader@example.com");
        assertTrue(AppUtils.isLoggedIn(app));
        // readPref's result is cast to Number and read with longValue, so the check holds whether
        // the stored uid comes back as an Integer or a Long.
        assertEquals(uid, ((Number) PrefsKt.readPref(app, "uid", 0L)).longValue());
        // Running 800 lets the login sheet finish closing before the test checks that it is gone.
        AppStart.run(800);
        assertNull(find(decor(activity), LoginSheet.class));
    }

    /** Job 12: the user center shows name, ID, tickets and social links; the ticket info opens the ticket list. */
    @Test
    public void userCenterShowsTheAccount() throws Exception {
        long uid = logIn("center@example.com");
        // Claims free usage on the server before launch, so the function count is expected to be
        // positive.
        await(c -> ApiClient.getInstance().post("/api/user/receive/free", ApiClient.buildParams(true), c), GlobalBean.class);
        MainActivity activity = home();
        BlurRootBinding b = (BlurRootBinding) openUserCenter(activity).getBinding();
        // The title changes to "Hi, ..." only after the account info arrives, so the exact checks
        // wait for that change.
        waitFor(() -> b.loginTitle.getText().toString().startsWith("Hi,"));
        assertEquals("Hi, User" + uid, b.loginTitle.getText().toString());
        assertEquals("ID: " + uid, b.loginSubtitle.getText().toString());
        waitFor(() -> b.socialMediaLayout.getChildCount() == 2);
        assertEquals("Tutorials", b.recommendTitle.getText().toString());
        // The regex accepts any positive count with no leading zero, for example "3 left" but not
        // "0 left". The first argument prints the actual text when the check fails.
        assertTrue(b.functionCount.getText().toString(), b.functionCount.getText().toString().matches("[1-9][0-9]* left"));
        tap(b.functionInfo);
        GenerateTicketSlideView tickets = sheet(activity, GenerateTicketSlideView.class);
        assertEquals(1, ((GenerateTicketInfoBinding) tickets.getBinding()).ticketLayout.getChildCount());
    }

    /** Job 10: without the agreement tick next opens a tip and checks nothing; its "agree and continue" ticks it and goes on, and an empty account shows an error. */
    @Test
    public void logInNeedsTheAgreementAndAnAccount() throws Exception {
        MainActivity activity = home();
        LoginBinding b = openLogin(activity);
        // With the box unticked, next is expected to open the tip sheet and leave agreementChecked
        // false.
        tap(b.nextStep);
        SlideViewBinding tip = (SlideViewBinding) sheet(activity, TipSlideView.class).getBinding();
        assertTrue(!fragment(activity, LoginFragment.class).agreementChecked);
        // Confirming the tip ticks the agreement and continues the step, which then stops on the
        // empty account field and shows the account error.
        tap(tip.confirmButton);
        AppStart.run(500);
        assertTrue(fragment(activity, LoginFragment.class).agreementChecked);
        assertEquals(app.getString(R.string.input_your_account_pls), b.errorMessage.getText().toString());
        assertNull(find(decor(activity), VerifyCodeDialog.class));
    }

    /** Job 10: an unregistered account shows the not-registered error and gets no code. */
    @Test
    public void logInWithUnregisteredAccountShowsAnError() throws Exception {
        MainActivity activity = home();
        LoginBinding b = openLogin(activity);
        tap(b.checkAgreement);
        b.accountInput.setText("nobody@example.com");
        tap(b.nextStep);
        // The account check answers asynchronously, so the test polls until the error text is set.
        waitFor(() -> b.errorMessage.getText().length() > 0);
        assertEquals(app.getString(R.string.account_not_register_tips), b.errorMessage.getText().toString());
        assertNull(find(decor(activity), VerifyCodeDialog.class));
        // lastCheckCode is null when the server issued no code for the account, which shows that
        // no code was sent.
        assertNull(ServerGrants.lastCheckCode("nobody@example.com"));
    }

    /** Job 10: an empty code is not sent; a wrong code shows the server's error in the code dialog and logs nobody in. */
    @Test
    public void logInWithWrongCodeShowsAnError() throws Exception {
        register("wrong@example.com");
        MainActivity activity = home();
        LoginBinding b = openLogin(activity);
        tap(b.checkAgreement);
        b.accountInput.setText("wrong@example.com");
        tap(b.nextStep);
        SingleInputBinding code = (SingleInputBinding) sheet(activity, VerifyCodeDialog.class).getBinding();
        // The issued code is read first so the wrong code below can be chosen to differ from it.
        waitFor(() -> ServerGrants.lastCheckCode("wrong@example.com") != null);
        String issued = ServerGrants.lastCheckCode("wrong@example.com");
        // The first tap is made with an empty field, which the dialog refuses with the
        // correct-code prompt.
        tap(code.nextStep);
        assertEquals(app.getString(R.string.input_correct_verify_code_pls), code.errorMessage.getText().toString());
        // Enters "111111" if the real code is "000000" and "000000" otherwise, so the entered code
        // never matches.
        code.codeInput.setText(issued.equals("000000") ? "111111" : "000000");
        tap(code.nextStep);
        // This text comes from the server's answer, not from a string resource.
        waitFor(() -> code.errorMessage.getText().toString().equals("The check code is wrong"));
        assertTrue(!AppUtils.isLoggedIn(app));
        assertNotNull(find(decor(activity), LoginSheet.class));
    }

    /** Job 10: an account on the delete list asks before logging in; confirming sends the code. */
    @Test
    public void logInWithDeletedAccountAsksFirst() throws Exception {
        logIn("gone@example.com");
        // Posting to this endpoint while logged in puts the account on the delete list. clearLogin
        // then drops the local login, so the home screen opens logged out.
        await(c -> ApiClient.getInstance().post("/api/user/info/logout", ApiClient.buildParams(true), c), GlobalBean.class);
        AppUtils.clearLogin(app);
        MainActivity activity = home();
        LoginBinding b = openLogin(activity);
        tap(b.checkAgreement);
        b.accountInput.setText("gone@example.com");
        tap(b.nextStep);
        SlideViewBinding tip = (SlideViewBinding) sheet(activity, TipSlideView.class).getBinding();
        assertEquals(app.getString(R.string.account_in_delete_list_title), tip.titleText.getText().toString());
        // No code is issued until the user confirms the delete-list tip.
        assertNull(ServerGrants.lastCheckCode("gone@example.com"));
        tap(tip.confirmButton);
        assertNotNull(sheet(activity, VerifyCodeDialog.class));
        waitFor(() -> ServerGrants.lastCheckCode("gone@example.com") != null);
    }

    /** Job 11: register by e-mail: invite code checked, account checked, code from the outbox; the new account is logged in. */
    @Test
    public void registerByEmailWithInviteCode() throws Exception {
        // inviteCode logs in a different user and then clears that login, so it must run before
        // home() opens the logged-out screen.
        String invite = inviteCode();
        MainActivity activity = home();
        RegisterFragment register = openRegister(activity);
        RegisterBinding b = (RegisterBinding) register.getBinding();
        // Waiting for the social links makes sure the register page has loaded before the test
        // types into it.
        waitFor(() -> b.socialMediaLayout.getChildCount() > 0);
        // The same field first takes the invite code; once the code is accepted and inited is
        // true, it takes the account.
        b.accountInput.setText(invite);
        tap(b.nextStep);
        waitFor(() -> register.inited);
        assertTrue(register.isEmailMode);
        b.accountInput.setText("newbie@example.com");
        tap(b.nextStep);
        enterCode(activity, "newbie@example.com");
        assertTrue(AppUtils.isLoggedIn(app));
        // isReg 1 in the server's account check confirms that the account was created.
        assertEquals(Integer.valueOf(1), checkAccount("newbie@example.com").getData().getIsReg());
        AppStart.run(800);
        assertNull(find(decor(activity), LoginSheet.class));
    }

    /** Job 11: an empty or wrong invite code, a malformed e-mail and an account already registered each stop the register step. */
    @Test
    public void registerChecksInviteCodeAndAccount() throws Exception {
        register("taken@example.com");
        String invite = inviteCode();
        MainActivity activity = home();
        RegisterFragment register = openRegister(activity);
        RegisterBinding b = (RegisterBinding) register.getBinding();
        // Next with an empty field opens a tip sheet; back closes it before the wrong code is
        // tried.
        tap(b.nextStep);
        assertNotNull(sheet(activity, TipSlideView.class));
        pressBack();
        waitFor(() -> find(decor(activity), TipSlideView.class) == null);
        // A wrong code gets the server's "Invalid invite code" and leaves inited false.
        b.accountInput.setText("NOT-A-CODE");
        tap(b.nextStep);
        waitFor(() -> b.errorMessage.getText().toString().equals("Invalid invite code"));
        assertTrue(!register.inited);

        b.accountInput.setText(invite);
        tap(b.nextStep);
        waitFor(() -> register.inited);
        b.accountInput.setText("not-an-address");
        tap(b.nextStep);
        // A fixed run is used before reading the error here; the malformed address is expected to
        // give the e-mail format error.
        AppStart.run(300);
        assertEquals(app.getString(R.string.input_correct_email_address_pls), b.errorMessage.getText().toString());

        b.accountInput.setText("taken@example.com");
        tap(b.nextStep);
        // An account that already exists gives the already-registered error, and no code dialog
        // opens.
        waitFor(() -> b.errorMessage.getText().toString().equals(app.getString(R.string.account_already_registered)));
        assertNull(find(decor(activity), VerifyCodeDialog.class));
    }

    /** Job 11: in mainland China the register step takes a phone number: 11 digits, then the code by SMS logs in. */
    @Test
    public void registerByPhoneInMainlandChina() throws Exception {
        // Setting this property to this value makes the register page use phone mode (isEmailMode
        // false). The finally block clears it so other tests keep e-mail mode.
        System.setProperty("pofi.server.region", "中国");
        try {
            String invite = inviteCode();
            MainActivity activity = home();
            RegisterFragment register = openRegister(activity);
            RegisterBinding b = (RegisterBinding) register.getBinding();
            waitFor(() -> !register.isEmailMode);
            b.accountInput.setText(invite);
            tap(b.nextStep);
            waitFor(() -> register.inited);
            // Ten digits fail the phone check; the eleven-digit number below passes it.
            b.accountInput.setText("1380013800");
            tap(b.nextStep);
            assertEquals(app.getString(R.string.input_correct_phone_number_pls), b.errorMessage.getText().toString());
            b.accountInput.setText("13800138000");
            tap(b.nextStep);
            enterCode(activity, "13800138000");
            assertTrue(AppUtils.isLoggedIn(app));
            assertEquals(Integer.valueOf(1), checkAccount("13800138000").getData().getIsReg());
        } finally {
            System.clearProperty("pofi.server.region");
        }
    }

    /** Job 12: logged out, the user center's login arrow opens the login sheet; a login there refreshes the center. */
    @Test
    public void userCenterLoggedOutLogsInAndRefreshes() throws Exception {
        long uid = register("returning@example.com").getData().getUser().getUid();
        MainActivity activity = home();
        BlurRootBinding center = (BlurRootBinding) openUserCenter(activity).getBinding();
        // While logged out, the center's title shows the login/register string.
        assertEquals(app.getString(R.string.login_register), center.loginTitle.getText().toString());
        tap(center.loginArrow);
        sheet(activity, LoginSheet.class);
        // The login sheet hosts a LoginFragment, and fragment needs that sheet already open, which
        // the sheet call above waits for.
        LoginBinding b = (LoginBinding) fragment(activity, LoginFragment.class).getBinding();
        tap(b.checkAgreement);
        b.accountInput.setText("returning@example.com");
        tap(b.nextStep);
        enterCode(activity, "returning@example.com");
        // The user center stays open and is expected to refresh its title with the new uid once
        // the login completes.
        waitFor(() -> center.loginTitle.getText().toString().equals("Hi, User" + uid));
    }

    /** Job 12: a member sees the expiry date and renew; renew opens the subscription center. */
    @Test
    public void userCenterShowsMembership() throws Exception {
        long uid = logIn("member@example.com");
        // makeVip returns the expiry time, which is formatted as yyyy-MM-dd in the default time
        // zone to build the expected text.
        long end = ServerGrants.makeVip("member@example.com", 10);

        MainActivity activity = home();
        BlurRootBinding b = (BlurRootBinding) openUserCenter(activity).getBinding();
        waitFor(() -> b.vipExpire.getText().length() > 0);
        assertEquals("Membership expires on " + new java.text.SimpleDateFormat("yyyy-MM-dd").format(end), b.vipExpire.getText().toString());
        assertEquals(app.getString(R.string.renew_ai_member), b.card1Title.getText().toString());
        // No free usage was claimed for this account, so the function count reads zero.
        assertEquals("0 minutes left", b.functionCount.getText().toString());
        tap(b.card1Title);
        assertNotNull(sheet(activity, TabbedSheet.class));
    }

    /** Job 13: more options: the nickname is updated on the server, version, an agreement page, the feedback card copies the address, log out clears the login. */
    @Test
    public void moreOptionsNicknameFeedbackAndLogOut() throws Exception {
        long uid = logIn("options@example.com");
        MainActivity activity = home();
        MoreOptionsDialog options = openMoreOptions(activity);
        MoreOptionsBinding b = options.getBinding();
        waitFor(() -> b.nickName.valueText.getText().length() > 0);
        assertEquals("User" + uid, b.nickName.valueText.getText().toString());
        assertEquals("opt****@exa***.com", b.email.valueText.getText().toString());

        tap(b.nickName.getRoot());
        NickNameBinding nick = (NickNameBinding) sheet(activity, NicknameSlideView.class).getBinding();
        nick.accountInput.setText("Painter");
        tap(nick.nextStep);
        // The new nickname appears only after the server update returns, so the test waits for it.
        waitFor(() -> b.nickName.valueText.getText().toString().equals("Painter"));

        assertEquals("1.0.0", b.version.getText().toString());
        tap(b.userAgreement.getRoot());
        View page = sheet(activity, LegalPageDialog.class);
        // The legal page is found and closed through the view tags "title" and "close".
        waitFor(() -> ((TextView) page.findViewWithTag("title")).getText().toString().equals("User Agreement"));
        tap(page.findViewWithTag("close"));

        tap(b.feedback.getRoot());
        PromptSheet prompt = sheet(activity, PromptSheet.class);
        // The prompt's button copies the feedback address, which is then read from the clipboard.
        tap(prompt.findViewWithTag("button"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("feedback@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Tapping the "rod_layout" view is expected to close the prompt sheet.
        tap(prompt.findViewWithTag("rod_layout"));
        waitFor(() -> find(decor(activity), PromptSheet.class) == null);

        tap(b.logout);
        // Running 800 lets the logout finish clearing the login and closing the more-options
        // dialog.
        AppStart.run(800);
        assertTrue(!AppUtils.isLoggedIn(app));
        assertNull(find(decor(activity), MoreOptionsDialog.class));
    }

    /** Job 13: the bound e-mail is changed: current one retyped and verified, new one verified, then bound. */
    @Test
    public void moreOptionsChangesTheBoundEmail() throws Exception {
        logIn("old@example.com");
        MainActivity activity = home();
        MoreOptionsBinding b = openMoreOptionsWithEmail(activity);
        tap(b.email.getRoot());
        EditInputBinding current = (EditInputBinding) sheet(activity, InputSlideView.class).getBinding();
        // An address that does not match the current one is refused with the mismatch error, and
        // no code is sent for it.
        current.input.setText("other@example.com");
        tap(current.nextButton);
        AppStart.run(300);
        assertEquals(app.getString(R.string.input_curr_email_mismatch), current.errorMessage.getText().toString());
        current.input.setText("old@example.com");
        tap(current.nextButton);
        // Verifying the current address opens a second input for the new address.
        enterCode(activity, "old@example.com");

        EditInputBinding fresh = (EditInputBinding) sheet(activity, InputSlideView.class).getBinding();
        fresh.input.setText("new@example.com");
        tap(fresh.nextButton);
        enterCode(activity, "new@example.com");
        waitFor(() -> b.email.valueText.getText().toString().startsWith("n****@"));
        assertEquals(Integer.valueOf(1), checkAccount("new@example.com").getData().getIsReg());
        // After the change, the server reports the new address as registered and the old one as
        // not registered.
        assertEquals(Integer.valueOf(0), checkAccount("old@example.com").getData().getIsReg());
    }

    /** Job 14: delete account: tips, agreement required, the bound account verified, confirmed; the server deletes it. */
    @Test
    public void deleteAccount() throws Exception {
        logIn("leaving@example.com");
        MainActivity activity = home();
        MoreOptionsBinding b = openMoreOptionsWithEmail(activity);
        tap(b.deleteAccount.getRoot());
        DeleteAccountDialog dialog = sheet(activity, DeleteAccountDialog.class);
        // The dialog is expected to list four tip rows.
        assertEquals(4, dialog.getBinding().deleteAccountTipsLayout.getChildCount());
        // Without the agreement ticked, confirm only shows the uncheck toast.
        tap(dialog.getBinding().confirmDelete);
        AppStart.run(300);
        assertEquals(app.getString(R.string.uncheck_confirm_delete_account_tips), latestToast());
        tap(dialog.getBinding().checkAgreement);
        tap(dialog.getBinding().confirmDelete);
        // After the agreement is ticked, the bound account must be typed and verified before the
        // final confirm sheet opens.
        EditInputBinding bound = (EditInputBinding) sheet(activity, InputSlideView.class).getBinding();
        bound.input.setText("leaving@example.com");
        tap(bound.nextButton);
        enterCode(activity, "leaving@example.com");
        DeleteAccountConfirmSheet confirm = sheet(activity, DeleteAccountConfirmSheet.class);
        tap(((DeleteAccountConfirmBinding) confirm.getBinding()).confirmDelete);
        waitFor(() -> !AppUtils.isLoggedIn(app));
        // A tip sheet is expected once the deletion logs the user out.
        assertNotNull(sheet(activity, TipSlideView.class));
        CheckAccountBean check = checkAccount("leaving@example.com");
        // The server now reports the address as unregistered and on the delete list.
        assertEquals(Integer.valueOf(0), check.getData().getIsReg());
        assertEquals(Integer.valueOf(1), check.getData().getIsDeleteList());
    }

    /** Job 15: rate us shows the album count and opens the store listing. */
    @Test
    public void rateUs() throws Exception {
        logIn("rater@example.com");
        await(c -> ApiClient.getInstance().post("/api/user/receive/free", ApiClient.buildParams(true), c), GlobalBean.class);
        // The free claim gives usage for one draw, and that draw is what the rate-us subtitle is
        // expected to count as " 1 ".
        await(c -> ApiClient.getInstance().post("/api/ai/draw", ApiClient.buildParams(true, "mid", 1, "aiStyle", 101), c), GlobalBean.class);
        MainActivity activity = home();
        UserCenterView center = openUserCenter(activity);
        tap(((BlurRootBinding) center.getBinding()).rate);
        RateUsSlideView rate = sheet(activity, RateUsSlideView.class);
        waitFor(() -> ((RateUsSlideBinding) rate.getBinding()).subtitle.getText().toString().contains(" 1 "));
        tap(((RateUsSlideBinding) rate.getBinding()).e);
        // Robolectric's shadow records the started intent instead of launching it, and its data
        // must be the store URI built from the package name.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    /** Waits for a sheet of type to open and set up its views (posted after it is added). */
    private static <T extends View> T sheet(MainActivity activity, Class<T> type) throws InterruptedException {
        // find returns null until the sheet is attached. After it appears, running 600 lets the
        // setup it posted finish before the sheet is returned.
        waitFor(() -> find(decor(activity), type) != null);
        AppStart.run(600);
        return find(decor(activity), type);
    }

    /** Logged out, the home's wallpaper button opens the login sheet; its first page logs in. */
    private static LoginBinding openLogin(MainActivity activity) throws InterruptedException {
        tap(((ActivityMainBinding) activity.getBinding()).wallpaper);
        sheet(activity, LoginSheet.class);
        return (LoginBinding) fragment(activity, LoginFragment.class).getBinding();
    }

    /** The login sheet's second tab, register. */
    private static RegisterFragment openRegister(MainActivity activity) throws InterruptedException {
        openLogin(activity);
        // Tab index 1 of the login sheet is register; its tab view is tapped directly.
        tap(((UserLoginBinding) find(decor(activity), LoginSheet.class).getBinding()).typeTab.getTabAt(1).view);
        AppStart.run(500);
        return fragment(activity, RegisterFragment.class);
    }

    private UserCenterView openUserCenter(MainActivity activity) throws InterruptedException {
        tap(((ActivityMainBinding) activity.getBinding()).user);
        return sheet(activity, UserCenterView.class);
    }

    private MoreOptionsDialog openMoreOptions(MainActivity activity) throws InterruptedException {
        UserCenterView center = openUserCenter(activity);
        tap(((BlurRootBinding) center.getBinding()).moreOption);
        return sheet(activity, MoreOptionsDialog.class);
    }

    /** Opens more options and waits for it to show the bound e-mail. */
    private MoreOptionsBinding openMoreOptionsWithEmail(MainActivity activity) throws InterruptedException {
        MoreOptionsBinding b = openMoreOptions(activity).getBinding();
        waitFor(() -> b.email.valueText.getText().length() > 0);
        return b;
    }

    /** Waits for the code dialog of account, types the code from the server's outbox and confirms. */
    private static void enterCode(MainActivity activity, String account) throws InterruptedException {
        VerifyCodeDialog dialog = sheet(activity, VerifyCodeDialog.class);
        // The code request is asynchronous, so the issued code can still be null when the dialog
        // shows.
        waitFor(() -> ServerGrants.lastCheckCode(account) != null);
        SingleInputBinding code = (SingleInputBinding) dialog.getBinding();
        code.codeInput.setText(ServerGrants.lastCheckCode(account));
        tap(code.nextStep);
        // The wait ends only when the dialog leaves its parent, which is expected once the code is
        // accepted.
        waitFor(() -> dialog.getParent() == null);
    }

    private static CheckAccountBean checkAccount(String account) throws InterruptedException {
        // await returns the decoded bean, which is cast to the class passed in.
        return (CheckAccountBean) await(c -> ApiClient.getInstance().checkAccount(account, c), CheckAccountBean.class);
    }

    /** An unused invite code made by another user. */
    private String inviteCode() throws InterruptedException {
        // nanoTime gives a new inviter account on each call, so its invite quota is unused.
        logIn("inviter" + System.nanoTime() + "@example.com");
        GenerateInviteCodeBean bean = (GenerateInviteCodeBean) await(c -> ApiClient.getInstance().post("/api/invite/create",
                ApiClient.buildParams(true), c), GenerateInviteCodeBean.class);
        // Clearing the inviter's login lets the caller's home screen open logged out.
        AppUtils.clearLogin(app);
        return bean.getData().getCode();
    }
}
