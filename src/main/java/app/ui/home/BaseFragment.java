package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseActivity;
import app.datastore.DispatchTask;

import kotlin.jvm.internal.Intrinsics;
/**
 * Base for fragments whose binding comes from bindingHolder. Subclasses build views in
 * createBinding, which may use getInflater only after onCreateView() has run.
 */
public abstract class BaseFragment<T extends androidx.viewbinding.ViewBinding> extends androidx.fragment.app.Fragment {
    public final y7.f_2 bindingHolder;
    public boolean initialized;
    public LayoutInflater inflater;

    public BaseFragment() {
        DispatchTask task = new DispatchTask(this, 5);
        bindingHolder = new y7.f_2(task);
    }

    public abstract androidx.viewbinding.ViewBinding createBinding();

    public abstract void setupViews();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.inflater = layoutInflater;
        // Without a context from getContext(), no view is created and null is returned.
        if (getContext() != null) {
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
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // Returns null when the host is missing or is not a BaseActivity. Callers must check for
        // that.
        if (activity == null || !(activity instanceof BaseActivity)) {
            return null;
        }
        baseActivity = (BaseActivity) activity;
        return baseActivity;
    }

    public final androidx.viewbinding.ViewBinding getBinding2() {
        return (androidx.viewbinding.ViewBinding) bindingHolder.a();
    }

    /** The binding, typed for the subclass (the same object as getBinding2). */
    @SuppressWarnings("unchecked")
    public final T getBinding() {
        return (T) getBinding2();
    }

    public final T requireBinding() {
        return getBinding();
    }

    public final LayoutInflater getInflater() {
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater != null) {
            return layoutInflater;
        }
        // Calling this before onCreateView() has stored an inflater always ends in an exception.
        Intrinsics.throwUninitializedPropertyAccessException("inflater");
        throw null;
    }
}
