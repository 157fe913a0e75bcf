// Stand-in for the host's script function help: signature and descriptions.
package com.f1.utils.structs.table.derived;

import com.f1.utils.SH;

public class ParamsDefinition {

	private final StringBuilder help;
	private final String[] params;

	public ParamsDefinition(String name, Class<?> returnType, String params) {
		this.help = new StringBuilder(returnType.getSimpleName() + " " + name + "(" + params + ")");
		this.params = params.split(",\\s*");
	}

	public void addDesc(String text) {
		help.append('\n').append(text);
	}

	public void addParamDesc(int i, String text) {
		help.append("\n  ").append(SH.afterFirst(params[i], " ")).append(": ").append(text);
	}

	@Override
	public String toString() {
		return help.toString();
	}
}
