// Stand-in for Firebase transport SynchronizationGuard.CriticalSection.
package x2;

public interface b_2 {
    Object execute();
}
