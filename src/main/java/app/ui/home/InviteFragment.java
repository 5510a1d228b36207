/*
 * Builds the invite screen. createBinding inflates the layout and checks that each required view
 * exists. setupViews then fills the counts with zero placeholders, sets up the invite recycler and
 * posts a request for invite records; its InviteRecordCallback later replaces those placeholders
 * and fills the recycler. Clicks on the question icon and on the generate-and-invite button go to
 * InviteClickListener with kinds 0 and 1.
 */
package app.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.ai.R;
import com.renlefen.ai.ui.fragment.InviteGeneratorFragment$initFragment$2;

import java.util.Arrays;

import app.util.anim.AnimUtils;
import api.ApiClient;
import app.databinding.InviteBinding;
import app.util.drawable.DrawableUtils;
import app.callback.ActionCallback;
import app.spacing.EdgeSpacingDecoration;
import app.util.view.ViewUtils;
import app.ui2.AppUtils;
import androidx.viewbinding.ViewBinding;

public final class InviteFragment extends BaseFragment<InviteBinding> {
    public static final int DEFAULT_COUNT = 0;
    /**
     * Optional receiver of the remaining-invite count. InviteRecordCallback calls it with the
     * server value, or with 0 when the request fails or the value is absent; when it is null,
     * nothing is notified.
     */
    public ActionCallback countListener;
    public boolean loadedFlag;

    @Override
    public final ViewBinding createBinding() {
        View viewInflate = getInflater().inflate(R.layout.fragment_invite_friends_generator, null, false);
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // error below names exactly that view.
        int i = R.id.all_invite_count;
        TextView textView = (TextView) ViewUtils.findViewByIdDeep(viewInflate, R.id.all_invite_count);
        if (textView != null) {
            i = R.id.card;
            // The card, invite layout, remaining-invites label and t1 views are only checked for
            // presence; they are not kept in the binding.
            if (((ImageView) ViewUtils.findViewByIdDeep(viewInflate, R.id.card)) != null) {
                i = R.id.generate_and_invite;
                TextView textView2 = (TextView) ViewUtils.findViewByIdDeep(viewInflate, R.id.generate_and_invite);
                if (textView2 != null) {
                    i = R.id.invite_layout;
                    if (((LinearLayout) ViewUtils.findViewByIdDeep(viewInflate, R.id.invite_layout)) != null) {
                        i = R.id.invite_recycler;
                        RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewByIdDeep(viewInflate, R.id.invite_recycler);
                        if (recyclerView != null) {
                            i = R.id.question;
                            ImageView imageView = (ImageView) ViewUtils.findViewByIdDeep(viewInflate, R.id.question);
                            if (imageView != null) {
                                i = R.id.remaining_invites;
                                if (((TextView) ViewUtils.findViewByIdDeep(viewInflate, R.id.remaining_invites)) != null) {
                                    i = R.id.remaining_invites_count;
                                    TextView textView3 = (TextView) ViewUtils.findViewByIdDeep(viewInflate, R.id.remaining_invites_count);
                                    if (textView3 != null) {
                                        i = R.id.t1;
                                        if (((TextView) ViewUtils.findViewByIdDeep(viewInflate, R.id.t1)) != null) {
                                            return new InviteBinding((NestedScrollView) viewInflate, textView, textView2, recyclerView, imageView, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails, and the exception message carries the full resource name
        // of the missing view.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        ((InviteBinding) getBinding()).question.setOnClickListener(new InviteClickListener(this, 0));
        TextView generateAndInvite = ((InviteBinding) getBinding()).generateAndInvite;
        ViewUtils.checkNotNullWithSuffix(generateAndInvite, "binding.generateAndInvite");
        // The button gets a rounded background sized from 34 dp, computed against the fragment's
        // context.
        DrawableUtils.setRoundBackground(generateAndInvite, -16777216, AnimUtils.dpToPx(requireContext(), 34.0f));
        ((InviteBinding) getBinding()).remainingInvitesCount.setText("0");
        // Both counts start at 0 so the screen shows numbers before the records request answers,
        // and InviteRecordCallback overwrites the same two views.
        TextView textView = ((InviteBinding) getBinding()).allInviteCount;
        String str = String.format(AppUtils.getLocalizedString(R.string.account_all_invite_count_append),
                Arrays.copyOf(new Object[]{Integer.valueOf(0)}, 1));
        ViewUtils.checkNotNullWithSuffix(str, "format(format, *args)");
        textView.setText(str);
        ((InviteBinding) getBinding()).inviteRecycler.addItemDecoration(new EdgeSpacingDecoration(0, 0, 0, AnimUtils.dpToPxRounded(requireContext(), 20.0f), null, null, 55));
        RecyclerView inviteRecycler = ((InviteBinding) getBinding()).inviteRecycler;
        getContext();
        // The invite recycler's adapter is set in InviteRecordCallback.onResponse, so rows appear
        // only after a response arrives while the fragment has a context.
        inviteRecycler.setLayoutManager(new InviteGeneratorFragment$initFragment$2());
        String baseUrl = ApiClient.baseUrl;
        ApiClient clientInstance = ApiClient.getInstance();
        InviteRecordCallback callback = new InviteRecordCallback(this);
        clientInstance.getClass();
        // Results arrive through InviteRecordCallback. It updates this fragment's views only while
        // getContext returns non-null, and on error it only notifies countListener.
        clientInstance.post("/api/invite/records", ApiClient.buildParams(true), callback);
        ((InviteBinding) getBinding()).generateAndInvite.setOnClickListener(new InviteClickListener(this, 1));
    }
}
