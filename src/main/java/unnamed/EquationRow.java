package unnamed;

import androidx.constraintlayout.solver.ArrayRow;

/** The ConstraintLayout solver's ArrayRow as LinearRow uses it: its key variable and its terms. */
public class EquationRow extends ArrayRow {
    public RowVariable variable;
    public Terms terms;

    /** A row's (variable, coefficient) terms. */
    public interface Terms {
        int getCurrentSize();

        RowVariable getVariableAt(int index);

        void clear();

        float getValueFor(RowVariable variable);

        float getValueAt(int index);

        void divideAll(float value);

        void negate();

        void setValueFor(RowVariable variable, float value);

        void addValue(RowVariable variable, float value, boolean removeIfZero);

        float updateFromRow(EquationRow rowToAdd, boolean removeIfZero);

        float removeVariable(RowVariable variable, boolean removeIfZero);

        boolean contains(RowVariable variable);
    }
}
