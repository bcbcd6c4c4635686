// Stand-in for the shrunk producer scope: a coroutine scope that feeds a channel.
package v6;

import t6.t_2;

public interface s_2 extends t_2 {
}
