/*
 * Network callback for the official contacts request sent by ContactsSwitchFunction. On a reply it
 * rebuilds the register screen's socialContainer from scratch: one 28dp ImageView per contact, its
 * icon loaded with Glide, and a click listener that opens the contact's jump link. The follow text
 * and both divider lines are then shown or hidden together, depending on whether the container has
 * any children. Errors and finish are ignored, so a failed request leaves the screen as it was.
 */
package app.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.BaseCallback;
import app.event.EventUtils;
import app.util.anim.AnimUtils;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.SocialMediaBean;
import app.databinding.RegisterBinding;

import kotlin.jvm.internal.Intrinsics;
// Fills the social media icons and shows the follow section only when there are any
public final class SocialMediaCallback extends BaseCallback {
    public final RegisterFragment parent;

    public SocialMediaCallback(RegisterFragment fragment) {
        super(SocialMediaBean.class);
        this.parent = fragment;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void onResponse(GlobalBean bean) {
        SocialMediaBean item = (SocialMediaBean) bean;
        ((RegisterBinding) parent.getBinding2()).socialContainer.removeAllViews();
        // Old icons are already removed at this point, so null data or a null contact list leaves
        // the container empty, and the follow section is then hidden.
        SocialMediaBean.SocialMediaData data = item.getData();
        if (data != null) {
            Iterable list = data.getContacts();
            if (list != null) {
                for (SocialMediaBean.SocialMediaOfficial child : (Iterable<SocialMediaBean.SocialMediaOfficial>) list) {
                    ViewGroup connections = ((RegisterBinding) parent.getBinding2()).socialContainer;
                    ImageView tip = new ImageView(parent.getContext());
                    // Width and height are both 28dp, converted to pixels through the icon's own
                    // context.
                    tip.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(tip, "context", 28.0F), EventUtils.dpToPx(tip, "context", 28.0F)));
                    com.bumptech.glide.Glide.with(tip.getContext()).load(child.getIcon()).into(tip);
                    // The item-first constructor selects mode 0, which opens the link without
                    // tracking the click.
                    tip.setOnClickListener(new SocialMediaClickListener(child, tip));
                    connections.addView(tip);
                }
            }
        }
        TextView container = ((RegisterBinding) parent.getBinding2()).followApp;
        Intrinsics.checkNotNullExpressionValue(container, "binding.followApp");
        // All three views share the same child-count test, so they always appear or disappear
        // together.
        AnimUtils.setVisibleAnimated(container, ((RegisterBinding) parent.getBinding2()).socialContainer.getChildCount() != 0);
        View lineRight = ((RegisterBinding) parent.getBinding2()).l1;
        Intrinsics.checkNotNullExpressionValue(lineRight, "binding.l1");
        AnimUtils.setVisibleAnimated(lineRight, ((RegisterBinding) parent.getBinding2()).socialContainer.getChildCount() != 0);
        View lineLeft = ((RegisterBinding) parent.getBinding2()).l2;
        Intrinsics.checkNotNullExpressionValue(lineLeft, "binding.l2");
        AnimUtils.setVisibleAnimated(lineLeft, ((RegisterBinding) parent.getBinding2()).socialContainer.getChildCount() != 0);
    }
}
