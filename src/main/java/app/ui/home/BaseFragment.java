package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseActivity;
import app.datastore.DispatchTask;

/**
 * Base for fragments whose binding comes from bindingHolder. Subclasses build views in
 * createBinding, which may use getInflater only after q() has run.
 */
public abstract class BaseFragment<T extends i1.a_2> extends androidx.fragment.app.w_2 {
    public final y7.f_2 bindingHolder;
    public boolean initialized;
    public LayoutInflater inflater;

    public BaseFragment() {
        DispatchTask task = new DispatchTask(this, 5);
        bindingHolder = new y7.f_2(task);
    }

    public abstract i1.a_2 createBinding();

    public abstract void setupViews();

    @Override
    public View q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        q1.a_2.j(layoutInflater, "inflater");
        this.inflater = layoutInflater;
        // Without a context from e(), no view is created and null is returned.
        if (e() != null) {
            // Views are set up only once, on the first creation
            if (!this.initialized) {
                // The flag is set before setupViews, so setupViews runs at most once per fragment
                // instance, even if it throws or the view is created again.
                this.initialized = true;
                setupViews();
            }
            return getBinding2().getRoot();
        }
        return null;
    }

    public final BaseActivity getHostActivity() {
        BaseActivity baseActivity;
        androidx.fragment.app.z_2 activity = c();
        // Returns null when the host is missing or is not a BaseActivity. Callers must check for
        // that.
        if (activity == null || !(activity instanceof BaseActivity)) {
            return null;
        }
        baseActivity = (BaseActivity) activity;
        return baseActivity;
    }

    public final i1.a_2 getBinding2() {
        return (i1.a_2) bindingHolder.a();
    }

    public final LayoutInflater getInflater() {
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater != null) {
            return layoutInflater;
        }
        // Calling this before q() has stored an inflater always ends in an exception.
        q1.a_2.u("inflater");
        throw null;
    }
}
