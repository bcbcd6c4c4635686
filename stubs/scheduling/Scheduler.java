// Stand-in for a library task scheduler with its shared instance: only the members this project calls.
package scheduling;

public final class Scheduler {
    public static final Scheduler shared = new Scheduler();
}
