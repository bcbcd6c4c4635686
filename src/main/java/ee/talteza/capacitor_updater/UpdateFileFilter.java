/*
 * FilenameFilter that leaves the accept decision for each directory entry to the updater (mode 0)
 * or the download service (any other mode).
 */
package ee.talteza.capacitor_updater;

import java.io.File;
import java.io.FilenameFilter;

public final class UpdateFileFilter implements FilenameFilter {

    public final int mode;

    public UpdateFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (this.mode) {
            case 0:
                return CapgoUpdater.acceptFile(dir, name);
            default:
                return DownloadService.acceptFile(dir, name);
        }
    }
}
