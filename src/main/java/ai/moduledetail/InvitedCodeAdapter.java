/*
 * Binds invited-code records into list rows that show the full invite link, the base link followed
 * by the item's code. The copy button is wired to ActionClickListener kind 2, which builds the
 * same link string, and the recycle button to AdapterClickListener with this holder and item.
 * createBinding inflates each row, finds its three text views and styles the copy and recycle
 * buttons. The listener field is read by InviteCopyCallback when a record is removed after a
 * successful request.
 */
package ai.moduledetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionCallback;
import app.databinding.InvitedCodeItemBinding;
import app.util.drawable.BackgroundStyle;
import app.util.drawable.RoundBackground;
import app.ui.scroll.RecyclerHolder;
import app.util.anim.AnimUtils;
import app.util.drawable.DrawableUtils;
import app.util.view.ViewUtils;
import androidx.viewbinding.ViewBinding;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.InvitedRecordBean;

public final class InvitedCodeAdapter extends BaseListAdapter {
    /**
     * Prefixed to every invite code, both for display here and for the copied text, so the two
     * always match.
     */
    public final String baseLink;
    /**
     * Null until assigned; InviteCopyCallback checks it before use.
     */
    public ActionCallback listener;

    public InvitedCodeAdapter(Context context, String baseLink) {
        super(context);
        this.baseLink = baseLink;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        InvitedCodeItemBinding invitedCodeItemBinding = (InvitedCodeItemBinding) bindingViewHolder.binding;
        // Holders are reused, so the recycle view is enabled again on every bind; a row disabled
        // for an earlier item would otherwise stay disabled.
        invitedCodeItemBinding.recycleView.setEnabled(true);
        final InvitedRecordBean.InvitedItem invitedItem = (InvitedRecordBean.InvitedItem) getItem(bindingViewHolder);
        final String inviteCodeContent = this.baseLink + invitedItem.getInviteCode();
        invitedCodeItemBinding.inviteLinkView.setText(inviteCodeContent);
        // New listeners are attached on every bind, replacing those of the item this holder showed
        // before.
        invitedCodeItemBinding.copyView.setOnClickListener(new ActionClickListener(2, this, invitedItem));
        invitedCodeItemBinding.recycleView.setOnClickListener(new AdapterClickListener(bindingViewHolder, invitedItem, this));
    }

    @Override
    public ViewBinding createBinding(RecyclerView parent) {
        ViewUtils.checkParameterNotNull(parent, "parent");
        Context context = this.context;
        // The row is inflated against the parent for layout params but not attached, since the
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.invite_generated_code_item, parent, false);
        // i tracks the id currently being looked up, so the exception below names the first view
        // that is missing.
        int i = R.id.copy;
        TextView textView = (TextView) ViewUtils.findChildViewById(view, R.id.copy);
        if (textView != null) {
            i = R.id.invite_link;
            TextView textView2 = (TextView) ViewUtils.findChildViewById(view, R.id.invite_link);
            if (textView2 != null) {
                i = R.id.recycle;
                TextView textView3 = (TextView) ViewUtils.findChildViewById(view, R.id.recycle);
                if (textView3 != null) {
                    InvitedCodeItemBinding binding = new InvitedCodeItemBinding((ConstraintLayout) view, textView, textView2, textView3);
                    // The copy button gets a filled background with 6dp corner radius.
                    DrawableUtils.setRoundBackground(textView, -16777216, AnimUtils.dpToPx(context, 6.0f));
                    // The recycle button gets a rounded background with 6dp radius and one 1dp
                    // border style.
                    DrawableUtils.setRoundBackground(textView3, 0, new RoundBackground(-1, AnimUtils.dpToPx(context, 6.0f), new BackgroundStyle[]{new BackgroundStyle(-16777216, AnimUtils.dpToPx(context, 1.0f))}), 5);
                    return binding;
                }
            }
        }
        // Reached only when one of the three views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
