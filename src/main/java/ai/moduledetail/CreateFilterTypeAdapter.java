/*
 * Shows category names as rounded chips, where each row's root is a single TextView. The full bind
 * sets the name and attaches a click listener. The row at selectedIndex is styled bold and opaque
 * black, and every other row normal with reduced-alpha black. The payload bind redoes only that
 * styling when a payload equals selectedPayload. selectedIndex is not assigned in this class, so
 * it starts at 0 and the first row is styled as selected.
 */
package ai.moduledetail;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionCallback;
import androidx.viewbinding.ViewBinding;
import app.ui.scroll.RecyclerHolder;
import app.util.anim.AnimUtils;
import api.ApiClient;
import app.util.drawable.DrawableUtils;
import app.util.view.ViewUtils;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.CreateIndexCategoryBean;

import databinding.CreateFilterTypeItemBinding;

import java.util.Iterator;
import java.util.List;

public final class CreateFilterTypeAdapter extends BaseListAdapter {
    public final int selectedPayload;
    public int selectedIndex;
    public ActionCallback listener;

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        CreateIndexCategoryBean.CreateCategoryData item = (CreateIndexCategoryBean.CreateCategoryData) this.getItem(holder2);
        CreateFilterTypeItemBinding binding = (CreateFilterTypeItemBinding) holder2.binding;
        binding.rootView.setText(item.getName());
        TextView textView = binding.rootView;
        if (this.selectedIndex == holder2.getAdapterPosition()) {
            // Style 1 is Typeface.BOLD, derived from the current typeface; setTypeface(null, 0) in
            // the other branch resets to the default normal face.
            textView.setTypeface(Typeface.create(textView.getTypeface(), 1), 1);
            textView.setTextColor(-16777216);
        } else {
            textView.setTypeface(null, 0);
            // The unselected color comes from ApiClient.withAlpha on opaque black with factor
            // 0.55.
            textView.setTextColor(ApiClient.withAlpha(-16777216, 0.55F));
        }

        textView.setOnClickListener(new AdapterClickListener(this, holder2, item, 3));
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int position, List payloads) {
        BindingViewHolder holder = (BindingViewHolder) recyclerHolder;
        if (!payloads.isEmpty()) {
            Iterator iterator = payloads.iterator();
            while (iterator.hasNext()) {
                // Payloads other than selectedPayload are skipped, and a non-empty list with no
                // match leaves the row as it was.
                if (!ViewUtils.equalsNullSafe(iterator.next(), this.selectedPayload)) {
                    continue;
                }

                // Here the typeface switches at once, but the color is not set directly. It is
                // passed to AnimUtils.changeText with a null text argument.
                CreateFilterTypeItemBinding binding = (CreateFilterTypeItemBinding) holder.binding;
                int textColor = -16777216;
                TextView textView;
                if (this.selectedIndex == holder.getAdapterPosition()) {
                    TextView boldView = binding.rootView;
                    boldView.setTypeface(Typeface.create(boldView.getTypeface(), 1), 1);
                    textView = binding.rootView;
                } else {
                    binding.rootView.setTypeface(null, 0);
                    textColor = ApiClient.withAlpha(-16777216, 0.55F);
                    textView = binding.rootView;
                }
                AnimUtils.changeText(textView, null, textColor, true, 19);
            }
        } else {
            this.onBindViewHolder(holder, position);
        }
    }

    @Override
    public final ViewBinding createBinding(RecyclerView parent) {
        Context context = this.context;
        View view = LayoutInflater.from(context).inflate(
                R.layout.create_filter_type_item,
                parent,
                false);
        // Fails with "rootView" if inflation yields nothing. Otherwise the inflated root must be a
        // TextView, because it becomes the binding's root.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView rootView = (TextView) view;
        CreateFilterTypeItemBinding binding = new CreateFilterTypeItemBinding(rootView);
        // Each new row gets a rounded background with a 24dp corner radius in color -657931.
        DrawableUtils.setRoundedBackground(rootView, -657931, AnimUtils.dpToPx(context, 24.0F));
        return binding;
    }

    public CreateFilterTypeAdapter(Context context) {
        super(context);
        // selectedPayload is 1, and selectedIndex keeps its default of 0.
        this.selectedPayload = 1;
    }
}
