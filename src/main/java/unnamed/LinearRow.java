/*
 * Stores one sparse equation row as a singly linked list threaded through three parallel arrays.
 * variables holds variable ids, values their coefficients and nextIndex the following slot, with
 * head the first slot and -1 ending the list. A new id is linked after the last visited entry with
 * a smaller id, so ids stay ascending when the list already is. Freed slots are marked -1 and
 * reused, lastSlot and isFull guide where the next slot comes from, and all three arrays double
 * when no slot is free. Linking a new variable increments its usageInRowCount and calls addToRow
 * on system.
 */
package unnamed;

import java.util.Arrays;

public final class LinearRow implements EquationRow.Terms {
    public final EquationRow system;
    public final VariableCache cache;
    /**
     * Slot of the first entry in list order, or -1 when the row is empty.
     */
    public int head;
    
    /**
     * Id stored in each slot. A freed slot holds -1, but slots that are fresh or added by growth
     * hold 0, because Arrays.copyOf pads with zeros.
     */
    public int[] variables;
    public int[] nextIndex;
    public float[] values;
    
    /**
     * Kept equal to the array length: it starts at 8 and doubles together with the arrays.
     */
    public int capacity = 8;
    public int size = 0;
    /**
     * While the row is not full, this is the highest slot handed out so far. Once isFull is set,
     * it instead points at the most recently freed slot, as a hint for reuse.
     */
    public int lastSlot = -1;
    public boolean isFull = false;

    public LinearRow(EquationRow system, VariableCache cache) {
        this.system = system;
        this.cache = cache;
        this.head = -1;
        this.variables = new int[capacity];
        this.nextIndex = new int[capacity];
        this.values = new float[capacity];
    }

    @Override
    public int getCurrentSize() {
        return size;
    }

    @Override
    public RowVariable getVariableAt(int index) {
        // Walks in list order, not slot order, so reaching position index costs index steps. An
        // index at or beyond size returns null. The i < size bound on this and the other walks
        // caps each walk at size steps.
        int current = head;
        int i = 0;
        while (current != -1 && i < size) {
            if (i == index) {
                int varId = variables[current];
                return cache.indexedVariables[varId];
            }
            current = nextIndex[current];
            i++;
        }
        return null;
    }

    @Override
    public void clear() {
        // Calls removeFromRow for each listed variable but leaves usageInRowCount and the array
        // contents as they are. Only head, size, lastSlot and isFull are reset, so later inserts
        // overwrite slots starting from 0.
        int current = head;
        int i = 0;
        while (current != -1 && i < size) {
            int varId = variables[current];
            
            RowVariable var = cache.indexedVariables[varId];
            // Ids with no cached variable are skipped.
            if (var != null) {
                var.removeFromRow(system);
            }
            
            current = nextIndex[current];
            i++;
        }
        
        head = -1;
        this.lastSlot = -1;
        isFull = false;
        size = 0;
    }

    @Override
    public float getValueFor(RowVariable variable) {
        int current = head;
        int i = 0;
        int varId = variable.id;
        
        while (current != -1 && i < size) {
            if (variables[current] == varId) {
                return values[current];
            }
            current = nextIndex[current];
            i++;
        }
        // An absent variable reads as coefficient 0.
        return 0.0f;
    }

    @Override
    public float getValueAt(int index) {
        int current = head;
        int i = 0;
        while (current != -1 && i < size) {
            if (i == index) {
                return values[current];
            }
            current = nextIndex[current];
            i++;
        }
        return 0.0f;
    }

    @Override
    public void divideAll(float value) {
        int current = head;
        int i = 0;
        while (current != -1 && i < size) {
            values[current] /= value;
            current = nextIndex[current];
            i++;
        }
    }

    @Override
    public void negate() {
        int current = head;
        int i = 0;
        while (current != -1 && i < size) {
            values[current] *= -1;
            current = nextIndex[current];
            i++;
        }
    }

