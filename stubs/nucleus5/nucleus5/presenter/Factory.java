// Stand-in for nucleus5 (info.android15.nucleus5), which no registry serves: written from this app's callers.
package nucleus5.presenter;

public interface Factory<T> {
    T create();
}
