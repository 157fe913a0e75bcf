// Stand-in for the host's script expression: gives its value.
package com.f1.utils.structs.table.derived;

public interface DerivedCellCalculator {

	Object get();
}
