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

import app.callbacks.ActionCallback;
import app.callbacks.ContentProvider;

import app.config.AppConfig;

import app.databinding.ActivityLayoutBinding;
import app.databinding.LoginBinding;

import app.editor.UnityUiHelper;

import app.functions.ActionLayoutState;
import app.functions.LambdaBase;
import app.functions.SettingsRef;

import app.lang.Unit;

import app.platform.SslDefaults;

import app.settings.Connection;
import app.settings.ConnectionSettings;
import app.settings.ErrorCode;
import app.settings.Stream;

import app.ui.home.BindingFragment;
import app.ui.home.CallbackLambda;
import app.ui.home.LoginFragment;
import app.ui.home.MagicResultFragment;

import app.util.view.ViewUtils;

import app.widget.DrawableUtils;

import java.io.File;
import java.io.IOException;

public final class SettingsTask extends LambdaBase implements ContentProvider {
   public final int kind;
   public final Object target;
   public final Object argument;

   public final void perform() {
      switch(this.kind) {
         case 1:
            {
               String configName = AppConfig.name;
               ApiClient.getInstance().execute(new UserSelfCallback((AIModuleDetailActivity) this.target, (ContentProvider) this.argument));
               return;
            }
         case 2:
            {
               ActionLayoutState checked = (ActionLayoutState) this.target;
               checked.value = !checked.value;
               BindingFragment fragment = (LoginFragment) this.argument;
               ((LoginBinding) fragment.getBinding2()).nextStep.setEnabled(checked.value);
               boolean enabled = checked.value;
               int color = -16777216;
               TextView nextStep;
               if (enabled) {
                  nextStep = ((LoginBinding) fragment.getBinding2()).nextStep;
                  ViewUtils.checkNotNullWithSuffix(nextStep, "binding.nextStep");
               } else {
                  nextStep = ((LoginBinding) fragment.getBinding2()).nextStep;
                  ViewUtils.checkNotNullWithSuffix(nextStep, "binding.nextStep");
                  color = ApiClient.applyAlpha(-16777216, 0.2F);
               }
               DrawableUtils.setTextColor(nextStep, color);
               return;
            }
         case 3:
            {
               UnityActivity.Companion.getClass();
               UnityUiHelper.subscribeEvents(UnityActivityHolder.getInstance(), new CallbackLambda(1, (MagicResultFragment) this.target, (ActionCallback) this.argument));
               return;
            }
         case 4:
            {
               boolean expanded = ((ActionLayoutState) this.target).value;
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
               connection.listener.onSettings(connection, (ConnectionSettings) ((SettingsRef) this.argument).value);
               return;
            }
         default:
            try {
               if (false) {
                  throw (IOException) null;
               }
               ((Connection) this.target).listener.onStream((Stream) this.argument);
            } catch (IOException e) {
               SslDefaults platform = SslDefaults.instance;
               SslDefaults logger = SslDefaults.instance;
               String message = "Http2Connection.Listener failure for " + ((Connection) this.target).connectionName;
               logger.getClass();
               SslDefaults.log(message, 4, e);
               Stream stream = (Stream) this.argument;
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  stream.close(ErrorCode.PROTOCOL_ERROR, e);
               } catch (IOException closeError) {
                  // ignored
               }
            }
            return;
      }
   }

   @Override
   public final Object get() {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0:
            {
               Context context = (Context) this.target;
               ViewUtils.checkNotNullWithSuffix(context, "applicationContext");
               String name = ((LocalSettingsStore) this.argument).settingsName;
               ViewUtils.checkParameterNotNull(name, "name");
               String fileName = ViewUtils.concat(".preferences_pb", name);
               ViewUtils.checkParameterNotNull(fileName, "fileName");
               return new File(context.getApplicationContext().getFilesDir(), ViewUtils.concat(fileName, "datastore/"));
            }
         case 1:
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
      super(0);
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }
}
