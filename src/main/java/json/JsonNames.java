package json;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/**
 * Names each field by its {@link JsonKey} or {@link JsonField}, else by the field's own name.
 */
public final class JsonNames implements FieldNamingStrategy {
    public static final JsonNames INSTANCE = new JsonNames();

    @Override
    public String translateName(Field field) {
        JsonKey key = field.getAnnotation(JsonKey.class);
        if (key != null) {
            return key.value();
        }
        JsonField jsonField = field.getAnnotation(JsonField.class);
        return jsonField != null ? jsonField.value() : field.getName();
    }
}
