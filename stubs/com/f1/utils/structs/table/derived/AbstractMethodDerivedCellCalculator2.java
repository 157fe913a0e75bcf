// Stand-in for the host's base of two-argument script functions: evaluates both arguments, then the function.
package com.f1.utils.structs.table.derived;

public abstract class AbstractMethodDerivedCellCalculator2 implements DerivedCellCalculator {

	private final int position;
	private final DerivedCellCalculator arg0;
	private final DerivedCellCalculator arg1;

	public AbstractMethodDerivedCellCalculator2(int position, DerivedCellCalculator arg0, DerivedCellCalculator arg1) {
		this.position = position;
		this.arg0 = arg0;
		this.arg1 = arg1;
	}

	public int getPosition() {
		return position;
	}

	// The host folds constant arguments here; this stand-in folds none.
	protected void evalConsts() {
	}

	public Object get() {
		return eval(arg0.get(), arg1.get());
	}

	public abstract ParamsDefinition getDefinition();

	public abstract Object eval(Object arg0, Object arg1);

	public abstract DerivedCellCalculator copy(DerivedCellCalculator arg0, DerivedCellCalculator arg1);
}
