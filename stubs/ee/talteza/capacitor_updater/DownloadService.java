// Stand-in for the live-update plugin's download service: only the members this project calls.
package ee.talteza.capacitor_updater;

import java.io.File;

public class DownloadService {

    /** Accepts plain files. */
    public static boolean acceptFile(File dir, String name) {
        return new File(dir, name).isFile();
    }
}
