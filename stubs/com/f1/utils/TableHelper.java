// Stand-in for the host's table helper: copies a list of maps into a table, one row per map.
package com.f1.utils;

import com.f1.base.Table;

import java.util.List;
import java.util.Map;

public class TableHelper {

	public static void fromListOfMaps(List<? extends Map<?, ?>> maps, Table sink) {
		for (Map<?, ?> map : maps) {
			Object[] row = new Object[sink.getColumnsCount()];
			for (Map.Entry<?, ?> e : map.entrySet()) {
				int col = sink.getColumnPosition((String) e.getKey());
				if (col == -1)
					throw new IllegalArgumentException("No column for key " + e.getKey());
				row[col] = e.getValue();
			}
			sink.addRow(row);
		}
	}
}
