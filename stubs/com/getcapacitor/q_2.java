// Stand-in for androidx's ActivityResultCallback under a shrunk name: told the result a launcher returned.
package com.getcapacitor;

public interface q_2 {
    void e(Object value);
}
