package preferences;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Produces the preferences store file from the given producer and checks that it carries the
 * preferences_pb extension, so a store is never opened on a file of another format.
 */
public final class PreferenceStoreFactory implements Function0<File> {
    public static final String FILE_EXTENSION = "preferences_pb";
    public final Function0 produceFile;
    public final int kind;

    public PreferenceStoreFactory(Function0 produceFile, int kind) {
        this.produceFile = produceFile;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        File file = (File) this.produceFile.invoke();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1);
        if (!FILE_EXTENSION.equals(extension)) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: " + FILE_EXTENSION);
        }
        return file;
    }
}
