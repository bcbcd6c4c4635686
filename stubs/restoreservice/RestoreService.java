// Stand-in for play-services' restore-credential service interface: only the members this project calls.
package restoreservice;

import android.os.IInterface;

public interface RestoreService extends IInterface {
}
