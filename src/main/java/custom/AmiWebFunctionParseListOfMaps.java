/*
 * Exposes a script function that turns a list of maps into a table. `eval` casts its two arguments
 * and passes them to `parseListOfMaps`. That method builds a table with one String column per
 * field entry and fills it with `TableHelper.fromListOfMaps`. It then converts each column to the
 * type named in its field entry.
 */
package custom;

import com.f1.base.Table;
import com.f1.utils.OH;
import com.f1.utils.SH;
import com.f1.utils.TableHelper;
import com.f1.utils.structs.table.columnar.ColumnarTable;
import com.f1.utils.structs.table.derived.AbstractMethodDerivedCellCalculator2;
import com.f1.utils.structs.table.derived.DerivedCellCalculator;
import com.f1.utils.structs.table.derived.ParamsDefinition;

import java.util.List;
import java.util.Map;

public class AmiWebFunctionParseListOfMaps extends AbstractMethodDerivedCellCalculator2 {

	/**
	 * Declares the function name, its Table return type and the two List parameters that the help
	 * text below describes.
	 */
	private static final ParamsDefinition VERIFIER = new ParamsDefinition("parseListOfMaps", Table.class, "java.util.List mapsToParse,java.util.List fields");
	static {
		VERIFIER.addDesc("Given a list of maps, will parse and returns it as a table. All the columns will be of type String.");
		VERIFIER.addParamDesc(0, "List of maps to parse. Each map must have keys of type String");
		VERIFIER.addParamDesc(1, "List of fields to create table schema. Should be of the form: [\"Type col1\", \"type col2\",...\"]. " + "Note: columns should match key names");
	}

	public AmiWebFunctionParseListOfMaps(int position, DerivedCellCalculator mapsCalc, DerivedCellCalculator fieldsCalc) {
		super(position, mapsCalc, fieldsCalc);
		evalConsts();
	}

	@Override
	public ParamsDefinition getDefinition() {
		return VERIFIER;
	}

	@Override
	public Object eval(Object mapsArg, Object fieldsArg) {
		// These casts are unchecked, so arguments of another type fail on first use inside
		// `parseListOfMaps`.
		return parseListOfMaps((List<Map<?, ?>>) mapsArg, (List<String>) fieldsArg);
	}

	private Table parseListOfMaps(List<Map<?, ?>> maps, List<String> fields) {

		int size = fields.size();
		String[] ids = new String[size];
		Class[] types = new Class[size];

		// Each field entry is split at its first space, and the text after it becomes the column
		// id; "Long price" gives id "price".
		for (int i = 0; i < size; i++) {
			ids[i] = SH.afterFirst(fields.get(i), " ");
			types[i] = String.class;
		}
		Table sink = new ColumnarTable(types, ids);

		try {
			TableHelper.fromListOfMaps(maps, sink);
		} catch (Exception ex) {
			// Any failure while filling discards the table and returns null instead of a partly
			// filled one.
			return null;
		}
		
		// The columns are retyped only after filling. A type name that does not resolve to a class
		// leaves that column as String.
		for (int i = 0; i < size; i++) {
			Class<?> typ = OH.forNameNoThrow(SH.beforeFirst(fields.get(i), " "));
			if (typ != null)
				sink.setColumnType(i, String.class, typ, null);
		}
		return sink;
	}

	@Override
	public DerivedCellCalculator copy(DerivedCellCalculator mapsCalc, DerivedCellCalculator fieldsCalc) {
		// The copy keeps this calculator's position and takes the new argument calculators.
		return new AmiWebFunctionParseListOfMaps(getPosition(), mapsCalc, fieldsCalc);
	}

}
