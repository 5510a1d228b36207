/*
 * Clickable text span that either hands a click to a callback or opens a link through UrlRouter,
 * and draws its text in a fixed color without underline.
 */
package app.ui2;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.base.AgreementLinkAction;
import app.util.view.ViewUtils;
import app.callback.ActionCallback;
import app.route.UrlRouter;

public final class ClickSpan extends ClickableSpan {
    // 0: payload is a click callback, 1: payload is a link string
    public int mode;
    /**
     * ARGB color applied in updateDrawState; the one-argument constructor and the agreement
     * constructor each pass their own fixed value.
     */
    public final int color;
    public final Context context;
    /**
     * When mode is 0, this is an AgreementLinkAction, cast to ActionCallback on click; otherwise
     * it is a link String. Because mode is public and not final, changing it after construction
     * makes onClick cast the payload to the other type and throw ClassCastException.
     */
    public final Object payload;

    /**
     * Link span with no link: the payload is null, so onClick does nothing.
     */
    public ClickSpan(Context context) {
        this(-53200, context, null);
        mode = 1;
    }

    public ClickSpan(Context context, AgreementLinkAction agreementLinkAction) {
        mode = 0;
        this.context = context;
        this.color = -2712202;
        this.payload = agreementLinkAction;
    }

    public ClickSpan(int i, Context context, String link) {
        mode = 1;
        this.color = i;
        this.context = context;
        this.payload = link;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        Object obj = this.payload;
        switch (i) {
            case 0:
                ViewUtils.checkParameterNotNull(view, "widget");
                ActionCallback actionCallback = (ActionCallback) obj;
                // A null payload makes a click a no-op in either mode.
                if (actionCallback != null) {
                    actionCallback.onClick(view);
                    return;
                }
                return;
            default:
                ViewUtils.checkParameterNotNull(view, "widget");
                String str = (String) obj;
                if (str != null) {
                    UrlRouter.open(str, context);
                    return;
                }
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int i = mode;
        int color = this.color;
        switch (i) {
            case 0:
                ViewUtils.checkParameterNotNull(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setColor(color);
                textPaint.setUnderlineText(false);
                return;
            default:
                ViewUtils.checkParameterNotNull(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setColor(color);
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