    @Override
    public void setValueFor(RowVariable variable, float value) {
        // A zero coefficient means the term is removed, and passing true also drops the variable's
        // row membership.
        if (value == 0) {
            removeVariable(variable, true);
            return;
        }
        
        int current = head;
        int i = 0;
        int prev = -1;
        int varId = variable.id;
        
        EquationRow localSystem = this.system;
        
        // An empty list always starts again at slot 0. From construction or after clear, lastSlot
        // moves from -1 to 0.
        if (current == -1) {
            head = 0;
            values[0] = value;
            variables[0] = varId;
            nextIndex[0] = -1;
            variable.usageInRowCount++;
            variable.addToRow(localSystem);
            size++;
            if (!isFull) {
                lastSlot++;
                if (lastSlot >= variables.length) {
                    isFull = true;
                    lastSlot = variables.length - 1;
                }
            }
            return;
        }
        
        while (current != -1 && i < size) {
                // An existing id is overwritten in place, leaving the usage count and membership
                // unchanged.
                if (variables[current] == varId) {
                values[current] = value;
                return;
            }

            // After the walk, prev is the last visited entry with a smaller id. The new node links
            // after it, or becomes head when there is none.
            if (variables[current] < varId) {
                prev = current;
            }

            current = nextIndex[current];
            i++;
        }
        
        // Example of slot choice: after eight inserts lastSlot is 7 and isFull is true. Slot 7 is
        // occupied, so nextSlot becomes 8. With size 8 there is no free slot to search for, so the
        // arrays grow to 16 and the new entry goes into slot 8.
        int nextSlot = isFull ? lastSlot : lastSlot + 1;
        if (isFull && variables[lastSlot] != -1) nextSlot = variables.length;
        
        // The end of the arrays is reached, but size shows at least one slot was freed, so the
        // first -1 slot is reused.
        if (nextSlot >= variables.length && size < variables.length) {
            for (int k = 0; k < variables.length; k++) {
                if (variables[k] == -1) {
                    nextSlot = k;
                    break;
                }
            }
        }
        
        // Growth doubles capacity and resets lastSlot so that the first new slot counts as the
        // next one handed out.
        if (nextSlot >= variables.length) {
            nextSlot = variables.length;
            capacity *= 2;
            lastSlot = nextSlot - 1;
            isFull = false;
            values = Arrays.copyOf(values, capacity);
            variables = Arrays.copyOf(variables, capacity);
            nextIndex = Arrays.copyOf(nextIndex, capacity);
        }
        
        variables[nextSlot] = varId;
        values[nextSlot] = value;
        
        if (prev != -1) {
            nextIndex[nextSlot] = nextIndex[prev];
            nextIndex[prev] = nextSlot;
        } else {
            nextIndex[nextSlot] = head;
            head = nextSlot;
        }
        
        variable.usageInRowCount++;
        variable.addToRow(localSystem);
        size++;
        
        if (!isFull) {
            lastSlot++;
        }
        // When every slot is in use, further inserts must search for a free slot or grow the
        // arrays.
        if (size >= variables.length) {
            isFull = true;
        }
        if (lastSlot >= variables.length) {
            isFull = true;
            lastSlot = variables.length - 1;
        }
    }
    
