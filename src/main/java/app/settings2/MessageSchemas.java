package app.settings2;

import androidx.datastore.preferences.protobuf.a2_2;
import androidx.datastore.preferences.protobuf.c2_2;
import androidx.datastore.preferences.protobuf.e2;
import androidx.datastore.preferences.protobuf.p0_2;

public abstract class MessageSchemas {
   public static final p0_2 schema;

   static {
      a2_2 keyType = e2.c;
      c2_2 valueType = e2.MESSAGE;
      ExpandablePanel defaultValue = ExpandablePanel.getDefaultInstance();
      schema = new p0_2(keyType, valueType, defaultValue);
   }
}
