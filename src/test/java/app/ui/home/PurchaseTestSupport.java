package app.ui.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import api.ApiClient;
import api.BaseCallback;
import app.account.PromptSheet;
import app.account.TabbedSheet;
import app.databinding.AIModuleDetailBinding;
import app.databinding.HeaderBlurBinding;
import app.ui2.AppUtils;

import com.renlefen.ai.R;
import com.renlefen.ai.ui.AIModuleDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;

import common.RequestParams;

import server.StandInServer;

/** Log-in, the way into the purchase sheet and view look-ups shared by the purchase tests. */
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
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AIModuleDetailActivity.class);
        intent.putExtra("moduleId", 2L);
        AIModuleDetailActivity activity = Robolectric.buildActivity(AIModuleDetailActivity.class, intent).setup().get();
        AppStart.run(3000);
        meanwhile.run();
        ((AIModuleDetailBinding) activity.getBinding()).createNow.performClick();
        AppStart.run(300);
        find(activity.getWindow().getDecorView(), PromptSheet.class).findViewWithTag("button").performClick();
        AppStart.run(3000);
        return find(activity.getWindow().getDecorView(), TabbedSheet.class);
    }

    static HeaderBlurBinding binding(TabbedSheet sheet) {
        return (HeaderBlurBinding) sheet.getBinding();
    }

    /** Taps the coin tab and waits for the coin center to load. */
    static void showCoins(TabbedSheet sheet) throws InterruptedException {
        binding(sheet).tabLayout.getTabAt(1).select();
        AppStart.run(3000);
    }

    static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    static void tapItem(RecyclerView list, int position) throws InterruptedException {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppStart.run(1500);
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Logs in through the stand-in server's check-code flow and saves the login as the app does. */
    static void logIn(String email) throws InterruptedException {
        await(c -> ApiClient.getInstance().sendCheckCode(email, null, 1, c), GlobalBean.class);
        String code = StandInServer.get().state.lastCheckCode(email);
        UserSelfBean bean = (UserSelfBean) await(c -> ApiClient.getInstance().post("/api/user/login/email",
                RequestParams.plainParams("email", email, "checkCode", code, "inviteCode", ""), c), UserSelfBean.class);
        AppUtils.saveLogin(ApplicationProvider.getApplicationContext(), bean.getData().getLoginKey(),
                bean.getData().getUser().getUid());
    }

    static GlobalBean await(java.util.function.Consumer<BaseCallback> call, Class<?> clz) throws InterruptedException {
        GlobalBean[] result = new GlobalBean[1];
        boolean[] done = new boolean[1];
        call.accept(new BaseCallback(clz) {
            @Override
            public void onResponse(GlobalBean bean) {
                result[0] = bean;
            }

            @Override
            public void onFinish() {
                done[0] = true;
            }
        });
        for (int i = 0; i < 300 && !done[0]; i++) AppStart.run(10);
        return result[0];
    }
}
