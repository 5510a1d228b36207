/*
 * Builds, once at class load, a shared map-entry schema for preference maps in protobuf form:
 * string keys, PreferencesProto.Value message values, and the Value default instance as the value
 * used when an entry has none.
 */
package app.settings2;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class MessageSchemas {
   public static final MapEntryLite schema;

   static {
      WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
      WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
      PreferencesProto.Value defaultValue = PreferencesProto.Value.getDefaultInstance();
      schema = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
   }
}
