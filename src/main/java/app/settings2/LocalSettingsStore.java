package app.settings2;

import app.callbacks.ActionCallback;

import app.coroutines.WorkScope;

import app.datastore.preferences.DataStoreDelegate;

public final class LocalSettingsStore {
   public volatile DataStoreDelegate cachedStore;
   public final String settingsName;
   public final ActionCallback scope;
   public final WorkScope coroutineScope;
   public final Object lock;

   public LocalSettingsStore(ActionCallback scope, WorkScope coroutineScope) {
      this.settingsName = "pofi_local_setting";
      this.scope = scope;
      this.coroutineScope = coroutineScope;
      this.lock = new Object();
   }
}
