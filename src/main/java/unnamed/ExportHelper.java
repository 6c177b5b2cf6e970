package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.coroutines.CoroutineContext;

/** The files of the offline copies, the app's cached files of their category (written and read on the IO dispatcher by the caller). */
public final class ExportHelper {
    public final Context context;
    public final CoroutineContext dispatcher;
    public final CacheStore store;

    public ExportHelper(Context context, CoroutineContext dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.store = new CacheStore(context);
    }

    public File file(String fileName) {
        return store.fileFor(CacheCategory.OFFLINE_COPIES, fileName);
    }

    /** Writes the page and gives its size in bytes. */
    public long write(String fileName, String html) throws IOException {
        File file = file(fileName);
        file.getParentFile().mkdirs();
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), bytes);
        return bytes.length;
    }

    public String read(String fileName) throws IOException {
        return new String(Files.readAllBytes(file(fileName).toPath()), StandardCharsets.UTF_8);
    }
}
