package helpers;

import java.io.File;

public final class StringUtils {
    /** Joins a folder and a name into one path with the platform's separator. */
    public static String join(Object parent, String child) {
        return new File(String.valueOf(parent), child).getPath();
    }
}
