/*
 * Accepts a directory entry only when its name equals the stored name exactly, with case counted.
 * The directory argument is ignored.
 */
package translate.bridge;

import java.io.File;
import java.io.FilenameFilter;

public final class ExactNameFilter implements FilenameFilter {
    public final String expectedName;

    public ExactNameFilter(String str) {
        this.expectedName = str;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return str.equals(this.expectedName);
    }
}
