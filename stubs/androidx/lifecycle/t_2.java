// Stand-in for lifecycle's shrunk LifecycleOwner (getLifecycle as e): only the members this project calls.
package androidx.lifecycle;

public interface t_2 {
    LifecycleCore e();
}
