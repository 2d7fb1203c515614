// Stand-in for module.mode.ModeType of the private "SE module" SDK (not published anywhere): the
// modes a module can be activated in; the app uses only STANDARD. Callers that spell it
// modes.CoreModuleMode use it too.
package module.mode;

public enum ModeType implements ModuleMode {
    STANDARD
}
