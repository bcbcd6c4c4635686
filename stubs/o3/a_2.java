// Stand-in for WorkManager's shrunk "constraints met" state: the single instance a.
package o3;

public final class a_2 {

    public static final a_2 a = new a_2();
}
