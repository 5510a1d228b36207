/*
 * Fills the social section of the user-centre page from a SocialMediaBean reply. The recommended
 * entry gets its name, an icon loaded with Glide and a click handler. The icon row is then rebuilt
 * with one 28dp ImageView per official contact, each loading its own icon and opening through
 * SocialMediaClickListener. Errors and the finish signal are ignored, so the section keeps
 * whatever it showed before.
 */
package app.account;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.SocialMediaBean;

import api.BaseCallback;
import app.event.EventUtils;
import app.ui.home.SocialMediaClickListener;
import ai.moduledetail.ActionClickListener;
import app.databinding.BlurRootBinding;

import kotlin.jvm.internal.Intrinsics;
public final class SocialMediaCallback extends BaseCallback {
    public final UserCenterView page;

    public SocialMediaCallback(UserCenterView userCenterView) {
        super(SocialMediaBean.class);
        this.page = userCenterView;
    }

    @Override // api.BaseCallback
    public void onFinish() {
    }

    @Override // api.BaseCallback
    public void onResponse(GlobalBean bean) {
        SocialMediaBean socialMediaBean = (SocialMediaBean) bean;
        TextView textView = ((BlurRootBinding) this.page.getBinding()).recommendName;
        SocialMediaBean.SocialMediaData data = socialMediaBean.getData();
        // With no data, the name text is set to null, which a TextView shows as empty, and Glide
        // is given a null model for the icon.
        textView.setText(data != null ? data.getRecdName() : null);
        RequestManager requestManager = Glide.with(this.page.getContext());
        SocialMediaBean.SocialMediaData data2 = socialMediaBean.getData();
        requestManager.load(data2 != null ? data2.getRecdIcon() : null).into(((BlurRootBinding) this.page.getBinding()).recommendIcon);
        ((BlurRootBinding) this.page.getBinding()).recommendLayout.setOnClickListener(new ActionClickListener(16, this.page, socialMediaBean));
        ((BlurRootBinding) this.page.getBinding()).socialIcons.removeAllViews();
        // The row has just been cleared, so a repeated reply replaces the icons instead of
        // appending to them; null data or a null contact list leaves the row empty.
        SocialMediaBean.SocialMediaData data3 = socialMediaBean.getData();
        if (data3 != null) {
            Iterable<SocialMediaBean.SocialMediaOfficial> contacts = data3.getContacts();
            if (contacts != null) {
                for (SocialMediaBean.SocialMediaOfficial socialMediaOfficial : contacts) {
                    ViewGroup linearLayout = ((BlurRootBinding) this.page.getBinding()).socialIcons;
                    ImageView imageView = new ImageView(this.page.getContext());
                    // Width and height are both 28dp, and icons are added in the contact list's
                    // order.
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(EventUtils.dpToPx(imageView, "context", 28.0f), EventUtils.dpToPx(imageView, "context", 28.0f)));
                    Glide.with(imageView.getContext()).load(socialMediaOfficial.getIcon()).into(imageView);
                    imageView.setOnClickListener(new SocialMediaClickListener(imageView, socialMediaOfficial));
                    linearLayout.addView(imageView);
                }
            }
        }
    }

    @Override // api.BaseCallback
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
