/*
 * Shows a loading, empty, error or login overlay over the layout's own children, according to a
 * LoadState. The constructor inflates a default overlay for each state and tags each root.
 * setCurrentState uses those tags to remove the overlays of other states. It then hides or shows
 * the remaining children and adds the overlay for the new state. The setters swap in custom
 * overlays and tag them the same way, so later removals still find them; overlays stay detached
 * until a state needs them.
 */
package com.renlefen.ai.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.renlefen.ai.R;

import databinding.StateViewBinding;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import app.gesture.LoadState;

import app.util.drawable.DrawableUtils;

public final class MultipleStateLayout extends RelativeLayout {

    /**
     * Overlay for ordinal 2; the constructor fills all four overlay fields, so none starts null.
     */
    @NotNull
    public ViewBinding emptyView;

    @NotNull
    public ViewBinding errorView;

    @NotNull
    public ViewBinding loadingView;

    @NotNull
    public ViewBinding loginView;

    /**
     * Starts at COMPLETE with no overlay attached, so the children initially show unchanged.
     */
    @NotNull
    public LoadState currentState = LoadState.COMPLETE;

    public MultipleStateLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflated with attachToRoot false, so the root gets layout params from this
        // RelativeLayout but is attached only by setCurrentState.
        View loadingRoot = LayoutInflater.from(getContext()).inflate(R.layout.default_multiple_load, this, false);
        if (loadingRoot == null) {
            throw new NullPointerException("rootView");
        }
        StateViewBinding loadingBinding = new StateViewBinding((RelativeLayout) loadingRoot, 2);
        // setCurrentState finds overlays only by these tags, so a root without its tag would not
        // be removed on a state change.
        loadingBinding.getRootLayout().setTag("MULTIPLE_LOAD");
        this.loadingView = loadingBinding;
        View emptyRoot = LayoutInflater.from(getContext()).inflate(R.layout.default_multiple_empty, this, false);
        if (emptyRoot == null) {
            throw new NullPointerException("rootView");
        }
        StateViewBinding emptyBinding = new StateViewBinding((RelativeLayout) emptyRoot, 0);
        emptyBinding.getRootLayout().setTag("MULTIPLE_EMPTY");
        this.emptyView = emptyBinding;
        View errorRoot = LayoutInflater.from(getContext()).inflate(R.layout.default_multiple_error, this, false);
        if (errorRoot == null) {
            throw new NullPointerException("rootView");
        }
        StateViewBinding errorBinding = new StateViewBinding((RelativeLayout) errorRoot, 1);
        errorBinding.getRootLayout().setTag("MULTIPLE_ERROR");
        this.errorView = errorBinding;
        View loginRoot = LayoutInflater.from(getContext()).inflate(R.layout.default_multiple_login, this, false);
        if (loginRoot == null) {
            throw new NullPointerException("rootView");
        }
        StateViewBinding loginBinding = new StateViewBinding((RelativeLayout) loginRoot, 3);
        loginBinding.getRootLayout().setTag("MULTIPLE_LOGIN");
        this.loginView = loginBinding;
    }

    @NotNull
    public final LoadState getCurrentState() {
        return this.currentState;
    }

    @NotNull
    public final ViewBinding getEmptyView() {
        return this.emptyView;
    }

    @NotNull
    public final ViewBinding getErrorView() {
        return this.errorView;
    }

    @NotNull
    public final ViewBinding getLoadingView() {
        return this.loadingView;
    }

    @NotNull
    public final ViewBinding getLoginView() {
        return this.loginView;
    }

    public final void setCurrentState(@NotNull LoadState loadState) {
        // The early return on an unchanged state keeps the same overlay from being added twice,
        // which addView rejects for a view that already has a parent.
        if (loadState == this.currentState) {
            return;
        }
        this.currentState = loadState;
        // Ordinal 0 is loading, 1 content, 2 empty, 3 error and 4 login; any other ordinal only
        // updates currentState.
        int ordinal = loadState.ordinal();
        if (ordinal == 0) {
            // Other overlays are removed first, so the loop hides only the layout's own children;
            // the loading overlay is added after the loop and stays visible.
            removeView(findViewWithTag("MULTIPLE_ERROR"));
            removeView(findViewWithTag("MULTIPLE_EMPTY"));
            removeView(findViewWithTag("MULTIPLE_LOGIN"));
            for (Iterator iterator = DrawableUtils.getChildren(this).iterator(); iterator.hasNext();) {
                View child = (View) iterator.next();
                child.setVisibility(View.GONE);
            }
            addView(this.loadingView.getRoot());
            return;
        }
        // Content state: every overlay is removed and all remaining children are made visible
        // again.
        if (ordinal == 1) {
            removeView(findViewWithTag("MULTIPLE_EMPTY"));
            removeView(findViewWithTag("MULTIPLE_LOAD"));
            removeView(findViewWithTag("MULTIPLE_ERROR"));
            removeView(findViewWithTag("MULTIPLE_LOGIN"));
            for (Iterator iterator = DrawableUtils.getChildren(this).iterator(); iterator.hasNext();) {
                View child2 = (View) iterator.next();
                child2.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (ordinal == 2) {
            removeView(findViewWithTag("MULTIPLE_ERROR"));
            removeView(findViewWithTag("MULTIPLE_LOAD"));
            removeView(findViewWithTag("MULTIPLE_LOGIN"));
            for (Iterator iterator = DrawableUtils.getChildren(this).iterator(); iterator.hasNext();) {
                View child3 = (View) iterator.next();
                child3.setVisibility(View.GONE);
            }
            addView(this.emptyView.getRoot());
            return;
        }
        // Error state, using the same steps as loading but adding errorView.
        if (ordinal == 3) {
            removeView(findViewWithTag("MULTIPLE_EMPTY"));
            removeView(findViewWithTag("MULTIPLE_LOAD"));
            removeView(findViewWithTag("MULTIPLE_LOGIN"));
            for (Iterator iterator = DrawableUtils.getChildren(this).iterator(); iterator.hasNext();) {
                View child4 = (View) iterator.next();
                child4.setVisibility(View.GONE);
            }
            addView(this.errorView.getRoot());
            return;
        }
        if (ordinal != 4) {
            return;
        }
        // Login state; the login tag is not searched for, since the early return guarantees the
        // previous state was not login.
        removeView(findViewWithTag("MULTIPLE_EMPTY"));
        removeView(findViewWithTag("MULTIPLE_LOAD"));
        removeView(findViewWithTag("MULTIPLE_ERROR"));
        for (Iterator iterator = DrawableUtils.getChildren(this).iterator(); iterator.hasNext();) {
            View child5 = (View) iterator.next();
            child5.setVisibility(View.GONE);
        }
        addView(this.loginView.getRoot());
    }

    /**
     * Replacing an overlay does not detach one already shown; the new view is used the next time
     * this state is entered, and addView will reject it if it has a parent by then.
     */
    public final void setEmptyView(@NotNull ViewBinding contentBinding) {
        contentBinding.getRoot().setTag("MULTIPLE_EMPTY");
        this.emptyView = contentBinding;
    }

    public final void setErrorView(@NotNull ViewBinding contentBinding) {
        contentBinding.getRoot().setTag("MULTIPLE_ERROR");
        this.errorView = contentBinding;
    }

    public final void setLoadingView(@NotNull ViewBinding contentBinding) {
        contentBinding.getRoot().setTag("MULTIPLE_LOAD");
        this.loadingView = contentBinding;
    }

    public final void setLoginView(@NotNull ViewBinding contentBinding) {
        contentBinding.getRoot().setTag("MULTIPLE_LOGIN");
        this.loginView = contentBinding;
    }
}
