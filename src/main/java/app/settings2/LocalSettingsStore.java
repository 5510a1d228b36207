/*
 * Holds the inputs for a preferences DataStore named pofi_local_setting: a callback, a coroutine
 * scope, a lock object and a volatile slot for the built store. SettingsTask kind 0 turns
 * settingsName into the store's file.
 */
package app.settings2;

import app.callback.ActionCallback;

import kotlinx.coroutines.CoroutineScope;

import app.datastore.preferences.DataStoreDelegate;

public final class LocalSettingsStore {
   public volatile DataStoreDelegate cachedStore;
   public final String settingsName;
   public final ActionCallback scope;
   public final CoroutineScope coroutineScope;
   public final Object lock;

   public LocalSettingsStore(ActionCallback scope, CoroutineScope coroutineScope) {
      this.settingsName = "pofi_local_setting";
      this.scope = scope;
      this.coroutineScope = coroutineScope;
      this.lock = new Object();
   }
}
