// Stand-in for Minecraft's LootContext.
package net.minecraft;

public class class_47 {
    private final class_8567 parameters;

    public class_47(class_8567 parameters) {
        this.parameters = parameters;
    }

    /** get: null when the parameter is absent */
    @SuppressWarnings("unchecked")
    public <T> T method_296(class_169<T> parameter) {
        return (T) parameters.parameters.get(parameter);
    }

    /** getWorld */
    public class_3218 method_299() {
        return parameters.world;
    }
}
