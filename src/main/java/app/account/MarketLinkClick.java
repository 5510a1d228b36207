package app.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renlefen.ai.PofiApplication;

import app.core.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;
public final class MarketLinkClick implements View.OnClickListener {
    public final int action;
    public final RateUsSlideView page;

    public MarketLinkClick(RateUsSlideView rateUsSlideView, int i) {
        this.action = i;
        this.page = rateUsSlideView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        RateUsSlideView rateUsSlideView = this.page;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(rateUsSlideView, "this$0");
                rateUsSlideView.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(rateUsSlideView, "this$0");
                rateUsSlideView.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(rateUsSlideView, "this$0");
                try {
                    // Reading the field initialises PofiApplication before the package name is read.
                    PofiApplication application = PofiApplication.instance;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppContextHolder.getContext().getPackageName()));
                    // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Context context = rateUsSlideView.getContext();
                    // With no context, nothing is started and no error is raised.
                    if (context != null) {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
