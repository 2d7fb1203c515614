// Stand-in for module.manager.ModuleInfo of the private "SE module" SDK (not published anywhere):
// what a module says about itself - its name, the id it was made with.
package module.manager;

public final class ModuleInfo {
    private final String name;

    ModuleInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
