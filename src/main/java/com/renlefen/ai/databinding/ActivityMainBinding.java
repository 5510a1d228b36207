package com.renlefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import eightbitlab.com.blurview.BlurView;

/**
 * View binding for R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView animatorSplash;
    public final ImageView appLogoText;
    public final BlurView blurView;
    public final RecyclerView categoryList;
    public final FrameLayout content;
    public final LinearLayout copyrightLayout;
    public final View coverView;
    public final RecyclerView createRecycler;
    public final RecyclerView createTypeLinear;
    public final RecyclerView f;
    public final FrameLayout indexContent;
    public final NestedScrollView nestedScrollView;
    public final SmartRefreshLayout refresh;
    public final FrameLayout rootLayout;
    public final NestedScrollView scrollView;
    public final RelativeLayout splash;
    public final RelativeLayout splashScreen;
    public final View typeTab;
    public final ImageView user;
    public final ImageView wallpaper;

    public ActivityMainBinding(FrameLayout rootView, ImageView animatorSplash, ImageView appLogoText, BlurView blurView, LinearLayout copyrightLayout, RecyclerView createRecycler, RecyclerView createTypeLinear, FrameLayout indexContent, NestedScrollView nestedScrollView, SmartRefreshLayout refresh, RelativeLayout splashScreen, View typeTab, ImageView user, ImageView wallpaper) {
        this.rootView = rootView;
        this.animatorSplash = animatorSplash;
        this.appLogoText = appLogoText;
        this.blurView = blurView;
        this.copyrightLayout = copyrightLayout;
        this.createRecycler = createRecycler;
        this.createTypeLinear = createTypeLinear;
        this.indexContent = indexContent;
        this.nestedScrollView = nestedScrollView;
        this.refresh = refresh;
        this.splashScreen = splashScreen;
        this.typeTab = typeTab;
        this.user = user;
        this.wallpaper = wallpaper;
        // Views the callers use that the inflating code does not pass in.
        this.coverView = rootView.findViewById(R.id.cover_view);
        this.categoryList = this.createTypeLinear;
        // Other names the callers use for the same views.
        this.content = this.indexContent;
        this.f = this.createRecycler;
        this.rootLayout = rootView;
        this.scrollView = this.nestedScrollView;
        this.splash = this.splashScreen;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.animator_splash;
            ImageView animatorSplash = ViewBindings.findChildViewById(rootView, id);
            if (animatorSplash == null) {
                break missingId;
            }
            id = R.id.app_logo_text;
            ImageView appLogoText = ViewBindings.findChildViewById(rootView, id);
            if (appLogoText == null) {
                break missingId;
            }
            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }
            id = R.id.copyright_layout;
            LinearLayout copyrightLayout = ViewBindings.findChildViewById(rootView, id);
            if (copyrightLayout == null) {
                break missingId;
            }
            id = R.id.create_recycler;
            RecyclerView createRecycler = ViewBindings.findChildViewById(rootView, id);
            if (createRecycler == null) {
                break missingId;
            }
            id = R.id.create_type_linear;
            RecyclerView createTypeLinear = ViewBindings.findChildViewById(rootView, id);
            if (createTypeLinear == null) {
                break missingId;
            }
            id = R.id.index_content;
            FrameLayout indexContent = ViewBindings.findChildViewById(rootView, id);
            if (indexContent == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.splash_screen;
            RelativeLayout splashScreen = ViewBindings.findChildViewById(rootView, id);
            if (splashScreen == null) {
                break missingId;
            }
            id = R.id.type_tab;
            View typeTab = ViewBindings.findChildViewById(rootView, id);
            if (typeTab == null) {
                break missingId;
            }
            id = R.id.user;
            ImageView user = ViewBindings.findChildViewById(rootView, id);
            if (user == null) {
                break missingId;
            }
            id = R.id.wallpaper;
            ImageView wallpaper = ViewBindings.findChildViewById(rootView, id);
            if (wallpaper == null) {
                break missingId;
            }
            return new ActivityMainBinding((FrameLayout) rootView, animatorSplash, appLogoText, blurView, copyrightLayout, createRecycler, createTypeLinear, indexContent, nestedScrollView, refresh, splashScreen, typeTab, user, wallpaper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
