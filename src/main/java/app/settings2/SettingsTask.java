/*
 * Runs small zero-argument jobs whose kind picks the branch and whose target and argument hold the
 * objects that branch casts and uses. invoke with kind 0 returns the File backing the local
 * settings DataStore, built from a LocalSettingsStore's settingsName; every other kind calls
 * perform and returns Unit. perform fetches the user's own info, toggles the login agreement
 * state, subscribes Unity events for a magic result, swaps the action icon, or hands HTTP/2
 * settings or a new stream to a connection's listener.
 */
package app.settings2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlefen.ai.R;
import com.renlefen.ai.ui.AIModuleDetailActivity;
import com.renlefen.ai.ui.UnityActivity;

import api.ApiClient;

import app.base.BaseActivity;
import app.base.UnityActivityHolder;
import app.base.UserSelfCallback;

import app.callback.ActionCallback;
import app.callback.ContentProvider;

import app.databinding.ActivityLayoutBinding;
import app.databinding.LoginBinding;

import app.editor.UnityUiHelper;

import kotlin.jvm.internal.Ref;
import app.lambda.LambdaBase;

import kotlin.Unit;

import okhttp3.internal.platform.Platform;

import app.settings.Connection;
import app.settings.Settings;
import app.settings.ErrorCode;
import app.settings.Stream;

import app.ui.home.BaseFragment;
import app.ui.home.CallbackLambda;
import app.ui.home.LoginFragment;
import app.ui.home.MagicResultFragment;

import app.util.view.ViewUtils;

import app.util.drawable.DrawableUtils;

import java.io.File;
import java.io.IOException;

public final class SettingsTask extends LambdaBase implements ContentProvider {
   /**
    * Selects the branch in invoke and perform; kinds 1 to 5 have their own cases, and any other
    * value except 0 runs the stream-delivery branch.
    */
   public final int kind;
   /**
    * Meaning depends on kind, e.g. kind 2 expects a Ref.BooleanRef here and a LoginFragment in
    * argument; a mismatch throws ClassCastException.
    */
   public final Object target;
   public final Object argument;

   public final void perform() {
      switch(this.kind) {
         case 1:
            {
               String baseUrl = ApiClient.baseUrl;
               // The activity and the provider go into a UserSelfCallback, which is passed as the
               // callback for the getSelfInfo request.
               ApiClient.getInstance().getSelfInfo(new UserSelfCallback((AIModuleDetailActivity) this.target, (ContentProvider) this.argument));
               return;
            }
         case 2:
            {
               Ref.BooleanRef checked = (Ref.BooleanRef) this.target;
               // Flips the shared flag first, so the button below follows the new value: a false
               // flag becomes true, enabling nextStep with opaque black (-16777216 is 0xFF000000).
               checked.element = !checked.element;
               BaseFragment fragment = (LoginFragment) this.argument;
               ((LoginBinding) fragment.getBinding2()).nextStep.setEnabled(checked.element);
               boolean enabled = checked.element;
               int color = -16777216;
               TextView nextStep;
               if (enabled) {
                  nextStep = ((LoginBinding) fragment.getBinding2()).nextStep;
                  ViewUtils.checkNotNullWithSuffix(nextStep, "binding.nextStep");
               } else {
                  nextStep = ((LoginBinding) fragment.getBinding2()).nextStep;
                  ViewUtils.checkNotNullWithSuffix(nextStep, "binding.nextStep");
                  // The disabled state keeps the same black but passes it through
                  // ApiClient.withAlpha with 0.2, giving a faded fill.
                  color = ApiClient.withAlpha(-16777216, 0.2F);
               }
               DrawableUtils.setFillColor(nextStep, color);
               return;
            }
         case 3:
            {
               // CallbackLambda kind 1 carries the fragment and callback into the event
               // subscription on the current Unity activity.
               UnityUiHelper.subscribeEvents(UnityActivityHolder.getInstance(), new CallbackLambda(1, (MagicResultFragment) this.target, (ActionCallback) this.argument));
               return;
            }
         case 4:
            {
               // Reads the flag as it is when the task runs, not when it was built; true shows
               // ic_arrow_small, false shows ic_tool_action.
               boolean expanded = ((Ref.BooleanRef) this.target).element;
               BaseActivity activity = (UnityActivity) this.argument;
               ImageView icon;
               int resId;
               if (expanded) {
                  icon = ((ActivityLayoutBinding) activity.getBinding()).actionIcon;
                  resId = R.mipmap.ic_arrow_small;
               } else {
                  icon = ((ActivityLayoutBinding) activity.getBinding()).actionIcon;
                  resId = R.mipmap.ic_tool_action;
               }
               icon.setImageResource(resId);
               return;
            }
         case 5:
            {
               Connection connection = (Connection) this.target;
               // The settings are read from the ObjectRef when the task runs, so whatever was last
               // stored there is delivered.
               connection.listener.onSettings(connection, (Settings) ((Ref.ObjectRef) this.argument).element);
               return;
            }
         default:
            try {
               if (false) {
                  throw (IOException) null;
               }
               ((Connection) this.target).listener.onStream((Stream) this.argument);
            } catch (IOException e) {
               // An IOException from the listener is logged through OkHttp's Platform logger
               // together with the connection's name.
               Platform platform = Platform.Companion.get();
               Platform logger = platform;
               String message = "Http2Connection.Listener failure for " + ((Connection) this.target).connectionName;
               logger.getClass();
               logger.log(message, 4, e);
               Stream stream = (Stream) this.argument;
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  // The failed stream is closed with PROTOCOL_ERROR carrying the original
                  // exception; an IOException from close is swallowed, so it does not replace that
                  // error.
                  stream.close(ErrorCode.PROTOCOL_ERROR, e);
               } catch (IOException closeError) {
                  // ignored
               }
            }
            return;
      }
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0:
            {
               Context context = (Context) this.target;
               ViewUtils.checkNotNullWithSuffix(context, "applicationContext");
               // The store's settingsName, pofi_local_setting for LocalSettingsStore, is joined
               // with the .preferences_pb suffix by ViewUtils.concat.
               String name = ((LocalSettingsStore) this.argument).settingsName;
               ViewUtils.checkParameterNotNull(name, "name");
               String fileName = ViewUtils.concat(".preferences_pb", name);
               ViewUtils.checkParameterNotNull(fileName, "fileName");
               // The file lives under the application context's files directory, with a datastore/
               // part added by ViewUtils.concat; any non-null Context works as target.
               return new File(context.getApplicationContext().getFilesDir(), ViewUtils.concat(fileName, "datastore/"));
            }
         case 1:
            // Kinds 1 to 5 and any other value all delegate to perform and return Unit.
            this.perform();
            return unit;
         case 2:
            this.perform();
            return unit;
         case 3:
            this.perform();
            return unit;
         case 4:
            this.perform();
            return unit;
         case 5:
            this.perform();
            return unit;
         default:
            this.perform();
            return unit;
      }
   }

   public SettingsTask(int kind, Object target, Object argument) {
      // Passes 0 to LambdaBase, matching invoke taking no arguments.
      super(0);
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }
}
