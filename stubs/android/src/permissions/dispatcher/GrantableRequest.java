// Stand-in for permissions.dispatcher.GrantableRequest (PermissionsDispatcher is not served).
package permissions.dispatcher;

/** A pending permission request: ask again, give up, or run what needed the permission. */
public interface GrantableRequest {
    void proceed();

    void cancel();

    void grant();
}
