package storage;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/**
 * Whether the app may read files in external storage now.
 */
public class StorageGuard {

    public static boolean isAvailable(Context context) {
        return context != null
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
