// Stand-in for modules.ModuleId of the private "SE module" SDK (not published anywhere): the ids
// of the SDK's modules, used as the sender of bus messages; the app uses only ELNERIA.
package modules;

public enum ModuleId {
    ELNERIA
}
