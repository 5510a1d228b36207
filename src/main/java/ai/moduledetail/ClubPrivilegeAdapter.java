/*
 * Fills privilege rows from PrivilegeData items. BaseListAdapter creates each holder through
 * createBinding and keeps the items in its data list, which onBindViewHolder reads through getItem
 * to set the icon resource, title and subtitle.
 */
package ai.moduledetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.ui.scroll.RecyclerHolder;
import app.util.view.ViewUtils;

import com.renlefen.ai.R;

import databinding.AiClubPrivilegeItemBinding;

public final class ClubPrivilegeAdapter extends BaseListAdapter {

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) recyclerHolder;
        // The item is looked up by the holder's current adapter position, so data must already
        // hold an entry there.
        PrivilegeData data = (PrivilegeData) this.getItem(holder);
        AiClubPrivilegeItemBinding binding = (AiClubPrivilegeItemBinding) holder.binding;
        binding.icon.setImageResource(data.icon);
        binding.title.setText(data.title);
        binding.subtitle.setText(data.subtitle);
    }

    @Override
    public final ViewBinding createBinding(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.ai_club_privilege_item, parent, false);
        // missingId follows each lookup, so the NullPointerException names the first absent view.
        // icon_card must exist but is not stored in the binding, and the root must be a
        // ConstraintLayout.
        int missingId = R.id.icon;
        ImageView icon = (ImageView) ViewUtils.findViewByIdDeep(view, R.id.icon);
        if (icon != null) {
            missingId = R.id.icon_card;
            if ((CardView) ViewUtils.findViewByIdDeep(view, R.id.icon_card) != null) {
                missingId = R.id.subtitle;
                TextView subtitle = (TextView) ViewUtils.findViewByIdDeep(view, R.id.subtitle);
                if (subtitle != null) {
                    missingId = R.id.title;
                    TextView title = (TextView) ViewUtils.findViewByIdDeep(view, R.id.title);
                    if (title != null) {
                        return new AiClubPrivilegeItemBinding((ConstraintLayout) view, icon, subtitle, title);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ClubPrivilegeAdapter(Context context) {
        super(context);
    }
}
