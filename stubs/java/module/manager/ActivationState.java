// Stand-in for module.manager.ActivationState of the private "SE module" SDK (not published
// anywhere): whether a module is activated.
package module.manager;

public enum ActivationState {
    ACTIVATED,
    DEACTIVATED
}
