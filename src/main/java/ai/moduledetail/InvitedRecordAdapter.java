/*
 * Builds each invite record row in code and fills it from its record. createBinding returns a
 * RowBinding of three stacked TextViews, and onBindViewHolder reads them back by casting
 * holder.binding, so the two must stay in step: a binding of any other type throws
 * ClassCastException. getItem(holder) supplies the record for the holder being bound.
 */
package ai.moduledetail;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.scroll.RecyclerHolder;
import app.util.anim.AnimUtils;

import com.renlefen.ai.net.data.InvitedRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Lists the friends who joined with one of the user's invite codes: their name, the gift it earned
 * and when they joined. Every item must be an InvitedRecordBean.InvitedItem.
 */
public final class InvitedRecordAdapter extends BaseListAdapter {

    public InvitedRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) recyclerHolder;
        InvitedRecordBean.InvitedItem item = (InvitedRecordBean.InvitedItem) getItem(holder);
        RowBinding binding = (RowBinding) holder.binding;
        // A missing name falls back to the invite code that was used.
        String name = item.getUserName();
        binding.name.setText(name != null && !name.isEmpty() ? name : String.valueOf(item.getInviteCode()));
        String gift = item.getGiftInfo();
        binding.gift.setText(gift == null ? "" : gift);
        // Null and empty gift text both hide the line, so the time moves up under the name.
        binding.gift.setVisibility(gift == null || gift.isEmpty() ? View.GONE : View.VISIBLE);
        Long time = item.getTime();
        // The time is taken as epoch milliseconds and shown in 24-hour form to the minute in the
        // device locale. A null time leaves the text empty, but the view stays visible.
        binding.time.setText(time == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time)));
    }

    @Override
    public final ViewBinding createBinding(RecyclerView parent) {
        Context context = this.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = AnimUtils.dpToPxRounded(context, 16.0f);
        // Rows get 16 dp padding at the sides and 10 dp at the top and bottom.
        root.setPadding(padding, AnimUtils.dpToPxRounded(context, 10.0f), padding, AnimUtils.dpToPxRounded(context, 10.0f));
        // The width matches the list and the height wraps the three lines.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text scales with the user's font size.
        name.setTextSize(2, 15.0f);
        name.setTextColor(0xFF000000);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        TextView gift = new TextView(context);
        gift.setTextSize(2, 13.0f);
        gift.setTextColor(0xFF666666);
        TextView time = new TextView(context);
        time.setTextSize(2, 12.0f);
        time.setTextColor(0xFF999999);
        // The order of addView sets the order from top to bottom: name, gift, time.
        root.addView(name);
        root.addView(gift);
        root.addView(time);
        return new RowBinding(root, name, gift, time);
    }

    /** The views of one record row. */
    public static final class RowBinding implements ViewBinding {
        public final LinearLayout root;
        public final TextView name;
        public final TextView gift;
        public final TextView time;

        public RowBinding(LinearLayout root, TextView name, TextView gift, TextView time) {
            this.root = root;
            this.name = name;
            this.gift = gift;
            this.time = time;
        }

        @Override
        public View getRoot() {
            return this.root;
        }
    }
}
