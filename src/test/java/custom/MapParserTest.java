/*
 * Checks MapParser directly: parseToTable turns a list of maps into a Table typed by "Type name"
 * declarations, and main prints a sample table.
 */
package custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.f1.base.Table;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MapParserTest {

	@Test
	public void parseToTableConvertsToDeclaredTypes() {
		// qty arrives as a string with a trailing L yet must read back as a long, and the Integer
		// 3 must stay 3 under "int".
		Table t = new MapParser(List.of(Map.of("name", "apple", "qty", "44348955555654L", "n", 3))).parseToTable(List.of("String name", "Long qty", "int n"));
		assertEquals("apple", t.getAt(0, 0));
		assertEquals(44348955555654L, t.getAt(0, 1));
		assertEquals(3, t.getAt(0, 2));
	}

	@Test
	public void unknownTypeStaysObjectAndKeyWithNoColumnGivesNull() {
		// Unlike the function test, an unknown type keeps the original Integer 3 rather than a
		// string.
		assertEquals(3, new MapParser(List.of(Map.of("n", 3))).parseToTable(List.of("Nothing n")).getAt(0, 0));
		assertNull(new MapParser(List.of(Map.of("other", 3))).parseToTable(List.of("int n")));
	}

	@Test
	public void mainPrintsSampleTable() {
		// System.out is swapped for a buffer to capture main's output, and it is restored in
		// finally so later tests print normally even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			MapParser.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Passing the buffer as the message shows the whole output when the check fails; the
		// expected text covers the end of the header line and the start of the first row.
		assertTrue(buffer.toString(), buffer.toString().contains("Long col3\tint col4\nThis\tfalse\t3.3323\t44348955555654\t"));
	}
}
