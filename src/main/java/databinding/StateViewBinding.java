package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by the four state views of MultipleStateLayout (0 empty, 1 error, 2 loading,
 * 3 login); each layout is a bare RelativeLayout.
 */
public final class StateViewBinding implements ViewBinding {
    private final RelativeLayout rootLayout;
    public final int type;

    public StateViewBinding(RelativeLayout rootLayout, int type) {
        this.rootLayout = rootLayout;
        this.type = type;
    }

    public final RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