    @Override
    public void addValue(RowVariable variable, float value, boolean removeIfZero) {
        // Additions smaller than 0.001 in magnitude are ignored and never create an entry.
        if (value > -0.001f && value < 0.001f) return;
        
        int current = head;
        int i = 0;
        int prev = -1;
        int varId = variable.id;
        
        EquationRow localSystem = this.system;
        
        if (current == -1) {
            head = 0;
            values[0] = value;
            variables[0] = varId;
            nextIndex[0] = -1;
            variable.usageInRowCount++;
            variable.addToRow(localSystem);
            size++;
            if (!isFull) {
                lastSlot++;
                if (lastSlot >= variables.length) {
                    isFull = true;
                    lastSlot = variables.length - 1;
                }
            }
            return;
        }
        
        while (current != -1 && i < size) {
            if (variables[current] == varId) {
                float newValue = values[current] + value;
                // Sums inside (-0.001, 0.001) snap to 0 so that rounding leftovers cancel. The
                // entry is then unlinked and its usage count decremented, while removeFromRow runs
                // only when removeIfZero is set.
                if (newValue > -0.001f && newValue < 0.001f) {
                    newValue = 0.0f;
                }
                values[current] = newValue;
                
                if (newValue == 0.0f) {
                    if (current == head) {
                        head = nextIndex[current];
                    } else {
                        nextIndex[prev] = nextIndex[current];
                    }
                    if (removeIfZero) {
                        variable.removeFromRow(localSystem);
                    }
                    
                    variables[current] = -1;
                    // Only when full does the freed slot become the reuse hint; otherwise inserts
                    // keep appending after lastSlot.
                    if (isFull) {
                        lastSlot = current;
                    }
                    variable.usageInRowCount--;
                    size--;
                }
                return;
            }

            if (variables[current] < varId) {
                prev = current;
            }

            current = nextIndex[current];
            i++;
        }
        
        // Slot selection, free-slot search and growth follow the same steps as in setValueFor.
        int nextSlot = isFull ? lastSlot : lastSlot + 1;
        if (isFull && variables[lastSlot] != -1) nextSlot = variables.length;
        
        if (nextSlot >= variables.length && size < variables.length) {
            for (int k = 0; k < variables.length; k++) {
                if (variables[k] == -1) {
                    nextSlot = k;
                    break;
                }
            }
        }
        
        if (nextSlot >= variables.length) {
            nextSlot = variables.length;
            capacity *= 2;
            lastSlot = nextSlot - 1;
            isFull = false;
            values = Arrays.copyOf(values, capacity);
            variables = Arrays.copyOf(variables, capacity);
            nextIndex = Arrays.copyOf(nextIndex, capacity);
        }
        
        variables[nextSlot] = varId;
        values[nextSlot] = value;
        
        if (prev != -1) {
            nextIndex[nextSlot] = nextIndex[prev];
            nextIndex[prev] = nextSlot;
        } else {
            nextIndex[nextSlot] = head;
            head = nextSlot;
        }
        
        variable.usageInRowCount++;
        variable.addToRow(localSystem);
        size++;
        
        if (!isFull) {
            lastSlot++;
        }
        if (lastSlot >= variables.length) {
            isFull = true;
            lastSlot = variables.length - 1;
        }
    }
    
    @Override
    public float updateFromRow(EquationRow rowToAdd, boolean removeIfZero) {
        // Substitutes rowToAdd's definition for its variable. Example: if this row holds 2 for x
        // and rowToAdd defines x with terms y:3 and z:-1, x is removed, 6 is added to y and -2 to
        // z, and 2 is returned. If x is absent, the factor is 0, every addition is ignored and the
        // row is unchanged.
        float factor = this.getValueFor(rowToAdd.variable);
        this.removeVariable(rowToAdd.variable, removeIfZero);
        EquationRow.Terms otherRow = rowToAdd.terms;
        int otherSize = otherRow.getCurrentSize();
        for (int i = 0; i < otherSize; i++) {
            RowVariable otherVar = otherRow.getVariableAt(i);
            this.addValue(otherVar, factor * otherRow.getValueFor(otherVar), removeIfZero);
        }
        return factor;
    }

    @Override
    public float removeVariable(RowVariable variable, boolean removeIfZero) {
        int current = head;
        int i = 0;
        int prev = -1;
        int varId = variable.id;
        
        if (current == -1) return 0.0f;

        // Here prev follows every visited node, so unlinking always joins the true predecessor to
        // the successor.
        while (current != -1 && i < size) {
            if (variables[current] == varId) {
                if (current == head) {
                    head = nextIndex[current];
                } else {
                    nextIndex[prev] = nextIndex[current];
                }
                if (removeIfZero) {
                    variable.removeFromRow(system);
                }
                variable.usageInRowCount--;
                size--;
                variables[current] = -1;
                if (isFull) lastSlot = current; // Hint for next insertion
                // The coefficient stays in values after the unlink and is returned. An absent
                // variable returns 0.
                return values[current];
            }
            prev = current;
            current = nextIndex[current];
            i++;
        }
        return 0.0f;
    }

    @Override
    public boolean contains(RowVariable variable) {
        int current = head;
        if (current == -1) return false;
        int i = 0;
        int varId = variable.id;
        while (current != -1 && i < size) {
            if (variables[current] == varId) return true;
            current = nextIndex[current];
            i++;
        }
        return false;
    }

    @Override
    public String toString() {
        int current = head;
        int i = 0;
        String result = "";
        while (current != -1 && i < size) {
            // Each entry appends " -> coefficient : variable" in list order.
            result += " -> " + values[current] + " : " + cache.indexedVariables[variables[current]];
            current = nextIndex[current];
            i++;
        }
        return result;
    }
}
