// Stand-in for androidx MutableLiveData under its shrunk name: h = postValue.
package androidx.lifecycle;

public class a0_2 extends MutableLiveData<Object> {
    public final void h(Object value) { postValue(value); }
}
