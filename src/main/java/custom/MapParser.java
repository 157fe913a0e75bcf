/*
 * Gives scripts an object that holds a list of maps and turns it into a table. `parseToTable`
 * creates one Object column per field entry, named after the text following its first space. It
 * fills the table from the stored maps, then converts each column to the class named before the
 * space. `main` builds sample data and prints the result.
 */
package custom;

import com.f1.ami.amicommon.customobjects.AmiScriptAccessible;
import com.f1.base.Table;
import com.f1.utils.OH;
import com.f1.utils.SH;
import com.f1.utils.TableHelper;
import com.f1.utils.structs.table.columnar.ColumnarTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

@AmiScriptAccessible(name = "MapParser")
public class MapParser {

	/**
	 * These are the rows every `parseToTable` call reads; the list is held as passed in.
	 */
	private List<Map<?, ?>> maps;

	@AmiScriptAccessible(name = "MapParser")
	public MapParser(List<Map<?, ?>> maps) {
		this.maps = maps;
	}

	@AmiScriptAccessible(name = "parseToTable")
	public Table parseToTable(List<String> fields) {

		int size = fields.size();
		String[] ids = new String[size];
		Class[] types = new Class[size];

		for (int i = 0; i < size; i++) {
			ids[i] = SH.afterFirst(fields.get(i), " ");
			// Columns start as Object, unlike the script function, which starts them as String.
			types[i] = Object.class;
		}
		Table sink = new ColumnarTable(types, ids);

		try {
			TableHelper.fromListOfMaps(maps, sink);
		} catch (Exception ex) {
			// A fill failure returns null, so callers must check before using the table.
			return null;
		}
		
		for (int i = 0; i < size; i++) {
			Class<?> typ = OH.forNameNoThrow(SH.beforeFirst(fields.get(i), " "));
			if (typ != null)
				sink.setColumnType(i, Object.class, typ, null);
		}
		return sink;
	}

	public static void main(String[] args) {
		List l = new ArrayList<>();
		List cols = new ArrayList<>();
		
		int numrows = 10;
		int numcols = 5;
		Random r = new Random();

		// Each map receives the keys col0 to col4 once. The five increments inside the body take j
		// from 0 to 5, and the header's increment makes it 6, which ends the loop after one pass.
		for (int i = 0; i < numrows; i++) {
			Map m = new HashMap<>();
			for (int j = 0; j < numcols; j++) {
				m.put("col" + j++, "This");
				m.put("col" + j++, "false");
				m.put("col" + j++, "3.3323");
				m.put("col" + j++, "44348955555654L");
				m.put("col" + j++, r.nextInt(5));

			}
			l.add(m);
		}

		// The same double increment yields exactly five field entries, "String col0" through "int
		// col4".
		for (int i = 0; i < numcols; i++) {
			cols.add("String col" + i++);
			cols.add("String col" + i++);
			cols.add("String col" + i++);
			cols.add("Long col" + i++);
			cols.add("int col" + i++);

		}
		MapParser mp = new MapParser(l);

		Table t = mp.parseToTable(cols);
		System.out.println();
		System.out.println(cols);
		System.out.println(l);
		System.out.println(t);
	}

}
