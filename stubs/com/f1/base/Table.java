// Stand-in for the host's table: typed columns, each with an id, and rows of values.
package com.f1.base;

public interface Table {

	int getColumnsCount();

	int getColumnPosition(String id);

	void addRow(Object... values);

	Object getAt(int row, int col);

	void setColumnType(int col, Class<?> from, Class<?> to, Object onError);
}
