package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a database shipped in assets to the app's database folder, once.
 */
public class DatabaseCopier {
    public static void copyDatabase(Context context, String fileName) throws IOException {
        File target = context.getDatabasePath(fileName);
        if (target.exists()) {
            return;
        }
        target.getParentFile().mkdirs();
        File tmp = new File(target.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(fileName); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        if (!tmp.renameTo(target)) {
            throw new IOException("Could not move database file into place: " + target);
        }
    }
}
