// Does the host's part for parseListOfMaps: builds the two arguments, creates the function and evaluates it.
package custom;

import java.util.List;
import java.util.Map;

public class ParseListOfMapsExample {

	public static void main(String[] args) {
		// The first map gives qty and price as text, the second as numbers; the test shows both
		// end as Long and Double.
		List<Map<?, ?>> maps = List.of(Map.of("name", "apple", "qty", "12", "price", "1.5"), Map.of("name", "pear", "qty", 30, "price", 0.75));
		// Each field is a type name, one space, then the map key it reads.
		List<String> fields = List.of("String name", "Long qty", "Double price");
		AmiWebFunctionParseListOfMaps function = new AmiWebFunctionParseListOfMaps(0, () -> maps, () -> fields);
		System.out.println(function.getDefinition());
		System.out.println();
		System.out.println(function.get());
	}
}
