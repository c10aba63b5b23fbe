package app.file;

import com.comm.xn.libary.utils.EncryptUtils;

import java.io.File;

/**
 * File helpers of the audio and background downloads.
 */
public class FileHelper {

    /** Whether dir holds a file of that name (dir ends with "/"). */
    public static boolean fileExists(String dir, String fileName) {
        return new File(dir + fileName).isFile();
    }

    /**
     * The temporary path a download writes to before it is renamed to dir + fileName: in dir, the
     * md5 of the remote version and the file name, so another version never continues it.
     */
    public static String buildHashedPath(String dir, String lastModified, String fileName) {
        return dir + EncryptUtils.md5(lastModified + fileName);
    }
}
