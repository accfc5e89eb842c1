// Stand-in for Tink's ParametersSerializer (Tink is not served): the parameters class it serializes.
package app.registry;

public final class ParametersSerializer {
    public final Class parametersClass;

    public ParametersSerializer(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
