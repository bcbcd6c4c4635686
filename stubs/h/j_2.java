// Stand-in for the shrunk app-compat activity type: the served ComponentActivity underneath.
package h;

import androidx.activity.ComponentActivity;

public class j_2 extends ComponentActivity {
}
