// Stand-in for core.ModuleException of the private "SE module" SDK (not published anywhere): the
// base of a module's public exceptions, naming the module it comes from.
package core;

public class ModuleException extends Exception {
    private final String moduleName;

    public ModuleException(String message, String moduleName, Throwable cause) {
        super(message, cause);
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        return moduleName;
    }
}
