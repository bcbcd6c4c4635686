// Stand-in for lifecycle's shrunk MutableLiveData (postValue as h): only the members this project calls.
package androidx.lifecycle;

public class e0_2 extends MutableLiveData<Object> {
    public void h(Object value) {
        postValue(value);
    }
}
