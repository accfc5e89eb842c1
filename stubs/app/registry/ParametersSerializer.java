// Stand-in for Tink's ParametersSerializer (under the name the copies read, which Java can't alias to served Tink's): the parameters class it serializes.
package app.registry;

public final class ParametersSerializer {
    public final Class parametersClass;

    public ParametersSerializer(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
