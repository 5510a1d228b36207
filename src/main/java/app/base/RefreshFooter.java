/*
 * Minimal footer for the SmartRefreshLayout library. It inflates a footer layout and hands its
 * root view to the refresh layout. State changes are ignored and every no-more-data change is
 * reported as handled, so the footer looks the same in every state.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import databinding.FooterBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import app.util.view.ViewUtils;

public final class RefreshFooter extends SimpleComponent implements com.scwang.smart.refresh.layout.api.RefreshFooter{
    public final FooterBinding binding;

    @Override
    public final boolean setNoMoreData(boolean hasMore){
        // Returns true for either argument. The flag is neither stored nor shown.
        return true;
    }

    @Override
    public final void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
        @NonNull RefreshState newState){
        ViewUtils.checkParameterNotNull(refreshLayout, "refreshLayout");
        ViewUtils.checkParameterNotNull(oldState, "oldState");
        ViewUtils.checkParameterNotNull(newState, "newState");
    }

    @Override
    public View getView(){
        LinearLayout root = binding.root;
        ViewUtils.checkNotNullWithSuffix(root, "binding.root");
        return root;
    }

    public RefreshFooter(Context context){
        super(context, null, 0);
        ViewUtils.checkParameterNotNull(context, "context");
        // The layout is inflated without a parent, so the refresh layout that calls getView
        // decides where the root is attached and laid out.
        this.binding = FooterBinding.inflate(LayoutInflater.from(context), null);
    }
}
