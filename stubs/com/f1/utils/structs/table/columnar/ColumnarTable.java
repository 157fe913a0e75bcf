// Stand-in for the host's columnar table: holds each value as its column's type.
package com.f1.utils.structs.table.columnar;

import com.f1.base.Table;

import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColumnarTable implements Table {

	private final Class<?>[] types;
	private final String[] ids;
	private final List<Object[]> rows = new ArrayList<>();

	public ColumnarTable(Class[] types, String[] ids) {
		this.types = types.clone();
		this.ids = ids;
	}

	public int getColumnsCount() {
		return ids.length;
	}

	public int getColumnPosition(String id) {
		return Arrays.asList(ids).indexOf(id);
	}

	public void addRow(Object... values) {
		Object[] row = new Object[types.length];
		for (int i = 0; i < row.length; i++)
			row[i] = cast(values[i], types[i], null);
		rows.add(row);
	}

	public Object getAt(int row, int col) {
		return rows.get(row)[col];
	}

	public void setColumnType(int col, Class<?> from, Class<?> to, Object onError) {
		types[col] = to;
		for (Object[] row : rows)
			row[col] = cast(row[col], to, onError);
	}

	private static Object cast(Object value, Class<?> type, Object onError) {
		Class<?> boxed = MethodType.methodType(type).wrap().returnType();
		if (value == null || boxed.isInstance(value))
			return value;
		String text = value.toString();
		if (boxed == String.class)
			return text;
		if (boxed == Long.class && text.endsWith("L"))
			text = text.substring(0, text.length() - 1);
		try {
			return boxed.getMethod("valueOf", String.class).invoke(null, text);
		} catch (Exception e) {
			return onError;
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < ids.length; i++)
			sb.append(i == 0 ? "" : "\t").append(types[i].getSimpleName()).append(' ').append(ids[i]);
		for (Object[] row : rows) {
			sb.append('\n');
			for (int i = 0; i < row.length; i++)
				sb.append(i == 0 ? "" : "\t").append(row[i]);
		}
		return sb.toString();
	}
}
