/*
 * Hosts one fragment chosen by the "type" intent extra, and only "AI_ARCHIVE_DETAIL" is handled:
 * it sets a transparent status bar and puts ArchiveDetailFragment into the container. The
 * "toFragmentBundle" extra becomes the fragment's arguments and also supplies the archiveId for an
 * ArchiveFinisher registered on the default EventBus. That listener is created only on this path,
 * and onDestroy unregisters it only when it exists.
 */
package com.renlefen.ai.ui;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.home.ArchiveDetailFragment;

import app.base.ArchiveFinisher;
import app.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.renlefen.ai.R;

import databinding.AIFragmentBinding;

import org.greenrobot.eventbus.EventBus;

import app.util.view.ViewUtils;

import androidx.viewbinding.ViewBinding;

public final class AIFragmentActivity extends BaseActivity {

   public ArchiveFinisher archiveListener;
   public static final int NO_FLAGS = 0;


   @Override
   public final ViewBinding getViewBinding() {
      // Inflated without a parent; the layout root must be a FrameLayout or the cast below throws.
      View view = this.getLayoutInflater().inflate(R.layout.activity_ai_fragment, null, false);
      if(view != null) {
         return new AIFragmentBinding((FrameLayout)view);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @Override
   public final void initActivity() {
      String type = this.getIntent().getStringExtra("type");
      if(type == null) {
         // finish does not return, but a null type also fails the check below, so nothing else
         // runs.
         this.finish();
      }

      if(ViewUtils.equalsNullSafe(type, "AI_ARCHIVE_DETAIL")) {
         ImmersionBar immersionBar = ImmersionBar.with(this);
         immersionBar.transparentStatusBar();
         immersionBar.init();
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         fragmentManager.getClass();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         int containerId = ((AIFragmentBinding)this.getBinding()).container.getId();
         Fragment fragment = new ArchiveDetailFragment();
         fragment.setArguments(this.getIntent().getBundleExtra("toFragmentBundle"));
         if(containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
         } else {
            // A replace, committed with commit(), so it throws if state has already been saved.
            transaction.replace(containerId, fragment);
            transaction.commit();
            long archiveId = 0L;
            // The bundle is read from the intent again here; archiveId falls back to 0 when the
            // bundle or its archiveId key is missing.
            BaseBundle bundle = this.getIntent().getBundleExtra("toFragmentBundle");
            if(bundle != null) {
               archiveId = bundle.getLong("archiveId", archiveId);
            }

            this.archiveListener = new ArchiveFinisher(archiveId, this);
            EventBus.getDefault().register(this.archiveListener);
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Null when type was not AI_ARCHIVE_DETAIL, because nothing was registered then.
      if(this.archiveListener != null) {
         EventBus.getDefault().unregister(this.archiveListener);
      }

   }
}
