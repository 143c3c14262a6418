package unnamed;

/** The solver's variables by id, as LinearRow looks them up. */
public final class VariableCache {
    public RowVariable[] indexedVariables = new RowVariable[32];
}
