/*
 * Finishes itself right in onCreate, so it shows nothing and does no other work.
 */
package com.renlefen.ai.ui;

import android.app.Activity;
import android.os.Bundle;

public final class BlankActivity extends Activity {

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.finish();
   }
}
