/*
 * Click listener for a social media icon. It opens the item's jump link with UrlRouter in the
 * icon's context and does nothing when the link is null. The constructor's argument order picks
 * the mode: item first gives mode 0, which only opens the link; icon first gives mode 1, which
 * also calls BitmapUtils.trackClick before opening.
 */
package app.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renlefen.ai.net.data.SocialMediaBean;

import app.util.bitmap.BitmapUtils;
import app.route.UrlRouter;

import kotlin.jvm.internal.Intrinsics;
// Opens the link of a social media icon
public final class SocialMediaClickListener implements View.OnClickListener {
    /**
     * Set only by the two constructors, to 0 or 1; the switch treats any non-zero value as 1.
     */
    public final int mode;
    public final ImageView icon;
    public final SocialMediaBean.SocialMediaOfficial item;

    /**
     * The icon-first order selects mode 1, the tracked variant.
     */
    public SocialMediaClickListener(ImageView icon, SocialMediaBean.SocialMediaOfficial item) {
        this.mode = 1;
        this.icon = icon;
        this.item = item;
    }

    /**
     * The item-first order selects mode 0; SocialMediaCallback uses this form.
     */
    public SocialMediaClickListener(SocialMediaBean.SocialMediaOfficial item, ImageView icon) {
        this.mode = 0;
        this.item = item;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                SocialMediaBean.SocialMediaOfficial it = item;
                Intrinsics.checkNotNullParameter(it, "$it");
                ImageView $this$apply = icon;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                String jump = it.getJump();
                if (jump != null) {
                    Context context = $this$apply.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    UrlRouter.open(jump, context);
                }
                break;
            default:
                ImageView $this$apply2 = icon;
                Intrinsics.checkNotNullParameter($this$apply2, "$this_apply");
                SocialMediaBean.SocialMediaOfficial it2 = item;
                Intrinsics.checkNotNullParameter(it2, "$it");
                Context context2 = $this$apply2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                // Tracking runs before the null check, so a click is counted even when there is no
                // link to open.
                BitmapUtils.trackClick(context2);
                String jump2 = it2.getJump();
                if (jump2 != null) {
                    Context iconContext = $this$apply2.getContext();
                    Intrinsics.checkNotNullExpressionValue(iconContext, "context");
                    UrlRouter.open(jump2, iconContext);
                }
                break;
        }
    }
}
