package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

/** The ConstraintLayout solver's SolverVariable under the name LinearRow uses. */
public class RowVariable extends SolverVariable {
    public RowVariable(String name, Type type) {
        super(name, type);
    }
}
