// Stand-in for module.mode.ModuleMode of the private "SE module" SDK (not published anywhere): the
// mode a module is activated in. Callers that spell it modes.ModuleMode use it too.
package module.mode;

public interface ModuleMode {
}
