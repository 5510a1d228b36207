/*
 * Builds, once at class initialization, four string arrays holding the field name of each value
 * from four HashCombiner value lists, and files them in a shared cache keyed by type name.
 * lookupNames reads that cache back, as RemoteConfig does for each config value, and isValidKey
 * screens feature keys before they are looked up. All four arrays are put under the same key, the
 * name of the primitive int type, so the array stored last among the non-empty ones is the one
 * lookupNames returns for "int".
 */
package app.config;

import java.util.HashMap;

import app.util.hash.HashCombiner;

public abstract class EnumNameTable {
    public static final HashMap nameCache;
    public static final String[] fieldNames;
    public static final String[] fieldNames1;
    public static final String[] fieldNames2;
    public static final String[] fieldNames3;

    static {
        nameCache = new HashMap();
        // Each array is sized to its value list, so an empty list gives an empty array and its
        // whole block below is skipped, leaving no cache entry from it.
        fieldNames = new String[HashCombiner._values().length];
        fieldNames1 = new String[HashCombiner._values$1().length];
        fieldNames2 = new String[HashCombiner._values$2().length];
        fieldNames3 = new String[HashCombiner._values$3().length];
        String[] strArr = fieldNames;
        if (strArr != null && strArr.length > 0) {
            int hashCombinerArrayLength = HashCombiner._values().length;
            int index = 0;
            while (index < hashCombinerArrayLength) {
                // Slot index takes the name of the value at the same position, so array order
                // matches the order of the value list.
                strArr[index] = HashCombiner.fieldName(HashCombiner._values()[index]);
                index++;
            }
            HashMap hashMap = nameCache;
            if (hashMap != null) {
                hashMap.put(Integer.TYPE.getName(), fieldNames);
            }
        }
        String[] strArr2 = fieldNames1;
        if (strArr2 != null && strArr2.length > 0) {
            int hashCombinerArrayLength = HashCombiner._values$1().length;
            int index = 0;
            while (index < hashCombinerArrayLength) {
                strArr2[index] = HashCombiner.fieldName$1(HashCombiner._values$1()[index]);
                index++;
            }
            HashMap hashMap = nameCache;
            if (hashMap != null) {
                hashMap.put(Integer.TYPE.getName(), fieldNames1);
            }
        }
        String[] strArr3 = fieldNames2;
        if (strArr3 != null && strArr3.length > 0) {
            int hashCombinerArrayLength = HashCombiner._values$2().length;
            int index = 0;
            while (index < hashCombinerArrayLength) {
                strArr3[index] = HashCombiner.fieldName$2(HashCombiner._values$2()[index]);
                index++;
            }
            HashMap hashMap = nameCache;
            if (hashMap != null) {
                hashMap.put(Integer.TYPE.getName(), fieldNames2);
            }
        }
        String[] strArr4 = fieldNames3;
        if (strArr4 != null && strArr4.length > 0) {
            int hashCombinerArrayLength = HashCombiner._values$3().length;
            int index = 0;
            while (index < hashCombinerArrayLength) {
                strArr4[index] = HashCombiner.fieldName$3(HashCombiner._values$3()[index]);
                index++;
            }
            HashMap hashMap = nameCache;
            if (hashMap != null) {
                hashMap.put(Integer.TYPE.getName(), fieldNames3);
            }
        }
    }

    public static boolean isValidKey(String key) {
        // Rejects null, empty and the _LAST_FIELD marker in any letter case; for example
        // "_last_field" is rejected while "dark" passes.
        return key != null && key.length() > 0 && !"_LAST_FIELD".equalsIgnoreCase(key);
    }

    public static String[] lookupNames(String typeName) {
        // Null, empty or unknown type names give null rather than an empty array, so callers must
        // handle a null result.
        if (typeName != null && typeName.length() > 0 && nameCache.containsKey(typeName)) {
            String[] names = (String[]) nameCache.get(typeName);
            return names;
        }
        return null;
    }
}
