/*
 * Checks AmiWebFunctionParseListOfMaps end to end: each case wraps its maps and "Type name" field
 * declarations in constant arguments, evaluates the function with get() and reads cells from the
 * Table it returns. Converted values are checked by row and column, with columns in field-list
 * order. A map key with no matching field gives null.
 */
package custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.f1.base.Table;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AmiWebFunctionParseListOfMapsTest {

	/**
	 * Position 0 and two lambdas stand in for script arguments; each lambda's get() returns the
	 * fixed list.
	 */
	private static AmiWebFunctionParseListOfMaps function(List<Map<?, ?>> maps, String... fields) {
		return new AmiWebFunctionParseListOfMaps(0, () -> maps, () -> List.of(fields));
	}

	@Test
	public void loadsAsStringThenConvertsToDeclaredTypes() {
		// The rows mix input types: "12" and "1.5" are strings, while 30 and 2 are Integers. All
		// must come back as the declared types: Long 12, Long 30 and Double 2.0.
		Table t = (Table) function(List.of(Map.of("qty", "12", "price", "1.5"), Map.of("qty", 30, "price", 2)), "Long qty", "Double price").get();
		assertEquals(12L, t.getAt(0, 0));
		assertEquals(30L, t.getAt(1, 0));
		assertEquals(2.0, t.getAt(1, 1));
	}

	@Test
	public void unknownTypeStaysStringAndKeyWithNoColumnGivesNull() {
		// "Nothing" resolves to no class, so the column is never retyped, and the Integer 30 comes
		// back as the string "30".
		assertEquals("30", ((Table) function(List.of(Map.of("qty", 30)), "Nothing qty").get()).getAt(0, 0));
		AmiWebFunctionParseListOfMaps f = function(List.of(Map.of("qty", 30)), "Long qty");
		// copy builds a new function over new arguments; the key "other" matches no field, so the
		// result is null rather than an exception.
		assertNull(f.copy(() -> List.of(Map.of("other", 30)), () -> List.of("Long qty")).get());
	}
}
