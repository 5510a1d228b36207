// Stands in for kotlinx.coroutines' ScopeCoroutine (its parent handle is internal in the library)
// as the app's flow check walks it: s() gives the handle to the parent job, or null.
package kotlinx.coroutines.internal;

import kotlinx.coroutines.ChildHandle;

public interface q_2 {
    ChildHandle s();
}
